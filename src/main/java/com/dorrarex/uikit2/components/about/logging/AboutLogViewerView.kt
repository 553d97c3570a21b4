/*
 * Inflates the log viewer layout into this FrameLayout and exposes its list and its delete and
 * send buttons. A host can then supply the adapter and click handlers without touching view ids.
 */
package com.dorrarex.uikit2.components.about.logging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.components.common.SwitchViewLayout

class AboutLogViewerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * This init block is written before the property initializers, so it runs first and their
     * findViewById lookups find the inflated children. If it were moved below them, those non-null
     * properties would get no view and construction would fail.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_about_log_viewer, this, true)
        @Suppress("UNUSED_VARIABLE")
        val switchViewLayout: SwitchViewLayout = findViewById(R.id.switch_view_layout)
    }

    val recyclerView: RecyclerView = findViewById(R.id.list)
    val btnDelete: View = findViewById<View>(R.id.btnDelete)
    val btnSend: View = findViewById<View>(R.id.btnSend)

    fun setButtonDeleteOnClickListener(listener: View.OnClickListener) {
        btnDelete.setOnClickListener(listener)
    }

    fun setDeleteButtonLayoutParameters(params: RelativeLayout.LayoutParams) {
        btnDelete.layoutParams = params
    }

    /**
     * The delete button's layout params must be RelativeLayout.LayoutParams, either from its
     * parent or from the setter above. Any other type makes this cast throw.
     */
    fun getDeleteButtonLayoutParameters(): RelativeLayout.LayoutParams {
        return btnDelete.layoutParams as RelativeLayout.LayoutParams
    }

    fun setButtonSendOnClickListener(listener: View.OnClickListener) {
        btnSend.setOnClickListener(listener)
    }

    fun setRecyclerViewAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }
}
