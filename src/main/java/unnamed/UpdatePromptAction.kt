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

          // The autofill component the injector was built over.
          val component = AutofillPresenterHolder.get(unit).appComponent

          // viewModelFactory must be set before the ViewModelProvider below reads it.
          activity.factory = component.createViewModelFactory()
          val context: Context = component.module.getContext()
          // The update use case (SwitchingAdapter kind 14) is the component's updateFillDataUseCase.
          val adapter = component.updateFillDataUseCase.get() as SwitchingAdapter
          val resources: AutofillUi = component.createShowAllBinding()
          // This instance is replaced a few lines below by the one the ViewModelProvider returns.
          activity.viewModel = AutofillUpdatePromptViewModel(context, adapter, resources, component.dependencyProvider.get() as AutofillLogger
          )

          // The decompiled code also fetched an analytics holder here, an empty class with no
          // provider anywhere: left out.
          // The provider returns the AutofillUpdatePromptViewModel already retained for this
          // activity if there is one. Otherwise it creates one through viewModelFactory.
          val viewModelProvider: ViewModelProvider =
            ViewModelProvider(activity, activity.factory)
          activity.viewModel = viewModelProvider.get(
            AutofillUpdatePromptViewModel::class.java
          )
          (activity.binding.tertiary as MaterialButton)
            .setOnClickListener(UpdatePromptClickListener(activity, 0))

          (activity.binding.secondary as MaterialButton)
            .setOnClickListener(UpdatePromptClickListener(activity, 1))
          unit
        }
      }

      1 -> {
        return run {
          // finish() only schedules closing, so the toast still shows. Using appContext lets the
          // toast outlive the activity.
          activity.finish()
          val context: Context = activity.applicationContext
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
