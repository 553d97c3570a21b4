/*
 * Shows the "more" navigation screen. onCreate takes SynchManager from the app component.
 * onCreateView inflates the layout and requires a toolbar, two guidelines and a fragment
 * container, in that order. If all are there, it builds the binding, sets the toolbar title and
 * subscribes on the main thread to a Single made from the sync manager, with
 * NavMoreFragmentListener handling the result. The first missing view is reported by resource name
 * in a NullPointerException.
 */
package com.dorrarex.passwordmanager.gui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.AppComponent
import unnamed.NavMoreFragmentListener
import unnamed.DependencyProvider
import unnamed.ToolbarLayoutBinding
import unnamed.asSingle

class NavMoreFragment : BaseFragment() {
    /**
     * Assigned only on the success path of onCreateView, so reading it before a successful
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarLayoutBinding

    lateinit var syncManager: SynchManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        syncManager = (DependencyProvider.main() as AppComponent).synchManagerProvider.get() as SynchManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558791, container, false)
        // Id of the view that is checked next; reported if it is missing
        var missingId = 2131362783
        val title = ViewBindings.findChildViewById<KpmToolbarView>(view, 2131362783)
        if (title != null) {
            missingId = 2131362867
            // Both guidelines are only checked for presence; neither is kept in the binding.
            if (ViewBindings.findChildViewById<Guideline>(view, 2131362867) != null) {
                missingId = 2131363294
                if (ViewBindings.findChildViewById<Guideline>(view, 2131363294) != null) {
                    val root = view as ConstraintLayout
                    if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131363718) != null) {
                        binding = ToolbarLayoutBinding(root, title, 0)
                        title.setupTitle(getString(2132019500))
                        binding.toolbar.setupTitle(getString(2132019500))
                        // The subscription starts while the view is being created, before
                        // onCreateView returns it.
                        subscribeSingleOnMain(
                            syncManager.asSingle(), NavMoreFragmentListener(this, 0)
                        )
                        return root
                    }
                    // Set only here because the container is checked last; for an earlier failure,
                    // missingId already holds the id of the view that was absent.
                    missingId = 2131363718
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
