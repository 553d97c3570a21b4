package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.os.Bundle
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

class AutofillSuggestionsPresenter(
    val context: Context,
    val produceFillDataEntitiesUseCase: SwitchingAdapter,
    val recentRepo: RecentFillItemStorage,
    val appInfoProvider: AppComponentProvider,
    val datasetBuilder: AutofillDatasetBuilder,
    val autofillUi: AutofillUi,
    val logger: AutofillLogger,
) : DisposableViewModel() {
    var hasPendingRequest = false
    internal var requestInfo: RequestInfo? = null
    /** The show-all request the activity was started with (AutofillUi.parse of its intent): type and client state. */
    var payload: Pair<AutofillPayload.Type, Bundle>? = null
    /**
     * Starts with an empty list so a new subscriber gets a value at once, before any search
     * finishes.
     */
    val suggestionsProcessor =
        BehaviorProcessor.createDefault<List<AccountListItem>>(emptyList())

    val visibilitySubject = StateSubject.of<BaseFrame>(ShowAllState.Loading())

    /**
     * Both labels are read once at construction, so a later locale change does not update them.
     */
    val showAllSuitableLabel: String = context.resources.getString(R.string.faf_show_all_suitable)
    val showAllAllLabel: String = context.resources.getString(R.string.faf_show_all_all)

    /**
     * Typed queries are debounced for 300 ms and repeats dropped; each query is turned into the
     * filtered, sectioned rows (TextSearchFunction kind 0), which reach the screen through
     * visibilitySubject as a ListWrapper (TextSearchFunction's other kind).
     */
    val searchSubject = PublishProcessor.create<String>().apply {
        val disposable = debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged()
            .switchMap<List<*>> { query -> TextSearchFunction(this@AutofillSuggestionsPresenter, 0)(query) as Flowable<List<*>> }
            .observeOn(AndroidSchedulers.mainThread(), false, Flowable.bufferSize())
            .subscribe { items -> visibilitySubject.onNext(ListWrapper(items as List<*>)) }
        // Registered so the search stream is disposed together with this view model.
        addDisposable(disposable)
    }

    // Uses the requesting app's label when it can be resolved, the generic label otherwise
    fun showAllRecentLabel(): String {
        requestInfo?.clientPackageName?.let { packageName ->
            appInfoProvider.getAppLabel(packageName)?.let { appLabel ->
                return context.resources.getString(R.string.faf_show_all_recent_app, appLabel)
            }
        }
        return context.resources.getString(R.string.faf_show_all_recent)
    }
}
