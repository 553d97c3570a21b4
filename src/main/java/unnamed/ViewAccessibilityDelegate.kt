/*
 * Adds accessibility behaviour to Material views, with kind choosing the view and target cast to
 * match: 0 a transient bottom bar, 1 a bottom sheet drag handle, 2 a checkable image button, 3 a
 * cancelable sheet dialog. The node info and event overrides call super first and then add the
 * kind's extras, and any other kind gets only default behaviour. The dismiss action advertised in
 * node info for kinds 0 and 3 is carried out in performAccessibilityAction.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Accessibility helpers
 */
class ViewAccessibilityDelegate(
    val target: Any,
    val kind: Int
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        when (kind) {
            // Dismiss is always offered for kind 0, matching the handler in
            // performAccessibilityAction.
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
                info.isDismissable = true
            }
            2 -> {
                super.onInitializeAccessibilityNodeInfo(host, info);
                val imageButton = target as CheckableImageButton;
                // Checkable and checked are copied from the button on each call, so the node
                // reflects its current state.
                info.isCheckable = imageButton.isCheckable;
                info.isChecked = imageButton.isChecked;
            }
            3 -> {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Dismiss is offered only while the dialog is cancelable; otherwise dismissable is
                // set false explicitly.
                if ((target as CancelableSheetDialog).cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    info.isDismissable = true;
                } else {
                    info.isDismissable = false;
                }
            }
            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        when (kind) {
            2 -> {
                super.onInitializeAccessibilityEvent(host, event);
                event.isChecked = (target as CheckableImageButton).isChecked;
            }
            else -> super.onInitializeAccessibilityEvent(host, event)
        }
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        when (kind) {
            1 -> {
                super.onPopulateAccessibilityEvent(host, event)
                // Only click events toggle the sheet; other event types get just the default
                // population.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    val bottomSheetDragHandleView = target as BottomSheetDragHandleView
                    bottomSheetDragHandleView .expandOrCollapseBottomSheetIfPossible()
                }
            }
            else -> super.onPopulateAccessibilityEvent(host, event)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        when (kind) {
            0 -> {
                // Dismiss is handled here and returns true; other actions fall to the default
                // handler.
                return if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    (target as BaseTransientBottomBar<*>).dismiss()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
            3 -> {
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    val valueItem = target as CancelableSheetDialog
                    // A dismiss on a dialog that is not cancelable is not consumed; it falls
                    // through to super, which decides the result.
                    if (valueItem.cancelable) {
                        valueItem.cancel()
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args)
            }
            else -> return super.performAccessibilityAction(host, action, args)
        }
    }
}
