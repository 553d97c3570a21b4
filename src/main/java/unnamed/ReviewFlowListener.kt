package unnamed

import android.app.Activity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Kind 9: takes the answer to the store's review request. With a review to show, it starts the
 * review flow over the activity and calls onCompleted when that ends; otherwise it passes the
 * error and its store error code (-1 when there is none) to onFailed, and the review is offered
 * no more.
 */
class ReviewFlowListener(
    private val manager: ReviewManager,
    private val activity: Activity,
    private val onFailed: (Throwable, Int) -> Unit,
    private val onCompleted: () -> Unit,
    private val kind: Int
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            AppAnalytics.logEvent(FirebaseAppEvents.inapp_rateus_call)
            manager.launchReviewFlow(activity, task.result).addOnCompleteListener { onCompleted() }
        } else {
            val error = task.exception ?: IllegalStateException("The review request failed")
            ReviewAvailability.enabled = false
            onFailed(error, (error as? ReviewException)?.errorCode ?: -1)
        }
    }
}
