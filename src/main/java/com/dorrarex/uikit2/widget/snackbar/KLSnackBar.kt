/*
 * KLSnackBar serves only as the namespace for SnackBarLayout, a snackbar base layout. Its
 * onMeasure runs the normal measure pass and then re-measures each MATCH_PARENT-width child to
 * exactly the padded inner width, keeping the height from the first pass.
 */
package com.dorrarex.uikit2.widget.snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class KLSnackBar {

    @SuppressLint("RestrictedApi")
    class SnackBarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : BaseTransientBottomBar.SnackbarBaseLayout(context, attrs) {

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childCount = this.childCount
            val availableWidth =
                this.measuredWidth - this.paddingLeft - this.paddingRight
            for (i in 0..childCount) {
                val child = this.getChildAt(i)
                // -1 is LayoutParams.MATCH_PARENT. Example: with a measured width of 400 and 16px
                // padding on each side, such a child is re-measured at exactly 368 wide.
                if (child != null && child.layoutParams.width == -1) {
                    child.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            availableWidth,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            child.measuredHeight,
                            View.MeasureSpec.EXACTLY
                        )
                    )
                }
            }
        }
    }

}
