/*
 * Acts as a no-argument function bound to one disclaimer activity. It returns Unit for kind 0, the
 * result of showing the toast for kind 1, and the application context for any other kind.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.disclaimer.DisclaimerActivity

// kind 0 sets up the screen, 1 reports a fill failure, anything else supplies the application context.
class DisclaimerActions(val activity: DisclaimerActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activityComponent = AutofillPresenterHolder.get(Unit).appComponent
                // The factory has to be stored on the activity here, because the ViewModelProvider
                // call below reads it from there.
                activity.viewModelFactory = activityComponent.createViewModelFactory()
                activity.presenter = DisclaimerPresenter(
                    activityComponent.module.getContext(),
                    activityComponent.createDatasetTracker(),
                    activityComponent.createShowAllBinding(),
                    activityComponent.dependencyProvider.get() as AutofillLogger
                )
                // The provider returns the DisclaimerPresenter scoped to this activity, created
                // through the factory assigned above.
                activity.presenter = ViewModelProvider(activity, activity.viewModelFactory)[DisclaimerPresenter::class.java]
                val binding = activity.binding
                // Skip and proceed use the same listener class on this activity, told apart by
                // kinds 0 and 1. The binding must already be initialized when kind 0 runs.
                binding.skipButton.setOnClickListener(DisclaimerClickListener(activity, 0))
                activity.binding.proceedButton.setOnClickListener(DisclaimerClickListener(activity, 1))
                return Unit
            }
            1 -> {
                // The toast uses the application context, which stays valid after the activity
                // finishes, so the message still appears once the screen closes.
                activity.finish()
                return Toast.makeText(
                    activity.applicationContext,
                    activity.applicationContext.getString(R.string.faf_fill_failure),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                return activity.applicationContext
            }
        }
    }
}
