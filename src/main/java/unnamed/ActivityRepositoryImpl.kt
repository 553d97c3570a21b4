package unnamed

import android.app.Activity
import android.content.Context
import com.dorrarex.iap.data.activity.FailOnDestroyObservable
import com.dorrarex.iap.data.activity.FinishInvisibleActivityOnError
import com.dorrarex.iap.data.activity.FinishInvisibleActivityOnNext
import com.dorrarex.iap.data.activity.StartInvisibleActivityIgnoreActivity
import com.dorrarex.iap.data.activity.StartInvisibleActivityIgnoreError
import com.dorrarex.iap.data.activity.StartInvisibleActivityIgnoreState
import com.dorrarex.iap.data.activity.WaitOnActivityResultIgnoreError
import com.dorrarex.iap.data.activity.WaitOnActivityResultIgnoreResult
import com.dorrarex.iap.data.activity.WaitOnActivityResultIgnoreState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * The invisible purchase activity the billing flows run on (SwitchingProvider3 kind 0 builds it
 * over the app context and the thread pools) and its activity results: InvisibleActivity reports
 * itself on resume, each result it gets and its destruction, while its generation is the current
 * one, to ActivityEventBus.
 */
class ActivityRepositoryImpl(
    @JvmField val context: Context,
    @JvmField val threadPools: ThreadPools,
) : ActivityRepository {
    /**
     * Flows on the invisible activity: only the first one starts it (RetryFunction2 kind 0), the
     * last one to end finishes it.
     */
    @JvmField
    val pendingCount = AtomicInteger(0)

    /** The results posted from now on; a release of the bus ends nothing already subscribed. */
    fun activityResults(): Observable<ActivityResultParams> =
        ActivityEventBus.resultSubject.ofType(ActivityResultParams::class.java)
            .doOnSubscribe { WaitOnActivityResultIgnoreState(it) }
            .doOnNext { WaitOnActivityResultIgnoreResult(it) }
            .doOnError { WaitOnActivityResultIgnoreError(it) }

    /**
     * The activity a purchase flow is launched on: the invisible activity is started on the main
     * thread (from [activity] when given, otherwise from the app context as a new task), then the
     * instance that reached onResume is given.
     */
    fun showActivity(activity: Activity?): Single<Activity> =
        Completable.fromAction(RetryFunction2(0, this, activity))
            .subscribeOn(threadPools.main())
            .andThen(Single.defer { ActivityEventBus.startSubject.ofType(Activity::class.java).firstOrError() })
            .doOnSubscribe { StartInvisibleActivityIgnoreState(it) }
            .doOnSuccess { StartInvisibleActivityIgnoreActivity(it) }
            .doOnError { StartInvisibleActivityIgnoreError(it) }

    /**
     * Runs [flow] on the invisible activity: it fails when the activity is destroyed first, and
     * once it ends the activity is finished and the bus released unless another flow still runs.
     */
    fun <T : Any> runOnActivity(activity: Activity?, flow: (Activity) -> Single<T>): Single<T> =
        showActivity(activity).flatMap { shown ->
            val destroyed = ActivityEventBus.destroySubject.flatMap { FailOnDestroyObservable(Unit) }.firstOrError()
            @Suppress("UNCHECKED_CAST")
            flow(shown).ambWith(destroyed.map { it as T })
                .doOnEvent { _, _ -> pendingCount.decrementAndGet() }
                .doOnSuccess { FinishInvisibleActivityOnNext(this)(shown) }
                .doOnError { FinishInvisibleActivityOnError(this)(it) }
        }
}
