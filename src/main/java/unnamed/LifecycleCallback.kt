package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent

/**
 * The captcha component's lifecycle steps (kind 1 create, 2 start, 3 stop, 4 destroy), as the
 * sign-in component does them: its back callback is registered for the whole lifetime but enabled
 * only between start and stop, so back presses while stopped never reach the store.
 */
class LifecycleCallback(
    private val component: DefaultCaptchaComponent,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> component.backHandler.register(component.backCallback)
            2 -> component.backCallback.isEnabled = true
            3 -> component.backCallback.isEnabled = false
            else -> component.backHandler.unregister(component.backCallback)
        }
    }
}
