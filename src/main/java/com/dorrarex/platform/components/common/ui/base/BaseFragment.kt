/*
 * Base for fragments whose UI is drawn with Jetpack Compose and whose dependencies come from
 * Kodein. Each view creation returns a fresh ComposeView whose content comes from the subclass's
 * renderContent. The DI container, context and trigger are fixed here and cannot be overridden.
 */
package com.dorrarex.platform.components.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.arkivanov.decompose.defaultComponentContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.android.x.closestDI
import unnamed.ScreenComponent

abstract class BaseFragment<F> : Fragment(), DIAware {

    /**
     * Resolved lazily from the nearest DI container up the fragment, activity and application
     * chain.
     */
    final override val di: DI by closestDI()

    abstract fun createComponent(): ScreenComponent

    abstract fun renderContent()

    final override val diContext: DIContext<*>
        get() = super.diContext

    final override val diTrigger: DITrigger?
        get() = super.diTrigger

    /**
     * Final, so every subclass gets the same Compose-backed view.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val compose = ComposeView(requireContext())
        // Context bound to this fragment and the activity's back dispatcher.
        val componentContext = defaultComponentContext(
                requireActivity().onBackPressedDispatcher
        )
        compose.setContent {
            renderContent()
        }
        return compose
    }
}
