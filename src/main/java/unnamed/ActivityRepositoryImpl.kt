package unnamed

import io.reactivex.Observable

/**
 * Activity results of the invisible purchase activity: InvisibleActivity posts each result it
 * gets, while its generation is the current one, to ResettableSubjects.resultSubject.
 */
class ActivityRepositoryImpl : ActivityRepository {
    /** The results posted from now on; a reset of the subjects ends nothing already subscribed. */
    fun activityResults(): Observable<ActivityResultParams> =
        ResettableSubjects.resultSubject.ofType(ActivityResultParams::class.java)
}
