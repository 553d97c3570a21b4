/*
 * Bundles many small, mostly unrelated callbacks into one class. Its int type changes behavior
 * only in toString and createSpec. The other members are fixed helpers: bitmap creation and
 * recycling, array copying, JSON point parsing, a Glide byte-array loader factory, inset geometry
 * and interpolated shapes, reflective message lookup, and no-op consumers and cache hooks. The
 * companion holds preset instances, a singleton and holder set by invoke(), the settings-file
 * storage, and static helpers for download errors and base64 image data URLs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.google.android.gms.internal.measurement.zzadu as zzmf
import com.google.common.base.internal.Finalizer
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.Arrays
import kotlin.math.abs
import unnamed.ValueSpec as GaSpec

@Suppress("TooManyFunctions")
open class TypedHelper(@JvmField val type: Int) :
    ValueParser,
    ComponentLookup,
    BitmapPool,
    ModelLoaderFactory<ByteArray, java.io.InputStream>,
    ByteArrayCopier,
    SimpleCallback,
    Consumer3,
    LogWriter,
    FileCache,
    SpecFactory,
    ClassProvider,
    PathShapeFactory,
    ResultConsumer<Any?>,
    ValueConsumer,
    HeartBeatConsumer,
    TaskHook,
    TypedHelperFactory,
    TypedHelperAlt {

    /**
     * Both arguments are ignored, and the instance only records type 28.
     */
    constructor(metricsEventSerializer: MetricsEventSerializer, uuidFactory: UuidFactory) : this(28)

    /**
     * The host and manager are ignored, and only type 29 is kept.
     */
    constructor(host: NavigationHost?, manager: FragmentManager?) : this(29)

    /**
     * Only type 25 has a custom name. Every other type falls back to the default Object string.
     */
    override fun toString() = when (type) {
        EMPTY_CONSUMER -> "EmptyConsumer"
        else -> super.toString()
    }

    override fun accept(t: Any?) {
        // No action
    }

    /**
     * Forwards to accept, so values are dropped here too.
     */
    override fun onValue(value: Any?) = accept(value)

    override fun copyFrom(bArr: ByteArray, index: Int, size: Int): ByteArray {
        // The end index is exclusive, so index 2 with size 3 copies elements 2, 3 and 4. An end
        // past the array pads with zeros, and a negative index throws.
        return Arrays.copyOfRange(bArr, index, size + index)
    }

    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)

    }

    fun createOverlayPermissionIntent(context: Context): Intent {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.fromParts("package", context.packageName, null)
        return intent
    }

    override fun putBitmap(bitmap: Bitmap) {

        run {

            // Bitmaps are recycled at once rather than kept for reuse, so getBitmap and
            // getDirtyBitmap always allocate new ones.
            bitmap.recycle()
        }
    }


    override fun getCacheFile(key: CacheKey2?): File? {

        // Always reports a miss, so callers never get a cached file from this helper.
        return null
    }

    override fun addPath(rect: RectF, fraction: Float, insets: PaddingInsets) {
        // The shrink uses the absolute gap between end and left padding. For example, paddingLeft
        // 10, paddingEnd 30 and fraction 0.5 raise the bottom edge by 10.
        val width = abs(insets.paddingEnd - insets.paddingLeft)
        rect.bottom -= width * fraction
    }

    override fun createSpec(fraction: Float, startFraction: Float, endFraction: Float): GaSpec {
        return when (type) {
            // Type 20 keeps the first alpha at 255 and raises the second from 0 to 255 across the
            // fraction window. Every other type fades the first out while the second fades in, and
            // sets the flag false.
            CAMERA_NOT_AVAILABLE -> {
                val i = AlphaInterpolatorB.interpolateInt(0, startFraction, endFraction, 255, fraction)
                GaSpec(255, i, true)
            }
            else -> {
                val i2 = AlphaInterpolatorB.interpolateInt(255, startFraction, endFraction, 0, fraction)
                val i3 = AlphaInterpolatorB.interpolateInt(0, startFraction, endFraction, 255, fraction)
                GaSpec(i2, i3, false)
            }
        }
    }

    override fun clearMemory() {
        // No op
    }

    override fun getTargetClass(): Class<*> {
        try {
            // Loading by name forces the class to resolve, and a ClassNotFoundException here
            // becomes an AssertionError.
            Class.forName(Finalizer::class.java.name)
            return Finalizer::class.java
        } catch (e: ClassNotFoundException) {
            throw AssertionError(e)
        }
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        val token = reader.peek()
        // Arrays and objects both go to readPoint. Only a bare number is handled inline.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonValueParsers.readPoint(reader, scale)
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonValueParsers.readPoint(reader, scale)
        }

        if (token != JsonReader.Token.NUMBER) {
            throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
        }

        // Reads two consecutive numbers as x then y, each scaled. For example, 10 and 20 with
        // scale 2 give (20, 40).
        val point = PointF(
            reader.nextDouble().toFloat() * scale,
            reader.nextDouble().toFloat() * scale
        )
        // Any further values in the enclosing container are skipped, so the reader is left at its
        // end for the caller.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        return point
    }

    /**
     * Memory trimming, clearing and teardown do nothing, as this helper holds no state beyond its
     * type.
     */
    override fun trimMemory(i: Int) {}

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ByteArray, java.io.InputStream> {
        // Delegates to Glide's stream factory, so byte arrays are served as InputStreams.
        return ByteArrayLoader.StreamFactory().build(multiFactory)
    }

    override fun teardown() {}

    override fun logError(text: String) {
        // Every error goes to Logcat at error level under the MVIKotlin tag.
        Log.e("MVIKotlin", text)
    }

    override fun isInside(insets: PaddingInsets): Boolean {
        // True only when left padding exceeds end padding. Equal padding counts as not inside.
        return insets.paddingLeft > insets.paddingEnd
    }

    override fun onCacheUpdated(key: CacheKey2?, setting: AnalyticsSetting?) {
        // No op
    }

    override fun isRegistered(c: Class<*>): Boolean {
        // Accepts the base message type and any subclass of it.
        return zzmf::class.java.isAssignableFrom(c)
    }

    override fun getMessageInfo(c: Class<*>): RawMessageInfo {
        if (!zzmf::class.java.isAssignableFrom(c)) {
            throw IllegalArgumentException(
                 "Unsupported message type: " + c.name
            )
        }

        return try {
            // Reflection calls the static zzcr with the class to get an instance, then calls zzg
            // on that instance. Making each method accessible lets non-public methods be reached.
            val instance = zzmf::class.java.getDeclaredMethod("zzcr", Class::class.java).apply { isAccessible = true }.invoke(null, c.asSubclass(zzmf::class.java))
            zzmf::class.java.getDeclaredMethod("zzg", Int::class.javaPrimitiveType, Any::class.java, Any::class.java).apply { isAccessible = true }.invoke(instance, 3, null, null) as RawMessageInfo
        } catch (e: Exception) {
            throw RuntimeException(
                 "Unable to get message info for " + c.name, e
            )
        }
    }

    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun createShape(
        fraction: Float,
        startFraction: Float,
        endFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): PaddingInsets {
        // The width is interpolated between startWidth and endWidth, and each scale maps an
        // original width onto it. For example, widths 100 and 200 at an interpolated 150 give
        // scales 1.5 and 0.75, and the heights are scaled to match.
        val width = AlphaInterpolatorB.interpolateFloat(startWidth, endWidth, startFraction, endFraction, fraction, true)
        val startScale = width / startWidth
        val endScale = width / endWidth
        return PaddingInsets(startScale, endScale, width, startHeight * startScale, width, endHeight * endScale)
    }

    companion object {
        /**
         * The preset instances differ only in their type value.
         */
        @JvmField
        val ER_DAZHIWEN: TypedHelper = TypedHelper(CAMERA_AVAILABLE)
        @JvmField
        val ER_SHENGHUANG: TypedHelper = TypedHelper(THROWABLE)
        @JvmField
        val DAZHUI: TypedHelper = TypedHelper(NETWORK_FIRST)
        @JvmField
        val ER_DAZHUI: TypedHelper = TypedHelper(SystemGestureExclusionRectsCompat)
        @JvmField
        val ER_XIAZHIWEN: TypedHelper = TypedHelper(START_TO_END)
        @JvmField
        val TEMPORARY_DIRECTORY: TypedHelper = TypedHelper(ON_CLICK_LISTENER)
        @JvmField
        var instance: TypedHelper? = null
        @JvmField
        var holder: TaggedHolder? = null

        /** The settings file that the settings groups load from and save to. */
        @JvmField
        val factory = PreferencesStorage {
            // The preferences are fetched inside the lambda, and the !! throws if the application
            // instance is not yet set when it runs.
            BaseKpmApplication.instance!!.getSharedPreferences("settings", Context.MODE_PRIVATE)
        }

        @JvmField
        val INSTANCE = factory

        private const val CAMERA_AVAILABLE = 1
        private const val THROWABLE = 2
        private const val NETWORK_FIRST = 3
        private const val SystemGestureExclusionRectsCompat = 4
        private const val START_TO_END = 5
        private const val ON_CLICK_LISTENER = 6
        private const val CAMERA_NOT_AVAILABLE = 20
        private const val EMPTY_CONSUMER = 25

        @JvmStatic
        @Synchronized
        operator fun invoke() {
            // Synchronized with a null check, so only the first call creates the instance and
            // fetches the holder. Later calls do nothing.
            if (instance == null) {
                instance = TypedHelper(0)
                holder = TaggedHolder.getInstance()
            }
        }

        @JvmStatic
        fun downloadFailed(response: PlatformHttpClientResponse): ErrorWithCause {
            val e = IOException(PathBuilderHelpers2.concatObject(response.status, "Download failed with code: "))
            val message = e.message
            // A null exception message becomes an empty string.
            return ErrorWithCause(message ?: "", e)
        }

        @JvmStatic
        fun decodeDataUrl(s: String): ByteArrayInputStream {
            // For example, data:image/png;base64,AAAA passes every check and decodes the text
            // after the first comma.
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val indexOf = s.indexOf(',')
            if (indexOf != -1) {
                // Only the header before the first comma is checked for the base64 marker.
                if (!s.substring(0, indexOf).endsWith(";base64")) {
                    throw IllegalArgumentException("Not a base64 image data URL.")
                }
                // Flag 0 is Base64.DEFAULT, and malformed base64 makes decode throw
                // IllegalArgumentException.
                return ByteArrayInputStream(Base64.decode(s.substring(indexOf + 1), 0))
            } else {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
        }
    }
}
