/*
 * Declares two abstract operations and a companion of unrelated static helpers. They cover closing
 * streams quietly, reporting scroll position for NestedScrollView, and computing a progression's
 * last element. Others gzip a stream into a file, release a wake lock, detect taps on a TextView's
 * end drawable, and wrap coroutine yield and Mutex creation.
 */
package unnamed

import android.os.PowerManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.firebase.crashlytics.internal.common.CommonUtils

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield

public abstract class MiscUtils {
    abstract fun resolveNames(key: String, names: List<Any?>): List<Any?>

    abstract fun computeSize(value: Int): Int

    companion object {
        var enabled = true


        /**
         * A null closeable does nothing. Only IOException is swallowed; other exceptions from
         * close propagate.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (e: IOException) {
            }
        }

        /**
         * Tells the callback, after each layout and scroll, whether the content can still scroll
         * down (GdprTermsAndConditionsView shows its footer shadow while it can).
         */
        @JvmStatic
        fun setOnScrollChangeListener(scrollView: NestedScrollView, onChange: (Boolean) -> Any?) {
            scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onChange(scrollView.canScrollVertically(1)) }
            // addOnLayoutChangeListener adds to existing listeners, but setOnScrollChangeListener
            // replaces any scroll listener already set on this view.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> onChange(scrollView.canScrollVertically(1)) })
        }

        /** Tells [onChange] after each layout and scroll whether the content has moved off its top
         * (CaptchaView raises its toolbar while it has). */
        @JvmStatic
        fun bindScrollView(scrollView: NestedScrollView, onChange: (Boolean) -> Any?) {
            scrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onChange(scrollView.canScrollVertically(-1)) }
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> onChange(scrollView.canScrollVertically(-1)) })
        }

        /**
         * Returns the last value actually reached when stepping from start toward endInclusive.
         * For example, 0 to 10 by 3 gives 10 minus (1 minus 0) mod 3, which is 9. Likewise, 10
         * down to 0 by -3 gives 0 plus (1 minus 0) mod 3, which is 1.
         */
        fun progressionLastElement(start: Int, endInclusive: Int, step: Int): Int {
            when {
                // If start is already at or past the end, endInclusive is returned unchanged, even
                // when the range is empty.
                step > 0 -> if (start >= endInclusive) return endInclusive
                step < 0 -> if (start <= endInclusive) return endInclusive
                else -> throw IllegalArgumentException("Step is zero.")
            }

            // mod returns a non-negative result for a positive divisor, so the alignment also
            // holds for negative bounds.
            val end = when {
                step > 0 -> endInclusive -
                    (endInclusive.mod(step) - start.mod(step)).mod(step)

                else -> endInclusive +
                    (start.mod(-step) - endInclusive.mod(-step)).mod(-step)
            }
            return end
        }

        /**
         * Copies the stream in 8 KB chunks until read returns -1 or 0. Read and write errors
         * propagate, and inputStream is left open for the caller to close.
         */
        fun writeGzipFile(file: File, inputStream: InputStream) {
            val buffer = ByteArray(8192)
            var gzipStream: Closeable? = null
            try {
                val outputStream = GZIPOutputStream(FileOutputStream(file))
                gzipStream = outputStream
                var len: Int
                while (true) {
                    len = inputStream.read(buffer)
                    if (len <= 0) break
                    outputStream.write(buffer, 0, len)
                }
                // finish writes the gzip trailer, so the file is complete before the quiet close
                // in finally.
                outputStream.finish()
            } finally {
                CommonUtils.closeQuietly(gzipStream)
            }
        }

        fun releaseWakeLock(wakeLock: PowerManager.WakeLock?) {
            try {
                // Releasing a wake lock that is not held throws, so isHeld is checked first. Any
                // exception here is still swallowed.
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release()
                }
            } catch (e: Exception) {
                val logTag = ErrorLogger.TAG
            }
        }

        /**
         * Only ACTION_UP counts, and only the x coordinate is checked. In right-to-left layouts
         * the band lies on the left, between the padding and the drawable padding. Otherwise it
         * lies on the right. For example, width 300, paddingRight 16, totalPaddingRight 48 and
         * drawable padding 8 give a band from 260 to 284.
         */
        fun isDrawableClick(event: MotionEvent, textView: TextView): Boolean {
            if (event.action != MotionEvent.ACTION_UP) {
                return false
            }
            val touchX = event.x
            val goToStartDrawable = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            return if (goToStartDrawable) {
                touchX in textView.paddingLeft.toFloat()..(textView.totalPaddingLeft - textView.compoundDrawablePadding).toFloat()
            } else {
                val clickableLeftBorder = textView.width - textView.totalPaddingRight + textView.compoundDrawablePadding
                touchX in clickableLeftBorder.toFloat()..(textView.width - textView.paddingRight).toFloat()
            }
        }

        suspend fun yieldNow() = yield()

        fun createMutex(): Mutex {
            // The false argument means the mutex starts unlocked.
            return Mutex(false)
        }

    }
}
