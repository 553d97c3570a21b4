/*
 * Runs one of two actions on a PdfViewControl. Mode 0 refreshes its content; any other mode
 * applies collapsed text to the comment view when that view is collapsible and not expanded.
 */
package unnamed;

import android.widget.TextView;

import com.dorrarex.passwordmanager.gui.controls.PdfViewControl;
import com.dorrarex.passwordmanager.pdf.view.ui.widget.ExpandableTextView;

public final class PdfViewTask implements Runnable {

    public final int mode;
    public final PdfViewControl control;

    public PdfViewTask(PdfViewControl control, int type) {
        this.mode = type;
        this.control = control;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                this.control.updateContent();
                break;
            }
            default: {
                ExpandableTextView view2 = this.control.commentView;
                // Returns early when the view is already expanded or cannot collapse, so
                // applyCollapsedText is reached only on a collapsible view that is not expanded.
                if (view2.expanded || !view2.collapsible) {
                    return;
                }
                if (view2.expanded) {
                    view2.setText(view2.fullText, TextView.BufferType.NORMAL);
                    view2.expanded = false;
                } else {
                    view2.applyCollapsedText();
                }
            }
        }
    }
}
