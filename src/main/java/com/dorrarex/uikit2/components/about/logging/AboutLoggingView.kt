/*
 * Inflates the logging section into this FrameLayout and exposes its support label and its record,
 * view and delete controls. Hosts attach click listeners through the setters and push state in:
 * whether log files exist, whether they can be viewed, and whether logging is running.
 */
package com.dorrarex.uikit2.components.about.logging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorrarex.strings.R as StringsR
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.components.common.SwipeLayout

class AboutLoggingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * The init block must stay above the property initializers so the layout is inflated before
     * their findViewById lookups run.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_about_logging, this, true)
        @Suppress("UNUSED_VARIABLE")
        val swipeLayout: SwipeLayout = findViewById(R.id.swipeLayout)
    }

    val lblSupport: View = findViewById<View>(R.id.lblSupport)
    val btnRecord: ImageView = findViewById<ImageView>(R.id.btnRecord)
    val btnView: View = findViewById<View>(R.id.btnView)
    val btnDelete: View = findViewById<View>(R.id.btnDelete)
    val lblRecord: TextView = findViewById<TextView>(R.id.lblRecord)

    fun setButtonDeleteOnClickListener(listener: OnClickListener) {
        btnDelete.setOnClickListener(listener)
    }

    fun setButtonRecordOnClickListener(listener: OnClickListener) {
        btnRecord.setOnClickListener(listener)
    }

    fun setButtonViewOnClickListener(listener: OnClickListener) {
        btnView.setOnClickListener(listener)
    }

    /**
     * This only enables or disables the view button. Whether it is shown at all is set separately
     * by setHasLogFiles, and a GONE button stays hidden and out of layout even while enabled.
     */
    fun setCanViewLogFiles(can: Boolean) {
        btnView.isEnabled = can
    }

    fun setHasLogFiles(has: Boolean) {
        btnView.visibility = if (has) VISIBLE else GONE
    }

    fun setLabelSupportOnClickListener(listener: OnClickListener) {
        lblSupport.setOnClickListener(listener)
    }

    /**
     * The icon and the label switch together. For example, true shows the stop icon with the stop
     * title, and false shows the start icon with the plain record title.
     */
    fun setLoggingState(enabled: Boolean) {
        btnRecord.setImageResource(if (enabled) R.drawable.ico_stop_recording else R.drawable.ico_start_recording)
        lblRecord.setText(if (enabled) StringsR.string.about_screen_logging_stop_log_record_title else StringsR.string.about_screen_logging_log_record_title)
    }
}
