/*
 * Builds a permission-explanation screen by inflating a layout into this FrameLayout. The header
 * texts, the steps title and the button texts come from XML attributes, and the steps are listed
 * in a RecyclerView placed inside a NestedScrollView. A footer shadow fades in or out depending on
 * whether the content can still scroll down, and it is re-checked on layout and scroll events.
 * After construction, callers wire the two buttons and pass the steps to setSteps.
 */
package com.dorrarex.uikit2.components.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.widget.shadow.ShadowView
import unnamed.StepsAdapter

class AutoRunPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Icon width in pixels, read once from the listIconWidth attribute with WRAP_CONTENT as the
     * default. The value is passed to the adapter when it is built, so assigning it later does not
     * reach that adapter.
     */
    var listIconWidth = WRAP_CONTENT

    var listIconHeight = WRAP_CONTENT

    protected val footerShadow: ShadowView

    protected val contentScrollView: NestedScrollView

    private val stepsAdapter: StepsAdapter

    protected val primaryButton: Button

    protected val secondaryButton: Button

    /**
     * Records which way the shadow was last animated and starts false. The first check with room
     * to scroll fades the shadow in, and a first check without room does nothing.
     */
    private var shadowVisible = false

    init {
        // With attachToRoot set to true, the inflated children join this view, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_auto_run_permission, this, true)

        footerShadow = findViewById(R.id.auto_run_permission_explanation_footer_shadow)
        val headerTitle = findViewById<TextView>(R.id.auto_run_permission_explanation_header_title)
        val headerText = findViewById<TextView>(R.id.auto_run_permission_explanation_header_description)
        val stepsTitle = findViewById<TextView>(R.id.auto_run_permission_explanation_step_title)
        contentScrollView = findViewById(R.id.content)

        val stepsRecycler = findViewById<RecyclerView>(R.id.steps)
        stepsRecycler.layoutManager = LinearLayoutManager(context)
        // Turns off nested scrolling, so scroll gestures move the outer NestedScrollView instead
        // of the list on its own.
        stepsRecycler.isNestedScrollingEnabled = false

        primaryButton = findViewById(R.id.auto_run_permission_explanation_primary_btn)
        secondaryButton = findViewById(R.id.auto_run_permission_explanation_secondary_btn)

        // Each text below is set only when its attribute is present and not blank, so otherwise
        // the layout's own text stays.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoRunPermissionView)
        try {
            typedArray.getString(R.styleable.AutoRunPermissionView_headerTitle)?.let {
                if (!it.isBlank()) headerTitle.text = it
            }

            typedArray.getString(R.styleable.AutoRunPermissionView_headerDescription)?.let {
                if (!it.isBlank()) headerText.text = it
            }

            typedArray.getString(R.styleable.AutoRunPermissionView_stepsTitle)?.let {
                if (!it.isBlank()) stepsTitle.text = it
            }

            typedArray.getString(R.styleable.AutoRunPermissionView_primaryButtonText)?.let {
                if (!it.isBlank()) primaryButton.text = it
            }

            typedArray.getString(R.styleable.AutoRunPermissionView_secondaryButtonText)?.let {
                if (!it.isBlank()) secondaryButton.text = it
            }

            // getDimensionPixelSize falls back to WRAP_CONTENT when the attribute is absent.
            listIconWidth =
                    typedArray.getDimensionPixelSize(
                            R.styleable.AutoRunPermissionView_listIconWidth,
                            WRAP_CONTENT
                    )
            listIconHeight =
                    typedArray.getDimensionPixelSize(
                            R.styleable.AutoRunPermissionView_listIconHeight,
                            WRAP_CONTENT
                    )
        } finally {
            // Recycling happens in finally, so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }

        // The scroll range is only known after a valid layout, so the shadow can be checked right
        // away only in that case. Otherwise the check waits for a layout change, and this listener
        // stays attached for every later layout.
        if (contentScrollView.isLaidOut && !contentScrollView.isLayoutRequested) {
            updateFooterShadow()
        } else {
            contentScrollView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateFooterShadow() }
        }
        // The view tree observer reports scrolls anywhere in the window, and each report re-runs
        // the check.
        contentScrollView.viewTreeObserver.addOnScrollChangedListener { updateFooterShadow() }

        // The adapter is created after the attributes are read, so it receives the configured icon
        // sizes.
        stepsAdapter = StepsAdapter(listIconWidth, listIconHeight)
        stepsRecycler.adapter = stepsAdapter
    }

    fun setPrimaryButtonOnClickListener(listener: View.OnClickListener) {
        primaryButton.setOnClickListener(listener)
    }

    fun setPrimaryButtonText(@StringRes stringId: Int) {
        setPrimaryButtonText(context.getString(stringId))
    }

    fun setPrimaryButtonText(text: CharSequence) {
        primaryButton.text = text
    }

    fun setPrimaryButtonVisibility(visibility: Int) {
        primaryButton.visibility = visibility
    }

    fun setSecondaryButtonOnClickListener(listener: View.OnClickListener) {
        secondaryButton.setOnClickListener(listener)
    }

    fun setSecondaryButtonText(@StringRes stringId: Int) {
        setSecondaryButtonText(context.getString(stringId))
    }

    fun setSecondaryButtonText(text: CharSequence) {
        secondaryButton.text = text
    }

    fun setSecondaryButtonVisibility(visibility: Int) {
        secondaryButton.visibility = visibility
    }

    /**
     * Hands the new list to the adapter through submitList.
     */
    fun setSteps(steps: List<Any>) {
        stepsAdapter.submitList(steps)
    }

    // Fades the footer shadow in while the content can still scroll down, and out otherwise.
    private fun updateFooterShadow() {
        // canScrollVertically(1) is true while content remains below. For example, with
        // shadowVisible false and alpha 1, both guards pass, so the flag flips to true and the
        // fade-in starts. A later call that still gets alpha 1 returns early.
        val alpha = if (contentScrollView.canScrollVertically(1)) 1f else 0f
        if (shadowVisible && alpha == 1f) {
            return
        }
        if (!shadowVisible && alpha == 0f) {
            return
        }
        // The flag flips before the animation starts, so repeated scroll callbacks during the 250
        // ms fade do not start it again.
        shadowVisible = !shadowVisible
        footerShadow.animate().alpha(alpha).setDuration(250).start()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
