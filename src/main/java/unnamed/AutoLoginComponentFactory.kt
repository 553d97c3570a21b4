package unnamed

import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent

/** Builds the auto sign-in component (AuthComponentFactory); its output goes to outCallback. */
interface AutoLoginComponentFactory {
    fun createComponent(
        componentContext: ComponentContext,
        args: AutoLoginComponent.Args,
        outCallback: (AutoLoginOutput) -> Unit,
    ): AutoLoginComponent
}

/** What the auto sign-in component reports to its owner: the wizard's actions (its owners take AuthDialogAction). */
typealias AutoLoginOutput = AuthDialogAction
