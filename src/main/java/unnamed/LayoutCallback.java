/*
 * Runs deferred view work once a layout pass has measured the views. It applies parked HTML text,
 * decides whether an ExpandableTextView needs collapsing, and switches a container's footer
 * between layouts depending on whether its content scrolls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.internal.WindowUtils;
import com.google.android.material.navigation.NavigationView;
import com.dorrarex.passwordmanager.pdf.view.ui.widget.ExpandableTextView;
import com.dorrarex.uikit2.widget.container.ScrollableParentContainerView;

import java.util.concurrent.Executor;

/**
 * Global-layout listener whose work depends on caseId: 0 for HtmlTextLoader, 1 for
 * ExpandableTextView, and any other value for ScrollableParentContainerView (case 2, Material's
 * NavigationView inset listener, is the library's own and was dropped).
 * The target must be of the matching type, or the cast throws ClassCastException.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int caseId;
    public final Object target;

    public LayoutCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.caseId;
        int i2 = 0;
        boolean z = false;
        boolean inInsetBounds = true;
        Object target = this.target;
        switch (i) {
            case 0:
                HtmlTextLoader loader = (HtmlTextLoader) target;
                // textApplied is set only once. This case does not remove the listener itself
                // (the posted PollRunnable does), so a layout pass before that returns here.
                if (!loader.textApplied) {
                    loader.textApplied = true;
                    CharSequence charSequence = loader.pendingText;
                    if (charSequence != null) {
                        loader.textView.setText(charSequence);
                        loader.pendingText = null;
                    }
                    // Further work is posted as PollRunnable with id 4 on the executor from
                    // ThemeLocalKt.getExecutor, which must be a DispatchingExecutor for the cast
                    // to succeed.
                    Executor executor = ThemeLocalKt.getExecutor();
                    PollRunnable runnable = new PollRunnable(loader, 4);
                    ((DispatchingExecutor) executor).execute(runnable);
                    return;
                }
                return;
            case 1:
                ExpandableTextView expandableTextView = (ExpandableTextView) target;
                // Removed before measuring so it runs once per registration, even though the
                // setText calls below start another layout.
                expandableTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: with maxLines 3, a text that lays out in 5 lines becomes collapsible
                // and shows its collapsed form; one of 3 lines or fewer shows fullText and cannot
                // collapse.
                if (expandableTextView.getLineCount() <= expandableTextView.maxLines) {
                    expandableTextView.setText(expandableTextView.fullText);
                    expandableTextView.collapsible = false;
                    return;
                }
                expandableTextView.collapsible = true;
                expandableTextView.applyCollapsedText();
                return;
            default:
                ScrollableParentContainerView scrollableParentContainerView = (ScrollableParentContainerView) target;
                // The scrollView id must resolve inside the container, or the next line throws
                // NullPointerException.
                ScrollView scrollView = (ScrollView) scrollableParentContainerView.findViewById(com.dorrarex.uikit2.R.id.scrollView);
                // i4 is the first child's height, or 0 for an empty ScrollView. Example at density
                // 2: the margin is 32 px, so a 1020 px view over 1000 px content counts as
                // scrolling and a 1100 px one does not.
                int i4 = 0;
                if (scrollView.getChildCount() != 0) {
                    i4 = scrollView.getChildAt(0).getHeight();
                }
                // The content counts as scrolling unless the view is taller than it by more than 16dp
                if (scrollView.getHeight() <= i4 + ((int) (16 * Resources.getSystem().getDisplayMetrics().density))) {
                    z = true;
                }
                // Nothing happens unless the scroll state changed. The listener is removed only
                // after a change is applied, so until then it keeps running on later layouts.
                if (scrollableParentContainerView.isScrollEnabled != z) {
                    scrollableParentContainerView.isScrollEnabled = z;
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the shadow shows only while
                    // scrolling; the secondary button uses 8, GONE, when hidden.
                    scrollableParentContainerView.shadowView.setVisibility(z ? 0 : 4);
                    ConstraintSet constraintSet = new ConstraintSet();
                    Context context = scrollableParentContainerView.getContext();
                    // Scrolling content gets the horizontal footer layout and non-scrolling
                    // content the vertical one; the cloned constraints are applied to
                    // persistentFooter.
                    if (!z) {
                        i2 = com.dorrarex.uikit2.R.layout.inner_default_scrollable_bottom_vertical;
                    } else {
                        i2 = com.dorrarex.uikit2.R.layout.inner_default_scrollable_bottom_horizontal;
                    }
                    constraintSet.clone(context, i2);
                    constraintSet.applyTo(scrollableParentContainerView.persistentFooter);
                    scrollableParentContainerView.secondaryButton.setVisibility(scrollableParentContainerView.secondaryButtonVisible ? 0 : 8);
                    scrollableParentContainerView.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
        }
    }
}
