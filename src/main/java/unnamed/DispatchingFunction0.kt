/*
 * Runs one of several deferred actions chosen by an integer kind, using a target object and an
 * argument captured at construction. Most kinds build an MVIKotlin Store, either by calling the
 * storeFactory of a sign-in, activation or agreement component with its Args, or by calling a
 * target that is itself a factory function. Other kinds build an invalid-package message for an
 * APK download worker, inflate and bind a row layout into a view holder's details container, or
 * hand the successful results of a partly failed import to a UI helper. Each call stands alone,
 * and no state carries over between invocations.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.work.ListenableWorker
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentUiHelper
import com.dorrarex.platform.components.appupdate.impl.presentation.work.DownloadApkWorker
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent

/**
 * Each instance fixes its kind, target and argument, and invoke casts them to the types that kind
 * expects, so a mismatched pair fails with ClassCastException when invoked, not when constructed.
 */
class DispatchingFunction0(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    /**
     * Returns the created store, the message text, the new binding, or whatever the helper call
     * returns, depending on kind; kinds without a branch fall through to Unit.
     */
    override fun invoke(): Any? {
        // id reported when the item card layout misses a required view
        var missingId = 2131362361
        return when (kind) {
            0 -> (target as DefaultAccountBasedActivationComponent).storeFactory.invoke((argument as AccountBasedActivationComponent.Args))
            1 -> (target as DefaultAgreementComponent).storeFactory.invoke((argument as AgreementStore.Args))
            // Here the target is the factory function itself rather than a component exposing one;
            // because of type erasure the cast checks only that it is a Function1.
            2 -> (target as Function1<AutoActivationComponent.Args, Store<*, *, *>>).invoke(argument as AutoActivationComponent.Args)
            3 -> (target as DefaultAutoLoginComponent).storeFactory.invoke((argument as AutoLoginComponent.Args))
            4 -> (target as DefaultCaptchaComponent).storeFactory.invoke((argument as CaptchaComponent.Args))
            8 -> (target as DefaultMykChooseRegionComponent).storeFactory.invoke((argument as MykChooseRegionComponent.Args))
            9 -> (target as DefaultMykLicensesComponent).storeFactory.invoke((argument as MykLicensesComponent.Args))
            10 -> (target as Function1<MykLicensesComponent.Args, Store<*, *, *>>).invoke((argument as MykLicensesComponent.Args))
            11 -> (target as DefaultMykSignInComponent).storeFactory.invoke((argument as MykSignInComponent.Args))
            // Kind 12 (a store factory the sign-up component has not), built by no file, is dropped.
            13 -> (target as DefaultQrCodeComponent).storeFactory.invoke((argument as QrCodeComponent.Args))
            14 -> (target as DefaultSecretCodeComponent).storeFactory.invoke((argument as SecretCodeComponent.Args))
            17 -> (target as Function1<TrialAutoActivationComponent.Args, Store<*, *, *>>).invoke((argument as TrialAutoActivationComponent.Args))
            19 -> {
                val worker: ListenableWorker = target as DownloadApkWorker
                val packageName = argument as String
                // No comparison happens here: the worker's own application package name goes into
                // the expected slot and the argument into the received slot, and the assembled
                // text is returned, not thrown.
                StringConcat.concat("Invalid package. Expected: \"", worker.applicationContext.packageName,
                        "\", but was \"", packageName, "\"")
            }
            25 -> {
                val view: View = target as ViewGroup
                val holder: BaseViewHolder = argument as ItemViewHolder9
                val inflater = LayoutInflater.from(view.context)
                // The row goes into the details container of the holder's binding, and that
                // binding must be a DetailsItemHolder.
                val group = (holder.binding3 as DetailsItemHolder).getDetailsContainer()
                // Inflating with the container as parent but attachToRoot false gives the row the
                // container's layout params without adding it, so the addView that follows is the
                // only attach; the row stays in the container even if a later lookup fails.
                val view1 = inflater.inflate(2131558725, group, false)
                group.addView(view1)
                // Required children are looked up in a fixed order, and the first one not found
                // decides missingViewId; for example, if the FrameLayout and the first ImageView
                // exist but the progress indicator does not, missingViewId becomes 2131361866 and
                // the later lookups are skipped.
                val layout = ViewBindings.findChildViewById<FrameLayout>(view1, 2131361864)
                val missingViewId: Int
                if (layout != null) {
                    val view2 = ViewBindings.findChildViewById<ImageView>(view1, 2131361865)
                    if (view2 != null) {
                        val indicator = ViewBindings.findChildViewById<CircularProgressIndicator>(view1, 2131361866)
                        if (indicator != null) {
                            val view3 = ViewBindings.findChildViewById<TextView>(view1, 2131362242)
                            if (view3 != null) {
                                val view4 = ViewBindings.findChildViewById<TextView>(view1, 2131362243)
                                if (view4 != null) {
                                    val view5 = ViewBindings.findChildViewById<ImageView>(view1, 2131362282)
                                    if (view5 != null) {
                                        // This child and the one with id 2131362360 are only
                                        // checked for presence; neither is passed into the
                                        // binding.
                                        if (ViewBindings.findChildViewById<FrameLayout>(view1, 2131362358) != null) {
                                            val view6 = ViewBindings.findChildViewById<TextView>(view1, 2131362359)
                                            if (view6 != null) {
                                                if (ViewBindings.findChildViewById<View>(view1, 2131362360) != null) {
                                                    val view7 = ViewBindings.findChildViewById<TextView>(view1, 2131362361)
                                                    if (view7 != null) {
                                                        // lastId starts at the id of the next lookup so that
                                                        // one assignment below covers both of the last two
                                                        // misses: it stays 2131362449 when that TextView is
                                                        // absent and becomes 2131363100 when only the final
                                                        // ImageView is absent.
                                                        var lastId = 2131362449
                                                        val view8 = ViewBindings.findChildViewById<TextView>(view1, 2131362449)
                                                        if (view8 != null) {
                                                            val view9 = ViewBindings.findChildViewById<ImageView>(view1, 2131363100)
                                                            if (view9 != null) {
                                                                // All ten kept children were found; the root is cast
                                                                // to ConstraintLayout, so a layout with another root
                                                                // type fails here with ClassCastException.
                                                                return LoadingOverlayBinding(view1 as ConstraintLayout, layout,
                                                                        view2, indicator, view3, view4, view5,
                                                                        view6, view7, view8, view9)
                                                            }
                                                            lastId = 2131363100
                                                        }
                                                        missingViewId = lastId
                                                    } else {
                                                        missingViewId = 2131362361
                                                    }
                                                } else {
                                                    missingViewId = 2131362360
                                                }
                                            } else {
                                                missingViewId = 2131362359
                                            }
                                        } else {
                                            missingViewId = 2131362358
                                        }
                                    } else {
                                        missingViewId = 2131362282
                                    }
                                } else {
                                    missingViewId = 2131362243
                                }
                            } else {
                                missingViewId = 2131362242
                            }
                        } else {
                            missingViewId = 2131361866
                        }
                    } else {
                        missingViewId = 2131361865
                    }
                } else {
                    missingViewId = 2131361864
                }
                // The missing id is turned into its resource name for the message, so on this path
                // the caller gets the exception instead of a binding.
                val resourceName = view1.resources.getResourceName(missingViewId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The import's failure dialog closed: the documents that were added are shown.
            26 -> (target as ImportDocumentUiHelper).showSuccess((argument as BatchFailure<*>).successResults)
            // R8's merged library branches are dropped, and so is kind 18 (a document row binding
            // for a holder type that exists nowhere, built by no file); other values do nothing.
            else -> Unit
        }
    }
}
