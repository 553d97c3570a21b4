/*
 * A single layout listener class whose kind selects its action on each global layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.google.firebase.perf.util.FirstDrawDoneListener;

import kotlin.jvm.functions.Function1;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;
    public final Object callback;

    public LayoutListener(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                NestedScrollView scrollView = (NestedScrollView) this.target;
                View child = scrollView.getChildAt(0);
                // Scrolling is possible when the content height plus both paddings exceeds the
                // view height. For example, a 780 child with 16 and 16 padding totals 812, which
                // is more than 800, so true is passed. The scroll view must have a child at index
                // 0.
                boolean canScrollDown = scrollView.getHeight() < (child.getHeight() + scrollView.getPaddingTop()) + scrollView.getPaddingBottom();
                ((Function1) this.callback).invoke(canScrollDown);
                return;
            default:
                // Other kinds pass the stored listener and view to a static method of
                // FirstDrawDoneListener.
                FirstDrawDoneListener.難經本義((FirstDrawDoneListener) this.target, (View) this.callback);
                return;
        }
    }
}
