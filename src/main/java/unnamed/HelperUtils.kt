package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.AssetManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.internal.play_billing.zzba
import com.google.zxing.NotFoundException
import com.dorrarex.passwordmanager.drawoverlays.facade.DrawOverlaysFacade
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.platformspecific.autostart.IAutoStartManager
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.IOtherPermissionManager
import com.dorrarex.passwordmanager.shared.R
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Locale

/**
 * Holds application-identifier prefixes and field lengths; each lookup below returns on its first
 * matching row.
 */
object HelperUtils {
    const val ZERO = 0
    /**
     * Marks a variable-length row. It is compared by identity (===), so no real table value can be
     * mistaken for it.
     */
    val NO_VALUE: Any = Any()
    /**
     * Each row is either (prefix, fixed length) or (prefix, NO_VALUE, maximum length). Lengths
     * count characters after the prefix.
     */
    val ai2Table = arrayOf(
        arrayOf("00", 18), arrayOf("01", 14), arrayOf("02", 14), arrayOf("10", NO_VALUE, 20),
        arrayOf("11", 6), arrayOf("12", 6), arrayOf("13", 6), arrayOf("15", 6), arrayOf("17", 6),
        arrayOf("20", 2), arrayOf("21", NO_VALUE, 20), arrayOf("22", NO_VALUE, 29),
        arrayOf("30", NO_VALUE, 8), arrayOf("37", NO_VALUE, 8), arrayOf("90", NO_VALUE, 30),
        arrayOf("91", NO_VALUE, 30), arrayOf("92", NO_VALUE, 30), arrayOf("93", NO_VALUE, 30),
        arrayOf("94", NO_VALUE, 30), arrayOf("95", NO_VALUE, 30), arrayOf("96", NO_VALUE, 30),
        arrayOf("97", NO_VALUE, 30), arrayOf("98", NO_VALUE, 30), arrayOf("99", NO_VALUE, 30)
    )
    /**
     * Rows matched on three characters but parsed with a four-character identifier. The fourth
     * digit stays in the identifier, so "3103000123" gives "(3103)000123".
     */
    val ai3xTable = arrayOf(
        arrayOf("310", 6), arrayOf("311", 6), arrayOf("312", 6), arrayOf("313", 6), arrayOf("314", 6),
        arrayOf("315", 6), arrayOf("316", 6), arrayOf("320", 6), arrayOf("321", 6), arrayOf("322", 6),
        arrayOf("323", 6), arrayOf("324", 6), arrayOf("325", 6), arrayOf("326", 6), arrayOf("327", 6),
        arrayOf("328", 6), arrayOf("329", 6), arrayOf("330", 6), arrayOf("331", 6), arrayOf("332", 6),
        arrayOf("333", 6), arrayOf("334", 6), arrayOf("335", 6), arrayOf("336", 6), arrayOf("340", 6),
        arrayOf("341", 6), arrayOf("342", 6), arrayOf("343", 6), arrayOf("344", 6), arrayOf("345", 6),
        arrayOf("346", 6), arrayOf("347", 6), arrayOf("348", 6), arrayOf("349", 6), arrayOf("350", 6),
        arrayOf("351", 6), arrayOf("352", 6), arrayOf("353", 6), arrayOf("354", 6), arrayOf("355", 6),
        arrayOf("356", 6), arrayOf("357", 6), arrayOf("360", 6), arrayOf("361", 6), arrayOf("362", 6),
        arrayOf("363", 6), arrayOf("364", 6), arrayOf("365", 6), arrayOf("366", 6), arrayOf("367", 6),
        arrayOf("368", 6), arrayOf("369", 6), arrayOf("390", NO_VALUE, 15), arrayOf("391", NO_VALUE, 18),
        arrayOf("392", NO_VALUE, 15), arrayOf("393", NO_VALUE, 18), arrayOf("703", NO_VALUE, 30)
    )
    val ai3Table = arrayOf(
        arrayOf("240", NO_VALUE, 30), arrayOf("241", NO_VALUE, 30), arrayOf("242", NO_VALUE, 6),
        arrayOf("250", NO_VALUE, 30), arrayOf("251", NO_VALUE, 30), arrayOf("253", NO_VALUE, 17),
        arrayOf("254", NO_VALUE, 20), arrayOf("400", NO_VALUE, 30), arrayOf("401", NO_VALUE, 30),
        arrayOf("402", 17), arrayOf("403", NO_VALUE, 30), arrayOf("410", 13), arrayOf("411", 13),
        arrayOf("412", 13), arrayOf("413", 13), arrayOf("414", 13), arrayOf("420", NO_VALUE, 20),
        arrayOf("421", NO_VALUE, 15), arrayOf("422", 3), arrayOf("423", NO_VALUE, 15),
        arrayOf("424", 3), arrayOf("425", 3), arrayOf("426", 3)
    )
    val ai4Table = arrayOf(
        arrayOf("7001", 13), arrayOf("7002", NO_VALUE, 30), arrayOf("7003", 10), arrayOf("8001", 14),
        arrayOf("8002", NO_VALUE, 20), arrayOf("8003", NO_VALUE, 30), arrayOf("8004", NO_VALUE, 30),
        arrayOf("8005", 6), arrayOf("8006", 18), arrayOf("8007", NO_VALUE, 30), arrayOf("8008", NO_VALUE, 12),
        arrayOf("8018", 18), arrayOf("8020", NO_VALUE, 25), arrayOf("8100", 6), arrayOf("8101", 10),
        arrayOf("8102", 2), arrayOf("8110", NO_VALUE, 70), arrayOf("8200", NO_VALUE, 70)
    )
    val sharedState = SharedState()

    var assetManager: AssetManager? = null

    /**
     * Turns concatenated identifier/value pairs into "(ai)value" text, recursing on whatever
     * follows each field. Empty input returns null, which ends the recursion. An unknown prefix or
     * a too-short input throws NotFoundException.
     */
    fun parseApplicationIdentifiers(rawText: String): String? {
        if (rawText.isEmpty()) {
            return null
        }
        if (rawText.length < 2) {
            throw NotFoundException.getNotFoundInstance()
        }

        var firstTwo = rawText.substring(0, 2)
        // The two-character table is searched first, so a longer code whose first two characters
        // match a row here is never tried against the longer tables.
        for (i in ai2Table.indices) {
            if (ai2Table[i][0].toString() == firstTwo) {
                val itemDesc = ai2Table[i][1]
                if (itemDesc === NO_VALUE) {
                    return parseVariableField(2, ai2Table[i][2] as Int, rawText)
                } else {
                    return parseFixedField(2, itemDesc as Int, rawText)
                }
            }
        }

        if (rawText.length < 3) {
            throw NotFoundException.getNotFoundInstance()
        }

        var firstThree = rawText.substring(0, 3)
        for (i in ai3Table.indices) {
            if (ai3Table[i][0].toString() == firstThree) {
                val itemDesc = ai3Table[i][1]
                if (itemDesc === NO_VALUE) {
                    return parseVariableField(3, ai3Table[i][2] as Int, rawText)
                } else {
                    return parseFixedField(3, itemDesc as Int, rawText)
                }
            }
        }

        // Reached only when no three-character row matched, so ai3Table wins over ai3xTable for
        // the same prefix.
        for (i in ai3xTable.indices) {
            if (ai3xTable[i][0].toString() == firstThree) {
                val itemDesc = ai3xTable[i][1]
                if (itemDesc === NO_VALUE) {
                    return parseVariableField(4, ai3xTable[i][2] as Int, rawText)
                } else {
                    return parseFixedField(4, itemDesc as Int, rawText)
                }
            }
        }

        if (rawText.length < 4) {
            throw NotFoundException.getNotFoundInstance()
        }

        var firstFour = rawText.substring(0, 4)
        for (i in ai4Table.indices) {
            if (ai4Table[i][0].toString() == firstFour) {
                val itemDesc = ai4Table[i][1]
                if (itemDesc === NO_VALUE) {
                    return parseVariableField(4, ai4Table[i][2] as Int, rawText)
                } else {
                    return parseFixedField(4, itemDesc as Int, rawText)
                }
            }
        }
        throw NotFoundException.getNotFoundInstance()
    }

    /**
     * Example: aiSize 2, size 2, "2012" gives "(20)12". A value shorter than size throws instead
     * of being truncated.
     */
    fun parseFixedField(aiSize: Int, size: Int, rawText: String): String? {
        if (rawText.length < aiSize) {
            throw NotFoundException.getNotFoundInstance()
        }

        val ai = rawText.substring(0, aiSize)
        if (rawText.length < aiSize + size) {
            throw NotFoundException.getNotFoundInstance()
        }

        var value = rawText.substring(aiSize, aiSize + size)
        val remaining = rawText.substring(aiSize + size)
        val result = "($ai)$value"
        val parsedAi = parseApplicationIdentifiers(remaining)
        return if (parsedAi == null) result else MiscHelpers.concatText(result, parsedAi)
    }

    /**
     * Consumes maxLength characters, or everything left if fewer remain. Example: aiSize 2,
     * maxLength 20, "10ABC" gives "(10)ABC" with nothing left to parse.
     */
    fun parseVariableField(aiSize: Int, maxLength: Int, rawText: String): String? {
        val ai = rawText.substring(0, aiSize)
        val pos = if (rawText.length < aiSize + maxLength) rawText.length else aiSize + maxLength
        val value = rawText.substring(aiSize, pos)
        val remaining = rawText.substring(pos)
        val result = "($ai)$value"
        val parsedAi = parseApplicationIdentifiers(remaining)
        return if (parsedAi == null) result else MiscHelpers.concatText(result, parsedAi)
    }

    /**
     * Nested classes come out as "Outer.Inner". Type arguments and array brackets are dropped, and
     * wildcards become "*".
     */
    fun getTypeName(type: Type): String {
        return when (type) {
            is Class<*> -> type.getEnclosingClass()?.let { enclosingClass ->
                getTypeName(enclosingClass) + "."
            }.orEmpty().plus(type.getSimpleName())
            is ParameterizedType -> getTypeName(rawType(type))
            is GenericArrayType -> getTypeName(type.genericComponentType)
            is WildcardType -> "*"
            is TypeVariable<*> -> type.name
            else -> throw IllegalArgumentException("Unknown type ${type::class.java} $type")
        }
    }

    /**
     * Applies the Kaspersky monospace font and turns off ligatures and contextual alternates.
     */
    fun applyMonoFont(view: TextView) {
        val font = ResourcesCompat.getFont(view.context, R.font.kaspersky_sans_mono_regular)
        view.typeface = font
        // Disabling ligatures and contextual alternates keeps each character drawn as its own
        // glyph in the monospace face.
        view.fontFeatureSettings = "'liga' 0, 'calt' 0"
    }

    /**
     * Escapes the bytes as the body of a C-style string literal.
     */
    fun escapeBytes(input: zzba): String {
        // zzd() is used as the count and zza(i) as the value at each index.
        val result = StringBuilder(input.zzd())
        for (i in 0 until input.zzd()) {
            val c = (input.zza(i)).toInt()
            when (c) {
                '\\'.toInt() -> result.append("\\\\")
                '\''.toInt() -> result.append("\\\'")
                '\"'.toInt() -> result.append("\\\"")
                '\n'.toInt() -> result.append("\\n")
                '\t'.toInt() -> result.append("\\t")
                0x0D -> result.append("\\r")
                0x0B -> result.append("\\v")
                0x0C -> result.append("\\f")
                0x07 -> result.append("\\a")
                0x08 -> result.append("\\b")
                else -> {
                    if (c in 0x20..0x7e) {
                        result.append(c.toChar())
                    } else {
                        result.append('\\')
                        result.appendOctalDigit((c ushr 6) and 3)
                        result.appendOctalDigit((c ushr 3) and 7)
                        result.appendOctalDigit(c and 7)
                    }
                }
            }
        }
        return result.toString()
    }

    private fun StringBuilder.appendOctalDigit(i: Int) = append('0' + i)

    /**
     * toInt() truncates toward zero. The offset keeps the sum positive, so truncation acts as
     * floor, and the added fraction turns that into ceiling. 2.3 → 16387.29… → 3; -2.3 → 16382.69…
     * → -2; 3.0 → 3. This holds only for values above -16384.
     */
    fun ceilFloat(value: Float) = (value + 16384.999999999996).toInt() - 16384

    fun findStoreService(services: List<ResolveInfo>): ComponentName? {
        // associate keeps the last ResolveInfo per package when a package appears more than once.
        // The function returns null when neither package is present.
        val servicesByPackage = services.associate { it.serviceInfo.packageName to it }
        // the QA build of the store takes precedence over the release one
        val info = servicesByPackage["ru.vk.store.qa"] ?: servicesByPackage["ru.vk.store"]
        return info?.let {
            val serviceInfo: ServiceInfo = it.serviceInfo
            ComponentName(serviceInfo.packageName, serviceInfo.name)
        }
    }

    /**
     * The same offset trick as ceilFloat, without the added fraction: 2.7 → 2, -2.3 → -3. It holds
     * only for values at or above -16384.
     */
    fun floorFloat(value: Float) = (value + 16384.0).toInt() - 16384

    /**
     * Returns the store cached under the key, creating and caching it on first use.
     */
    fun getOrCreate(
        sink: AbstractSink,
        storeKey: CacheKey3,
        factory: () -> ViewStateController
    ): ViewStateController {
        // The factory runs only on a cache miss. Anything cached under this key must be a
        // StoreDisposer, or the cast below throws.
        var dropInDataStore = sink.dropInStoreCache[storeKey]
        if (dropInDataStore == null) {
            dropInDataStore = StoreDisposer(factory())
            sink.putStore(storeKey, dropInDataStore)
        }
        return (dropInDataStore as StoreDisposer).store
    }

    fun openPdfResource(fileName: String): InputStream {
        // assetManager must be set before this is called. Otherwise the error is logged and the !!
        // below throws NullPointerException.
        if (assetManager == null) {
            Log.e(
                "PdfBox-Android",
                "PDFBoxResourceLoader is not initialized, " + "call PDFBoxResourceLoader.init() before use"
            )
        }
        return assetManager!!.open(fileName)
    }

    fun toUniGlyphName(code: Int): String {
        // Fixed locale, so the result does not depend on the device's default locale.
        val hex = Integer.toString(code, 16).uppercase(Locale.US)
        // Pads to at least four hex digits: 0x41 → "uni0041". Longer codes are not padded: 0x1F600
        // → "uni1F600".
        return when (hex.length) {
            1 -> "uni000$hex"
            2 -> "uni00$hex"
            3 -> "uni0$hex"
            else -> "uni$hex"
        }
    }

    /**
     * Return if the given service is enabled in the list of accessibility services AND
     * if the service is enabled in the accessibility settings.
     *
     * @param context the current context
     * @return boolean true if the accessibility for the associated service class
     * is enabled.
     */
    fun isAccessibilityServiceEnabled(context: Context): Boolean {

        val accessibilityServicePackageName = AccessibilityController.getInstance(context).servicePackageName

        // Both checks return true only when ACCESSIBILITY_ENABLED is 1 and the name equals one
        // whole entry of the enabled-services setting.
        val servicesList = isServiceInEnabledList(context, accessibilityServicePackageName)
        val settingsOn = isServiceEnabledInSettings(context, accessibilityServicePackageName)
        Log2.debug("isAccessibilityEnabled  " + accessibilityServicePackageName)
        Log2.debug("isAccessibilityEnabled  $servicesList $settingsOn")
        return servicesList && settingsOn
    }

    fun isServiceInEnabledList(context: Context, serviceName: String): Boolean {
        val enabledServices = ArrayList<String>()
        var accessibilityEnabled = 0
        try {

            // A missing setting leaves accessibilityEnabled at 0, so the result is false rather
            // than an exception.
            accessibilityEnabled = Settings.Secure.getInt(context.applicationContext.contentResolver,
                    Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            Log2.debug("Error finding setting, default accessibility to not found: "
                    + e.message)
        }

        val colonSplitter = TextUtils.SimpleStringSplitter(':')

        if (accessibilityEnabled == 1) {
            // Read list of services
            val settingValue = Settings.Secure.getString(context.applicationContext.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            if (settingValue != null) {
                colonSplitter.setString(settingValue)
                while (colonSplitter.hasNext()) {
                    val componentNameString = colonSplitter.next()
                    enabledServices.add(componentNameString)
                }
            }
        }

        for (enabledService in enabledServices) {
            // Matches a whole colon-separated entry, ignoring case; a partial entry never matches.
            if (enabledService.equals(serviceName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun isServiceEnabledInSettings(context: Context, serviceName: String): Boolean {
        Log2.debug("isAccessibilitySettingsOn $serviceName")
        var accessibilityEnabled = 0
        try {

            accessibilityEnabled = Settings.Secure.getInt(context.applicationContext.contentResolver,
                    Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Settings.SettingNotFoundException) {
            Log2.debug("Error finding setting, default accessibility to not found: "
                    + e.message)
        }

        val colonSplitter = TextUtils.SimpleStringSplitter(':')
        Log2.debug("isAccessibilitySettingsOn accessibilityEnabled=$accessibilityEnabled")
        if (accessibilityEnabled == 1) {
            // Read list of services
            val settingValue = Settings.Secure.getString(context.applicationContext.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            // A null setting value means no services are listed, so the result is false.
            if (settingValue != null) {
                colonSplitter.setString(settingValue)
                while (colonSplitter.hasNext()) {
                    val componentNameString = colonSplitter.next()
                    if (componentNameString.equals(serviceName, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }
        return false
    }


    fun canRunInBackground(): Boolean {
        val appComponent = DependencyProvider.main() as AppComponent
        // The !! throws if no status is registered for the MAIN window type.
        val overlayAllowed = appComponent.overlays.get()
                .statuses[DrawOverlaysFacade.WindowManagerType.MAIN]!!.isHandled()

        if (overlayAllowed && HelperUtils.hasStartInBackgroundPermission()) {
            val autoStartManager =
                (DependencyProvider.main() as AppComponent).permissionsProvider.get().autoStartController

            // Passes when autostart is allowed, or when the autostart manager is disabled.
            if (autoStartManager.state == IAutoStartManager.AutoStartState.ALLOW
                    || !autoStartManager.isEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * Any state other than DENY counts as granted, including states not yet determined.
     */
    fun hasStartInBackgroundPermission() =
        (DependencyProvider.main() as AppComponent).permissionsProvider.get()
            .otherPermissions.getPermissionState(IOtherPermissionManager.Permission.START_IN_BACKGROUND) != IOtherPermissionManager.State.DENY

    /**
     * Only these six results count as connection errors; every other result returns false.
     */
    fun isConnectionError(it: ResultNative): Boolean =
        it == ResultNative.HttpClientCouldntResolveHost
                || it == ResultNative.HttpClientCouldntConnect
                || it == ResultNative.RequestFailure
                || it == ResultNative.ConnectionClosed
                || it == ResultNative.HttpClientCouldntResolveProxy
                || it == ResultNative.Timeout

    fun isPasswordField(it: String?): Boolean {
        // Null, empty and "IGNORED_FIELD" all give false. Other values must exactly match
        // "password" or "passwordAuto", case included.
        val nonEmptyIt = it.takeUnless { it == null || it.isEmpty() || it == "IGNORED_FIELD" }
        return nonEmptyIt != null && (nonEmptyIt == "password" || nonEmptyIt == "passwordAuto")
    }

    fun getKotlinTypeName( c: Class<*>): String? =
        when(c) {
            // Boxed and primitive classes map to the same name. Classes not listed, String
            // included, give null.
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> "Int"
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> "Long"
            Short::class.javaObjectType, Short::class.javaPrimitiveType -> "Short"
            Byte::class.javaObjectType, Byte::class.javaPrimitiveType -> "Byte"
            Char::class.javaObjectType, Char::class.javaPrimitiveType -> "Char"
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> "Boolean"
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> "Float"
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> "Double"
            Object::class.java -> "Any"
            else -> null
        };

    @JvmStatic
    fun <T : Any> getStarProjections(c: Class<T>): String = if (c.typeParameters.isEmpty())
        ""
    else Array(c.typeParameters.size) { "*" }
        .joinToString(separator = ", ", prefix = "<", postfix = ">")

    @JvmStatic
    fun hasEnoughSpace(
        storageInfo: StorageInfo,
        contentLength: Long,
        documentType: DocumentType
    ): Boolean {
        val compressionPenalty = when (documentType) {
            DocumentType.Generic -> 20 * 1024 * 1024
            DocumentType.Pdf -> 20 * 1024 * 1024
            DocumentType.Image -> 6 * 1024 * 1024
        }

        // The allowance lets the total be exceeded. With 100 MiB total and 90 MiB used, a 25 MiB
        // PDF passes (115 ≤ 120), while a 25 MiB image fails (115 ≤ 106 is false).
        return storageInfo.usedBytes + contentLength <= storageInfo.totalBytes + compressionPenalty
    }
}
