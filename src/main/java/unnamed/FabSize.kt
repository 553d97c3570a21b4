package unnamed

import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** A size that an extended floating action button grows or shrinks to. */
interface SizeSource {
    fun getWidth(): Int

    fun getHeight(): Int
}

/** The button's extended size (AnalyticsSetting), with its paddings and layout size. */
interface FabSize : SizeSource {
    fun getPaddingEnd(): Int

    fun getPaddingStart(): Int

    fun createLayoutParams(): ViewGroup.LayoutParams
}

/** The size that wraps the button's content. */
interface FabBounds : SizeSource {
    val button: ExtendedFloatingActionButton
}

private fun ExtendedFloatingActionButton.field(name: String): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(this)

/** The button's own size and extended paddings, as it keeps them. */
val ExtendedFloatingActionButton.originalWidth: Int get() = field("originalWidth")
val ExtendedFloatingActionButton.originalHeight: Int get() = field("originalHeight")
val ExtendedFloatingActionButton.extendedPaddingEnd: Int get() = field("extendedPaddingEnd")
val ExtendedFloatingActionButton.extendedPaddingStart: Int get() = field("extendedPaddingStart")
