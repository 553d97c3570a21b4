/*
 * Gives many unrelated callbacks one Function1 object, which branches on an integer kind and casts
 * target and argument to the types that branch expects. Most branches return Unit. Kind 3 returns
 * a String and kind 4 returns a RevocationChecker. A kind paired with the wrong target or argument
 * type fails with ClassCastException. The largest branch, kind 19, drives the sale screen from
 * purchase states: the loginRequested and wasRestored flags that it sets decide what a later
 * StateLicenseReceived does.
 */
package unnamed

import android.app.Activity
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.textfield.TextInputLayout
import com.dorrarex.passwordmanager.autofill.impl.internal.ui.RecentMediatorActivity
import com.dorrarex.passwordmanager.billing.data.SubscriptionType
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.gui.ConnectCloudActivity
import com.dorrarex.passwordmanager.gui.controls.PasskeyEditControl
import com.dorrarex.passwordmanager.gui.controls.bottomsheet.PassGenBottomSheet
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor.State
import com.dorrarex.passwordmanager.mainscreen.SelectFileCategorySheet
import com.dorrarex.passwordmanager.mainscreen.SelectItemSectionSheet
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import com.dorrarex.uikit2.widget.button.UikitExtendedButton

import java.nio.charset.Charset
import java.util.Collections


// Shared callback: [kind] selects which handler receives [target] and the invocation argument.
class ResultDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every cast sits inside its own branch, so a mismatch shows up only when that kind is
     * invoked.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit.also {
            val dispatcher = target as PassGenBottomSheet
            // The argument carries both the generated password and its level. The field, the text
            // view and the strength display all receive the same value.
            val passwordWithLevel = value as PasswordWithLevel
            val password = passwordWithLevel.password
            dispatcher.password = password
            dispatcher.passwordTextView.setText(password, true)
            dispatcher.updateStrength(passwordWithLevel.level)
        }

        1 -> Unit.also {
            // The boolean argument directly enables or disables the button held in the binding's
            // second slot.
            val storageScreen = target as ScreenBinding
            (storageScreen.second as UikitExtendedButton).isEnabled = value as Boolean
        }

        2 -> Unit.also {
            val control = target as PasskeyEditControl
            // True clears the field error. False sets it to a string resource, so the message
            // follows the device locale.
            if (value as Boolean) {
                (control.binding.sixth as TextInputLayout).error = null
            } else {
                val string = control.resources.getString(2132018686)
                (control.binding.sixth as TextInputLayout).error = string
            }
        }

        // Decodes the byte array with the charset given as target. This is the only branch that
        // returns a String.
        3 -> String(value as ByteArray, target as Charset)
        4 -> {
            // The target is cast to two interfaces, so it must implement both WrappersComponent
            // and UcpDirectoryProvider. The checker gets the absolute path of "revocation_checker"
            // under the data directory.
            val directoryProvider = target as WrappersComponent
            RevocationChecker(
                (directoryProvider as UcpDirectoryProvider).dataDir.resolve(
                    "revocation_checker"
                ).absolutePath
            )
        }

        7 -> Unit.also {
            // The logger is read from the adapter's first slot. The exception appears in the
            // message and is also passed on for its stack trace.
            val useCase = target as SwitchingAdapter
            val e = value as Throwable
            (useCase.first as AutofillLogger)
                .error("ProduceFillDataEntitiesUseCase: Error while building fill data: $e", e)
        }

        8 -> Unit.also {
            val useCase = target as AutofillUseCase
            val e = value as Throwable
            (useCase.sendMessageReq as AutofillLogger)
                .error("ProduceUnsafeDatasetUseCase: Error while building unsafe dataset: $e", e)
        }

        // This failure path logs with an empty message, whether or not the throwable is null.
        12 -> Unit.also {
            val activity = target as RecentMediatorActivity
            val e = value as Throwable?
            activity.logger.error("", e)
            // The result is set before finish so that the calling activity receives
            // RESULT_CANCELED.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        19 -> Unit.also {
            val dialog = target as SaleScreenFragmentDialog
            val state = value as State
            // If the sale screen view is not present, the whole state change is skipped, including
            // analytics and flag updates.
            val view = dialog.saleScreenView ?: return@also
            // The view is updated with the new state first. Listeners and analytics for that state
            // are handled afterwards.
            view.setState(state)
            when (state) {
                State.StateBillingUnavailable,
                State.StateBillingNexway,
                State.StateBillingGoogleRenewNexway,
                State.StateBillingKaspersky,
                    -> {
                    // Of the four billing states, only the Google-renew-Nexway state rewrites the
                    // links in the notice text.
                    if (state == State.StateBillingGoogleRenewNexway) {
                        val noticeView = view.billingNexwayNotice
                        val notice = noticeView.text
                        // LinkMovementMethod is needed so that clickable spans in the TextView
                        // react to taps.
                        noticeView.movementMethod = LinkMovementMethod.getInstance()
                        noticeView.linksClickable = true
                        val builder = SpannableString.valueOf(notice)
                        val spans = builder.getSpans(
                            0,
                            builder.length,
                            URLSpan::class.java
                        )
                        // Each URLSpan is swapped for a LinkSpan over the same start, end and
                        // flags. Its position among the notice's links is passed as the index.
                        for ((index, span) in spans.withIndex()) {
                            val start = builder.getSpanStart(span)
                            val end = builder.getSpanEnd(span)
                            val flags = builder.getSpanFlags(span)
                            val linkSpan = LinkSpan(span as URLSpan, index, dialog, 2)
                            // Removing the old span first leaves exactly one span on each link
                            // range.
                            builder.removeSpan(span)
                            builder.setSpan(linkSpan, start, end, flags)
                        }
                        noticeView.text = builder
                    }
                    // All four billing states get the same buy-button listener. It is built with
                    // the current state and the view.
                    view.setBuyButtonClickListener(
                        MultiActionClickListener(dialog, 4, state, view)
                    )
                }

                State.StateNoHuaweiPrice,
                State.StateNoGooglePrice,
                State.StateNoInternet,
                    -> {
                    // The price-missing and no-internet states share a single try-again action.
                    val listener = SaleScreenClickListener(dialog, 7)
                    view.setTryAgainButtonClickListener(listener)
                }

                State.StateReportPurchaseFailed -> {
                    Analytics.logEvents(FirebaseAppEvents.salescreen_error)
                    val c0 = SaleScreenClickListener(dialog, 0)
                    view.setOnPrimaryButtonClickListener(c0)
                    val c1 = SaleScreenClickListener(dialog, 1)
                    view.setOnSecondaryButtonClickListener(c1)
                }

                // The congratulations buttons appear only if a purchase success was reported or no
                // login was requested. For example, after StateNotLoggedIn sets loginRequested and
                // no StateReportPurchaseSuccess follows, this branch dismisses the dialog.
                State.StateLicenseReceived -> {
                    if (dialog.wasRestored || !dialog.loginRequested) {
                        Analytics.logEvents(FirebaseAppEvents.salescreen_congratulations)
                        view.setOnPrimaryButtonClickListener(SaleScreenClickListener(dialog, 3))
                        view.setOnSecondaryButtonClickListener(SaleScreenClickListener(dialog, 4))
                    } else {
                        dialog.dismiss()
                    }
                }

                State.StateShowPrice -> {
                    // The second argument is true only when the resolved services provider is
                    // HUAWEI.
                    view.setPrices(
                        Collections.unmodifiableList(dialog.mPurchaseInteractor.prices as List<SkuData>),
                        (dialog.mServicesProviderInteractor as ServicesProviderResolver)
                            .resolveServicesProvider() == ServicesProvider.HUAWEI
                    )
                    // One show event is logged for each price item that has skuInfo, by
                    // subscription type. Types other than year and month log nothing.
                    Collections
                        .unmodifiableList(dialog.mPurchaseInteractor.prices as List<SkuData>)
                        .forEach { item: SkuData ->
                            if (item.skuInfo != null) {
                                when (item.subscriptionType) {
                                    SubscriptionType.YEAR_SUBSCRIPTION -> Analytics.logEvents(FirebaseAppEvents.salescreen_show_year_purchased)
                                    SubscriptionType.MONTH_SUBSCRIPTION -> Analytics.logEvents(FirebaseAppEvents.salescreen_show_month_purchased)
                                    else -> {}
                                }
                            }
                        }
                }

                State.StateGetLicenseTimeoutHuawei,
                State.StateGetLicenseTimeoutGoogle,
                    -> {
                    // The setting is written before the retry listener is attached.
                    AppSettings2.setBoolean(56, false)
                    view.setOnPrimaryButtonClickListener(SaleScreenClickListener(dialog, 2))
                }

                State.StateShowRestartDialog -> {
                    // Both the restart branch and the login branch need the dialog to be attached
                    // to an activity; if it is not, they do nothing.
                    val activity = dialog.activity
                    if (activity != null) {
                        val restartController = (DependencyProvider.main() as AppComponent)
                            .restartControllerProvider.get() as RestartController
                        restartController.restart(activity)
                    }
                }

                State.StateNotLoggedIn -> {
                    val activity = dialog.activity
                    if (activity != null) {
                        // This flag is set before ConnectCloudActivity starts. A later
                        // StateLicenseReceived then dismisses the dialog unless wasRestored is
                        // true.
                        dialog.loginRequested = true
                        dialog.startActivity(ConnectCloudActivity.createIntent(activity.baseContext))
                    }
                }

                State.StateReportPurchaseSuccess -> {
                    // Setting this makes a later StateLicenseReceived show the congratulations
                    // buttons, even after a login request.
                    dialog.wasRestored = true
                }

                else -> {}
            }
        }

        20 -> Unit.also {
            // Same logging pattern as kind 8. Only the message prefix differs.
            val useCase = target as AutofillUseCase
            val e = value as Throwable
            (useCase.sendMessageReq as AutofillLogger)
                .error("SaveFillDataUseCase: Error while flat mapping: $e", e)
        }

        26 -> Unit.also {
            val secretCodeStore = target as SecretCodeStore
            // The argument string is wrapped in a confirm event and passed to the store.
            secretCodeStore
                .accept(ConfirmClickedEvent(value as String))
        }

        28 -> Unit.also {
            val dialog2 = target as SelectFileCategorySheet
            // The category is published under a key equal to the request key. The sheet then
            // closes itself.
            dialog2.setFragmentResult(
                "SelectFileCategorySheet",
                bundleOf(
                    "SelectFileCategorySheet" to value as FileCategory
                )
            )
            dialog2.dismiss()
        }

        else -> Unit.also {
            // Kinds that have no branch of their own come here, including 5, 6 and 29. The target
            // must then be a SelectItemSectionSheet, and the result is published under
            // "SelectItemTypeSheet" rather than the class name.
            val dialog3 = target as SelectItemSectionSheet
            dialog3.setFragmentResult(
                "SelectItemTypeSheet",
                bundleOf(
                    "SelectItemTypeSheet" to value as ItemSection
                )
            )
            dialog3.dismiss()
        }
    }
}
