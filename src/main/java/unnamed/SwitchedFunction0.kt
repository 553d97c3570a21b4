/*
 * Bundles many unrelated zero-argument actions into one Function0: the constructor stores an
 * integer selector and two untyped arguments, and invoke casts both arguments to the types the
 * selected branch needs and runs that branch. Branches pass an argument to a statistics recorder,
 * apply a stored Function1 (several of which build a Store from component Args), inflate list-item
 * layouts into a view holder's details container and bind their child views, remove an OTP code
 * inside a database transaction, open the app's system settings page, or build a share file name.
 * No state is kept between calls apart from the three constructor values. An argument pair that
 * does not match the opcode fails with a ClassCastException only when invoke runs, not when the
 * object is built.
 */
package unnamed

import com.arkivanov.mvikotlin.core.store.Store
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.domain.statistics.mad.FirstAddedEntitySource
import com.dorrarex.passwordmanager.domain.statistics.mad.LicenseFirstPurchaseState
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.UiUnlockingSources
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.mainscreen.list.holder.NotePreViewControl
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent.Args as QrCodeArgs
import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent.Args as MykChooseRegionArgs
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent.Args as SecretCodeArgs
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent.Args as MykSignInArgs
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent.Args as MykSignUpArgs
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent.Args as MykSsoSignInArgs
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl
import com.dorrarex.platform.components.myk.core.data.MykRepositoryImpl
import com.dorrarex.passwordmanager.share.ShareViewModelImpl
import com.dorrarex.uikit2.widget.alert.AlertCardView
import kotlin.Unit

/**
 * Zero-argument callback whose body is selected by [opcode] and works on the two captured arguments.
 */
class SwitchedFunction0(
    val opcode: Int,
    val primaryArg: Any?,
    val secondaryArg: Any?,
) : Function0<Any?> {

    /**
     * The casts in each branch set the argument contract for that opcode; for example, opcode 4
     * needs a MadStatisticsImpl first and a FirstAddedEntitySource second. Any opcode with no
     * branch, such as 0 to 3, 16 to 18, 20, 26 or 27, falls into the else branch and must supply a
     * ShareViewModelImpl and a String. The result is whatever the branch yields: a statistics
     * call's return value, a Store, a view binding, a Boolean, Unit or a String.
     */
    override fun invoke(): Any? {
        return when (opcode) {
            // Opcodes 4, 5 and 6 each pass the second argument to one MadStatisticsImpl method and
            // return that method's result unchanged.
            4 -> (primaryArg as MadStatisticsImpl).setFirstAddedEntitySource(
                secondaryArg as FirstAddedEntitySource
            )
            5 -> (primaryArg as MadStatisticsImpl).addUnlockingStatistics(secondaryArg as UiUnlockingSources)
            6 -> (primaryArg as MadStatisticsImpl).changeLicenseFirstPurchaseState(
                secondaryArg as LicenseFirstPurchaseState
            )
            7 -> {
                (primaryArg as Function1<Region, Unit>).invoke(secondaryArg as Region)
                // The callback's own result is ignored, so this branch always returns Unit
                // whatever the Function1 produced; opcodes 9 and 10 follow the same rule.
                Unit
            }
            // The first argument is a factory that builds a Store from Args; this branch returns
            // that Store unchanged. Opcodes 13, 14, 15, 25 and 28 use the same pattern, each with
            // its own Args type.
            8 -> (primaryArg as Function1<MykChooseRegionArgs, Store<*, *, *>>).invoke(
                secondaryArg as MykChooseRegionArgs
            )
            9 -> {
                (primaryArg as Function1<ConstraintsSpec, Unit>).invoke(secondaryArg as ConstraintsSpec)
                Unit
            }
            10 -> {
                (primaryArg as Function1<LicenceItemState, Unit>).invoke(
                    secondaryArg as LicenceItemState
                )
                Unit
            }
            // Opcode 11 (saving an AccountRegistration, a type that exists nowhere; nothing builds it)
            // is dropped.
            // Opcode 12 (saving a sign-in's UIS token in the connect repository's storage, which
            // has no storage or saveUisToken anywhere; nothing builds it) is dropped.
            13 -> {
                (primaryArg as Function1<MykSignInArgs, Store<*, *, *>>).invoke(
                    secondaryArg as MykSignInArgs
                )
            }
            14 -> {
                (primaryArg as Function1<MykSignUpArgs, Store<*, *, *>>).invoke(
                    secondaryArg as MykSignUpArgs
                )
            }
            15 -> {
                (primaryArg as Function1<MykSsoSignInArgs, Store<*, *, *>>).invoke(
                    secondaryArg as MykSsoSignInArgs
                )
            }
            // Inflates a layout straight into the details container of the holder's binding3 and
            // returns a NotePreViewBinding that pairs the container with the NotePreViewControl
            // found inside it.
            19 -> {
                val parent = primaryArg as ViewGroup
                val viewHolder = secondaryArg as ItemViewHolder9
                val layoutInflater = LayoutInflater.from(parent.context)
                // binding3 must be a DetailsItemHolder, or the cast throws before anything is
                // inflated.
                val parentView = viewHolder.binding3 as DetailsItemHolder
                val detailsContainerFrame: DetailsContainerFrame =
                    parentView.getDetailsContainer() ?: throw NullPointerException("parent")
                // With a root and no attachToRoot argument, inflate attaches the new views to
                // detailsContainerFrame and returns that frame. The lookup below therefore
                // searches the whole container, not only the new layout.
                layoutInflater.inflate(
                    2131558726,
                    detailsContainerFrame
                )
                // If no child has this ID, the branch throws and the message names the resource
                // entry. By then the inflated views are already attached to the container.
                val matchedView =
                    ViewBindings.findChildViewById<NotePreViewControl>(detailsContainerFrame, 2131363084)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${
                                detailsContainerFrame.getResources().getResourceName(
                                    2131363084
                                )
                            }"
                        )
                NotePreViewBinding(detailsContainerFrame, matchedView)
            }
            // Deletes one OTP code by its guid inside a transaction and returns a Boolean. Every
            // failure is logged and turned into false, so no exception leaves this branch.
            21 -> {
                val repository = primaryArg as OtpCodeRepository2
                val code: Entity = secondaryArg as BaseOtpCode
                val database: Database = repository.database
                try {
                    // ok stays false unless removeCode runs and succeeds. If beginTransaction
                    // returns false, removeCode is skipped, endTransaction(false) still runs, and
                    // the branch returns false.
                    var ok = false
                    try {
                        if (database.beginTransaction()) {
                            ok = database.timeBasedOtpStore.removeCode(code.guid)
                        }
                    } catch (error: Throwable) {
                        // A failure inside the transaction ends it with false before the error is
                        // rethrown, so the outer catch logs it and returns false.
                        database.endTransaction(false)
                        throw error
                    }
                    // The removal result decides how the transaction ends. If removeCode returns
                    // true, this passes true and the branch returns true; if it returns false,
                    // both this call and the result are false.
                    database.endTransaction(ok)
                    ok
                } catch (error: Throwable) {
                    Log.e(ErrorLogger.TAG, "Failed to remove OTP code", error)
                    false
                }
            }
            // Adds an OTP comment row to the holder's details container and returns an
            // OtpItemBinding over the row's root, a TextView and an ImageView.
            22 -> {
                val parent = primaryArg as ViewGroup
                val viewHolder = secondaryArg as OtpItemViewHolder
                val layoutInflater = LayoutInflater.from(parent.context)
                val detailsContainer: ViewGroup = viewHolder.binding.detailsContainer as DetailsContainerFrame
                // Here attachToRoot is false, so the container supplies only the layout
                // parameters. The returned view is the new layout's own root, and the lookups
                // below search only that layout.
                val itemView = layoutInflater.inflate(
                    com.dorrarex.passwordmanager.R.layout.list_item_otp_comment,
                    detailsContainer,
                    false
                )
                // The row is attached by this explicit call. Without it, the returned binding
                // would hold views that never appear in the holder.
                detailsContainer.addView(itemView)
                val codeView = ViewBindings.findChildViewById<TextView>(itemView, 2131362239)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362239
                            )
                        }"
                    )
                val imageView = ViewBindings.findChildViewById<ImageView>(itemView, 2131362282)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362282
                            )
                        }"
                    )
                // The layout's root must be a ConstraintLayout, or this cast throws after the row
                // has already been added to the container.
                OtpItemBinding(itemView as ConstraintLayout, codeView, imageView)
            }
            // Adds a login details row to the holder's details container, checks that every
            // required child exists, and returns a LoginDetailsBinding over them.
            23 -> {
                val parent = primaryArg as ViewGroup
                val viewHolder = secondaryArg as ItemDetailsViewHolder
                val layoutInflater = LayoutInflater.from(parent.context)
                // A null container fails at this cast, unlike opcode 19, which throws with the
                // "parent" message instead.
                val detailsContainer = viewHolder.binding3.getDetailsContainer() as ViewGroup
                val itemView = layoutInflater.inflate(
                    2131558731,
                    detailsContainer,
                    false
                )
                // As in opcode 22, the row is attached before the lookups run, so a missing child
                // leaves the partly bound row in the container when the exception is thrown.
                detailsContainer.addView(itemView)
                val promoActionView = ViewBindings.findChildViewById<MaterialButton>(itemView, 2131362045)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362045
                            )
                        }"
                    )
                val lockedBodyView = ViewBindings.findChildViewById<TextView>(itemView, 2131362242)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362242
                            )
                        }"
                    )
                val lockedTitleView = ViewBindings.findChildViewById<TextView>(itemView, 2131362243)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362243
                            )
                        }"
                    )
                val listImageView = ViewBindings.findChildViewById<ImageView>(itemView, 2131362282)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362282
                            )
                        }"
                    )
                val passwordToggleView = ViewBindings.findChildViewById<ImageView>(itemView, 2131362284)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362284
                            )
                        }"
                    )
                val copyPasswordView = ViewBindings.findChildViewById<ImageView>(itemView, 2131362286)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362286
                            )
                        }"
                    )
                val copyLoginView = ViewBindings.findChildViewById<ImageView>(itemView, 2131362287)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362287
                            )
                        }"
                    )
                // The found view is not kept, but a missing one still makes the whole branch
                // throw; the lookup at 282 follows the same rule.
                ViewBindings.findChildViewById<TextView>(itemView, 2131362295)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362295
                            )
                        }"
                    )
                val copyNoticeLoginView = ViewBindings.findChildViewById<TextView>(itemView, 2131362296)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362296
                            )
                        }"
                    )
                val leakCardLayout = ViewBindings.findChildViewById<AlertCardView>(itemView, 2131362354)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362354
                            )
                        }"
                    )
                val leakedGroup = ViewBindings.findChildViewById<Group>(itemView, 2131362938)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362938
                            )
                        }"
                    )
                val leakedStatusTextView = ViewBindings.findChildViewById<TextView>(itemView, 2131362939)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362939
                            )
                        }"
                    )
                val getAdviceTextView = ViewBindings.findChildViewById<TextView>(itemView, 2131362940)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131362940
                            )
                        }"
                    )
                // The row's root must be a ConstraintLayout for the binding's root field.
                val rootView = itemView as ConstraintLayout
                ViewBindings.findChildViewById<TextView>(itemView, 2131363786)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363786
                            )
                        }"
                    )
                val totpCodeView = ViewBindings.findChildViewById<TextView>(itemView, 2131363787)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363787
                            )
                        }"
                    )
                val totpProgressGroup = ViewBindings.findChildViewById<Group>(itemView, 2131363788)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363788
                            )
                        }"
                    )
                val totpProgressTextView = ViewBindings.findChildViewById<TextView>(itemView, 2131363789)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363789
                            )
                        }"
                    )
                val totpCopyView = ViewBindings.findChildViewById<TextView>(itemView, 2131363790)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363790
                            )
                        }"
                    )
                val totpActionsGroup = ViewBindings.findChildViewById<Group>(itemView, 2131363840)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363840
                            )
                        }"
                    )
                val loginSectionTextView = ViewBindings.findChildViewById<TextView>(itemView, 2131363841)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363841
                            )
                        }"
                    )
                val notesSectionTextView = ViewBindings.findChildViewById<TextView>(itemView, 2131363842)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            itemView.getResources().getResourceName(
                                2131363842
                            )
                        }"
                    )
                // Arguments are positional, so their order must match LoginDetailsBinding's
                // constructor parameters exactly. Swapping two views of the same type would still
                // compile but would bind the wrong widgets.
                LoginDetailsBinding(
                    rootView,
                    promoActionView,
                    lockedBodyView,
                    lockedTitleView,
                    listImageView,
                    passwordToggleView,
                    copyPasswordView,
                    copyLoginView,
                    copyNoticeLoginView,
                    leakCardLayout,
                    leakedGroup,
                    leakedStatusTextView,
                    getAdviceTextView,
                    totpCodeView,
                    totpProgressGroup,
                    totpProgressTextView,
                    totpCopyView,
                    totpActionsGroup,
                    loginSectionTextView,
                    notesSectionTextView
                )
            }
            // Runs the stored callback and then opens this application's details page in system
            // settings, using the package name of the given Context.
            24 -> {
                val beforeOpen = primaryArg as Function0<Any?>
                val activity = secondaryArg as Context
                // The callback runs before the intent is built. If it throws, settings are not
                // opened.
                beforeOpen.invoke()
                // Opens the system settings page of this application
                val uri = Uri.fromParts("package", activity.packageName, null)
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the Context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = uri
                // startActivity can throw if no activity handles the intent; this branch does not
                // catch that.
                activity.startActivity(intent)
                Unit
            }
            25 -> (primaryArg as Function1<QrCodeArgs, Store<*, *, *>>).invoke(
                secondaryArg as QrCodeArgs
            )
            28 -> {
                (primaryArg as Function1<SecretCodeArgs, Store<*, *, *>>).invoke(
                    secondaryArg as SecretCodeArgs
                )
            }
            else -> {
                // Builds a file name from a string resource read through the view model's context.
                // A dot and fileName are added only when fileName has at least one non-whitespace
                // character. For example, if the resource text is "export", the name "txt" gives
                // "export.txt", while a name of only spaces gives "export".
                val viewModel = primaryArg as ShareViewModelImpl
                val fileName = secondaryArg as String
                StringBuilder().apply {
                    append(viewModel.context.getString(2132018523))
                    if (fileName.isNotBlank()) {
                        append('.')
                        append(fileName)
                    }
                }.toString()
            }
        }
    }
}
