/*
 * Hosts the MYK flow's Compose UI in a fragment, around a lazily built component that uses the DI
 * container and the activity's back dispatcher. When the component reports a result, the fragment
 * republishes it as a fragment result under one key, and callers receive it through
 * setResultListener.
 */
package com.dorrarex.passwordmanager.platform.myk.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.compose.withDI
import com.arkivanov.decompose.defaultComponentContext

class MykRootFragment : BaseFragment(), DIAware {

    companion object {

        /**
         * Used as both the request key and the bundle key, so the listener reads the value back
         * under the same key it was stored with.
         */
        private const val KPM_MYK_RESULT = "KPM_MYK_RESULT"

        @JvmStatic
        fun setResultListener(
            owner: LifecycleOwner,
            fragmentManager: FragmentManager,
            onResult: (Any?) -> Any?
        ) {
            // The listener is tied to the owner's lifecycle, so delivery waits until the owner is
            // started. onResult gets the value untyped, or null if the key is absent, and whatever
            // onResult returns is ignored.
            fragmentManager.setFragmentResultListener(
                KPM_MYK_RESULT,
                owner
            ) { _, bundle ->
                onResult(bundle.get(KPM_MYK_RESULT))
            }
        }
    }

    override val di by closestDI()

    /**
     * This is lazy because requireActivity throws before the fragment is attached.
     */
    private val componentParent by lazy {
        MykComponentViewModel(
            activity = requireActivity(),
            di = di
        )
    }

    /**
     * Created once per fragment, with its component context, so their saved-state keepers are
     * registered only once, even when the view is recreated.
     */
    private val component by lazy {
        MykComponentImpl(
            // Fragments are not back dispatcher owners, so the activity's dispatcher is passed explicitly
            defaultComponentContext(requireActivity().onBackPressedDispatcher),
            parent = componentParent,
            onMykResultChanged = ::onMykResult
        )
    }

    /**
     * A new result under the same key replaces any result not yet delivered. bundleOf throws if
     * the result is not of a type that a Bundle can hold.
     */
    fun onMykResult(result: MykNavWizardResult) {
        setFragmentResult(KPM_MYK_RESULT, bundleOf(KPM_MYK_RESULT to result))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition along with the view's lifecycle, while the component held
            // in the fragment survives when the view is recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                withDI(di) {
                    BasePasswordManagerTheme {
                        StoreScaffold {
                            MykRoot(
                                modifier = Modifier.fillMaxSize(),
                                component = component
                            )
                        }
                    }
                }
            }
        }
    }
}
