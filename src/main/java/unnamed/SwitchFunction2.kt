/*
 * Provides stateless one-argument functions, one per caseIndex, shared through the companion's
 * preset instances. invoke branches on caseIndex: index 0 fetches a LayoutInflater from the
 * Context held by a Kodein binding context, indexes 1, 2 and 4 test the argument's type, and index
 * 3 returns Unit. Indexes 13, 22 and 28 drop the last entry of a list-backed stack, and every
 * other index, including any outside 0 to 29, returns null. Instances hold nothing besides
 * caseIndex, so a preset behaves the same on every call.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import org.kodein.di.bindings.NoArgBindingDI
import java.security.cert.X509Certificate

/**
 * caseIndex alone selects the behaviour, so a new instance built with a preset's index acts
 * exactly like that preset.
 */
class SwitchFunction2(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    companion object {
        /**
         * Each preset's name matches its branch in invoke, and the numeric suffixes repeat the
         * caseIndex they wrap.
         */
        @JvmField val LAYOUT_INFLATER_PROVIDER = SwitchFunction2(0)
        @JvmField val IS_BANNER_TYPE = SwitchFunction2(1)
        @JvmField val IS_X509_CERTIFICATE = SwitchFunction2(2)
        @JvmField val IGNORE_ARGUMENT = SwitchFunction2(3)
        @JvmField val IS_TIME_BASED_OTP_CODE = SwitchFunction2(4)
        @JvmField val RETURNS_NULL_5 = SwitchFunction2(5)
        @JvmField val RETURNS_NULL_6 = SwitchFunction2(6)
        @JvmField val RETURNS_NULL_7 = SwitchFunction2(7)
        @JvmField val RETURNS_NULL_8 = SwitchFunction2(8)
        @JvmField val RETURNS_NULL_9 = SwitchFunction2(9)
        @JvmField val RETURNS_NULL_10 = SwitchFunction2(10)
        @JvmField val RETURNS_NULL_11 = SwitchFunction2(11)
        @JvmField val RETURNS_NULL_12 = SwitchFunction2(12)
        @JvmField val STACK_MAPPER_13 = SwitchFunction2(13)
        @JvmField val RETURNS_NULL_14 = SwitchFunction2(14)
        @JvmField val RETURNS_NULL_15 = SwitchFunction2(15)
        @JvmField val RETURNS_NULL_16 = SwitchFunction2(16)
        @JvmField val RETURNS_NULL_17 = SwitchFunction2(17)
        @JvmField val RETURNS_NULL_18 = SwitchFunction2(18)
        @JvmField val RETURNS_NULL_19 = SwitchFunction2(19)
        @JvmField val RETURNS_NULL_20 = SwitchFunction2(20)
        @JvmField val RETURNS_NULL_21 = SwitchFunction2(21)
        @JvmField val STACK_MAPPER_22 = SwitchFunction2(22)
        @JvmField val RETURNS_NULL_23 = SwitchFunction2(23)
        @JvmField val RETURNS_NULL_24 = SwitchFunction2(24)
        @JvmField val RETURNS_NULL_25 = SwitchFunction2(25)
        @JvmField val RETURNS_NULL_26 = SwitchFunction2(26)
        @JvmField val RETURNS_NULL_27 = SwitchFunction2(27)
        @JvmField val STACK_MAPPER_28 = SwitchFunction2(28)
        @JvmField val RETURNS_NULL_29 = SwitchFunction2(29)
    }

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val arg0 = p1
        return when (caseIndex) {
            0 -> {
                // The argument must be a Kodein NoArgBindingDI whose context is an Android
                // Context; anything else throws ClassCastException.
                val context = arg0 as NoArgBindingDI<*>
                // getSystemService(Class) can return null; the elvis turns that into an
                // IllegalStateException naming the LayoutInflater class instead of returning null
                // to the binding.
                return (context.context as Context).getSystemService(LayoutInflater::class.java)
                    ?: throw IllegalStateException("System service not found. " + LayoutInflater::class.java.name)
            }
            // These type checks return a Boolean, and a null argument gives false rather than
            // throwing.
            1 -> return arg0 is BannerType
            2 -> return arg0 is X509Certificate
            // The argument is ignored, and Unit is returned for any input, null included.
            3 -> return Unit
            4 -> return arg0 is TimeBasedOtpCode
            // Indexes 5 to 12 ignore the argument and return null, as do 14 to 21, 23 to 27 and
            // 29.
            5 -> return null
            6 -> return null
            7 -> return null
            8 -> return null
            9 -> return null
            10 -> return null
            11 -> return null
            12 -> return null
            13 -> {
                // The cast accepts any List, whatever its element type; a non-list argument throws
                // ClassCastException.
                val stack = arg0 as List<*>
                // Lists with two or more elements lose their last entry (dropLast(1), as Decompose's pop). Empty and single-element lists
                // come back unchanged, so [a] stays [a].
                return stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
            }
            14 -> return null
            15 -> return null
            16 -> return null
            17 -> return null
            18 -> return null
            19 -> return null
            20 -> return null
            21 -> return null
            22 -> {
                val stack = arg0 as List<*>
                // Same pop as index 13: [a, b, c] becomes [a, b], while [] stays [].
                return stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
            }
            23 -> return null
            24 -> return null
            25 -> return null
            26 -> return null
            27 -> return null
            28 -> {
                val stack = arg0 as List<*>
                // Same pop again: [x, y] becomes [x], and a stack with one entry comes back as the
                // very same list object.
                return stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
            }
            else -> return null
        }
    }
}
