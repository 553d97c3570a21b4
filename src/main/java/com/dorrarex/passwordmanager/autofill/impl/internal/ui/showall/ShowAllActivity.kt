/*
 * Shows all fill data entries in a bottom sheet and returns the one the user taps as an autofill
 * dataset. onCreate binds the views of the included layout, restores whether the sheet was
 * expanded, resets savedStates and registers with ObserverHandles. Once viewModel is set, onStart
 * posts a Loading state and takes the payload, with pendingBinding taking precedence. It parses
 * RequestInfo from the payload's client-state bundle and builds a Single that either reports a
 * LOCKED result or loads, merges and maps the stored items. That Single runs on the io scheduler
 * and is delivered on the main thread to FillDataObserver. onClick turns a tapped row into a
 * dataset result; onDestroy hands pendingBinding back to viewModel and disposes subscriptions.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.ui.showall

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillDataType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleInternalHelper
import io.reactivex.internal.observers.LambdaObserver
import unnamed.BackgroundSchedulers
import unnamed.LambdaDispatcher6
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.fromBundle
import unnamed.CompositeHolder
import unnamed.ShowAllState
import unnamed.FillDataResource
import unnamed.ListWrapper
import unnamed.FunctionAdapter
import unnamed.FunctionWrapper
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.usecase.showall.ProduceFillDataEntitiesUseCaseInvoke1
import unnamed.LayoutViews
import unnamed.AppInitListener
import unnamed.AutofillProgressHelper
import unnamed.AppComponentProvider
import unnamed.MultiRoleHolder
import unnamed.AccountListItem
import unnamed.AutofillSuggestionsPresenter
import unnamed.BaseFrame
import unnamed.AutofillCallbackHandler
import unnamed.ResultDispatcher
import unnamed.SingleStep
import unnamed.ObserverHandles
import unnamed.datasetResultIntent
import unnamed.ShowAllAction
import unnamed.ShowAllAdapter
import unnamed.FillDataHolder
import unnamed.Section
import unnamed.FillDataEvent
import unnamed.ShowAllSheetCallback
import unnamed.FillDataObserver
import unnamed.ViewModelFactory

@RequiresApi(26)
class ShowAllActivity : AppCompatActivity(), AppInitListener, View.OnClickListener {

    /**
     * Restored in onCreate from the boolean that onSaveInstanceState writes under EXPANDED_KEY.
     */
    var isExpandedFromState = false
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: AutofillSuggestionsPresenter
    lateinit var binding: CompositeHolder
    lateinit var adapter: ShowAllAdapter
    val sheetCallback = ShowAllSheetCallback(this)
    lateinit var appInfoProvider: AppComponentProvider
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Payload type and client-state bundle; when set, both onStart and onDestroy copy it into
     * viewModel.payload, so it overrides whatever the model held.
     */
    var pendingBinding: Pair<AutofillPayload.Type, Bundle>? = null
    var pendingDisposable: LambdaObserver<*>? = null
    var isInitialized = false
    var activeObserver: Disposable? = null
    /**
     * Cleared in onCreate, which puts it back into holding runnables until runAll is called.
     */
    val savedStates = PostponedRunnableArray()
    val host: ShowAllActivity = this
    val releaseCallback = ShowAllAction(this, 1)
    /**
     * Disposed in onDestroy, followed by pendingDisposable if that is set.
     */
    val subscriptions = ShowAllObserver(this)

    override fun dispose() {
        ObserverHandles.dispose(this)
    }

    /**
     * Does nothing for a null view or a null state; for any other state the screen finishes, with
     * RESULT_OK set only when a FillDataHolder row was tapped.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            val model = viewModel
            // Position is the layout position of the tapped child within the list, so the view
            // must be one of its rows; tapping the third row gives 2 and selects list[2] below.
            val position = ((binding.content as LayoutViews).listView as RecyclerView).getChildLayoutPosition(view)
            val state = model.visibilitySubject.value as BaseFrame?
            if (state != null) {
                // Only a ListWrapper state carries rows; any other state, or a missing
                // requestInfo, finishes with no result set.
                if (state is ListWrapper) {
                    val info = model.requestInfo
                    if (info != null) {
                        val list = state.items as List<*>
                        // Section entries yield null, so tapping one sets no result; any other
                        // FillDataEvent subtype throws.
                        val item = when (val entry = list[position] as FillDataEvent) {
                            is Section -> null
                            is FillDataHolder -> entry
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (item != null) {
                            // The dataset is built from the auth form info of the stored request
                            // and the tapped entity, then wrapped by datasetResultIntent.
                            val intent = datasetResultIntent(
                                model.datasetBuilder.buildDataset(info.screenInfo.authFormInfo, item.fillDataEntity, false)
                            )
                            host.setResult(Activity.RESULT_OK, intent)
                        }
                    }
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the casts below require the root to be a CoordinatorLayout
        // and the included layout a LinearLayout.
        val view = layoutInflater.inflate(R.layout.faf_activity_show_all, null, false)
        val includedLayoutId = R.id.includedLayout
        val includedView = ViewBindings.findChildViewById<View>(view, includedLayoutId)
        // The included layout is checked on its own first, since every later lookup searches
        // inside it.
        if (includedView == null) {
            val resourceName = view.resources.getResourceName(includedLayoutId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // id tracks the view last looked up inside the included layout, so the final throw names
        // the first one missing; if the list is absent, the message names faf_show_all_list.
        var id = R.id.faf_coordinator
        if (ViewBindings.findChildViewById<LinearLayout>(includedView, id) != null) {
            id = R.id.faf_ic_search_icon
            if (ViewBindings.findChildViewById<ImageView>(includedView, id) != null) {
                // The same LinearLayout fills both of the first two LayoutViews slots.
                val includedRoot = includedView as LinearLayout
                id = R.id.faf_show_all_close
                val closeButton = ViewBindings.findChildViewById<ImageView>(includedView, id)
                if (closeButton != null) {
                    id = R.id.faf_show_all_draggable
                    if (ViewBindings.findChildViewById<View>(includedView, id) != null) {
                        id = R.id.faf_show_all_empty_description
                        val emptyDescription = ViewBindings.findChildViewById<TextView>(includedView, id)
                        if (emptyDescription != null) {
                            id = R.id.faf_show_all_empty_title
                            val emptyTitle = ViewBindings.findChildViewById<TextView>(includedView, id)
                            if (emptyTitle != null) {
                                id = R.id.faf_show_all_list
                                val list = ViewBindings.findChildViewById<RecyclerView>(includedView, id)
                                if (list != null) {
                                    id = R.id.faf_show_all_progress_bar
                                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(includedView, id)
                                    if (progressBar != null) {
                                        id = R.id.faf_show_all_search
                                        val search = ViewBindings.findChildViewById<EditText>(includedView, id)
                                        if (search != null) {
                                            id = R.id.faf_show_all_search_clear
                                            val searchClear = ViewBindings.findChildViewById<ImageView>(includedView, id)
                                            if (searchClear != null) {
                                                id = R.id.faf_show_all_title
                                                if (ViewBindings.findChildViewById<TextView>(includedView, id) != null) {
                                                    val content = LayoutViews(
                                                        includedRoot, includedRoot, closeButton, emptyDescription,
                                                        emptyTitle, list, progressBar, search, searchClear
                                                    )
                                                    val root = view as CoordinatorLayout
                                                    binding = CompositeHolder(22, root, content)
                                                    setContentView(root)
                                                    // Only read when the key was saved, so a fresh start
                                                    // keeps the false default.
                                                    if (savedInstanceState != null && savedInstanceState.containsKey(EXPANDED_KEY)) {
                                                        isExpandedFromState = savedInstanceState.getBoolean(EXPANDED_KEY, /* default = */ false)
                                                    }
                                                    // Resets started to false, so runnables added from
                                                    // now on wait for runAll, even after re-creation.
                                                    savedStates.clear()
                                                    // Registration happens only after the binding and
                                                    // content view exist.
                                                    ObserverHandles.subscribe(
                                                        this,
                                                        ShowAllInitializer(this),
                                                        ShowAllAction(this, 0),
                                                        { e: Throwable? ->
                                                            // As the disclaimer screen's (DispatchingFunction1
                                                            // kind 4): the app could not start, so the error is
                                                            // printed, the screen closes and the fill failure
                                                            // is shown.
                                                            e?.printStackTrace()
                                                            finish()
                                                            Toast.makeText(this, getString(R.string.faf_fill_failure), Toast.LENGTH_LONG).show()
                                                        }
                                                    )
                                                    return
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
        val resourceName = includedView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copied back only when viewModel has been assigned, since reading an uninitialized
        // lateinit would throw.
        val pending = pendingBinding
        if (pending != null && ::viewModel.isInitialized) {
            viewModel.payload = pending
        }
        subscriptions.dispose()
        pendingDisposable?.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as a single boolean: true only for STATE_EXPANDED, so collapsed, dragging or
        // settling all restore as false.
        outState.putBoolean(EXPANDED_KEY, bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onStart() {
        super.onStart()
        // Nothing loads until viewModel has been assigned.
        if (::viewModel.isInitialized) {
            val model = viewModel
            val pending = pendingBinding
            val messenger = model.autofillUi
            val logger = model.logger
            // Loading is posted before the payload checks, so even the failure paths below emit it
            // first.
            model.visibilitySubject.onNext(ShowAllState.Loading())
            if (pending != null) {
                model.payload = pending
            }
            val payload = model.payload
            // A missing payload or unreadable request info ends the screen: the error is logged,
            // the activity finishes and the fill failure message is shown, with no load started.
            if (payload == null) {
                logger.logError("ShowAllViewModel: Show all payload is null", null)
                finish()
                messenger.showMessage(R.string.faf_fill_failure)
                return
            }
            // The second half of the payload is the client-state bundle; it is parsed here and,
            // when locked, also passed on to build the auth IntentSender.
            val clientState = payload.second
            val info: RequestInfo? = fromBundle(clientState)
            if (info == null) {
                logger.logError("ShowAllViewModel: Show all request info is null", null)
                finish()
                messenger.showMessage(R.string.faf_fill_failure)
                return
            }
            // Kept on the model for onClick, which needs its auth form info to build the dataset.
            model.requestInfo = info
            val source = model.produceFillDataEntitiesUseCase
            // The use case exposes its parts as second and third; the third decides between the
            // locked and loading paths.
            val lockState = source.third as AutofillProgressHelper
            val task: Single<FillDataResource>
            // When locked no items are read: the result carries no entities, an IntentSender for
            // SHOW_ALL authentication built from the client state, and the LOCKED type.
            if (lockState.isLocked()) {
                task = Single.just(
                    FillDataResource(
                        null,
                        lockState.getAuthIntentSender(AutofillPayload.Type.SHOW_ALL, clientState),
                        FillDataType.LOCKED
                    )
                )
            } else {
                val repository = source.second as MultiRoleHolder
                val packageName = info.clientPackageName
                val sources = arrayOf(repository.loadPrimaryItems(), repository.loadSecondaryItems())
                val bufferSize = Flowable.bufferSize()
                // concatMap subscribes to the primary load and only then to the secondary one, so
                // order is kept: primary [a, b] and secondary [c] give the stream a, b, c and the
                // list [a, b, c].
                val concatenated = Flowable.fromArray(*sources).concatMap(SingleInternalHelper.toFlowable<List<AccountListItem>>(), bufferSize)
                // Each load gives a list: the lists are flattened into one stream of items.
                val merged = concatenated.flatMapIterable({ items -> items }, bufferSize)
                val single = merged.toList()
                // Two further SingleStep stages, each built from a repository callback, then a map
                // that also receives the client package name.
                val firstStep = SingleStep(single, FunctionAdapter(AutofillCallbackHandler(repository, 1), 14), 0)
                val secondStep = SingleStep(firstStep, FunctionAdapter(AutofillCallbackHandler(repository, 2), 15), 2)
                val byPackage = secondStep.map(FunctionAdapter(LambdaDispatcher6(3, repository, packageName), 27))
                // The list is turned into entities by ProduceFillDataEntitiesUseCaseInvoke1, and
                // the last stage yields the FillDataResource type that both branches share.
                val mapped = byPackage.map(FunctionWrapper(ProduceFillDataEntitiesUseCaseInvoke1, 5))
                task = SingleStep(mapped, FunctionWrapper(ResultDispatcher(source, 7), 6), 0) as Single<FillDataResource>
            }
            // Loading runs on the io scheduler; FillDataObserver receives the result or error on
            // the main thread.
            task.subscribeOn(BackgroundSchedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FillDataObserver(model))
        }
    }

    override fun getReleaseAction(): Function0<*> = releaseCallback

    override fun setObserver(observer: LambdaObserver<*>?) {
        activeObserver = observer
    }

    override fun getObserver(): Disposable? = activeObserver

    /**
     * Holds runnables until [runAll] is called; after that, added runnables run at once until [clear].
     */
    class PostponedRunnableArray : ArrayList<Runnable>() {
        private var started = false

        /**
         * Empties the list and returns to collecting mode, so add stores runnables again.
         */
        override fun clear() {
            super.clear()
            started = false
        }

        /**
         * Runs the stored runnables in insertion order but keeps them in the list; from then on
         * add runs new ones at once. With r1 and r2 stored, runAll runs r1 then r2, and a later
         * add(r3) runs r3 without storing it.
         */
        fun runAll() {
            for (runnable in this) {
                runnable.run()
            }
            started = true
        }

        /**
         * Reports true in both modes; after runAll the runnable is run instead of stored, so the
         * size does not grow.
         */
        override fun add(element: Runnable): Boolean = if (started) {
            element.run()
            true
        } else {
            super.add(element)
        }
    }

    companion object {
        /**
         * Bundle key for the expanded flag, written in onSaveInstanceState and read in onCreate.
         */
        private const val EXPANDED_KEY = "EXPANDED_KEY"

        /**
         * Hides the progress bar, search field and list and shows the two text views.
         */
        @JvmStatic
        fun showEmptyState(activity: ShowAllActivity) {
            ((activity.binding.content as LayoutViews).progressView as ProgressBar).visibility = View.GONE
            ((activity.binding.content as LayoutViews).primaryText as TextView).visibility = View.VISIBLE
            ((activity.binding.content as LayoutViews).secondaryText as TextView).visibility = View.VISIBLE
            ((activity.binding.content as LayoutViews).inputView as EditText).visibility = View.GONE
            ((activity.binding.content as LayoutViews).listView as RecyclerView).visibility = View.GONE
        }
    }
}
