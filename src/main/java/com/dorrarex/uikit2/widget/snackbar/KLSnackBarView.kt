/*
 * KLSnackBarView is a snackbar content layout that holds a message, an action text and an icon. It
 * binds them in onFinishInflate, so setMaxLine works only after inflation has finished. Its
 * ContentViewCallback animation methods do nothing.
 */
package com.dorrarex.uikit2.widget.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.dorrarex.uikit2.R

internal class KLSnackBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ContentViewCallback {

    lateinit var ivIcon: ImageView
    lateinit var tvAction: TextView
    lateinit var tvMsg: TextView

    init {
        clipToPadding = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each !! throws if the inflated layout lacks that id, so all three ids must be present in
        // the layout.
        tvMsg = findViewById<TextView>(R.id.tv_snack_message)!!
        tvAction = findViewById<TextView>(R.id.b_snack_action)!!
        ivIcon = findViewById<ImageView>(R.id.iv_snack_icon)!!

        val vRoot = findViewById<ConstraintLayout>(R.id.v_snack_root)
    }

    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    fun setMaxLine(lineCount: Int) {
        tvMsg.maxLines = lineCount
    }
}
