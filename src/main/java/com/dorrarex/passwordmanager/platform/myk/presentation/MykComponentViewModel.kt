package com.dorrarex.passwordmanager.platform.myk.presentation

import androidx.fragment.app.FragmentActivity
import com.arkivanov.decompose.ComponentContext
import com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponent
import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The account wizard root's parent in MykRootFragment: the activity it runs in and the DI that
 * builds the root (KpmSsoDiConnectionModule's factory binding).
 */
class MykComponentViewModel(
    val activity: FragmentActivity,
    val di: DI,
) {
    /**
     * The wizard's launch arguments: the ones its navigation target put into the MykRootFragment
     * (Destination), else the ones the activity was started with, else none (the root then starts
     * on the account screen as a first-run wizard, as KpmMykRootComponentImpl does without
     * arguments).
     */
    val args: KpmMykArgs
        get() = activity.supportFragmentManager.fragments
            .firstNotNullOfOrNull { (it as? MykRootFragment)?.arguments?.getParcelable<KpmMykArgs>(KpmMykArgs::class.java.name) }
            ?: activity.intent?.extras?.getParcelable<KpmMykArgs>(KpmMykArgs::class.java.name)
            ?: KpmMykArgs(autoLoginArgs = null, showBackRootNavigation = false, isFrw = true)

    fun createRoot(
        componentContext: ComponentContext,
        onFinishWizard: (MykNavWizardResult) -> Unit,
    ): KpmMykRootComponent =
        di.direct.instance<Triple<ComponentContext, KpmMykArgs, (MykNavWizardResult) -> Unit>, KpmMykRootComponent>(
            arg = Triple(componentContext, args, onFinishWizard)
        )
}

/**
 * The wizard root MykRootFragment shows: the root component its parent builds for this component
 * context, reporting the wizard's result to onMykResultChanged.
 */
class MykComponentImpl(
    componentContext: ComponentContext,
    parent: MykComponentViewModel,
    onMykResultChanged: (MykNavWizardResult) -> Unit,
) {
    val root: KpmMykRootComponent = parent.createRoot(componentContext, onMykResultChanged)
}
