/*
 * Shows the tools navigation screen, built the same way as the "more" screen: onCreate takes
 * SynchManager from the app component, and onCreateView checks for a toolbar, two guidelines and a
 * fragment container in that order. Once all are found, it builds a nullable ToolbarLayoutBinding,
 * sets the toolbar title and subscribes on the main thread to the sync state stream from
 * SyncStates, which SyncCallbacksTools handles. Otherwise it throws a NullPointerException naming
 * the first missing view.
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
import unnamed.DependencyProvider
import unnamed.SyncCallbacksTools
import unnamed.ToolbarLayoutBinding
import unnamed.SyncStates

class NavToolsFragment : BaseFragment() {
    /**
     * Stays null until onCreateView finds every required view; it is never set when that method
     * throws.
     */
    var binding: ToolbarLayoutBinding? = null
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
        val view = inflater.inflate(2131558792, container, false)
        // Id of the view that is checked next; reported if it is missing
        var missingId = 2131362783
        val title = ViewBindings.findChildViewById<KpmToolbarView>(view, 2131362783)
        if (title != null) {
            missingId = 2131362867
            if (ViewBindings.findChildViewById<Guideline>(view, 2131362867) != null) {
                missingId = 2131363294
                if (ViewBindings.findChildViewById<Guideline>(view, 2131363294) != null) {
                    missingId = 2131363718
                    if (ViewBindings.findChildViewById<FragmentContainerView>(view, 2131363718) != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val root = view as ConstraintLayout
                        binding = ToolbarLayoutBinding(root, title, 1)
                        title.setupTitle(getString(2132019173))
                        // SyncStates.observe turns the sync manager into a source that is observed
                        // on the main thread, with each result going to SyncCallbacksTools for
                        // this fragment.
                        subscribeSingleOnMain(
                            SyncStates.observe(syncManager), SyncCallbacksTools(this, 0)
                        )
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
