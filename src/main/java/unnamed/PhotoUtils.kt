/*
 * Static helpers for image documents and a set of general utilities. The image path runs through
 * two shared fields: pendingImagePath and pendingGuid hold an image awaiting metadata, and the
 * image's file name is also kept in app setting 37 while the database is locked.
 * createImageMetadata rebuilds the path inside getImagesDirectory(), reads the EXIF rotation and
 * fills a DocumentMetadata. loadScaledImageBytes and getThumbnailBytes call ItemClickHandler.get()
 * once per decode pass for a new InputStream, then compress to JPEG under the size limits;
 * thumbnails go through encodeThumbnail. The remaining helpers cover string quoting, region
 * matching, version parsing, certificate signatures from a zip, argument checks and quiet closing.
 */
package unnamed

import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import androidx.exifinterface.media.ExifInterface
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType
import com.dorrarex.platform.components.appupdate.impl.data.model.AppVersion
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt

/**
 * Byte limit for loadScaledImageBytes: 6 * 1024 * 1024 = 6,291,456. Inputs below it may pass
 * through unchanged, and re-encoded output at or above it is rejected.
 */
private const val MAX_IMAGE_FILE_SIZE = 6 * 1024 * 1024
/**
 * Byte limit for a thumbnail JPEG produced by encodeThumbnail.
 */
private const val MAX_THUMBNAIL_SIZE = 30000
/**
 * Pixel length of a thumbnail's longer side, and the divisor for the sample size in
 * getThumbnailBytes.
 */
private const val MAX_THUMBNAIL_DIM = 280

/**
 * The class has no instance members; every helper is a static member of the companion object.
 */
abstract class PhotoUtils {

    // R8 merged kotlin's reflection type rendering (renderType/renderClass/arrayTypeName) and
    // kotlinx.coroutines' dispatch helpers and symbols into this class: those library members are
    // dropped.

    companion object {
        /**
         * Absolute path of an image waiting for metadata. createImageMetadata sets it to null once
         * it has read the path, and while the database is locked it saves the file name to
         * settings instead.
         */
        @JvmField
        var pendingImagePath: String? = null

        /**
         * Guid from an earlier call that returned before the database was unlocked, reused by a
         * later call that passes no guid; cleared once the database is unlocked.
         */
        @JvmField
        var pendingGuid: Guid? = null

        // An R8 lambda-group singleton (LambdaGroup kind 3), which nothing reads and whose class
        // exists nowhere, is dropped.

        @JvmStatic
        fun encodeThumbnail(source: Bitmap?, rotation: Int): ByteArray {
            // Scales the bitmap so its longer side is MAX_THUMBNAIL_DIM, rotates it if asked and
            // JPEG-encodes it. A null or zero-sized source gives an empty array.
            if (source == null || source.height == 0 || source.width == 0) {
                return byteArrayOf()
            }
            val stream = ByteArrayOutputStream()
            var width = source.width
            var height = source.height
            // Example: 1000x500 gives aspectRatio 2.0, so width 280 and height 140; 500x1000 gives
            // 0.5, so height 280 and width 140.
            val aspectRatio = width.toFloat() / height
            if (width > height) {
                width = MAX_THUMBNAIL_DIM
                height = (width / aspectRatio).toInt()
            } else if (height > width) {
                height = MAX_THUMBNAIL_DIM
                width = (height * aspectRatio).toInt()
            }
            val resized = Bitmap.createScaledBitmap(source, width, height, true)
            // Rotation runs after scaling, so the matrix works on the small bitmap; 90 or 270
            // degrees swaps width and height.
            val result = if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                Bitmap.createBitmap(resized, 0, 0, resized.width, resized.height, matrix, true)
            } else {
                resized
            }
            // Each pass resets the stream so its size counts only that pass's output. Quality goes
            // 80, 70, … 10, so there are at most eight encodes before quality reaches 0.
            var quality = 80
            while (true) {
                stream.reset()
                result.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                quality -= 10
                if (stream.size() <= MAX_THUMBNAIL_SIZE || quality <= 0) {
                    break
                }
            }
            // The source bitmap is not recycled here; it stays with the caller. When rotation is
            // 0, result is the scaled bitmap.
            result.recycle()
            // The check uses >=, so output still too large after quality 10 gives an empty array,
            // and so does output of exactly MAX_THUMBNAIL_SIZE bytes.
            if (stream.size() >= MAX_THUMBNAIL_SIZE) {
                return byteArrayOf()
            }
            return stream.toByteArray()
        }

        /**
         * Returns the "images" subdirectory of the app's files directory and creates it, with any
         * missing parents, when it does not exist. The result of mkdirs is not checked.
         */
        @JvmStatic
        fun getImagesDirectory(): File {
            return File((DependencyProvider.main() as AppComponent).getContext().filesDir, "images").apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        }

        /**
         * Builds image DocumentMetadata for the pending image. It returns null while the database
         * is locked, when no image is pending, when the file is missing or when the app is not
         * ready.
         */
        @JvmStatic
        fun createImageMetadata(existingGuid: Guid?): DocumentMetadata? {
            if (existingGuid != null) {
                // The guid is kept before the lock check, so a call that returns early still
                // leaves it for the next call.
                pendingGuid = existingGuid
            }
            // Guid order: the argument, then the remembered guid, then a random UUID split into
            // its two 64-bit halves.
            val effectiveGuid = existingGuid ?: pendingGuid ?: UUID.randomUUID().let { Guid(it.mostSignificantBits, it.leastSignificantBits) }
            // While the database is locked, the path stays in memory and its file name is also
            // saved to settings so it survives process restarts.
            if (!(DependencyProvider.main() as AppComponent).database.unlocked.get()) {
                if (pendingImagePath != null) {
                    savePendingImageName(pendingImagePath)
                }
                return null
            }
            pendingGuid = null
            // With no path in memory, the saved file name is read back and resolved inside the
            // images directory. The setting is then cleared to "", so a saved name is used only
            // once.
            if (pendingImagePath == null) {
                val settings = PreferencesProvider.getAppSettings()
                val time = settings.get(37) as String?
                settings.commit()
                if (TextUtils.isEmpty(time)) {
                    return null
                }
                pendingImagePath = File(getImagesDirectory(), time).absolutePath
                savePendingImageName("")
            }
            if (TextUtils.isEmpty(pendingImagePath) || !File(pendingImagePath!!).exists()) {
                return null
            }
            val imagePath = pendingImagePath!!
            // The path is cleared before any further work, so this image cannot produce metadata a
            // second time.
            pendingImagePath = null
            var rotation = 0

            try {
                val exif = ExifInterface(imagePath)
                // Only the three pure rotations are mapped. Flip values and the default 0 leave
                // rotation at 0.
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270
                }
                // The orientation tag is reset and written back to the file, so the rotation is
                // carried only by the metadata's rotation value. A failed read or save leaves
                // rotation as computed so far.
                if (rotation != 0) {
                    exif.resetOrientation()
                    exif.saveAttributes()
                }
            } catch (e: IOException) {
                // The image is used without rotation correction
            }

            val name = getAllNamesSummary()
            val metadata = DocumentMetadata(DocumentType.Image)

            if (BaseKpmApplication.instance!!.isAppReady()) {
                val db = (DependencyProvider.main() as AppComponent).database
                val documentStore = db.documentStore
                val file = File(imagePath)
                try {
                    // The extension is the text after the last dot; a name with no dot yields the
                    // whole name.
                    val ext = file.name.substring(file.name.lastIndexOf('.') + 1)
                    // Non-JPEG images are stored under a name with a "jpg" extension
                    val fileName = if (!isJpegFileName(imagePath)) {
                        // Example: "IMG_1.png" has extension "png" and is renamed "IMG_1.jpg"; the
                        // image data itself is not converted here.
                        file.name.substring(0, file.name.length - ext.length) + "jpg"
                    } else {
                        file.name
                    }
                    metadata.name = name
                    metadata.setComment("")
                    metadata.creationDate = System.currentTimeMillis()
                    metadata.setFileName(fileName)
                    metadata.guid = effectiveGuid
                    metadata.setRotation(rotation)
                    return metadata
                } catch (exception: DbErrorException) {
                    // A DbErrorException ends the open transaction with false and gives null.
                    db.endTransaction(false)
                    return null
                }
            } else {
                return null
            }
        }

        /**
         * Case-insensitive check for a "jpg" or "jpeg" extension. A null or empty name gives
         * false. Example: "photo.JPEG" gives true.
         */
        @JvmStatic
        fun isJpegFileName(fileName: String?): Boolean {
            if (!TextUtils.isEmpty(fileName)) {
                val file = File(fileName!!)
                val ext = file.name.substring(file.name.lastIndexOf('.') + 1)
                if (!TextUtils.isEmpty(ext)) {
                    return ext.equals("jpg", ignoreCase = true) || ext.equals("jpeg", ignoreCase = true)
                }
            }
            return false
        }

        @JvmStatic
        fun wrapFunction(function: Function1<Any?, Any?>): FunctionWrapper {
            return FunctionWrapper(null, function)
        }

        /**
         * Compares length characters of text, starting at offset, with other starting at 0. Two
         * Strings are handed to String.regionMatches.
         */
        @JvmStatic
        fun regionMatches(text: CharSequence, ignoreCase: Boolean, offset: Int, other: CharSequence, length: Int): Boolean {
            if (text is String && other is String) {
                return text.regionMatches(offset, other, 0, length, ignoreCase)
            }
            var thisIndex = offset
            var otherIndex = 0
            var remaining = length
            // A negative offset or length, or a region past either end, gives false instead of
            // throwing.
            if (offset >= 0 && length >= 0 && text.length - offset >= length && other.length >= length) {
                while (true) {
                    if (remaining <= 0) {
                        return true
                    }
                    remaining--
                    val thisChar = text[thisIndex++]
                    val otherChar = other[otherIndex++]
                    if (thisChar != otherChar) {
                        if (!ignoreCase) {
                            return false
                        }
                        // The comparison checks upper case first, then the lower case of those
                        // upper-case forms, so 'a' and 'A' match, as do characters whose upper
                        // cases differ but whose lower cases agree.
                        val thisUpper = Character.toUpperCase(thisChar)
                        val otherUpper = Character.toUpperCase(otherChar)
                        if (thisUpper != otherUpper
                            && Character.toLowerCase(thisUpper) != Character.toLowerCase(otherUpper)) {
                            return false
                        }
                    }
                }
            }
            return false
        }

        /**
         * Throws NullPointerException with the given message when value is null; any other value
         * passes without effect.
         */
        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Deletes only plain files at the top level of the images directory. Subdirectories stay,
         * delete results are ignored, and a null listing does nothing.
         */
        @JvmStatic
        fun clearImagesDirectory() {
            val files = getImagesDirectory().listFiles()
            if (files != null) {
                for (file in files) {
                    if (!file.isDirectory) {
                        file.delete()
                    }
                }
            }
        }

        /**
         * Returns JPEG bytes under MAX_IMAGE_FILE_SIZE, or an empty array on failure.
         * imageOpener.get() must give a new InputStream on each call, because the bounds pass uses
         * up the first one and each decode attempt opens another.
         */
        @JvmStatic
        fun loadScaledImageBytes(imageOpener: ItemClickHandler, scaleCoefficient: Boolean): ByteArray {
            return try {
                (imageOpener.get() as InputStream).use { inputStream ->
                    val srcSize = inputStream.available()
                    // With scaleCoefficient false, the image is always decoded and re-encoded,
                    // even when it is small.
                    if (srcSize < MAX_IMAGE_FILE_SIZE && scaleCoefficient) {
                        // Small images are taken as they are
                        return try {
                            val stream = ByteArrayOutputStream(inputStream.available())
                            val buffer = ByteArray(0x4000)
                            var bytes: Int
                            while (inputStream.read(buffer).also { bytes = it } > 0) {
                                stream.write(buffer, 0, bytes)
                            }
                            stream.toByteArray()
                        } catch (e: NullPointerException) {
                            byteArrayOf()
                        } catch (e: IOException) {
                            byteArrayOf()
                        }
                    }

                    // A bounds-only decode reads the size and MIME type without allocating pixels.
                    // An empty MIME type means the stream could not be decoded.
                    val options1 = BitmapFactory.Options()
                    options1.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(inputStream, null, options1)
                    if (TextUtils.isEmpty(options1.outMimeType)) {
                        return byteArrayOf()
                    }

                    // sampleSize doubles until pixels divided by sampleSize squared is at most
                    // 5.24288E07. Example: 10000x8000 is 8e7 pixels, too many at 1, so the result
                    // is 2.
                    var sampleSize = 1
                    while ((options1.outWidth * options1.outHeight).toDouble() / (sampleSize * sampleSize) > 5.24288E07) {
                        sampleSize *= 2
                    }

                    val options2 = BitmapFactory.Options()
                    var bitmap: Bitmap? = null
                    var success = false
                    // Each attempt decodes from a new stream. A null or zero-sized bitmap, or an
                    // OutOfMemoryError (which is reported), moves on to the next attempt; after
                    // five failures the result is empty.
                    var attempts = 5
                    // Each failed attempt halves the decoded resolution
                    while (attempts > 0) {
                        try {
                            options2.inSampleSize = sampleSize
                            (imageOpener.get() as InputStream?).use { stream ->
                                bitmap = BitmapFactory.decodeStream(stream, null, options2)
                            }
                            if (bitmap != null && bitmap!!.height > 0 && bitmap!!.width > 0) {
                                success = true
                                break
                            }
                        } catch (e: OutOfMemoryError) {
                            AppUtils2.reportError(e)
                        }
                        sampleSize *= 2
                        attempts--
                    }
                    if (!success) {
                        return byteArrayOf()
                    }

                    var nonNullBitmap = bitmap!!

                    val outHeight = nonNullBitmap.height
                    val outWidth = nonNullBitmap.width

                    if (scaleCoefficient) {
                        // sizeCoef = sqrt(6 MiB / (srcSize * sampleSize)) scales each side, so the
                        // area shrinks by its square. Example: srcSize 12 MiB and sampleSize 1
                        // give about 0.707, so 4000x3000 becomes 2828x2121. Values of 0.95 and
                        // above leave the bitmap as it is.
                        val sizeCoef = sqrt(MAX_IMAGE_FILE_SIZE / (srcSize * sampleSize).toDouble())
                        if (sizeCoef < 0.95) {
                            val resized = Bitmap.createScaledBitmap(nonNullBitmap, (outWidth * sizeCoef).toInt(), (outHeight * sizeCoef).toInt(), true)
                            // createScaledBitmap may return the same object, so the old bitmap is
                            // recycled only when a new one was made.
                            if (resized !== nonNullBitmap) {
                                nonNullBitmap.recycle()
                            }
                            nonNullBitmap = resized
                        }
                    }

                    var res: ByteArray
                    // Quality drops from 95 in steps of 5 while output is empty or over the limit;
                    // the last try is at quality 5.
                    var quality = 95
                    do {
                        val stream = ByteArrayOutputStream()
                        nonNullBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                        res = stream.toByteArray()
                        quality -= 5
                    } while ((res.isEmpty() || res.size > MAX_IMAGE_FILE_SIZE) && quality > 0)
                    nonNullBitmap.recycle()
                    // The check uses >=, so output of exactly MAX_IMAGE_FILE_SIZE bytes is also
                    // rejected.
                    if (res.size >= MAX_IMAGE_FILE_SIZE) {
                        return byteArrayOf()
                    }
                    return res
                }
            } catch (e: IOException) {
                // An IOException from opening or reading, or an OutOfMemoryError outside the retry
                // loop, is reported and gives an empty array.
                AppUtils2.reportError(e)
                return byteArrayOf()
            } catch (e: OutOfMemoryError) {
                AppUtils2.reportError(e)
                return byteArrayOf()
            }
        }

        /**
         * Makes a thumbnail in two passes, each with a new stream from imageOpener.get(): one
         * reads only the bounds, the other decodes a subsampled bitmap.
         */
        @JvmStatic
        fun getThumbnailBytes(imageOpener: ItemClickHandler): ByteArray {
            return try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                (imageOpener.get() as InputStream?).use {
                    BitmapFactory.decodeStream(it, null, options)
                }
                options.inJustDecodeBounds = false
                // Integer division picks the smaller factor. Example: 3000x2000 gives min(10, 7) =
                // 7. BitmapFactory treats values below 1 as 1.
                options.inSampleSize = minOf(options.outWidth / MAX_THUMBNAIL_DIM, options.outHeight / MAX_THUMBNAIL_DIM)
                (imageOpener.get() as InputStream?).use {
                    // Rotation 0 is passed; encodeThumbnail does the final fit to
                    // MAX_THUMBNAIL_DIM.
                    encodeThumbnail(BitmapFactory.decodeStream(it, null, options), 0)
                }
            } catch (e: IOException) {
                // An IOException, OutOfMemoryError or NullPointerException all give an empty
                // array.
                byteArrayOf()
            } catch (e: OutOfMemoryError) {
                byteArrayOf()
            } catch (e: NullPointerException) {
                byteArrayOf()
            }
        }

        /**
         * Deletes depth-first, so each directory is emptied before its own delete. Missing
         * directories are skipped and delete results are ignored.
         */
        @JvmStatic
        fun deleteRecursively(dir: File) {
            if (dir.exists()) {
                val files = dir.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (file.isDirectory) {
                            deleteRecursively(file)
                        } else {
                            file.delete()
                        }
                    }
                }
                dir.delete()
            }
        }

        /**
         * Stores only the file name in setting 37. A null or empty path stores "", which
         * createImageMetadata treats as no pending image.
         */
        @JvmStatic
        fun savePendingImageName(path: String?) {
            val name = if (TextUtils.isEmpty(path)) "" else File(path!!).name
            val settings = PreferencesProvider.getAppSettings()
            settings.set(37, name)
            settings.commit()
        }

        /**
         * Identity is checked first, so two nulls are equal; null against non-null is false.
         */
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first.equals(second)
        }

        /**
         * Wraps value in double quotes and escapes the quote, backslash, backspace, tab, newline
         * and carriage return. Other control characters are copied as they are. Example: a"b
         * becomes "a\"b".
         */
        @JvmStatic
        fun quote(value: String): String {
            val builder = StringBuilder("\"")
            for (i in 0 until value.length) {
                when (val c = value[i]) {
                    '"' -> builder.append("\\\"")
                    '\\' -> builder.append("\\\\")
                    '\b' -> builder.append("\\b")
                    '\t' -> builder.append("\\t")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    else -> builder.append(c)
                }
            }
            builder.append('"')
            return builder.toString()
        }

        /**
         * The total is computed as Long so years * 12 cannot overflow before the range check.
         * Example: 200,000,000 years gives 2.4e9 months, which throws; totalMonths(1, -3) gives 9.
         */
        @JvmStatic
        fun totalMonths(years: Int, months: Int): Int {
            val total = years.toLong() * 12 + months
            if (Int.MIN_VALUE.toLong() > total || total > Int.MAX_VALUE.toLong()) {
                throw IllegalArgumentException("The total number of months in $years years and $months months overflows an Int")
            }
            return total.toInt()
        }

        /**
         * The regex accepts 2 to 5 dot-separated digit groups. "1.2" gives AppVersion(1, 2, 0, 0,
         * 0), while "1" and "1.2.3.4.5.6" throw.
         */
        @JvmStatic
        fun parseVersion(version: String): AppVersion {
            if (!Regex("\\d+(?:\\.\\d+){1,4}").matches(version)) {
                throw IllegalArgumentException("version must contain exactly 2 or 5 digit groups separated by dot")
            }
            try {
                val parts = version.split(".")
                val major = parts[0].toInt()
                val minor = parts[1].toInt()
                // Groups 3 to 5 fall back to 0 when they overflow Int, while an overflowing first
                // or second group throws and is wrapped below.
                val patch = parts.getOrNull(2)?.toIntOrNull() ?: 0
                val build = parts.getOrNull(3)?.toIntOrNull() ?: 0
                val revision = parts.getOrNull(4)?.toIntOrNull() ?: 0
                return AppVersion(major, minor, patch, build, revision)
            } catch (e: Exception) {
                throw IllegalArgumentException("Failed to create AppVersion", e)
            }
        }

        /**
         * Parses each non-directory zip entry as an X.509 certificate and collects the distinct
         * signature bytes in the order found. An entry that is not a certificate throws
         * CertificateException after the streams are closed.
         */
        @JvmStatic
        @Throws(IOException::class, CertificateException::class)
        fun readCertificateSignatures(input: InputStream): ArrayList<ByteArray> {
            val list = ArrayList<ByteArray>(4)
            val zipStream = ZipInputStream(input)
            val factory = CertificateFactory.getInstance("X509")
            try {
                while (true) {
                    // The list is returned once the entries run out; the finally block still
                    // closes the zip stream, which also closes input.
                    val entry = zipStream.nextEntry ?: return list
                    if (!entry.isDirectory) {
                        val buffered = ByteArrayOutputStream()
                        var certStream: ByteArrayInputStream? = null
                        try {
                            val buffer = ByteArray(16384)
                            while (true) {
                                val read = zipStream.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                buffered.write(buffer, 0, read)
                            }
                            certStream = ByteArrayInputStream(buffered.toByteArray())
                            val signature = (factory.generateCertificate(certStream) as X509Certificate).signature
                            // Each distinct signature is kept once
                            var found = false
                            for (existing in list) {
                                // Arrays.equals compares contents; == on ByteArray would compare
                                // identity only.
                                if (Arrays.equals(existing, signature)) {
                                    found = true
                                    break
                                }
                            }
                            if (!found) {
                                list.add(signature)
                            }
                        } finally {
                            MiscUtils.closeQuietly(buffered)
                            MiscUtils.closeQuietly(certStream)
                        }
                    }
                    zipStream.closeEntry()
                }
            } finally {
                MiscUtils.closeQuietly(zipStream)
            }
        }

        /**
         * Rejects zero and negative values. Example: verifyPositive(0, "count") throws "count > 0
         * required but it was 0".
         */
        @JvmStatic
        fun verifyPositive(value: Int, name: String) {
            if (value <= 0) {
                throw IllegalArgumentException("$name > 0 required but it was $value")
            }
        }

        /**
         * A null closeable is ignored. An IOException from close is logged with the tag "IOUtil"
         * and swallowed; other exceptions propagate.
         */
        @JvmStatic
        fun closeSecure(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    android.util.Log.w("IOUtil", "closeSecure IOException")
                }
            }
        }

    }
}
