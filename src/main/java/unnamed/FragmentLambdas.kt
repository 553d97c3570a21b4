/*
 * Bundles several two-argument callbacks into one class, with kind choosing the body and captured
 * holding what it closes over. Kind 0 and the default kind are Compose content bodies that take a
 * Composer and changed flags, kind 1 reacts to a change in the captcha child stack, and kind 3
 * dispatches a dialog button event.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorrarex.passwordmanager.platform.myk.component.DefaultMykRootComponent
import com.dorrarex.platform.components.common.ui.base.BaseFragment
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaBackReason
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.uikit2.components.gdpr.GdprWelcomeScreenView

// Several two-argument callbacks sharing one class; [kind] selects the body.
class FragmentLambdas(captured: Any, val kind: Int) :
    (Any?, Any?) -> Unit {
    val captured: Any = captured

    constructor(fragment: BaseFragment, lm: ComponentContext) : this(
        fragment,
        0
    )

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // changed arrives boxed as a Number and is unboxed to Int.
                val changed = (p2 as Number).toInt()
                val fragment = captured as BaseFragment
                // The body is skipped only when the low two bits of changed are 2 and the composer
                // allows skipping; for example, changed = 6 gives 6 and 3 = 2, so the parameters
                // count as unchanged and skipToGroupEnd may run.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1606372547,
                            changed,
                            -1,
                            "org.kodein.di.compose.withDI.<anonymous> (withDI.kt:52)"
                        )
                    }
                    // The groups are nested, so the inner group around renderContent must close
                    // before the outer one around createComponent to keep starts and ends
                    // balanced.
                    composer.startReplaceGroup(-38901623)
                    fragment.createComponent()
                    composer.startReplaceGroup(-38469174)
                    fragment.renderContent()
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val newStack = p1 as List<*>
                val oldStack = p2 as List<*>
                // Navigates back when the new stack is not shorter than the old one; for example,
                // sizes 3 after 2 or 2 after 2 trigger it, while 1 after 2 does not.
                if (newStack.size >= oldStack.size) {
                    val captcha = captured as DefaultCaptchaComponent
                    captcha.navigation(CaptchaBackNav(CaptchaBackReason.Back))
                }
            }
            2 -> {
                val view = captured as GdprWelcomeScreenView
                view.javaClass
            }
            3 -> {
                val host = captured as ChildFragmentHost
                // Both arguments are ignored; only the captured host is used.
                host.events.dispatch(DialogButtonEvent)
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Same skip test as kind 0, under a different trace key.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -998578092,
                            changed,
                            -1,
                            "com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MykRootFragment.kt:54)"
                        )
                    }
                    val lazyCoreComponent = captured as LazyHolder
                    // The held value is cast down to DefaultMykRootComponent to reach its stack,
                    // so any other root type throws ClassCastException.
                    val root = lazyCoreComponent.getValue() as MykRootComponent
                    StackContent.children(
                        (root as DefaultMykRootComponent).stack,
                        null,
                        RootStackAnimation,
                        composer,
                        3072
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
