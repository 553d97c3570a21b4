/*
 * Sizes a bottom-sheet dialog once its content has been laid out. On the first global layout it
 * removes itself and sets the view pager's bottom margin by item count. It then measures every
 * pager page for the largest height and width, caps both by the screen width and the visible frame
 * height, and opens the sheet fully expanded with the collapsed state skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.dorrarex.uikit2.R;
import com.dorrarex.uikit2.components.whatsnew.WhatsNewDialog;
import com.dorrarex.uikit2.components.whatsnew.WhatsNewViewPager;

/**
 * Reacts to a view's layout and modifies the dialog.
 * - applies correct sizes to the content view and the action/indicator views
 * - calculates the size of a view fragment which fits the view pager exactly
 */
public final class WhatsNewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @NonNull
    public final WhatsNewDialog dialog;

    @NonNull
    public final View view;

    public WhatsNewLayoutListener(@NonNull WhatsNewDialog dialog, @NonNull View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The bottom-sheet container is stored on the dialog first, because the sizing steps below
        // read and write dialog.rootView.
        dialog.rootView = dialog.getDialog().findViewById(R.id.design_bottom_sheet);
        // Removed at once so this runs a single time. The layout-param changes below trigger
        // another layout, which would otherwise call this again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        WhatsNewViewPager viewPager = view.findViewById(R.id.view_pager_whats_new_content);
        Rect dialogRect = new Rect();
        view.getWindowVisibleDisplayFrame(dialogRect);

        // Apply the margin according to the number of pages and
        // recompute the size of the view pager after re-layout of views.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // One item or none uses the single-page margin, and two or more use the multiple-page
        // margin. getDimension returns pixels as a float, which the cast truncates.
        params.bottomMargin = (int) dialog.getResources()
                .getDimension(dialog.items.size() <= 1
                        ? R.dimen.whatsnew_margin_bottom_one
                        : R.dimen.whatsnew_margin_bottom_multiple);
        viewPager.setLayoutParams(params);
        TabLayout tabLayout = view.findViewById(R.id.tl_whats_new_indicator);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Calculate the actual content size for all views in the view pager.
        final int[] contentMeasure = {0, 0};
        // Only pages the pager currently holds as children are measured. Each one must contain the
        // nestedScrollView and both action views.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            final ViewGroup pageRoot = (ViewGroup) viewPager.getChildAt(i);
            final ViewGroup scrollView = pageRoot.findViewById(R.id.nestedScrollView);
            View actionView = pageRoot.findViewById(R.id.action_whats_new_item);
            View secondaryView = pageRoot.findViewById(R.id.secondary_action_whats_new_item);
            // Sums the stacked parts of one page. For example, scroll 400 + action 48 + margin 16
            // + secondary 48 + margin 8 + tabs 24 + padding 8 gives 552 px.
            int itemHeight = scrollView.getMeasuredHeight()
                    + actionView.getMeasuredHeight()
                    + ((ConstraintLayout.LayoutParams) actionView.getLayoutParams()).bottomMargin
                    + secondaryView.getMeasuredHeight()
                    + ((ConstraintLayout.LayoutParams) secondaryView.getLayoutParams()).bottomMargin
                    + tabLayout.getMeasuredHeight() + tabLayout.getPaddingBottom();
            int itemWidth = scrollView.getMeasuredWidth();
            // Index 0 keeps the largest height and index 1 the largest width, so the sheet fits
            // the biggest page; with no pages both stay 0.
            contentMeasure[0] = Math.max(itemHeight, contentMeasure[0]);
            contentMeasure[1] = Math.max(itemWidth, contentMeasure[1]);
        }

        ViewGroup.LayoutParams bottomSheetLayoutParams = dialog.rootView.getLayoutParams();
        // Calculate the height and the width of the objects.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dialog.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Each size takes the smaller of content and limit. For example, a 1080 px screen and 900
        // px content give width 900; a 1700 px visible frame and 552 px content give height 552.
        bottomSheetLayoutParams.width = Math.min(screenWidth, contentMeasure[1]);
        bottomSheetLayoutParams.height = Math.min(dialogRect.height(), contentMeasure[0]);

        dialog.rootView.setLayoutParams(bottomSheetLayoutParams);

        // Skipping the collapsed state and setting STATE_EXPANDED shows the sheet at full size
        // right away.
        final BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(dialog.rootView);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
