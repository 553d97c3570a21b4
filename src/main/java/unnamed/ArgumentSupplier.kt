package unnamed

import androidx.compose.material3.AlertDialogKt
import androidx.compose.material3.AppBarDslKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.appupdate.impl.data.model.AppStoreName
import com.dorrarex.platform.components.common.ui.config.StringsVariant
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType

/**
 * Kind selects the value, and results range from Unit to serializers, state holders and pairs, so
 * callers must cast. Any unlisted kind, including negatives and values above 28, falls to the last
 * branch.
 */
class ArgumentSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // This is the only branch with a side effect: Unit is emitted on Statics.unitSubject
            // before Unit is returned.
            9 -> {
                Statics.unitSubject.onNext(Unit)
                Unit
            }
            // Kinds 18, 19 and 5 return Unit with no side effect.
            18 -> {
                Unit
            }
            19 -> {
                Unit
            }
            5 -> Unit
            3 -> {
                AccountBasedActivationComponent.Args.serializer()
            }
            10 -> {
                AgreementStore.Args.serializer()
            }
            2 -> {
                AccessibilityServiceStateProvider_androidKt.ᐟ()
            }
            0 -> {
                // two separately captured parameterized types are compared for equality
                val type = ParameterizedTypeCapture(0).capturedType() as ParameterizedType
                val type1 = ParameterizedTypeRecapture(0).capturedType() as ParameterizedType
                // The result is a Boolean, true only when the two captures are unequal.
                type != type1
            }
            1 -> {
                // two separately captured generic array types are compared for equality
                val type = GenericArrayTypeCapture(0).capturedType() as GenericArrayType
                val type1 = GenericArrayTypeRecapture(0).capturedType() as GenericArrayType
                // Same rule as kind 0: true only when the two array captures are unequal.
                type != type1
            }
            11 -> {
                AlertDialogKt.`יִ`()
            }
            15 -> {
                AppBarKt.ː()
            }
            24 -> {
                AutoLoginComponent.Args.serializer()
            }
            16 -> {
                AppBarKt.ᵋ()
            }
            14 -> {
                AppBarDslKt.難經本義()
            }
            17 -> {
                AppStoreName.GooglePlayServices()
            }
            25 -> {
                AutoLoginComponent.Args.JsCallback()
            }
            26 -> {
                AutoLoginComponent.Args.NativeScreen()
            }
            8 -> {
                ds1.ᔈ(StringsVariant.Default)
            }
            20 -> {
                AuthErrorDialogType.serializer()
            }
            21 -> {
                AuthErrorDialogType.BadCertificate.serializer()
            }
            22 -> {
                AuthErrorDialogType.PasswordBlackListed.serializer()
            }
            27 -> {
                AutoLoginDialogType.Error.serializer()
            }
            28 -> {
                AutoLoginDialogType.VpnConfirmExit.serializer()
            }
            23 -> {
                AutoLoginArgs.serializer()
            }
            // Each call creates a fresh state holder, so separate invocations never share state.
            // Kind 7 starts false, kind 6 null, and kind 4 is an int state starting at 0.
            7 -> mutableStateOf(false) as Any
            6 -> {
                mutableStateOf(null) as Any
            }
            4 -> {
                mutableIntStateOf(0) as Any
            }
            13 -> {
                // The value is produced once from engagement_rate and paired with each of the 22
                // events below, so every event shares that single value.
                val viewSessions = s55.難經本義(FirebaseAppEvents.engagement_rate)
                kotlin.collections.ufb1d.ᔇ(
                        FirebaseAppEvents.new_entry to viewSessions,
                        FirebaseAppEvents.website_login_copy to viewSessions,
                        FirebaseAppEvents.website_pass_copy to viewSessions,
                        FirebaseAppEvents.app_login_copy to viewSessions,
                        FirebaseAppEvents.app_pass_copy to viewSessions,
                        FirebaseAppEvents.bankcard_number_copy to viewSessions,
                        FirebaseAppEvents.bankcard_pin_show to viewSessions,
                        FirebaseAppEvents.open_in_browser to viewSessions,
                        FirebaseAppEvents.generator_use_password to viewSessions,
                        FirebaseAppEvents.password_generator_copy to viewSessions,
                        FirebaseAppEvents.edit_entry to viewSessions,
                        FirebaseAppEvents.share_entry to viewSessions,
                        FirebaseAppEvents.doc_download to viewSessions,
                        FirebaseAppEvents.doc_open to viewSessions,
                        FirebaseAppEvents.note_open to viewSessions,
                        FirebaseAppEvents.address_open to viewSessions,
                        FirebaseAppEvents.address_copy to viewSessions,
                        FirebaseAppEvents.full_copy_entry to viewSessions,
                        FirebaseAppEvents.passcheck_change_on_site_tap to viewSessions,
                        FirebaseAppEvents.passcheck_change_tap to viewSessions,
                        FirebaseAppEvents.passcheck_reasons_tap to viewSessions,
                        FirebaseAppEvents.autofill_success to viewSessions,
                    )
            }
            12 -> {
                // Both one-time-password types pair with "authenticators", so the ten entries map
                // to only nine distinct labels.
                kotlin.collections.ufb1d.ᔇ(
                        EntityMetaType.Address to "addresses",
                        EntityMetaType.WebAccount to "websites",
                        EntityMetaType.AppAccount to "apps",
                        EntityMetaType.SimpleAccount to "others",
                        EntityMetaType.BankCard to "bankcards",
                        EntityMetaType.Document to "documents",
                        EntityMetaType.SecureMemo to "notes",
                        EntityMetaType.TimeBasedOneTimePassword to "authenticators",
                        EntityMetaType.HmacBasedOneTimePassword to "authenticators",
                        EntityMetaType.Passkey to "passkeys",
                    )
            }
            else -> {
                // The result of dpToPx(16) is truncated toward zero by toInt, dropping any
                // fractional pixel.
                Dimensions.dpToPx(16).toInt()
            }
        }
    }
}
