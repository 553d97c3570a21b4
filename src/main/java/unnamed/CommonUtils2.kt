package unnamed

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.datetime.Instant
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable

object CommonUtils2 {
    /** Read limit used while probing image headers. */
    private const val MARK_READ_LIMIT = 5 * 1024 * 1024

    @JvmField
    val DEFAULT_TOKEN: IntToken = IntToken(8)

    @JvmField
    val NULL_SENTINEL: NamedSymbol = NamedSymbol("NULL", 13)

    @JvmField
    val UNINITIALIZED_SENTINEL: NamedSymbol = NamedSymbol("UNINITIALIZED", 13)

    @JvmField
    val DONE_SENTINEL: NamedSymbol = NamedSymbol("DONE", 13)

    /**
     * Handles Callable sources synchronously, without a real subscription. Returns true when the
     * observer has been dealt with (error, completion, scalar value or subscribed to the mapped
     * source). Returns false when source is not Callable, and the caller must then subscribe
     * itself.
     */
    @JvmStatic
    fun subscribeScalarOrMapped(
        observer: ObserverSink,
        mapper: KeySelector,
        source: StreamSource
    ): Boolean {
        if (source is Callable<*>) {
            val call = try {
                source.call()
            } catch (e: Throwable) {
                LazyFactory.throwIfFatal(e)
                EmptyDisposable.error(e, observer)
                return true
            }
            // A null result counts as an empty source. The observer completes without items and
            // the mapper never runs.
            if (call == null) {
                EmptyDisposable.complete(observer)
                return true
            }
            val mapped = try {
                val apply = mapper.apply(call)
                ImageStorage.checkNotNullWithMessage(
                    apply,
                    "The mapper returned a null ObservableSource"
                )
                apply as StreamSource
            } catch (e: Throwable) {
                LazyFactory.throwIfFatal(e)
                EmptyDisposable.error(e, observer)
                return true
            }
            // A Callable mapped source is emitted directly as a scalar instead of being subscribed
            // to. A null value again means empty completion.
            if (mapped is Callable<*>) {
                val call2 = try {
                    mapped.call()
                } catch (e: Throwable) {
                    LazyFactory.throwIfFatal(e)
                    EmptyDisposable.error(e, observer)
                    return true
                }
                if (call2 == null) {
                    EmptyDisposable.complete(observer)
                    return true
                }
                val scalarDisposable = ScalarDisposable(observer, call2)
                observer.onSubscribe(scalarDisposable)
                scalarDisposable.run()
                return true
            }
            mapped.subscribe(observer)
            return true
        }
        return false
    }

    /**
     * Compares count bytes starting at each offset, and a count of 0 returns true. The ranges are
     * not checked beforehand, so an overrun throws ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun regionMatches(a: ByteArray, offsetA: Int, offsetB: Int, b: ByteArray, count: Int): Boolean {
        for (i in 0 until count) {
            if (a[i + offsetA] != b[i + offsetB]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun getChildValuesAt(i: Int, pdfItem: PdfItem?): List<String> {
        // i picks the element taken from each nested array, and only 0 or 1 are accepted.
        if (i < 0 || i > 1) {
            throw IllegalArgumentException("Only 0 and 1 are allowed as an index into two-element arrays")
        }
        // A lone text item yields a one-element list whatever i is.
        if (pdfItem is PdfTextItem) {
            val arrayList = ArrayList<String>(1)
            arrayList.add(pdfItem.string)
            return arrayList
        }
        // A null item or any other item type yields an empty list.
        if (pdfItem !is PdfItemArray) {
            return Collections.emptyList()
        }
        val arrayList2 = ArrayList<String>()
        pdfItem.items.forEach { pdfObject ->
            if (pdfObject is PdfTextItem) {
                arrayList2.add(pdfObject.string)
            } else if (pdfObject is PdfItemArray) {
                // Nested arrays too short for i, or whose i-th entry is not text, are skipped.
                if (pdfObject.items.size >= i + 1 && (pdfObject.get(i) is PdfTextItem)) {
                    arrayList2.add((pdfObject.get(i) as PdfTextItem).string)
                }
            }
        }
        return arrayList2
    }

    @Composable
    fun QrCodeDialog(onNegativeButtonClick: ButtonAction, onDismissRequest: () -> Unit) {
        val progress = stringResource(AppResources.current().qrCodeDialog.positiveButton)
        val dismiss = stringResource(AppResources.current().qrCodeDialog.negativeButton)
        val message = stringResource(AppResources.current().qrCodeDialog.message)
        // Back press and outside taps cannot close the dialog. The positive button is a remembered
        // no-op, so the same lambda instance survives recomposition.
        AlertImageDialog(
            message = message,
            onDismissRequest = onDismissRequest,
            positiveButtonListener = remember { {} },
            negativeButtonListener = onNegativeButtonClick,
            positiveButtonText = progress,
            negativeButtonText = dismiss,
            dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageOrientationFromStream(list: List<ImageHeaderReader>, stream: InputStream?, options: ParserList): Int {
        if (stream == null) {
            return -1
        }
        var wrappedStream: InputStream = stream
        // Non-markable streams are wrapped so that every reader can rewind to the start.
        if (!stream.markSupported()) {
            wrappedStream = RecyclableBufferedInputStream(stream, options)
        }
        // Readers may consume at most MARK_READ_LIMIT (5 MiB) before reset(). Reading further can
        // make the rewind fail.
        wrappedStream.mark(MARK_READ_LIMIT)
        // Readers are tried in list order. The first result other than -1 wins, and -1 means no
        // reader recognised the stream.
        for (i in 0 until list.size) {
            val reader = list[i]
            val orientationType = try {
                reader.readOrientation(wrappedStream, options)
            } finally {
                wrappedStream.reset()
            }
            if (orientationType != -1) {
                return orientationType
            }
        }
        return -1
    }

    /**
     * Same probing as getImageOrientationFromStream, but for the image type. Returns UNKNOWN for a
     * null stream or when no reader matches.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromStream(list: List<ImageHeaderReader>, stream: InputStream?, options: ParserList): ImageType {
        if (stream == null) {
            return ImageType.UNKNOWN
        }
        var wrappedStream: InputStream = stream
        if (!stream.markSupported()) {
            wrappedStream = RecyclableBufferedInputStream(stream, options)
        }
        wrappedStream.mark(MARK_READ_LIMIT)
        for (i in 0 until list.size) {
            val reader = list[i]
            val imageType = try {
                reader.readType(wrappedStream)
            } finally {
                wrappedStream.reset()
            }
            if (imageType != ImageType.UNKNOWN) {
                return imageType
            }
        }
        return ImageType.UNKNOWN
    }

    /**
     * Buffer form of getImageTypeFromBuffer's stream counterpart. A null buffer gives UNKNOWN.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromBuffer(list: List<ImageHeaderReader>, buffer: ByteBuffer?): ImageType {
        if (buffer == null) {
            return ImageType.UNKNOWN
        }
        for (i in 0 until list.size) {
            val reader = list[i]
            val imageType = try {
                reader.readType(buffer)
            } finally {
                // Resets the position to 0 after every attempt, even a throwing one, so later
                // readers start from the beginning.
                buffer.position(0)
            }
            if (imageType != ImageType.UNKNOWN) {
                return imageType
            }
        }
        return ImageType.UNKNOWN
    }

    /**
     * True only when version1 is version + 1 and the step stays inside the low byte: bits 8-15
     * must match and the low byte must grow. For example, 0x0102 to 0x0103 is true, but 0x01FF to
     * 0x0200 is false because the carry changes bits 8-15.
     */
    @JvmStatic
    fun isAdjacentVersion(version: Int, version1: Int): Boolean {
        return version + 1 == version1 && (version shr 8) and 255 == (version1 shr 8) and 255 && (version and 255) < (version1 and 255)
    }

    /**
     * value is the attribute key, searched as "value=" in the upper-cased subject DN, so it must
     * be given in upper case. The text up to the next comma is compared exactly with field. For
     * example, subject "CN=foo, O=Bar" with value "O" and field "Bar" gives true. A null
     * certificate or an empty key or field gives false.
     */
    @JvmStatic
    fun certificateHasAttribute(certificate: X509Certificate?, value: String?, field: String?): Boolean {
        val value2: String?
        if (certificate == null || TextUtils.isEmpty(value) || TextUtils.isEmpty(field)) {
            return false
        }
        val name = certificate.subjectDN.name
        val indexOf = name.uppercase(Locale.getDefault()).indexOf(value + "=")
        value2 = if (indexOf == -1) {
            null
        } else {
            // Skips the key and '='. The extracted text keeps the original case of the subject
            // name.
            val length = value!!.length + indexOf + 1
            val indexOf2 = name.indexOf(",", indexOf)
            if (indexOf2 != -1) {
                name.substring(length, indexOf2)
            } else {
                name.substring(length)
            }
        }
        return field == value2
    }

    /**
     * Returns null for empty input, empty decoded bytes, a parse failure (which is logged) or a
     * certificate that is not an X509Certificate.
     */
    @JvmStatic
    fun parseX509Certificate(derBase64EncodedCertificate: String?): X509Certificate? {
        if (TextUtils.isEmpty(derBase64EncodedCertificate)) {
            return null
        }
        val bytes = PreferencesProvider.decode(derBase64EncodedCertificate!!)
        return if (bytes.isNotEmpty()) {
            try {
                CertificateFactory.getInstance("X.509")
                    .generateCertificate(ByteArrayInputStream(bytes)) as? X509Certificate
            } catch (certificateException: CertificateException) {
                X509CertLogger.instance.error("X509CertUtil", "Failed to get cert: ${certificateException.message}")
                null
            }
        } else null
    }

    /**
     * capacity takes the kotlinx.coroutines Channel constants: -2 BUFFERED, -1 CONFLATED, 0
     * RENDEZVOUS and Int.MAX_VALUE UNLIMITED.
     */
    @JvmStatic
    fun createChannel(
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): BufferedChannel<Any?> {
        return when (capacity) {
            -2 -> {
                // The default size applies only when suspending. Any other policy gets a one-slot
                // buffer applying onBufferOverflow.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<Any?>(ChannelSpec.Factory.DEFAULT_CAPACITY)
                } else {
                    OverflowBufferChannel<Any?>(1, onBufferOverflow)
                }
            }
            -1 -> {
                // CONFLATED is a one-slot buffer that drops the oldest value, and any other policy
                // is rejected.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    OverflowBufferChannel<Any?>(1, BufferOverflow.DROP_OLDEST)
                } else {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
            }
            0 -> {
                // A rendezvous channel cannot drop values, so non-suspending policies get a
                // one-slot buffer instead.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<Any?>(0)
                } else {
                    OverflowBufferChannel<Any?>(1, onBufferOverflow)
                }
            }
            // An unlimited buffer never overflows, so onBufferOverflow is ignored.
            Int.MAX_VALUE -> BufferedChannel<Any?>(Int.MAX_VALUE)
            else -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<Any?>(capacity)
                } else {
                    OverflowBufferChannel<Any?>(capacity, onBufferOverflow)
                }
            }
        }
    }

    /**
     * Only AbstractFormatBuilder is supported. Any other FormatBuilder throws
     * IllegalStateException.
     */
    @JvmStatic
    fun formatIfZero(
        mi: FormatBuilder,
        ifZero: String,
        format: (containerRawType: Any?) -> Any
    ) {
        if (mi !is AbstractFormatBuilder) {
            throw IllegalStateException("impossible")
        }
        mi.levelOfPrioritizationFunction(ifZero, format)
    }

    @JvmStatic
    fun formatDefault(mi: FormatBuilder, format: (containerRawType: Any?) -> Any) {
        formatIfZero(mi, "", format)
    }

    /**
     * offset or byteCount is negative if either value is. Testing size - offset < byteCount avoids
     * overflowing offset + byteCount. For example, size 10 with offset 4 allows byteCount up to 6,
     * and 7 throws.
     */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * A valid element index satisfies 0 <= index < size.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * A valid insertion position, so index may equal size.
     */
    @JvmStatic
    fun checkPosition(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Bounds are checked first (IndexOutOfBoundsException), then order (IllegalArgumentException).
     * fromIndex == toIndex is an empty range and passes.
     */
    @JvmStatic
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        } else if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Adds the [primaryFormat] together with its [alternativeFormats] to the given [mi].
     */
    @JvmStatic
    fun formatWithAlternatives(
        mi: FormatBuilder,
        alternativeFormats: Array<(it: Any?) -> Any>,
        primaryFormat: (containerRawType: Any?) -> Any
    ) {
        // Throws IllegalStateException for any FormatBuilder other than AbstractFormatBuilder.
        if (mi !is AbstractFormatBuilder) {
            error("impossible")
        }
        mi.subscribe(alternativeFormats, primaryFormat)
    }

    @JvmStatic
    fun appendChar(mi: FormatBuilder, c: Char) {
        mi.copy(c.toString())
    }

    /**
     * Maps the backend [SecretCodeOptionsDto] to [SecretCodeOptions].
     */
    @JvmStatic
    fun toDateRange(new: SecretCodeOptionsDto): SecretCodeOptions =
        SecretCodeOptions(
            maskedNumber = new.maskedNumber,
            codeLength = new.secretCodeLength,
            remainingEnterAttemptsAmount = new.remainedInputCount,
            expirationDate = Instant.fromEpochMilliseconds(new.expirationTime),
            resendTime = 60L,
            nextSecretCodeTime = Instant.fromEpochMilliseconds(new.renewTime),
        )
}
