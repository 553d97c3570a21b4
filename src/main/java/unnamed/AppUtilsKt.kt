/*
 * Helpers shared across the app: Rx emitter wrappers that skip disposed or cancelled emitters and
 * swallow callback errors, brand-placeholder substitution for string resources (also exposed under
 * plain names for Java callers), bitmap scaling and JPEG size reduction, content-URI reading and
 * permission release, and an enum mapping. The string helpers all go through
 * replaceBrandPlaceholders, so every resolved string gets the same three substitutions. The
 * functions keep no shared state; each works only on its arguments.
 */
@file:JvmName("AppUtilsKt")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.UriPermission
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.StringRes
import com.dorrarex.platform.components.myk.core.domain.models.MykAccountExistenceStatus
import com.dorrarex.platform.wrappers.myk.core.models.MykAccountExistenceStatusNative
import com.dorrarex.strings.R
import java.io.ByteArrayOutputStream
import io.reactivex.FlowableEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

internal val objectFactory: ObjectFactory = ObjectFactory(8)
internal val arrayFactory: ArrayFactory = ArrayFactory(7)

internal fun isMainThread(): Boolean {
    return Thread.currentThread() == Looper.getMainLooper().thread
}

/**
 * A disposed emitter is skipped, and any exception from onComplete is swallowed, so a late
 * completion never throws at the caller.
 */
internal fun completeIfNotDisposed(emitter: ObservableEmitter<*>) {
    if (emitter.isDisposed) return

    runCatching { emitter.onComplete() }
}

/**
 * Null values are dropped silently because RxJava emitters reject null items; errors thrown
 * downstream are swallowed.
 */
internal fun emitIfNotDisposed(emitter: ObservableEmitter<Any>, value: Any?) {
    if (emitter.isDisposed || value == null) {
        return
    }

    runCatching { emitter.onNext(value) }
}

internal fun emitIfNotCancelled(emitter: FlowableEmitter<Any>, value: Any) {
    if (!emitter.isCancelled) {
        runCatching { emitter.onNext(value) }
    }
}

/**
 * As with emitIfNotDisposed, a null result is dropped, so the Single stays pending instead of
 * failing.
 */
internal fun successIfNotDisposed(emitter: SingleEmitter<Any>, value: Any?) {
    if (emitter.isDisposed || value == null) {
        return
    }

    runCatching { emitter.onSuccess(value) }
}

internal fun DisposableBag.addTo(disposable: Disposable) {
    add(disposable)
}

internal fun TypedArray.getResolvedString(index: Int): String? {
    return getString(index)?.replaceBrandPlaceholders(resources)
}

internal fun Context.getResolvedString(@StringRes resId: Int): String {
    return getString(resId).replaceBrandPlaceholders(resources)
}

/** The Java views' names for the resolved strings (AboutMainView, GdprTermsAndConditionsView, SignInView). */
fun getString(typedArray: TypedArray, index: Int): String? = typedArray.getResolvedString(index)

fun getStringValue(typedArray: TypedArray, index: Int): String? = typedArray.getResolvedString(index)

fun getString(@StringRes resId: Int, context: Context): String = context.getResolvedString(resId)

fun styleText(resources: Resources, text: String): String = text.replaceBrandPlaceholders(resources)

/**
 * Keeps the source aspect ratio by recomputing the shorter side from the longer one. For a
 * 2000x1000 source with a 500x500 target, height = 1000 / (2000 / 500f) = 250, giving 500x250. A
 * square source uses both targets unchanged.
 */
internal fun Bitmap.scaleBitmap(
    targetWidth: Int,
    targetHeight: Int,
    preventUpscale: Boolean
): Bitmap {
    var width = targetWidth
    var height = targetHeight
    val sourceWidth = getWidth()
    val sourceHeight = getHeight()
    // With preventUpscale set, the original is returned untouched if either target side exceeds
    // the source side.
    if ((width > sourceWidth || height > sourceHeight) && preventUpscale) {
        return this
    }

    if (sourceWidth > sourceHeight) {
        height = (sourceHeight / (sourceWidth / width.toFloat())).toInt()
    } else if (sourceHeight > sourceWidth) {
        width = (sourceWidth / (sourceHeight / height.toFloat())).toInt()
    }

    val scaled = Bitmap.createScaledBitmap(this, width, height, true)
    // The receiver is recycled when a new bitmap was produced, so callers must use only the
    // returned bitmap afterwards.
    if (scaled !== this) {
        recycle()
    }

    return scaled
}

/**
 * Releases whatever read/write grant is persisted for the first matching URI; a null URI, no match
 * or any exception leaves everything unchanged.
 */
internal fun revokePersistedPermission(context: Context, uri: Uri?) {
    runCatching {
        if (uri == null) return@runCatching
        val resolver = context.getContentResolver()
        var flags = 0
        resolver.getPersistedUriPermissions()
            .firstOrNull { permission -> permission.getUri() == uri }
            ?.let { uriPermission: UriPermission ->
                if (uriPermission.isReadPermission) {
                    flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                if (uriPermission.isWritePermission) {
                    flags = flags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                }
            }
        // releasePersistableUriPermission is called only when at least one flag was found.
        if (flags != 0) {
            resolver.releasePersistableUriPermission(uri, flags)
        }
    }
}

internal fun String.replaceBrandPlaceholders(resources: Resources): String {
    return TextUtils.replace(
        this,
        arrayOf("[ProductName]", "[PortalName]", "[Company_name_copyright]"),
        arrayOf(
            resources.getString(R.string.app_name),
            resources.getString(R.string.portal_name),
            resources.getString(R.string.company_name_copyright)
        )
    ).toString()
}

/**
 * Re-encodes at quality 100, 90, 80 and so on until the output is at most 30000 bytes or quality
 * reaches 0, so the lowest quality tried is 10. Null is returned only when the last compress call
 * failed, and an oversized stream at quality 10 is still returned.
 */
internal fun Bitmap.compressToJpegStream(): ByteArrayOutputStream? {
    var quality = 100
    val format = Bitmap.CompressFormat.JPEG
    val outputStream = ByteArrayOutputStream()
    var compressed: Boolean
    do {
        // The buffer is reset each pass so size() reflects only the current attempt.
        outputStream.reset()
        compressed = this.compress(format, quality, outputStream)
        quality -= 10
    } while (outputStream.size() > 30000 && quality > 0)

    return if (!compressed) null else outputStream
}

/**
 * True when either the URI authority or its third path segment is one of the listed picker
 * provider authorities.
 */
internal fun Uri.isPhotoPickerUri(): Boolean {
    val photoPickerAuthorities = setOf(
        "com.android.providers.media.photopicker",
        "com.google.android.providers.media.photopicker",
        "com.google.android.gms.provider.photos",
        "com.google.android.apps.photos.contentprovider"
    )
    if (photoPickerAuthorities.contains(authority)) {
        return true
    }
    // Picker URIs may also carry the provider authority as the third path segment
    val segment = pathSegments?.getOrNull(2)
    return segment != null && photoPickerAuthorities.contains(segment)
}

/**
 * A null stream or any read failure yields an empty array, so callers cannot tell an empty file
 * from a failure.
 */
internal fun Uri.readContentBytes(resolver: ContentResolver): ByteArray {
    return runCatching {
        resolver.openInputStream(this)?.use { input ->
            val stream = input
            stream.readBytes()
        } ?: ByteArray(0)
    }.getOrDefault(ByteArray(0))
}

/**
 * Reports what available() gives on a freshly opened stream, which need not be the full length; 0
 * on a null stream or any error.
 */
internal fun Uri.contentLength(resolver: ContentResolver): Long {
    return runCatching {
        resolver.openInputStream(this)?.use { input ->
            (input.available().toLong())
        } ?: 0L
    }.getOrDefault(0L)
}

internal fun Uri?.isContentOrFileUri(): Boolean {
    return when {
        this == null -> false
        scheme.isNullOrEmpty() -> false
        else -> scheme == "content" || scheme == "file"
    }
}

/**
 * The exhaustive when makes adding a native status a compile error until it is mapped here.
 */
internal fun toMykAccountExistenceStatus(status: MykAccountExistenceStatusNative): MykAccountExistenceStatus {
    return when (status) {
        MykAccountExistenceStatusNative.NotFound -> MykAccountExistenceStatus.NotFound
        MykAccountExistenceStatusNative.Active -> MykAccountExistenceStatus.Active
        MykAccountExistenceStatusNative.Reserved -> MykAccountExistenceStatus.Reserved
    }
}
