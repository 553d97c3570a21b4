/*
 * Shows a search screen that lists items matching a typed query, built on
 * BaseSecureItemListFragment. onAttach takes dependencies from the app and fragment components and
 * gets a MainScreenViewModel. createBinding then inflates and binds the layout, which is kept in
 * binding2 until onDestroyView clears it. onViewCreated styles the search field, wires up the
 * list, toolbar and text streams, renders any state the view model already holds, and subscribes
 * to its throttled state stream. applyState turns each SearchState into the progress display,
 * touch handling, query highlighting and the empty or placeholder view, and orientation is locked
 * between onStart and onStop.
 */
package com.dorrarex.passwordmanager.mainscreen

import dagger.internal.Preconditions

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.transition.TransitionManager
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.appsflyer.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.platform.MaterialFade
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.gui.KpmToolbarView
import com.dorrarex.passwordmanager.mainscreen.list.SearchHighlightAdapter

import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

import unnamed.EventBus3
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.AppUtils
import unnamed.UiUtils
import unnamed.DispatchingTouchListener
import unnamed.EntityMenuHandler
import unnamed.ExecutorSchedulers
import unnamed.FragmentComponent
import unnamed.LockObject
import unnamed.lockOrientation
import unnamed.ItemAdapter
import unnamed.KeyboardHidingScrollListener
import unnamed.ListAdapterUtils
import unnamed.ValueCallback
import unnamed.ListScreenViews
import unnamed.MainScreenViewModel
import unnamed.SearchScreenViews
import unnamed.ProviderMapFactory
import unnamed.SearchFragmentHandler
import unnamed.DispatchFunction12
import unnamed.SearchItemsState
import unnamed.SearchState
import unnamed.SeparatorItemDecoration
import unnamed.FragmentModule
import unnamed.TapGestureListener
import unnamed.ToolbarCallback
import unnamed.SyncStates
import unnamed.ViewEventObservable

open class SearchFragment public constructor() : BaseSecureItemListFragment() {
    /**
     * Set only by createBinding and cleared in onDestroyView; applyState returns early when it is
     * null, so a state that arrives after the view is gone changes no views.
     */
    var binding2: SearchScreenViews? = null

    lateinit var viewModel: MainScreenViewModel
    /**
     * Cleared in onAttach and set in onViewCreated from the state the view model already holds, if
     * there is one.
     */
    var lastState: SearchState? = null

    /**
     * Created in onViewCreated with the bound views and nulled in onDestroyView, so it holds no
     * reference to views that have been destroyed.
     */
    var gestureDetector: GestureDetector? = null

    final override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListScreenViews {
        val from = inflater.inflate(2131558869, container, false)
        // missingId is updated before each lookup, so if a view is absent the exception below
        // names the first one that was not found.
        var missingId = 2131362425
        val content = ViewBindings.findChildViewById<NestedScrollView>(from, 2131362425)
        if (content != null) {
            missingId = 2131362426
            val emptyResults = ViewBindings.findChildViewById<FrameLayout>(from, 2131362426)
            if (emptyResults != null) {
                missingId = 2131362783
                val toolbar = ViewBindings.findChildViewById<KpmToolbarView>(from, 2131362783)
                if (toolbar != null) {
                    missingId = 2131362867
                    // The two guidelines and the inner ConstraintLayout are only checked for
                    // presence; they are not stored in the binding.
                    if (ViewBindings.findChildViewById<Guideline>(from, 2131362867) != null) {
                        missingId = 2131363242
                        val horizontalProgress = ViewBindings.findChildViewById<ProgressBar>(from, 2131363242)
                        if (horizontalProgress != null) {
                            missingId = 2131363294
                            if (ViewBindings.findChildViewById<Guideline>(from, 2131363294) != null) {
                                missingId = 2131363363
                                if (ViewBindings.findChildViewById<ConstraintLayout>(from, 2131363363) != null) {
                                    missingId = 2131363364
                                    val searchEditText =
                                        ViewBindings.findChildViewById<TextInputEditText>(from, 2131363364)
                                    if (searchEditText != null) {
                                        missingId = 2131363365
                                        val textInputLayout =
                                            ViewBindings.findChildViewById<TextInputLayout>(from, 2131363365)
                                        if (textInputLayout != null) {
                                            missingId = 2131363366
                                            val searchPlaceholder =
                                                ViewBindings.findChildViewById<ImageView>(from, 2131363366)
                                            if (searchPlaceholder != null) {
                                                missingId = 2131363367
                                                val detailsContainer =
                                                    ViewBindings.findChildViewById<RecyclerView>(from, 2131363367)
                                                if (detailsContainer != null) {
                                                    // All lookups succeeded, so the root (cast to
                                                    // ConstraintLayout) and eight children form the
                                                    // binding, which is also kept in binding2 for later
                                                    // callbacks.
                                                    val bind =
                                                        SearchScreenViews(
                                                            from as ConstraintLayout,
                                                            content,
                                                            emptyResults,
                                                            toolbar,
                                                            horizontalProgress,
                                                            searchEditText,
                                                            textInputLayout,
                                                            searchPlaceholder,
                                                            detailsContainer
                                                        )
                                                    binding2 = bind
                                                    return bind
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        val resourceName = from.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads the lateinit viewModel, so this works only after onAttach has assigned it.
     */
    final override fun createEventHandler(): ValueCallback {
        return viewModel
    }

    final override fun createMainAdapter(): ItemAdapter {
        // Three theme colours are read from the current context; the third has its alpha set to
        // 128 of 255, which is about half opacity.
        return SearchHighlightAdapter(
            this.viewLifecycleOwner, viewHolderFactory,
            UiUtils.getThemeColor(requireContext(), 2130970115),
            UiUtils.getThemeColor(requireContext(), 2130970276),
            ColorUtils.setAlphaComponent(
                UiUtils.getThemeColor(
                    requireContext(),
                    2130970111
                ), 128
            )
        )
    }

    /**
     * Every dependency is assigned here, before any view exists, because createBinding,
     * createEventHandler and onViewCreated all read these fields.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = DependencyProvider.main() as AppComponent
        val component =
            FragmentComponent(FragmentModule(), appComponent, this)
        viewHolderFactory = LockObject(13)
        shareViewModel = component.shareViewModel
        actionsBus = appComponent.actionsBusProvider.get() as EventBus3
        contextMenuHelper = component.contextMenuHelper
        val baseComponent = appComponent
        val licenseManager1 = (baseComponent as AppComponent).licenseManager
        // Dagger's checkNotNull helpers throw a NullPointerException if the component yields null,
        // so a null never reaches these fields.
        Preconditions.checkNotNullFromComponent(licenseManager1)
        licenseManager = licenseManager1
        val syncManager1 = (baseComponent as AppComponent).synchManagerProvider.get() as SynchManager
        Preconditions.checkNotNullFromComponent(syncManager1)
        synchManager = syncManager1
        val entityMenuHandler: EntityMenuHandler = component.entityMenuHandler
        val viewModelFactory: ViewModelProvider.Factory = component.viewModelFactory
        // The view model is scoped to this fragment's ViewModelStore, so it can outlive a view;
        // host is reassigned with the new component's menu handler on every attach.
        val viewModel1: ViewModel = ViewModelProvider(this, viewModelFactory).get(
            MainScreenViewModel::class.java
        )
        val viewModel2 = viewModel1 as MainScreenViewModel
        viewModel2.host = entityMenuHandler
        Preconditions.checkNotNullFromProvides(viewModel2)
        viewModel = viewModel2
        lastState = null
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding2 = null
        gestureDetector = null
    }

    final override fun onStart() {
        super.onStart()
        // Paired with lockOrientation(false) in onStop, so the call is undone each time the
        // fragment stops.
        requireActivity().lockOrientation(true)
    }

    final override fun onStop() {
        super.onStop()
        requireActivity().lockOrientation(false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        touchCallback?.dragEnabled = false
        mainAdapter.active = false
        // createBinding runs before this callback, so binding2 should be set; if it is null, an
        // IllegalArgumentException is thrown.
        val viewsList = binding2 ?: throw IllegalArgumentException("Required value was null.")
        viewsList.searchInputLayout.let { input ->
            val accentColor =
                UiUtils.getThemeColor(input.context, R.attr.colorAccent)
            val hintColor =
                UiUtils.getThemeColor(
                    input.context,
                    2130970276
                )
            // The states are matched in order: a focused field takes the accent colour and an
            // unfocused one the hint colour, and the same list tints both the start icon and the
            // hint.
            val sl = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_focused)
                ),
                intArrayOf(accentColor, hintColor)
            )
            input.setStartIconTintList(sl)
            input.defaultHintTextColor = sl

            // Set the private default stroke color of the layout via reflection
            val strokeColor: Int = hintColor
            // The stroke colour is set by reflection on the runtime class; getDeclaredField only
            // sees fields declared on that exact class, and if the lookup or the set fails, the
            // exception is swallowed and the stroke keeps its existing colour.
            val className = input.javaClass.name
            var field: Field? = null
            try {
                field = Class.forName(className).getDeclaredField("defaultStrokeColor")
                field.isAccessible = true
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchFieldException) {
            }
            if (field != null) {
                try {
                    field.set(input, strokeColor)
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalAccessException) {
                }
            }
        }
        viewsList.detailsContainer.let { recyclerView ->
            recyclerView.addItemDecoration(
                SeparatorItemDecoration(
                    requireContext(),
                    124
                )
            )
            recyclerView.addOnScrollListener(
                KeyboardHidingScrollListener(
                    viewsList
                )
            )
        }
        // The toolbar is updated from two sources: license info, subscribed as an observable, and
        // sync states, subscribed through subscribeSingleOnMain.
        viewsList.title.let { kpmToolbarView ->
            subscribeObservableOnMain(
                licenseManager.licenseInfoSubject,
                ToolbarCallback(kpmToolbarView, this, 0)
            )
            subscribeSingleOnMain(
                SyncStates.observe(synchManager),
                ToolbarCallback(kpmToolbarView, this, 1)
            )
        }
        viewsList.subtitle.let { searchEditText ->
            subscribeObservableOnMain(
                ViewEventObservable(searchEditText, 0).map { (it as CharSequence).toString() },
                SearchFragmentHandler(this, 0)
            )
            subscribeObservableOnMain(
                ViewEventObservable(searchEditText, 1),
                DispatchFunction12(savedInstanceState, 14, this, searchEditText)::invoke
            )
            // Focus is requested only after both streams are subscribed.
            searchEditText.requestFocus()
        }
        gestureDetector = GestureDetector(
            requireActivity(),
            TapGestureListener(viewsList, 0)
        )
        (viewModel.getState() as SearchState?)?.let {
            val itemsState = it.listModel
            progressState?.scrollInfo = itemsState.scrollInfo
            progressState?.isLoading = it.showProgress
            ListAdapterUtils.submitItems(mainAdapter, itemsState.items)
            applyState(it, false)
            lastState = it
        }
        // throttleLatest passes the first state, then at most one state per 100 ms and always the
        // newest, timed on a new-thread scheduler, so fast bursts of states collapse into few
        // renders.
        viewModel.stateProcessor.throttleLatest(
            100L,
            TimeUnit.MILLISECONDS,
            ExecutorSchedulers.newThreadScheduler
        ).let {
            subscribeSingleOnMain(it, SearchFragmentHandler(this, 1))
        }
    }

    /**
     * Example: showProgress false, no items and query "abc" install the touch listener, start the
     * fade, hide the placeholder and show emptyResults; the same state with query "" shows the
     * placeholder and hides emptyResults.
     */
    fun applyState(state: SearchState, isLockedPartially: Boolean) {
        val itemsState = state.listModel
        val isLoading = state.showProgress
        // Runs before the binding check, so the progress and content visibility are updated even
        // after the view is gone.
        setContentVisibilityDelayed(isLoading, isLockedPartially, false)
        val viewsList = binding2 ?: return
        val emptyResults = viewsList.emptyResults
        val searchPlaceholder = viewsList.searchPlaceholder
        val recyclerView = viewsList.detailsContainer
        val showEmptyView = !isLoading && itemsState.items.isEmpty()
        // An empty, non-loading list gets a touch listener; in every other case the listener is
        // cleared, so one from an earlier state does not remain.
        if (showEmptyView) {
            recyclerView.setOnTouchListener(
                DispatchingTouchListener(this, 8)
            )
        } else {
            recyclerView.setOnTouchListener(null)
        }
        // The placeholder and empty view change only for a SearchItemsState; other list models
        // leave them as they are.
        if (itemsState is SearchItemsState) {
            if (showEmptyView) {
                TransitionManager.beginDelayedTransition(
                    viewsList.content,
                    MaterialFade()
                )
            }

            // The highlighter gets the trimmed query, but the emptiness check below uses the
            // untrimmed one, so a query of only spaces counts as non-empty here.
            val searchString = itemsState.query
            (mainAdapter as SearchHighlightAdapter).searchQueryProcessor.onNext(searchString.trim())

            if (searchString.isEmpty()) {
                searchPlaceholder.isVisible = showEmptyView
                emptyResults.isGone = true
                return
            }
            searchPlaceholder.isGone = true
            emptyResults.isVisible = showEmptyView
        }
    }
}
