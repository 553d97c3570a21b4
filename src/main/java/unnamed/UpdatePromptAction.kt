package unnamed

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.autofill.impl.R
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.update.UpdatePromptActivity

/**
 * mode 0 injects dependencies and wires the buttons. mode 1 finishes the activity with a failure
 * toast. Any other mode returns the application context.
 */
class UpdatePromptAction(private val activity: UpdatePromptActivity, private val mode: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (mode) {
      0 -> {
        return run {
          val unit: Unit = Unit

          val component: AutofillSubcomponent = (AutofillPresenterHolder.holder.get(unit) as KpmAutofillServiceInjector).firstProvider

          // viewModelFactory must be set before the ViewModelProvider below reads it.
          activity.viewModelFactory = component.viewModelFactory()
          val parent = component.parentComponent
          val context: Context = parent.context()
          val updateSource: UpdateSource = component.updateSource()
          val firstHelper: FirstHelper = parent.firstHelper()
          val branchProvider: BranchProvider = component.getBranchProvider()
          val taggedHolder = TaggedHolder(branchProvider)
          val adapter = SwitchingAdapter(updateSource, firstHelper, taggedHolder)
          val resources: ResourceProvider = component.resourceProvider()
          // This instance is replaced a few lines below by the one the ViewModelProvider returns.
          activity.viewModel = AutofillUpdatePromptViewModel(context, adapter, resources, component.loggerProvider.get() as AutofillLogger
          )

          val analytics = parent.appComponent.analyticsProvider.get() as UtilityHolder2
          AppUtils.access(analytics)
          activity.analytics = analytics
          // The provider returns the AutofillUpdatePromptViewModel already retained for this
          // activity if there is one. Otherwise it creates one through viewModelFactory.
          val viewModelProvider: ViewModelProvider =
            ViewModelProvider(activity, activity.viewModelFactory)
          activity.viewModel = viewModelProvider.get(
            AutofillUpdatePromptViewModel::class.java
          )
          (activity.binding.primaryButton as MaterialButton)
            .setOnClickListener(UpdatePromptClickListener(activity, 0))

          (activity.binding.secondaryButton as MaterialButton)
            .setOnClickListener(UpdatePromptClickListener(activity, 1))
          unit
        }
      }

      1 -> {
        return run {
          // finish() only schedules closing, so the toast still shows. Using appContext lets the
          // toast outlive the activity.
          activity.finish()
          val context: Context = activity.appContext
          val message = context.getString(R.string.faf_save_failure)
          Toast.makeText(
            context,
            message,
            Toast.LENGTH_LONG
          ).show()
        }
      }

      else -> {
        return activity.applicationContext
      }
    }
  }
}
