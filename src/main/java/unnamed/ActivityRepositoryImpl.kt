package unnamed

import android.app.Activity
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger

/**
 * The invisible purchase activity the billing flows run on (SwitchingProvider3 kind 0 builds it
 * over the app context and the thread pools) and its activity results: InvisibleActivity posts
 * itself on resume and each result it gets, while its generation is the current one, to
 * ResettableSubjects.
 */
class ActivityRepositoryImpl(
    @JvmField val context: Context,
    @JvmField val threadPools: ThreadPools,
) : ActivityRepository {
    /** Start requests of the invisible activity: only the first one starts it (RetryFunction2 kind 0). */
    @JvmField
    val launches = AtomicInteger(0)

    /** The results posted from now on; a reset of the subjects ends nothing already subscribed. */
    fun activityResults(): Observable<ActivityResultParams> =
        ResettableSubjects.resultSubject.ofType(ActivityResultParams::class.java)

    /**
     * The activity a purchase flow is launched on: the invisible activity is started on the main
     * thread (from [activity] when given, otherwise from the app context as a new task), then the
     * instance that reached onResume is given.
     */
    fun showActivity(activity: Activity?): Single<Activity> =
        Completable.fromAction(RetryFunction2(0, this, activity))
            .subscribeOn(threadPools.main())
            .andThen(Single.defer { ResettableSubjects.stateSubject.ofType(Activity::class.java).firstOrError() })
}
