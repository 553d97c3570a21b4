package unnamed

import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent

/**
 * The captcha component's back callback: a back press goes to the store as BackNavigation, as the
 * other auth components send their back clicks. LifecycleCallback registers it on create, enables
 * it only while started and unregisters it on destroy.
 */
class BackCallback(
    private val component: DefaultCaptchaComponent,
) : com.arkivanov.essenty.backhandler.BackCallback() {
    override fun onBack() {
        component.store.accept(CaptchaStore.Intent.BackNavigation)
    }
}
