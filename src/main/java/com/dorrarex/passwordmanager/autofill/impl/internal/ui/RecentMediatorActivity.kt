/*
 * Finishes an autofill selection step: onCreate registers the activity with ObserverHandles along
 * with three callbacks, and the companion's handleResult does the actual work. handleResult takes
 * a logger and recent-item storage from the app component and reads the Dataset extra, cancelling
 * if there is none. Otherwise it records the item id as recent for the package of the autofilled
 * activity, when both an id bundle and an assist structure are present. It then returns the
 * dataset with RESULT_OK and finishes. The AppInitListener members hand out a fixed release
 * callback and keep the observer that setObserver stores.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.ui

import android.app.Activity
import android.app.assist.AssistStructure
import android.os.Build
import android.os.Bundle
import android.service.autofill.Dataset
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import unnamed.AppComponent
import unnamed.AutofillLogger
import unnamed.FillIdBundles
import unnamed.DependencyProvider
import unnamed.EntityIdPair
import unnamed.AppInitListener
import unnamed.ObserverHandles
import unnamed.RecentFillItemStorage
import unnamed.RecentMediatorAction
import unnamed.datasetResultIntent
import unnamed.ResultDispatcher

/**
 * A mediator activity that immediately returns the selected item to the client app.
 */
class RecentMediatorActivity : AppCompatActivity(), AppInitListener {
    /**
     * Assigned only in handleResult from the autofill component; reading this or recentRepo before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var logger: AutofillLogger
    lateinit var recentRepo: RecentFillItemStorage
    var activeObserver: Disposable? = null
    /**
     * Created once with the activity, so getReleaseAction returns the same object on every call.
     */
    val releaseCallback = RecentMediatorAction(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ObserverHandles.subscribe(
            this,
            RecentMediatorAction(this, 0),
            RecentMediatorAction(this, 1),
            ResultDispatcher(this, 12)
        )
    }

    override fun dispose() {
        ObserverHandles.dispose(this)
    }

    override fun getReleaseAction(): Function0<*> = releaseCallback

    override fun setObserver(observer: LambdaObserver<*>?) {
        activeObserver = observer
    }

    override fun getObserver(): Disposable? = activeObserver

    companion object {

        private const val EXTRA_DATASET = "EXTRA_DATASET"
        private const val EXTRA_ID_KEY = "EXTRA_ID_KEY"
        /**
         * The same key string the platform's AutofillManager uses for the assist structure it puts
         * into an authentication intent.
         */
        private const val EXTRA_ASSIST_STRUCTURE = "android.view.autofill.extra.ASSIST_STRUCTURE"

        /**
         * Records the chosen item as recent for the client package and returns the dataset.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun handleResult(activity: RecentMediatorActivity) {
            val component = (DependencyProvider.main() as AppComponent).autofillComponent
            activity.logger = component.dependencyProvider.get() as AutofillLogger
            activity.recentRepo = component.sessionProvider.get() as RecentFillItemStorage
            val intent = activity.intent
            val sdkInt = Build.VERSION.SDK_INT
            // From API 33 the class-typed getParcelableExtra is used; older versions need the
            // deprecated untyped overload, which the @Suppress covers.
            val dataset = if (sdkInt >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(EXTRA_DATASET, Dataset::class.java)
            else
                intent.getParcelableExtra<Dataset>(EXTRA_DATASET)
            // Without a dataset there is nothing to return: the client gets RESULT_CANCELED and no
            // recent item is stored.
            if (dataset == null) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                return
            }

            // The id is optional; if the bundle is missing or readEntityId yields null, recording
            // is skipped but the dataset is still returned.
            val id: EntityIdPair? = activity.intent.getBundleExtra(EXTRA_ID_KEY)?.let { FillIdBundles.readEntityId(it) }
            if (id != null) {
                val structureIntent = activity.intent
                val structure = if (sdkInt >= Build.VERSION_CODES.TIRAMISU)
                    structureIntent.getParcelableExtra(EXTRA_ASSIST_STRUCTURE, AssistStructure::class.java)
                else
                    structureIntent.getParcelableExtra<AssistStructure>(EXTRA_ASSIST_STRUCTURE)
                if (structure != null) {
                    val packageName: String? = structure.activityComponent.packageName
                    if (packageName != null) {
                        activity.recentRepo.recordRecentItem(packageName, id)
                    }
                }
            }

            activity.setResult(Activity.RESULT_OK, datasetResultIntent(dataset))
            activity.finish()
        }
    }
}
