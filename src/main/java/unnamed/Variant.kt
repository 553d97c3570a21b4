package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other.IOtherPermissionManager
import com.dorrarex.platform.components.ksn.statistics.domain.lin.LicenseStatisticsInteractorImpl
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Locale
import kotlin.math.abs

/**
 * Shared implementation of several small strategies; [kind] selects the behaviour
 * where they differ.
 */
class Variant(@JvmField val kind: Int) :
    KeyframeRange,
    Emptiable,
    Condition<Any?>,
    FitEvaluator,
    StateReducer<UpdateState, UpdateMsg>,
    BoundsCallback,
    DecodeCallback,
    ByteArrayConverter<InputStream>,
    PermissionStateProvider,
    FadeEvaluator,
    JsonValueParser<Any>,
    SuccessContinuation<Void, Boolean> {

    /**
     * The four arguments are not kept. This always builds kind 9.
     */
    constructor(
        migrationDtoVer1Factory: MigrationDtoVer1Factory,
        migrationDtoVer1Serializer: MigrationDtoVer1Serializer,
        migrationDtoVer2Mapper: MigrationDtoVer2Mapper,
        migrationDtoVer2Serializer: MigrationDtoVer2Serializer
    ) : this(9)

    companion object {
        @JvmField
        @Volatile
        var instance: Variant? = null

        @JvmField
        val SCALE_PARSER = Variant(1)

        @JvmField
        val FLOAT_PARSER = Variant(2)

        @JvmField
        val CROSS_FADE = Variant(3)

        @JvmField
        val POINT_PARSER = Variant(4)

        @JvmField
        val EMPTY_KEYFRAMES = Variant(5)

        @JvmField
        val ALWAYS_TRUE = Variant(6)

        // Returns null for null input and a body-less response unchanged. Otherwise it returns a
        // rebuilt copy whose body is null.
        @JvmStatic
        fun withoutCachedBody(httpResponse: HttpResponse?): HttpResponse? {
            var response = httpResponse
            if (response?.body != null) {
                val builder: HttpResponseBuilder = response.newBuilder()
                builder.body = null
                response = builder.build()
            }
            return response
        }

        @JvmStatic
        fun getInstance(): Variant {
            return instance
                ?: synchronized(
                    Variant::class.java
                ) {
                    instance ?: Variant(0).also {
                        ArrayList<Any>()
                        instance = it
                    }
                }
        }

        @JvmStatic
        fun isEndToEnd(name: String): Boolean {
            // False for the listed hop-by-hop header names, matched case-insensitively. Every
            // other name counts as end-to-end.
            return !"Connection".equals(name, ignoreCase = true) &&
                    !"Keep-Alive".equals(name, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                    !"TE".equals(name, ignoreCase = true) &&
                    !"Trailers".equals(name, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                    !"Upgrade".equals(name, ignoreCase = true)
        }
    }

    override val start: Float
        get() {
            return 0.0f
        }

    override val end: Float
        get() {
            return 1.0f
        }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun test(value: Any?): Boolean {
        return true
    }

    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun evaluateFit(
        progress: Float,
        scaleStartFraction: Float,
        scaleEndFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): FitResult {
        // Only the width is interpolated, and both scales come from it. Each side therefore keeps
        // its aspect ratio: widths 100 and 200 at current 150 give scales 1.5 and 0.75. A zero
        // width yields an infinite or NaN scale.
        val currentWidth = Interpolation.lerp(startWidth, endWidth, scaleStartFraction, scaleEndFraction, progress, true)
        val startScale = currentWidth / startWidth
        val endScale = currentWidth / endWidth
        return FitResult(startScale, endScale, currentWidth, startHeight * startScale, currentWidth, endHeight * endScale)
    }

    /**
     * InstallationReset clears isInstalling only on a downloaded state. Any other state passes
     * through as it is.
     */
    override fun UpdateState.reduce(msg: UpdateMsg): UpdateState {
        return when (msg) {
            is UpdateStateLoaded -> msg.state
            is UpdateStateChanged -> msg.state
            is InstallationReset -> if (this is DownloadedUpdateState) copy(isInstalling = false) else this
        }
    }

    override fun adjustBounds(bounds: RectF, fraction: Float, result: FitResult) {
        val difference = abs(result.endHeight - result.startHeight)
        // Moves the bottom edge up by the height gap scaled by fraction. With gap 40 and fraction
        // 0.5, that is 20.
        bounds.bottom -= difference * fraction
    }

    override fun isStartTaller(result: FitResult): Boolean {
        return result.startHeight > result.endHeight
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        return when (kind) {
            // The else branch covers SCALE_PARSER (kind 1) and every kind besides 2 and 4.
            2 -> JsonParsingUtils.valueFromObject(reader) * scale
            4 -> JsonParsingUtils.jsonToPoint(reader, scale)
            else -> {
                // Accepts a bare pair or an array. Entries after the first two are skipped so the
                // reader ends past the array.
                val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
                if (isArray) {
                    reader.beginArray()
                }
                val scaleX = reader.nextDouble().toFloat()
                val scaleY = reader.nextDouble().toFloat()
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                // The values are percentages: [50, 200] with scale 2 gives Scale(1.0, 4.0).
                Scale(scaleX / 100.0f * scale, scaleY / 100.0f * scale)
            }
        }
    }

    override fun onBoundsObtained() {}

    override fun convert(bytes: ByteArray): InputStream {
        return ByteArrayInputStream(bytes)
    }

    override fun getState(permission: IOtherPermissionManager.Permission): IOtherPermissionManager.State {
        return IOtherPermissionManager.State.UNKNOWN
    }

    override fun evaluateFade(progress: Float, fadeStartFraction: Float, fadeEndFraction: Float): FadeResult {
        return when (kind) {
            // Kind 20 keeps the start fully opaque (255) and only fades the end in. Alpha runs
            // 0..255.
            20 -> {
                val endAlpha = Interpolation.lerpInt(0, fadeStartFraction, fadeEndFraction, 255, progress)
                FadeResult(255, endAlpha, true)
            }

            else -> {
                // Cross-fade: the start goes from 255 to 0 while the end goes from 0 to 255 over
                // the same range.
                val startAlpha = Interpolation.lerpInt(255, fadeStartFraction, fadeEndFraction, 0, progress)
                val endAlpha = Interpolation.lerpInt(0, fadeStartFraction, fadeEndFraction, 255, progress)
                FadeResult(startAlpha, endAlpha, false)
            }
        }
    }

    override fun onDecodeComplete(store: BitmapStore?, bitmap: Bitmap?) {}

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override val currentKeyframe: AnimationKeyframe
        get() = throw IllegalStateException("not implemented")
}
