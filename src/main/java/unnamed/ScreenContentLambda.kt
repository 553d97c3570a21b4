/*
 * Implements one two-argument function type whose behaviour is fixed at construction by the
 * integer arity, with holder as the captured object that each branch casts to the type it needs.
 * invoke serves the callback kinds: it completes an RxJava SingleEmitter from a result-or-error
 * pair, scrolls a details layout onto the screen, navigates to the sale screen, builds the
 * per-section item counts, or turns a region and a consent flag into a sign-up intent. Content
 * serves the composable kinds, mostly by observing a Decompose dialog slot and rendering its
 * child. The two entry points share only holder and arity, and the arity a caller builds the
 * object with decides which entry point applies.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.passwordmanager.domain.data.dao.EntitiesListWrapper
import io.reactivex.SingleEmitter
import android.graphics.Rect
import android.os.CountDownTimer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.vectorResource
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.arkivanov.decompose.router.slot.ChildSlot
import com.dorrarex.platform.components.common.ui.ComposeComponent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import com.dorrarex.passwordmanager.platform.myk.di.KpmSsoDiConnectionModule
import com.dorrarex.passwordmanager.security.view.ExpandedListViewHolder
import com.dorrarex.passwordmanager.ui.navigation.AppScreen
import com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.BaseComposeBottomSheetDialogFragment
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent
import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent
import com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.DefaultMykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import java.util.concurrent.atomic.AtomicBoolean
import org.kodein.di.DirectDI

// Shared dispatcher for several two-argument lambdas; `arity` selects the body, `holder` is the captured value.
class ScreenContentLambda(@JvmField val holder: Any?, @JvmField val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Returns Unit for every kind except 17, which returns a list. Kinds 13 and 16 ignore a and b.
     * Arities with no case here, including the composable kinds, do nothing and return Unit rather
     * than failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        // Each arity fixes the runtime types of holder, a and b. A mismatch fails with
        // ClassCastException at the first cast. The composable kinds (the arity outside these
        // cases) render through Content(), whose last branch is the QR code screen.
        when (this.arity) {
            10 -> {
                // Kind 10 bridges a callback of the form (result, error) into a Single, where a
                // null error means success. Exactly one of onSuccess or onError runs per call,
                // which matches the single terminal signal a SingleEmitter accepts.
                val emitter = this.holder as SingleEmitter<Any?>
                val result = a as EntitiesListWrapper
                val error = b as Throwable?
                if (error == null) {
                    // The subscriber receives the wrapper's entities, not the wrapper itself.
                    emitter.onSuccess(result.entities)
                } else {
                    emitter.onError(error)
                }
                return Unit
            }
            13 -> {
                val component = this.holder as ExpandedListViewHolder
                // The rectangle starts empty. getDrawingRect overwrites it with the view's visible
                // bounds in its own coordinates, so that call must come before the request.
                val rect = Rect()
                component.detailsLayout.getDrawingRect(rect)
                // Asks the view's ancestors, such as a scrolling container, to scroll so that the
                // whole details area is visible.
                component.detailsLayout.requestRectangleOnScreen(rect)
                return Unit
            }
            16 -> {
                val component = this.holder as EntityMenuHandler
                // Kind 16 delegates navigation to the activity held by the menu handler.
                component.mainActivity.navigateToScreen(AppScreen.SaleScreen)
                return Unit
            }
            17 -> {
                // Kind 17 maps a counts object and the group list into one entry per section, in
                // the order the list is built: All first and Groups last, eleven entries in all.
                val counts = a as EntityCounts
                val groups = b as List<*>
                // The Groups count comes from the list's length, not from counts, so an empty list
                // yields 0.
                val size = groups.size
                // Files and one-time codes each add two fields. For example, documentCount 2 plus
                // genericFileCount 3 gives Files 5, and totpCount 4 plus hotpCount 1 gives 5
                // codes. All takes counts.total() instead of summing these entries.
                return listOf(
                    *arrayOf(
                        ItemSectionCount(ItemSection.All, counts.total()),
                        ItemSectionCount(ItemSection.WebAccounts, counts.webAccountCount),
                        ItemSectionCount(ItemSection.AppAccounts, counts.appAccountCount),
                        ItemSectionCount(ItemSection.SimpleAccounts, counts.simpleAccountCount),
                        ItemSectionCount(ItemSection.BankCards, counts.bankCardCount),
                        ItemSectionCount(ItemSection.Files, counts.documentCount + counts.genericFileCount),
                        ItemSectionCount(ItemSection.Addresses, counts.addressCount),
                        ItemSectionCount(ItemSection.Notes, counts.secureMemoCount),
                        ItemSectionCount(ItemSection.OneTimePasswordCodes, counts.totpCount + counts.hotpCount),
                        ItemSectionCount(ItemSection.Passkeys, counts.passkeyCount),
                        ItemSectionCount(ItemSection.Groups, size),
                    )
                )
            }
            26 -> {
                // Kind 26 forwards the sign-up choice as an intent. a must be a Region and b a
                // non-null Boolean, or the casts fail before anything is sent.
                val component = this.holder as SignUpComponentImpl
                val region = a as Region
                val marketingAgreement = b as Boolean
                // The intent carries the chosen region together with the marketing agreement flag.
                val intent = SignUpClicked(region, marketingAgreement)
                (component as SignUpComponentImpl).accept(intent)
                return Unit
            }
            else -> return Unit
        }
    }

    /**
     * The composable kinds (compiled as ComposableLambda bodies): the dialog slot of a screen's
     * component, rendered with the plain Modifier while a dialog child is present, or the
     * bottom sheet content (4). Any kind without a case renders the
     * QR code screen's dialog slot.
     */
    @Composable
    fun Content() {
        // Must run inside composition. For the dialog-slot kinds, subscribeAsState turns the
        // component's slot into Compose state, so reading its value makes this scope recompose
        // when a dialog opens or closes.
        when (this.arity) {
            // AccountBasedActivationScreen.kt:76
            0 -> {
                // The slot is read from the concrete default implementation, so the holder must be
                // that class and not another implementation of the interface.
                val component = this.holder as AccountBasedActivationComponent
                // The rendered instance gets the bare Modifier, so any sizing or padding comes
                // from the dialog component itself.
                val child = ((component as DefaultAccountBasedActivationComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                // The slot has no child while no dialog is open; then nothing is emitted.
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // AgreementScreen.kt:51
            1 -> {
                // Kinds 1 and 20 take the concrete component type directly, with no interface cast
                // first.
                val component = this.holder as DefaultAgreementComponent
                val child = (component.dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // AutoLoginScreen.kt:53
            3 -> {
                // The auto-login screen uses the same slot pattern through
                // DefaultAutoLoginComponent.
                val component = this.holder as AutoLoginComponent
                val child = ((component as DefaultAutoLoginComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // BaseComposeBottomSheetDialogFragment.kt:119
            4 -> {
                // Kind 4 reads no slot. It delegates to the fragment's own Content, so whatever
                // that fragment renders appears here.
                val component = this.holder as BaseComposeBottomSheetDialogFragment
                component.Content()
            }
            // CaptchaScreen.kt:94
            6 -> {
                // The captcha screen uses the same slot pattern, narrowing to
                // DefaultCaptchaComponent before reading the slot.
                val component = this.holder as CaptchaComponent
                val child = ((component as DefaultCaptchaComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // MykChooseRegionScreen.kt:71
            20 -> {
                val component = this.holder as DefaultMykChooseRegionComponent
                val child = (component.dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // MykSignInScreen.kt:130
            21 -> {
                // The sign-in component is already cast to its default type here, so the second
                // cast changes nothing.
                val component = this.holder as DefaultMykSignInComponent
                val child = ((component as DefaultMykSignInComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // MykSignUpScreen.kt:94
            23 -> {
                // The sign-up holder arrives as the interface and is narrowed to
                // DefaultMykSignUpComponent for its slot.
                val component = this.holder as MykSignUpComponent
                val child = ((component as DefaultMykSignUpComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            25 -> {
                // Kind 25 handles SSO sign-in the same way, requiring a
                // DefaultMykSsoSignInComponent behind the interface.
                val component = this.holder as MykSsoSignInComponent
                val child = ((component as DefaultMykSsoSignInComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // MykSsoSignUpScreen.kt:65
            27 -> {
                // Kind 27 renders the SSO sign-up dialog slot. As with kind 21, the holder is cast
                // to the concrete type twice.
                val component = this.holder as DefaultMykSsoSignUpComponent
                val child = ((component as DefaultMykSsoSignUpComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
            // QrCodeScreen.kt:102
            else -> {
                // This branch is reached for any arity not listed above, so its holder must be a
                // DefaultQrCodeComponent, or the cast throws.
                val component = this.holder as QrCodeComponent
                val child = ((component as DefaultQrCodeComponent).dialogSlot.subscribeAsState().value as ChildSlot<*, *>).child
                val content = child?.instance as ComposeComponent?
                content?.Render(Modifier)
            }
        }
    }
}
