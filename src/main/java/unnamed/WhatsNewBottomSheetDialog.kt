/*
 * Shows content inside a Material bottom sheet hosted by a full-screen dialog. Every
 * setContentView overload wraps the content through inflateContent. That call lazily inflates the
 * container layout and attaches a BottomSheetBehavior through ensureBehavior. The cancelable and
 * canceledOnTouchOutside flags are shared by the outside-touch listener, the accessibility
 * delegate and the behavior's hideable setting. cancel and onStart also read the behavior.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorrarex.uikit2.R

class WhatsNewBottomSheetDialog(
    context: Context,
    @StyleRes themeId: Int
) : AppCompatDialog(context, resolveTheme(context, themeId)) {
    /**
     * Stays null until ensureBehavior runs, then is built from the design_bottom_sheet view inside
     * container.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Root view holding the coordinator and the bottom sheet.
     */
    private var container: FrameLayout? = null
    /**
     * Tracks the dialog's cancelable state. It also drives the behavior's hideable flag and
     * whether dismiss actions are offered to accessibility services.
     */
    internal var cancelable = true
    internal var canceledOnTouchOutside = true
    /**
     * Records whether setCanceledOnTouchOutside has been called at least once.
     */
    internal var canceledOnTouchOutsideSet = false
    /**
     * Registered on the behavior once, in ensureBehavior. It receives this dialog.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        BottomSheetCancelCallback(this)

    init {
        // Hide the title bar for any style configuration.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun cancel() {
        if (behavior == null) {
            // The dialog hasn't been created yet, so create the bottom sheet behavior first.
            ensureBehavior()
        }
        behavior!!
        super.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Let the window draw the system bar backgrounds and fill the whole screen.
        val window = window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(Int.MIN_VALUE)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        val behavior = behavior
        // If the sheet was left hidden, starting the dialog again returns it to the collapsed
        // state so it is visible.
        if (behavior != null && behavior?.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Only an actual change is pushed to the behavior. A non-cancelable sheet is made
        // non-hideable, so it cannot be dragged away.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            behavior?.setHideable(cancelable)
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Enabling outside-touch cancel forces cancelable to true by writing the field directly.
        // Disabling it leaves cancelable unchanged.
        if (cancel && !cancelable) {
            cancelable = true
        }
        canceledOnTouchOutside = cancel
        canceledOnTouchOutsideSet = true
    }

    /**
     * All three overloads route through inflateContent, so the dialog's real content view is the
     * container. Resource id 0 means a view was passed instead.
     */
    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.setContentView(inflateContent(layoutResId, null, null))
    }

    override fun setContentView(view: View) {
        super.setContentView(inflateContent(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(inflateContent(0, view, params))
    }

    @SuppressLint("InflateParams")
    fun inflateContent(layoutResId: Int, contentView: View?, p: ViewGroup.LayoutParams?): FrameLayout {
        var contentView = contentView
        ensureBehavior()
        val coordinator =
            container!!.findViewById<View>(R.id.coordinator) as CoordinatorLayout
        // A layout id is inflated with the coordinator as parent for layout params but not
        // attached to it. A view passed in takes precedence over the id.
        if (layoutResId != 0 && contentView == null) {
            contentView = layoutInflater.inflate(layoutResId, coordinator, false)
        }
        val bottomSheet = container!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        // Earlier content is removed, so repeated setContentView calls replace the sheet's content
        // rather than stacking it.
        bottomSheet.removeAllViews()
        if (p == null) {
            bottomSheet.addView(contentView)
        } else {
            bottomSheet.addView(contentView, p)
        }
        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        coordinator.findViewById<View>(R.id.touch_outside).setOnClickListener {
            // An outside tap cancels only while the dialog is showing and both flags allow it.
            if (cancelable && isShowing && canceledOnTouchOutside) {
                cancel()
            }
        }
        // Handle accessibility events
        ViewCompat.setAccessibilityDelegate(
            bottomSheet,
            object : androidx.core.view.AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View, info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Dismiss is offered to accessibility services only while the dialog is
                    // cancelable.
                    if (cancelable) {
                        info.addAction(AccessibilityNodeInfo.ACTION_DISMISS)
                        info.isDismissable = true
                    } else {
                        info.isDismissable = false
                    }
                }

                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.ACTION_DISMISS && cancelable) {
                        cancel()
                        return true
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            })
        bottomSheet.setOnTouchListener { v, event ->
            // Consume the event and prevent it from falling through
            true
        }
        // Returns the whole container, not just the sheet, so super.setContentView installs the
        // coordinator as well.
        return container!!
    }

    fun ensureBehavior() {
        // Inflates only once. Later calls reuse the same container and behavior, so the callback
        // is registered a single time.
        if (container == null) {
            container = View.inflate(context, R.layout.whats_new_bottom_sheet_dialog, null) as FrameLayout
            val bottomSheet = container!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            behavior = BottomSheetBehavior.from(bottomSheet)
            behavior!!.addBottomSheetCallback(bottomSheetCallback)
            behavior!!.setHideable(cancelable)
        }
    }

    companion object {
        const val FLAGS_DEFAULT = 0
        /**
         * A non-zero themeId is used as given. For 0, the context theme's bottomSheetDialogTheme
         * attribute is resolved, falling back to Material's light bottom sheet dialog theme.
         */
        private fun resolveTheme(context: Context, themeId: Int): Int {
            return if (themeId != 0) {
                themeId
            } else {
                val outValue = TypedValue()
                if (context.getTheme()
                        .resolveAttribute(MaterialR.attr.bottomSheetDialogTheme, outValue, true)
                ) {
                    outValue.resourceId
                } else {
                    MaterialR.style.Theme_Design_Light_BottomSheetDialog
                }
            }
        }
    }
}
