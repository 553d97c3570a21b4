/*
 * Pushes a configuration onto the root component's navigation whenever an action arrives, ignoring
 * the action itself: actionType 0 pushes ExpertPassword with callback variant 0, and any other
 * value pushes Passkey with variant 1.
 */
package unnamed

import com.dorrarex.passwordmanager.platform.myk.component.MykRootComponent

class ComponentActionHandler(
    private val component: MykRootComponent,
    private val actionType: Int
) : (ComponentAction) -> Unit {
    override fun invoke(action: ComponentAction) {
        when (actionType) {
            0 -> {
                component.navigation.push(
                    configuration = BaseRootComponentTest7.Config.ExpertPassword,
                    onComplete = NavStackCallback(component, 0)
                )
            }

            else -> {
                component.navigation.push(
                    configuration = BaseRootComponentTest7.Config.Passkey,
                    onComplete = NavStackCallback(component, 1)
                )
            }
        }
    }
}
