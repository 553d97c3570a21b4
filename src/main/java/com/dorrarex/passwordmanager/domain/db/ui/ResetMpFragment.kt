/*
 * Shows the screen for setting, changing or resetting the master password, driven by
 * OpenDbViewModel state shared with the host activity. onViewCreated wires the buttons and takes
 * the starting state from the "state_id" argument on first creation, or from the view model after
 * recreation. It passes that state to onStateChanged, which stores it, updates ResetMpView, and
 * opens a progress dialog or a non-cancelable confirmation dialog for some states. In a
 * MainActivity host, a pending operation kept in viewModel.licenseData is observed again through
 * observeSingleResult.
 */
package com.dorrarex.passwordmanager.domain.db.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.BaseAlertDialog
import com.dorrarex.passwordmanager.gui.controls.ResetMpView
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import com.dorrarex.passwordmanager.ui.base.UiLifecycle
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment

import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Single

import unnamed.ActivityDialogListener
import unnamed.AnalyticsEvents
import unnamed.AppComponent
import unnamed.BigQueryEventRegistry
import unnamed.toArrayList
import unnamed.DialogClickListener7
import unnamed.EnterCodeScreen
import unnamed.DependencyProvider
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel
import unnamed.ResetMpClickListener
import unnamed.ResetMpClickListener2
import unnamed.ResetMpConsumer
import unnamed.SchedulerHolder

/**
 * This fragment enables the user to reset or change the master password.
 */
open class ResetMpFragment : BaseFragment(), EnterCodeScreen {

    /**
     * Activity-scoped, so it shares enterMpState and licenseData with EnterCodeFragment and with a
     * recreated instance of this fragment.
     */
    @JvmField
    var viewModel: OpenDbViewModel? = null

    @JvmField
    var resetMpView: ResetMpView? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built in code and never cleared here; every later resetMpView!! relies on it.
        resetMpView = ResetMpView(inflater.context)
        return resetMpView!!
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns before wiring anything when the fragment has no activity.
        val activity = this.activity ?: return
        viewModel = ViewModelProvider(
            activity, (DependencyProvider.main() as AppComponent).viewModelFactory
        )
            .get(OpenDbViewModel::class.java)
        // Tags 0 to 2 pick the cancel, reset and proceed actions. Tag 3, for close, is wired only
        // in a MainActivity host.
        resetMpView!!.setCancelButtonClickListener(ResetMpClickListener2(this, 0))
        resetMpView!!.setResetButtonClickListener(ResetMpClickListener2(this, 1))
        resetMpView!!.setProceedButtonClickListener(ResetMpClickListener2(this, 2))

        if (activity is MainActivity) {
            resetMpView!!.setCloseButtonClickListener(ResetMpClickListener2(this, 3))
            // Resubscribes to a Single an earlier instance left in licenseData; null means nothing
            // is pending.
            observeSingleResult(viewModel!!.licenseData)
        }
        // The argument decides the state only on first creation. After recreation the stored state
        // wins, so a screen that moved on from its argument state keeps the later state.
        val enterMpState: OpenDbViewModel.State = if (savedInstanceState == null) {
            // requireArguments throws when no arguments were set, and "state_id" must hold an
            // OpenDbViewModel.State.
            requireArguments().getSerializable("state_id") as OpenDbViewModel.State
        } else {
            viewModel!!.enterMpState
        }
        // Routing through onStateChanged both saves and shows the state, and reopens the
        // confirmation dialog for confirm states after recreation.
        onStateChanged(enterMpState)
        // A screen view is logged only for SET_MP.
        if (viewModel != null && viewModel!!.enterMpState == OpenDbViewModel.State.SET_MP) {
            AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_Create_MP, this)
        }
    }

    /**
     *
     * @return True if the back press is handled / should be intercepted, false otherwise.
     */
    final override fun interceptsBackPress(): Boolean {
        // Back is intercepted in every state except SET_MP and handed to the host's
        // handleResetState, with the host cast to KpmEnterCodeActivity.
        if (activity != null && viewModel != null) {
            val enterMpState = viewModel!!.enterMpState
            if (enterMpState != OpenDbViewModel.State.SET_MP) {
                (activity as KpmEnterCodeActivity?)!!.handleResetState()
                return true
            }
        }
        // With no activity or view model, or in SET_MP, the default back handling runs.
        return false
    }

    /**
     * While viewModel is null nothing happens, not even a view update.
     */
    final override fun onStateChanged(state: OpenDbViewModel.State) {
        viewModel?.let { viewModel ->
            viewModel.enterMpState = state
            resetMpView!!.setState(state)

            activity?.let { activity ->
                if (state == OpenDbViewModel.State.ENTER_MP_IN_PROGRESS) {
                    // The progress dialog has an empty title, and no branch in this method
                    // dismisses it.
                    ProgressDialogFragment.show(activity, "", getString(2132019137))
                } else if (state == OpenDbViewModel.State.CHANGE_MP_CONFIRM) {
                    // Both confirmation dialogs ignore back and outside taps, so the user must
                    // pick a button. Here the positive button goes to ResetMpClickListener tag 0
                    // and the negative to ActivityDialogListener on the activity.
                    val dialog = MaterialAlertDialogBuilder(activity)
                        .setMessage(2132018326)
                        .setPositiveButton(2132018327, ResetMpClickListener(this, 0))
                        .setNegativeButton(
                            2132018325,
                            ActivityDialogListener(activity, 19)
                        )
                        .create()
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else if (state == OpenDbViewModel.State.RESET_MP_CONFIRM) {
                    val createNewDb = BigQueryEvent.Event.create_new_db
                    val createNewMp = BigQueryEvent.Step.create_new_mp
                    // If a create_new_db analytics event is registered, it moves to step
                    // create_new_mp; a null from find skips this.
                    BigQueryEventRegistry.find(createNewDb)?.setStep(createNewMp)
                    // The positive button goes to DialogClickListener7 with the activity, and the
                    // negative to ResetMpClickListener tag 1.
                    val dialog = MaterialAlertDialogBuilder(this.activity!!)
                        .setTitle(getString(2132018505))
                        .setMessage(2132018502)
                        .setPositiveButton(2132018504, DialogClickListener7(3, this, activity))
                        .setNegativeButton(
                            2132018503,
                            ResetMpClickListener(this, 1)
                        )
                        .create()
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
        }
    }

    fun observeSingleResult(license: Single<*>?) {
        // A null Single is ignored.
        if (license != null) {
            val fragment = UiLifecycle.Fragment.OnDestroy
            val withConsumer = (license as Single<Any?>).doOnSubscribe(ResetMpConsumer(this, 2))
            // ResetMpConsumer tags 2 and 3 run on subscription and on either outcome, before the
            // switch to the SchedulerHolder scheduler. Tags 0 and 1 receive success and error
            // after it.
            val single = withConsumer.doOnEvent(ResetMpConsumer(this, 3))
                .observeOn(SchedulerHolder.getScheduler())
            val observer = ConsumerSingleObserver(ResetMpConsumer(this, 0), ResetMpConsumer(this, 1))
            single.subscribe(observer)
            // Bound to OnDestroy rather than OnDestroyView, so the subscription outlives the view
            // until the fragment itself is destroyed.
            addFragmentDisposable(fragment, observer)
        }
    }

    /** Keeps the change in the view model, so a recreated screen observes it again, and observes it. */
    fun applyPasswordChange(change: Single<*>) {
        viewModel?.licenseData = change
        observeSingleResult(change)
    }

    fun onResetResult(result: Boolean?) {
        // licenseData is cleared first, so a recreated screen does not observe a finished
        // operation again.
        viewModel?.let { viewModel ->
            viewModel.licenseData = null
        }
        // result must be non-null. True pops this screen off the navigation stack; false keeps it
        // and shows a short toast.
        if (result!!) {
            findNavController()
                .popBackStack()
        } else {
            val context = requireContext()
            requireView()
            Toast.makeText(context, 2132018785, Toast.LENGTH_SHORT).show()
        }
    }

    fun showInfoDialog() {
        // The first entry is the class name and the last is null. The list goes to BaseAlertDialog
        // under "items", and the dialog is shown through the child fragment manager so it belongs
        // to this fragment.
        val items = arrayOf(
            "ResetMpFragment",
            "",
            "",
            resources.getString(2132019501),
            resources.getString(2132018325),
            null
        )
        BaseAlertDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList("items", items.toArrayList())
            }
        }.also { it.show(childFragmentManager, "") }
    }
}
