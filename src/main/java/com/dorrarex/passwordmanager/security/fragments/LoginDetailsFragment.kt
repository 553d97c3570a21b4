/*
 * Shows the security details of one login account, whose Guid arrives in the "key_guid" argument,
 * inside a LoginDetailsView. onCreateView builds the view, then onViewCreated takes the
 * activity-scoped InsecureDataViewModel, wires the toolbar when the host is a
 * CheckSecurityActivity, picks the enter transitions and subscribes two observers. The first
 * watches liveData with a LoginDetailsHandler built from the Guid, the transition flag and the
 * host; the second watches accountDetailsGuid with a handler built from the Guid and this
 * fragment. Both lateinit fields are set only by these two callbacks, so reading them earlier
 * throws.
 */
package com.dorrarex.passwordmanager.security.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.security.CheckSecurityActivity
import com.dorrarex.passwordmanager.security.view.LoginDetailsView
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.AppComponent
import unnamed.CheckingResult
import unnamed.ClickDispatcher
import unnamed.FunctionObserver
import unnamed.InsecureDataViewModel
import unnamed.LoginAccountCategories
import unnamed.LoginDetailsHandler
import unnamed.MultiActionFunction2
import unnamed.DependencyProvider
import unnamed.setSlideEnterTransition

class LoginDetailsFragment : BaseFragment() {

    lateinit var mViewModel: InsecureDataViewModel
    lateinit var loginDetailsView: LoginDetailsView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code: the inflater only supplies its Context and container is not
        // used, so the fragment framework attaches the returned view itself.
        loginDetailsView = LoginDetailsView(inflater.context)
        return loginDetailsView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to the activity, so fragments in the same activity share one
        // liveData and accountDetailsGuid. Toolbar wiring runs only when the host is a
        // CheckSecurityActivity.
        val checkActivity = requireActivity() as? CheckSecurityActivity?
        mViewModel = ViewModelProvider(
            requireActivity(),
            (DependencyProvider.main() as AppComponent).getViewModelFactory()
        )
            .get(InsecureDataViewModel::class.java)

        if (checkActivity != null) {
            // run makes the toolbar the receiver, so setTitle and setNavigationOnClickListener act
            // on it, and the fragment has to be named with this@LoginDetailsFragment.
            loginDetailsView.toolbar.run {
                checkActivity.setSupportActionBar(this)
                checkActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.security)
                setNavigationOnClickListener(ClickDispatcher(this@LoginDetailsFragment, 1))
            }
        }

        val args = requireArguments()
        // Without "key_guid" no transition is chosen and no observer is attached, so the view
        // keeps its initial state.
        if (args.containsKey("key_guid")) {
            // The cast throws if the stored value is null or is not a Guid.
            val guid = args.getSerializable("key_guid") as Guid
            // A missing flag defaults to true, which selects the slide transition.
            val isTransitionAllowed = args.getBoolean("key_transition_allowed", true)

            if (isTransitionAllowed) {
                setSlideEnterTransition(this)
            } else {
                // Disable all fragment transitions
                setEnterTransition(null)
                setExitTransition(null)
                setReenterTransition(null)
                setReturnTransition(null)
                setSharedElementEnterTransition(null)
                setSharedElementReturnTransition(null)
            }

            // checkActivity is null when the host is some other activity, and the handler receives
            // it as it is.
            mViewModel.liveData.observe(viewLifecycleOwner, FunctionObserver(LoginDetailsHandler(
                this@LoginDetailsFragment,
                guid,
                isTransitionAllowed,
                checkActivity
            ) as (CheckingResult) -> Unit, 1))

            // The shared accountDetailsGuid is cleared only on first creation, so the observer
            // below first receives null instead of a value left by an earlier details screen in
            // the same activity. After recreation the kept value is delivered again to the new
            // observer.
            if (savedInstanceState == null) {
                mViewModel.accountDetailsGuid.setValue(null)
            }
            mViewModel.accountDetailsGuid.observe(viewLifecycleOwner, FunctionObserver(MultiActionFunction2(27, guid, this) as (Pair<LoginAccountCategories, Boolean>?) -> Unit, 1))
        }
    }
}
