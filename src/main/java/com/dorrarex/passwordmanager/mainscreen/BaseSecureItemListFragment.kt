/*
 * Provides an abstract base fragment for list screens: subclasses supply the inflated views and
 * the event handler, and the base wires the RecyclerView, adapters, drag reordering and stream
 * subscriptions in onViewCreated. onStart and onStop send LockVaultEvent and ClearEvent to that
 * handler, which is created in onViewCreated, before either of them runs. Activity results are
 * turned into entry actions posted on the event bus held in contextMenuHelper. The companion's
 * extension functions swap between the placeholder and the list, optionally with a transition.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.PopulateActivity
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel
import com.dorrarex.passwordmanager.share.ShareEvent
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.BackCallbackAdapter
import unnamed.ComponentFactory2
import unnamed.DragReorderCallback
import unnamed.EntityAction
import unnamed.EntityHolder
import unnamed.EntityHolder2
import unnamed.EntityIdWithFlag
import unnamed.EntityItem
import unnamed.EntityWrapper
import unnamed.EntityWrapper2
import unnamed.EntityWrapper3
import unnamed.EntityWrapper4
import unnamed.EventBus3
import unnamed.ShareFragmentObserver
import unnamed.FunctionAdapter
import unnamed.AppConfigs
import unnamed.ItemAdapter
import unnamed.ItemDiffCallback2
import unnamed.ListScreenViews
import unnamed.LockObject
import unnamed.LockVaultEvent
import unnamed.ClearEvent
import unnamed.ListProgressState
import unnamed.SecureItemListScrollListener
import unnamed.LambdaSwitch2
import unnamed.DependencyProvider
import com.dorrarex.passwordmanager.share.ShareViewModel
import unnamed.ShareUiState
import unnamed.SwitchingAdapter
import unnamed.ValueCallback
import unnamed.VisibilityTransitionListener

abstract class BaseSecureItemListFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * setContentVisibility returns early in that case.
     */
    var binding: ListScreenViews? = null

    /**
     * Read by the default createMainAdapter, so it must be assigned before onViewCreated runs.
     */
    lateinit var viewHolderFactory: LockObject

    lateinit var synchManager: SynchManager

    lateinit var licenseManager: LicenseManager

    /**
     * This is the adapter actually set on the RecyclerView; mainAdapter is its only child here,
     * and progressState observes it.
     */
    lateinit var concatAdapter: ConcatAdapter

    /**
     * onActivityResult casts first to AppConfigs, second to BaseFragment and third to EventBus3,
     * so other types throw ClassCastException.
     */
    lateinit var contextMenuHelper: SwitchingAdapter

    lateinit var progressState: ListProgressState

    /**
     * Cast to ShareViewModelImpl both in onViewCreated and in onActivityResult.
     */
    lateinit var shareViewModel: ShareViewModel

    // Initialized at [onViewCreated] function via [createEventHandler].
    lateinit var eventHandler: ValueCallback

    /**
     * Its subject is subscribed in onViewCreated and must be assigned before that call.
     */
    lateinit var actionsBus: EventBus3

    // Initialized at [onViewCreated] function into instance of ItemAdapter.
    lateinit var mainAdapter: ItemAdapter

    // Initialized at [onViewCreated] function.
    lateinit var itemTouchHelper: ItemTouchHelper

    // Initialized at [onViewCreated] function into instance of [DragReorderCallback].
    lateinit var touchCallback: DragReorderCallback

    var snackbar: Snackbar? = null

    /**
     * Registered against viewLifecycleOwner, so the dispatcher drops it when the view is
     * destroyed.
     */
    @JvmField
    val backPressedCallback = BackCallbackAdapter(this, 0)


    /**
     * Called from onViewCreated; the default reads viewLifecycleOwner, which is only available
     * once the view exists.
     */
    open fun createMainAdapter(): ItemAdapter {
        return ItemAdapter(
            viewLifecycleOwner,
            viewHolderFactory,
            ItemDiffCallback2.INSTANCE
        )
    }

    /**
     * Inflates the views of the list screen.
     */
    public abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ListScreenViews

    /**
     * Called once per view in onViewCreated; the result is later cast to BaseSecureItemsViewModel,
     * so any other type fails there.
     */
    abstract fun createEventHandler(): ValueCallback

    override fun onAttach(context: android.content.Context) {
        // Attaches the main dependency provider before the base onAttach runs.
        ComponentFactory2.instance.attach(DependencyProvider.main())
        super.onAttach(context)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Final, so subclasses choose the layout only through createBinding; the binding is kept
        // for later use by onViewCreated and the visibility helpers.
        val binding = createBinding(inflater, container)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after the view is destroyed means no stale views remain reachable
        // from the fragment.
        binding = null
    }

    override fun onStart() {
        super.onStart()

        // Sent on every start; eventHandler is already set because onViewCreated precedes onStart.
        eventHandler.accept(LockVaultEvent)
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so each LockVaultEvent is followed by a ClearEvent when the fragment
        // stops.
        eventHandler.accept(ClearEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, since the pendingProcessor subscription below and onStart both use the
        // handler.
        eventHandler = createEventHandler()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // onCreateView has just stored the binding, so this throw only fires if it was not set.
        val binding = binding ?: throw IllegalArgumentException("Required value was null.")
        binding.recyclerView.apply {
            // Screen height over item height, truncated, then doubled; for example 2400 px / 130
            // px = 18 rows, giving 36 cached views.
            val poolSize = resources.getDisplayMetrics().heightPixels / resources.getDimensionPixelSize(
                R.dimen.item_size) * 2
            setItemViewCacheSize(poolSize)
            // These limits apply only to view types whose key equals what the adapter returns from
            // getItemViewType.
            recycledViewPool.setMaxRecycledViews(
                R.layout.item_categories_grid,
                poolSize
            )
            recycledViewPool.setMaxRecycledViews(R.layout.item_categories_list, poolSize)
            recycledViewPool.setMaxRecycledViews(
                R.id.item_secure_entities_grid,
                poolSize
            )
            recycledViewPool.setMaxRecycledViews(
                R.id.item_secure_entities_list,
                poolSize
            )
        }
        // Tells the RecyclerView its size does not depend on adapter contents, so item changes
        // skip a full relayout.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // With change animations off, updated items are rebound in place instead of cross-fading.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        mainAdapter = createMainAdapter()
        mainAdapter.viewHolderListener = FragmentHolderBinder(this)
        // Wrapping lets further adapters be appended after mainAdapter without replacing the
        // RecyclerView's adapter.
        concatAdapter = ConcatAdapter(mainAdapter)
        binding.recyclerView.adapter = concatAdapter

        progressState = ListProgressState(binding.recyclerView)
        // Observing the ConcatAdapter lets progressState see changes from every child adapter.
        concatAdapter.registerAdapterDataObserver(progressState)

        // The drag callback works on mainAdapter directly; the helper is kept in a field after
        // being attached.
        touchCallback = DragReorderCallback(mainAdapter, ShareFragmentObserver(this, 1))
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        this.itemTouchHelper = itemTouchHelper

        binding.recyclerView.addOnScrollListener(SecureItemListScrollListener(this, binding.recyclerView))

        subscribeSingleOnMain(
            actionsBus.subject.hide(),
            ShareFragmentObserver(this, 2)
        )

        subscribeSingleOnMain(
            (eventHandler as BaseSecureItemsViewModel<*>).pendingProcessor
                .ofType(ShareUiState::class.java)
                .filter(FunctionAdapter(LambdaSwitch2(22), 24)),
            ShareFragmentObserver(this, 5)
        )

        subscribeSingleOnMain(
            (shareViewModel as ShareViewModelImpl).eventProcessor,
            ShareFragmentObserver(this, 4)
        )
    }

    companion object {

        /**
         * A true value is applied at once, while false waits 400 ms; if the view is already gone,
         * nothing is posted and the change is dropped.
         */
        fun BaseSecureItemListFragment.setContentVisibilityDelayed(
            contentVisible: Boolean,
            animate: Boolean,
            itemsAreShifted: Boolean
        ) {
            when (contentVisible) {
                true -> {
                    setContentVisibility(contentVisible, animate, itemsAreShifted)
                }

                false -> {
                    view?.postDelayed(
                        {
                            setContentVisibility(contentVisible, animate, itemsAreShifted)
                        }, 400L
                    )
                }
            }
        }

        /**
         * contentVisible true shows placeholderView and hides recyclerView and frameContainer;
         * false does the opposite.
         */
        fun BaseSecureItemListFragment.setContentVisibility(
            contentVisible: Boolean,
            animate: Boolean,
            itemsAreShifted: Boolean
        ) {
            val binding = binding ?: return
            // Before the first layout, the change is handed to a layout change listener with the
            // same arguments and applied from there.
            if (!binding.recyclerView.isLaidOut) {
                binding.recyclerView.addOnLayoutChangeListener(
                    VisibilityTransitionListener(
                        binding,
                        contentVisible,
                        animate,
                        itemsAreShifted
                    )
                )
                return
            }
            val isPlaceholderVisible = binding.placeholderView.isVisible

            // Acts only when the placeholder's state differs from the request: a hidden
            // placeholder with contentVisible true gives true == true, so the views switch; a
            // visible placeholder with true gives false, so nothing happens.
            if (!isPlaceholderVisible == contentVisible) {
                if (animate) {
                    // Must be started before the visibility assignments below so the transition
                    // captures both states; it fades the placeholder and frameContainer in
                    // opposite directions, slides the list from the top when itemsAreShifted is
                    // true, and runs for 200 ms at linear speed.
                    TransitionManager.beginDelayedTransition(
                        binding.root, TransitionSet().apply {
                            addTransition(
                                Fade(if (contentVisible) Fade.IN else Fade.OUT).apply {
                                    addTarget(binding.placeholderView.id)
                                }
                            )
                            addTransition(
                                Fade(if (contentVisible) Fade.OUT else Fade.IN).apply {
                                    addTarget(binding.frameContainer.id)
                                }
                            )
                            if (itemsAreShifted) {
                                addTransition(
                                    Slide(Gravity.TOP).apply {
                                        addTarget(binding.recyclerView.id)
                                    }
                                )
                            }
                            duration = 200L
                            interpolator = LinearInterpolator()
                        }
                    )
                }
                // GONE removes the placeholder from layout, while INVISIBLE keeps the list and
                // container sized in place.
                binding.placeholderView.visibility = if (contentVisible) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (contentVisible) View.INVISIBLE else View.VISIBLE
                binding.frameContainer.visibility = if (contentVisible) View.INVISIBLE else View.VISIBLE
            }
        }

    }

    /**
     * Share requests 50000 and 50002 report their outcome first, with RESULT_OK mapped to true,
     * whether or not data is present; only request 0 with data goes on to the entry actions.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 50000 || requestCode == 50002) {
            (shareViewModel as ShareViewModelImpl).handleEvent(ShareEvent.FileShared(resultCode == Activity.RESULT_OK))
        }

        // These casts run on every result, including share results, before the request code is
        // checked.
        val fragment = contextMenuHelper.second as BaseFragment
        val action = contextMenuHelper.third as EventBus3

        if (data == null || requestCode != 0) return

        // Nothing happens when the "entry" extra is missing; otherwise resultCode picks the
        // action, for example 104 logs full_copy_entry with the entity type name and posts
        // EntityHolder2.
        IntentCompat.getParcelableExtra(data, "entry", IEntity::class.java)?.let { entry ->
            when (resultCode) {
                // PDF documents also log Edit_PDF; the type-named edit_entry event is logged only
                // when getEntityType returns a name.
                100 -> {
                    if (entry is IDocument && entry.getType() == DocumentType.Pdf) {
                        Analytics.logEvent(FirebaseAppEvents.Edit_PDF)
                    }
                    AnalyticsEvents.getEntityType(entry)?.let { name ->
                        AnalyticsEvents.logEventWithType(FirebaseAppEvents.edit_entry, name)
                    }
                    action.post(EntityWrapper2(entry))
                }

                102 -> action.post(EntityItem(entry))
                104 -> {
                    AnalyticsEvents.getEntityType(entry)?.let { name ->
                        AnalyticsEvents.logEventWithType(FirebaseAppEvents.full_copy_entry, name)
                    }
                    action.post(EntityHolder2(entry))
                }

                105 -> {
                    if (entry is IDocument && entry.getType() == DocumentType.Pdf) {
                        Analytics.logEvent(FirebaseAppEvents.Add_To_Folder_PDF)
                    }
                    action.post(EntityHolder(entry))
                }

                // The activity, not this fragment, starts PopulateActivity with request code 1 and
                // the entry as "group", so the result returns to the activity.
                106 -> {
                    val intent = Intent(fragment.requireActivity(), PopulateActivity::class.java)
                    intent.putExtra("group", entry)
                    fragment.requireActivity().startActivityForResult(intent, 1)
                }

                107 -> {
                    if (entry is IDocument && entry.getType() == DocumentType.Pdf) {
                        Analytics.logEvent(FirebaseAppEvents.Save_PDF)
                    }
                    action.post(EntityWrapper3(entry))
                }

                108 -> {
                    // Taken from contextMenuHelper.first rather than the licenseManager field;
                    // when the free limit is reached a dialog is shown instead of posting
                    // EntityWrapper.
                    val licenseManager =
                        (contextMenuHelper.first as AppConfigs).get() as LicenseManager
                    if (licenseManager.isFreeLimitReached()) {
                        (fragment.requireActivity() as MainActivity).showAppDialog(1408)
                    } else {
                        action.post(EntityWrapper(entry))
                    }
                }

                109 -> action.post(EntityAction(entry))
                110 -> action.post(EntityWrapper4(entry))
                111 -> {
                    AnalyticsEvents.getEntityType(entry)?.let { name ->
                        AnalyticsEvents.logEventWithType(FirebaseAppEvents.share_entry, name)
                    }
                    // Only the entry's guid is posted, paired with false.
                    action.post(EntityIdWithFlag(entry.guid, false))
                }

                else -> {}
            }
        }
    }

}
