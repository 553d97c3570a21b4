/*
 * Wraps one Kotlin function so it can be passed to fragment-result, HMS scan, colour-space and
 * project callback interfaces. Each interface method forwards its input to function. kind only
 * changes behaviour in apply, where it picks the result cast, and in invoke(Double), where it
 * picks the Rgb helper. Fragment results are unpacked from the bundle first, and scan results are
 * reduced to the first scan's original value.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener

import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

import java.io.File

// One adapter for many callback interfaces; kind selects which wrapped callback this instance stands for.
class FunctionCallbackAdapter(
    val function: Function1<Any?, Any?>,
    val kind: Int,
) : ResultConsumer,
    FragmentResultListener,
    OnResultCallback,
    DoubleFunction,
    KeySelector {

    /**
     * Every kind, listed or not, does the same thing: o goes to function and the return value is
     * dropped.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                this.function.invoke(o)
            }

            1 -> {
                this.function.invoke(o)
            }

            2 -> {
                this.function.invoke(o)
            }

            3 -> {
                this.function.invoke(o)
            }

            4 -> {
                this.function.invoke(o)
            }

            6 -> {
                this.function.invoke(o)
            }

            7 -> {
                this.function.invoke(o)
            }

            8 -> {
                this.function.invoke(o)
            }

            9 -> {
                this.function.invoke(o)
            }

            10 -> {
                this.function.invoke(o)
            }

            11 -> {
                this.function.invoke(o)
            }

            12 -> {
                this.function.invoke(o)
            }

            19 -> {
                this.function.invoke(o)
            }

            20 -> {
                this.function.invoke(o)
            }

            21 -> {
                this.function.invoke(o)
            }

            25 -> {
                this.function.invoke(o)
            }

            else -> {
                this.function.invoke(o)
            }
        }
    }

    /**
     * Kind 18 casts the result to String, 22 to File, and 23 or any other kind to ResultCallback4;
     * a null or differently typed result makes the cast throw.
     */
    override fun apply(p0: Any): Any {
        when (this.kind) {
            18 -> {
                return this.function.invoke(p0) as String
            }

            22 -> {
                return this.function.invoke(p0) as File
            }

            23 -> {
                return this.function.invoke(p0) as ResultCallback4
            }

            else -> {
                return this.function.invoke(p0) as ResultCallback4
            }
        }
    }

    /**
     * Kinds 14, 15 and 16 each pass function and d to a different Rgb helper; every other kind
     * uses a fourth.
     */
    override fun invoke(d: Double): Double {
        when (this.kind) {
            14 -> {
                return Rgb.ᐟ(this.function, d)
            }

            15 -> {
                return Rgb.ᒽ(this.function, d)
            }

            16 -> {
                return Rgb.ᔇ(this.function, d)
            }

            else -> {
                return Rgb.`יּ`(this.function, d)
            }
        }
    }

    override fun onFragmentResult(key: String, result: Bundle) {
        // The entry is read under the request key itself as a MykNavWizardResult; if it is missing
        // or of another type, requireNotNull throws before function runs.
        val result2 = runCatching(block = {
            this.function.invoke(
                requireNotNull(
                    BundleCompat.getSerializable(
                        result,
                        key,
                        MykNavWizardResult::class.java
                    )
                )
            )
        })
        // Failures from the lookup or from function are caught by runCatching and then ignored.
        result2.exceptionOrNull()
    }

    override fun onResult(scans: Array<out HmsScan>?) {
        var originalValue: String? = null
        // A null array throws here and an empty one throws on index 0; only the first scan is
        // used.
        val hmsScan = scans!![0]
        val scanBase: HmsScanBase? = hmsScan
        if (scanBase != null) {
            originalValue = scanBase.originalValue
        }
        val value = originalValue
        // function is skipped when the scan has no original value.
        if (value != null) {
            this.function.invoke(value)
        }
    }
}
