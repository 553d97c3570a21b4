package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.fido.zzfu
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.state.AccountBasedLicenseUiScenario
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import ru.rustore.sdk.core.config.SdkType

abstract class Helpers : zzfu {

    constructor()

    constructor(marker: Int)

    companion object {

        @JvmField
        val SWITCH_LAMBDA = SwitchLambda(24)

        @JvmField
        val SWITCH_CALLBACK = SwitchCallback(25)

        // All of these suites pair an ephemeral key exchange (ECDHE or DHE) with AES-GCM, so each
        // one gives forward secrecy and authenticated encryption.
        @JvmField
        val SECURE_CIPHER_SUITES = arrayOf(
            "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256",
            "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384"
        )

        // These are fragments of suite names, not full suite names; for example TLS_RSA covers
        // every suite with static RSA key exchange.
        @JvmField
        val BLOCKED_CIPHER_PARTS = arrayOf(
            "TLS_RSA", "CBC", "TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4", "DES",
            "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
        )

        // Builds the field object for a form-field dictionary, or returns null when no field type
        // can be found on it or its parents.
        @JvmStatic
        fun createField(
            h: PdfDictionaryWrapper?,
            dict: ActionContext,
            t: TitledNode?
        ): PropertyScope? {
            // If any kid dictionary has its own T entry, this node is an intermediate titled node,
            // not a terminal field, so the type checks below are skipped.
            if (dict.values.containsKey(AttributeKey.KIDS)) {
                val kids = dict.getResolved(AttributeKey.KIDS) as PdfArray?
                if (kids != null) {
                    val list = kids.items
                    if (list.size > 0) {
                        var k = 0
                        while (k < list.size) {
                            val kid = kids.getResolved(k)
                            // Kids that are not dictionaries, or that have no T, do not make this
                            // a titled node; the loop only stops early on the first match.
                            if (kid is ActionContext && kid.getDictionaryEntry(AttributeKey.T) != null) {
                                return TitledNode(h, dict, t)
                            }
                            k++
                        }
                    }
                }
            }
            // FT may be inherited, so it is resolved through the parent chain instead of read from
            // this dictionary alone.
            val ft = getFieldType(dict)
            if ("Ch" == ft) {
                // Combo flag
                if ((dict.getIntOrDefault(AttributeKey.FF, null, 0) and (1 shl 17)) != 0) {
                    return ComboBoxField(h, dict, t)
                }
                // A choice field without the combo bit falls back to the list-style handler.
                return AppearanceGenerator(h, dict, t)
            }
            if ("Tx" == ft) {
                return FormFieldTextLoader(h, dict, t)
            }
            if ("Sig" == ft) {
                return SignatureField(h, dict, t)
            }
            if ("Btn" == ft) {
                // A missing Ff counts as 0, which yields the plain button kind (0).
                val ff = dict.getIntOrDefault(AttributeKey.FF, null, 0)
                // Radio flag
                if ((ff and (1 shl 15)) != 0) {
                    // Radio is tested before pushbutton, so a value with both bits set gives kind
                    // 2.
                    return ButtonField(h, dict, t, 2)
                }
                // Pushbutton flag
                if ((ff and (1 shl 16)) != 0) {
                    return ButtonField(h, dict, t, 1)
                }
                return ButtonField(h, dict, t, 0)
            }
            // An unknown or absent field type yields no field rather than an exception.
            return null
        }

        // Flag 0 is Base64.DEFAULT. The platform default charset is used for both the input and
        // the decoded text, and malformed input throws IllegalArgumentException.
        @JvmStatic
        fun decodeBase64(s: String): String =
            String(Base64.decode(s.toByteArray(Charset.defaultCharset()), 0), Charset.defaultCharset())

        @JvmStatic
        fun getFieldType(dict: ActionContext): String? {
            val s = dict.getString(AttributeKey.FT)
            if (s == null) {
                val parent = dict.getEntryOrDefault(
                    AttributeKey.PARENT,
                    AttributeKey.TYPE
                )
                if (parent is ActionContext) {
                    return getFieldType(parent)
                }
            }
            return s
        }

        @JvmStatic
        fun AccountEntity.describeAccount(includeLogins: Set<String>): String {
            val sb = StringBuilder()
            val context = (AppGraph.get() as AppComponent).getContext()
            if (this is IAppAccount) {
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_app_name,
                        (this as IAppAccount).getName() ?: ""
                    )
                )
            } else if (this is IWebAccount) {
                val account = this as IWebAccount
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_site_name,
                        account.getName() ?: ""
                    )
                )
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_site_url,
                        account.getUrl()
                    )
                )
            } else {
                sb.append(
                    formatLabel(
                        context,
                        R.string.account_info_account_name,
                        getName() ?: ""
                    )
                )
            }
            sb.append("\n")
            // Filtering keeps the order of getLogins().
            val logins: List<LoginEntity> = if (!includeLogins.isEmpty()) {
                val filtered = ArrayList<LoginEntity>()
                for (login in getLogins()) {
                    if (includeLogins.contains(login.getGuid())) {
                        filtered.add(login)
                    }
                }
                filtered
            } else {
                getLogins()
            }
            logins.forEachIndexed { index, login ->
                sb.append(context.getString(R.string.account_info_login))
                // Numbers are added only when more than one login is shown, e.g. "Login 1", "Login
                // 2"; a single login gets the bare label.
                if (logins.size > 1) {
                    sb.append(" " + (index + 1))
                }
                sb.append("\n")
                sb.append(login.getHint())
                // Logins are separated by a newline, with none after the last, so the result does
                // not end in a blank line.
                if (index < logins.lastIndex) {
                    sb.append("\n")
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun String.parseContentType(): ContentType {
            val typeSubtype = ContentType.TYPE_SUBTYPE.matcher(this)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$this\"")
            }
            // Type and subtype must be present; their lowercased values are not kept.
            typeSubtype.group(1).lowercase(Locale.US)
            typeSubtype.group(2).lowercase(Locale.US)
            // Holds names and values in alternating order: name, value, name, value.
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = ContentType.PARAMETER.matcher(this)
            var s = typeSubtype.end()
            while (s < length) {
                parameter.region(s, length)
                if (parameter.lookingAt()) {
                    val name = parameter.group(1)
                    // A match without a name consumes text without adding a parameter.
                    if (name == null) {
                        s = parameter.end()
                        continue
                    }
                    var value: String? = parameter.group(2)
                    if (value == null) {
                        value = parameter.group(3)
                    } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(value)
                    s = parameter.end()
                    continue
                }
                // Any text that does not match the parameter pattern rejects the whole string.
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + substring(s) + "\" for: \"" + this + "\""
                )
            }
            return ContentType(this, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun getHostByUri(s: String?): String? {
            if (TextUtils.isEmpty(s)) {
                LogUtil.PATTERN
                if (TextUtils.isEmpty("url is null")) {
                    return s
                }
                Log.i("UriUtil", LogUtil.sanitize("url is null"))
                return s
            }
            try {
                if (!URLUtil.isNetworkUrl(s)) {
                    LogUtil.logError("UriUtil", "url don't starts with http or https")
                    return ""
                }
                val normalized = s!!.replace(Regex("[\\\\#]"), "/")
                return URL(normalized).host
            } catch (e: MalformedURLException) {
                LogUtil.logError("UriUtil", "getHostByURI error  MalformedURLException : " + e.message)
                return ""
            }
        }

        @JvmStatic
        @Composable
        fun getPositiveButtonId(scenario: AccountBasedLicenseUiScenario): Int = when (scenario) {
            is ActivateScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.activateButton
            is RenewScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.renewButton
            is UpgradeScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.upgradeButton
            is RestoreScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.restoreButton
            is TrialScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.trialButton
            is SubscriptionScenario -> if (scenario.isActive) {
                MykLocals.LOCAL_CUSTOMIZATION.current.strings.subscriptionActiveButton
            } else {
                MykLocals.LOCAL_CUSTOMIZATION.current.strings.subscriptionInactiveButton
            }
            is ExpiredScenario -> if (scenario.hasGracePeriod) {
                MykLocals.LOCAL_CUSTOMIZATION.current.strings.expiredGraceButton
            } else {
                MykLocals.LOCAL_CUSTOMIZATION.current.strings.expiredButton
            }
            is LimitReachedScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.limitReachedButton
            is SharedLicenseScenario -> if (scenario.isOwner) {
                MykLocals.LOCAL_CUSTOMIZATION.current.strings.sharedOwnerButton
            } else {
                MykLocals.LOCAL_CUSTOMIZATION.current.strings.sharedMemberButton
            }
            is NoLicenseScenario -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.noLicenseButton
            // OfflineScenario is matched by equality with its single instance rather than by type.
            OfflineScenario.INSTANCE -> MykLocals.LOCAL_CUSTOMIZATION.current.strings.offlineButton
            is ErrorScenario -> throw IllegalStateException("Should not be called with this scenario")
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun formatLabel(
            ctx: Context,
            descriptionRes: Int,
            string: String
        ): String {
            val sb = StringBuilder()
            sb.append(ctx.getString(descriptionRes))
            sb.append(": ")
            sb.append(string)
            sb.append("\n")
            return sb.toString()
        }

        @JvmStatic
        fun toResult(o: Any?): Result<Any?> {
            if (o is FailedState) {
                return Result.failure(o.cause)
            }
            return Result.success(o)
        }

        @JvmStatic
        fun enableTlsProtocols(socket: SSLSocket) {
            val sdk = Build.VERSION.SDK_INT
            // TLS 1.3 is offered only from API 29; older devices are limited to TLS 1.2.
            if (sdk >= 29) {
                socket.enabledProtocols = arrayOf("TLSv1.3", "TLSv1.2")
            }
            if (sdk < 29) {
                socket.enabledProtocols = arrayOf("TLSv1.2")
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun createSslContext(): SSLContext {
            // Must agree with enableTlsProtocols: the 1.3 context is requested only from API 29.
            if (Build.VERSION.SDK_INT >= 29) {
                return SSLContext.getInstance("TLSv1.3")
            }
            return SSLContext.getInstance("TLSv1.2")
        }

        @JvmStatic
        fun openUrl(context: Context, s: String?): Boolean {
            try {
                // Constructing URL rejects malformed or null input before any intent is built; the
                // exception is caught and false is returned.
                URL(s)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                LogHolder.LOGGER
                return false
            }
        }

        @JvmStatic
        fun appendNumberedStrings(strings: Array<String?>, labelRes: Int, sb: StringBuilder) {
            val resources = (AppGraph.get() as AppComponent).getContext().resources
            // Numbers follow the array index, so skipped null or blank entries leave gaps, e.g.
            // ["a", null, "c"] gives entries 1 and 3.
            for (index in strings.indices) {
                val s = strings[index]
                if (s != null && !s.isBlank()) {
                    sb.append(resources.getString(labelRes))
                    sb.append(" ")
                    sb.append(index + 1)
                    sb.append(": ")
                    sb.append(s)
                    sb.append("\n")
                }
            }
        }

        @JvmStatic
        fun sdkInfoFromMap(map: Map<String, Any?>?): SdkTypeInfo {
            if (map != null) {
                val s = map["type"] as? String
                val type = when (s) {
                    SdkType.KOTLIN.value -> SdkType.KOTLIN
                    SdkType.UNITY.value -> SdkType.UNITY
                    SdkType.FLUTTER.value -> SdkType.FLUTTER
                    SdkType.UNREAL_ENGINE.value -> SdkType.UNREAL_ENGINE
                    SdkType.GODOT.value -> SdkType.GODOT
                    SdkType.REACT_NATIVE.value -> SdkType.REACT_NATIVE
                    else -> null
                }
                return SdkTypeInfo(type ?: SdkType.KOTLIN, 8)
            }
            return SdkTypeInfo(SdkType.KOTLIN, 8)
        }

        @JvmStatic
        fun createStore(
            factory: StoreBuilder,
            name: String?,
            initialState: Any?,
            bootstrapper: StoreBootstrapper?,
            executorFactory: (() -> Any?)?,
            reducer: StateReducer?,
            mask: Int
        ): StateStore {
            // Bits of mask mark arguments that take their default values.
            val bootstrapperOrDefault = if ((mask and 8) != 0) null else bootstrapper
            val reducerOrDefault = if ((mask and 0x20) != 0) ReducerDefaults.DEFAULT else reducer
            return (factory as com.arkivanov.mvikotlin.main.store.u96e3u7d93u672cu7fa9)
                .難經本義(initialState, bootstrapperOrDefault, executorFactory, reducerOrDefault)
        }
    }
}
