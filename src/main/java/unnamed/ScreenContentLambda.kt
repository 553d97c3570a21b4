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
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import com.arkivanov.decompose.router.slot.ChildSlot
import com.dorrarex.platform.components.common.ui.ComposeComponent
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.VectorResources_androidKt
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
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponentImpl
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import java.util.concurrent.atomic.AtomicBoolean
import org.kodein.di.DirectDI

// Shared dispatcher for several two-argument lambdas; `arity` selects the body, `holder` is the captured value.
class ScreenContentLambda(@JvmField val holder: Any?, @JvmField val arity: Int) : Function2<Any?, Any?, Any?> {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? {
        // Each arity fixes the runtime types of holder, a and b. A mismatch fails with
        // ClassCastException at the first cast. Any arity outside 0 to 28 falls through to the QR
        // code branch.
        when (this.arity) {
            0 -> {
                val component = this.holder as AccountBasedActivationComponent
                val composer = a as Composer
                val changed = b as Int
                // The low two bits of the changed mask equal 2 only when the caller reports its
                // inputs unchanged. shouldExecute then lets the body be skipped unless bit 0
                // forces it to run. Reusing this test with a different mask layout would skip
                // frames that need redrawing, or redraw every frame.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Tracing is checked separately at start and end. Each traceEventStart
                        // here has exactly one matching traceEventEnd on the same path, so the two
                        // checks must stay together.
                        traceEventStart(
                            -828186804, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationScreen.<anonymous> (AccountBasedActivationScreen.kt:76)"
                        )
                    }
                    // subscribeAsState ties this composition to the slot's value, so opening or
                    // closing a dialog recomposes this content.
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultAccountBasedActivationComponent).dialogSlot,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    // The slot has no child while no dialog is open. In that case this branch
                    // emits nothing but still keeps the group structure.
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        // The group is still opened when no dialog is shown, so the group count is
                        // the same either way. The key differs from the non-null branch so the
                        // composer keeps the two states apart instead of reusing the dialog's
                        // slots for the empty one.
                        composer.startReplaceGroup(2074149157)
                    } else {
                        // The dialog child is composed inside its own keyed group. When it
                        // disappears, its remembered state is dropped together with the group.
                        composer.startReplaceGroup(-1318565284)
                        // The dialog content gets the plain Modifier with no size or padding, so
                        // it lays itself out.
                        content.Render(Modifier, composer, 6)
                    }
                    // This must stay outside the if. Both branches open exactly one replace group,
                    // and this single call closes whichever one was opened.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps over the whole group and keeps the
                    // previously emitted dialog content. Returning without this call would leave
                    // the slot table out of step with the group that was opened for this call.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val component = this.holder as DefaultAgreementComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -132973066, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.agreement.ui.AgreementScreen.<anonymous> (AgreementScreen.kt:51)"
                        )
                    }
                    val child = (ValueStates.subscribeAsState(component.dialogSlot, composer, 0).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(-1440650693)
                    } else {
                        composer.startReplaceGroup(1061906054)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val component = this.holder as AutoLoginComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -57629287, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.autologin.ui.AutoLoginScreen.<anonymous> (AutoLoginScreen.kt:53)"
                        )
                    }
                    // In this branch the store value is read as a ChildSlot. The holder must be a
                    // DefaultAutoLoginComponent.
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultAutoLoginComponent).store,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(1152940984)
                    } else {
                        composer.startReplaceGroup(452833641)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val component = this.holder as BaseComposeBottomSheetDialogFragment
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1124323257, changed, -1,
                            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.BaseComposeBottomSheetDialogFragment.ModalContent.<anonymous>.<anonymous> (BaseComposeBottomSheetDialogFragment.kt:119)"
                        )
                    }
                    // A changed mask of 0 passes on no stability information, so the content makes
                    // its own skip decision.
                    component.Content(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val component = this.holder as CaptchaComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            982760823, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaScreen.<anonymous> (CaptchaScreen.kt:94)"
                        )
                    }
                    // In this branch the subscribed value must also be a ChildSlot. Otherwise the
                    // cast fails during composition.
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultCaptchaComponent).backHandler,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(-1364267238)
                    } else {
                        composer.startReplaceGroup(-459650617)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The DI context and sign-in context are forwarded to the module's provider
                // together with the captured module instance.
                return ComponentsMykAuthDiConnectionModule.kpmSsoOneTimeActivationProvider(
                    this.holder as ComponentsMykAuthDiConnectionModule,
                    a as DirectDI,
                    b as SignInContext,
                )
            }
            10 -> {
                val emitter = this.holder as SingleEmitter<Any?>
                val result = a as EntitiesListWrapper
                val error = b as Throwable?
                if (error == null) {
                    emitter.onSuccess(result.entities)
                } else {
                    emitter.onError(error)
                }
                return Unit
            }
            13 -> {
                val component = this.holder as ExpandedListViewHolder
                // A fresh Rect is filled on every call. getDrawingRect gives the view's bounds in
                // its own coordinates, offset by its scroll position.
                val rect = Rect()
                component.detailsLayout.getDrawingRect(rect)
                // This asks the parent views to scroll until the whole details layout is visible
                // on screen.
                component.detailsLayout.requestRectangleOnScreen(rect)
                return Unit
            }
            14 -> {
                // The third argument must be a Triple. Its element types are not checked here.
                return KpmSsoDiConnectionModule.provideSsoComponent(
                    this.holder as KpmSsoDiConnectionModule,
                    a as DirectDI,
                    b as Triple<*, *, *>,
                )
            }
            15 -> {
                val captured: CapturedValue = this.holder as AddedItemScroller
                (captured.value as AtomicBoolean).set(true)
                return Unit
            }
            16 -> {
                val component = this.holder as EntityMenuHandler
                // Each call pushes the sale screen once more through the navigator. Repeated calls
                // navigate repeatedly.
                component.navigator().navigate(AppScreen.SaleScreen)
                return Unit
            }
            17 -> {
                val counts = a as EntityCounts
                val groups = b as List<*>
                // The Groups section counts the entries in the second list, whatever their
                // contents. An empty list gives a count of 0.
                val size = groups.size
                // The array order sets the order of the sections in the returned list, with All
                // first and Groups last.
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
            20 -> {
                val component = this.holder as DefaultMykChooseRegionComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -629418144, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionScreen.<anonymous> (MykChooseRegionScreen.kt:71)"
                        )
                    }
                    val child = (ValueStates.subscribeAsState(component.dialogSlot, composer, 0).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(831398033)
                    } else {
                        composer.startReplaceGroup(719555952)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val component = this.holder as SettingsStateHolder
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2146975989, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInScreen.<anonymous> (MykSignInScreen.kt:130)"
                        )
                    }
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultMykSignInComponent).dialogSlot,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(-91172132)
                    } else {
                        composer.startReplaceGroup(1659626949)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val component = this.holder as SignInIntentConsumer
                val email = a as String
                val password = b as String
                // The intent carries the email and password exactly as received. Any trimming or
                // checking is left to the component that accepts it.
                val intent = SignInClicked(email, password)
                (component as SignInComponentImpl).accept(intent)
                return Unit
            }
            23 -> {
                val component = this.holder as MykSignUpComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1251807880, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpScreen.<anonymous> (MykSignUpScreen.kt:94)"
                        )
                    }
                    val child = (ValueStates.subscribeAsState(
                        (component as MykSignUpComponentImpl).dialogSlot,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(-592366487)
                    } else {
                        composer.startReplaceGroup(396533400)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val component = this.holder as AuthMethod
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            927306633, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.AuthButtons.<anonymous>.<anonymous>.<anonymous> (MykSsoSignInScreen.kt:411)"
                        )
                    }
                    // The icon is always drawn at a fixed 24dp square, whatever the size of the
                    // vector resource.
                    val modifier = Modifier.size(24.dp)
                    val vector = VectorResources_androidKt.vectorResource(
                        ImageVector.Companion,
                        AuthMethodIcons.iconRes(component),
                        composer,
                        6,
                    )
                    val tint: Color
                    // Only AuthMethod.Apple takes the theme's primary icon color. Every other
                    // method passes Color.Unspecified, so Icon draws the vector's own colors
                    // untinted.
                    if (component == AuthMethod.Apple) {
                        // The Apple branch reads a composition local, so it sits in its own keyed
                        // group. The empty group in the else branch has a different key, which
                        // keeps the two paths distinct when the method changes.
                        composer.startReplaceGroup(162529036)
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -703116517, 0, -1,
                                "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)"
                            )
                        }
                        // The theme colors are read through the composition local, so this call
                        // recomposes when the provided colors change. The read sits between its
                        // own trace start and end.
                        val colors = composer.consume(UiKitLocals.colorsLocal) as UiKitColors
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        tint = colors.iconPrimary
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(162611000)
                        composer.endReplaceGroup()
                        tint = Color.Unspecified
                    }
                    // A null content description marks the icon as decorative for accessibility
                    // services.
                    IconKt.Icon_ww6aTOc(vector, null, modifier, tint, composer, 432, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val component = this.holder as MykSsoSignInComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1252724847, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.MykSsoSignInScreen.<anonymous> (MykSsoSignInScreen.kt:121)"
                        )
                    }
                    // The subscribed value is cast to ChildSlot like the other branches, so the
                    // component must expose that state type here.
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultMykSsoSignInComponent).configStack,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(-954970432)
                    } else {
                        composer.startReplaceGroup(-1277731487)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val component = this.holder as SignUpIntentConsumer
                val region = a as Region
                val marketingAgreement = b as Boolean
                // The chosen region and the marketing agreement flag are passed on unchanged in a
                // single intent.
                val intent = SignUpClicked(region, marketingAgreement)
                (component as SignUpComponentImpl).accept(intent)
                return Unit
            }
            27 -> {
                val component = this.holder as SearchStateHolder
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -722844806, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpScreen.<anonymous> (MykSsoSignUpScreen.kt:65)"
                        )
                    }
                    // The holder must be a DefaultMykSsoSignUpComponent, and its subscribed value
                    // must be a ChildSlot.
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultMykSsoSignUpComponent).childStack,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(696518199)
                    } else {
                        composer.startReplaceGroup(1130846986)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val component = this.holder as CountDownTimerHolder
                val timer: CountDownTimer? = component.timer
                // The timer may be null, in which case nothing happens. The holder keeps its
                // reference to the timer after it is cancelled.
                timer?.cancel()
                return Unit
            }
            else -> {
                val component = this.holder as QrCodeComponent
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1118896689, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeScreen.<anonymous> (QrCodeScreen.kt:102)"
                        )
                    }
                    val child = (ValueStates.subscribeAsState(
                        (component as DefaultQrCodeComponent).dialogSlot,
                        composer, 0
                    ).value as ChildSlot<*, *>).child
                    val content = child?.instance as ComposeComponent?
                    if (content == null) {
                        composer.startReplaceGroup(-189810656)
                    } else {
                        composer.startReplaceGroup(1517897729)
                        content.Render(Modifier, composer, 6)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
