/*
 * Hosts two fixed children, child 0 along the top and child 1 below a band of actionBarHeight, and
 * overlays extra views on child 1's area: either a progress spinner or an empty-list placeholder,
 * but not both. It can also show an edit panel whose layout is picked by the data source type. On
 * tablets the panel takes 56% of the width on the right and slides in or out. While it slides, the
 * animating flag blocks requestLayout and makes dispatchDraw paint the children by hand, with the
 * panel shifted by panelOffset and faded by how far it has moved. PanelAnimator sets panelOffset
 * through the two AnimationListener callbacks, and the static accessors expose the panel's add and
 * remove steps and private state to outside helpers. Observers are told when the panel joins or
 * leaves the hierarchy and when it starts moving, and a shadow strip is painted along the panel's
 * left edge while shown.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import helpers.ActionBarHelper;
import helpers.PanelAnimator;
import helpers.PanelStartRunnable;

public class MainWindowContentLayout extends AbsoluteLayout implements PanelAnimator.AnimationListener {
    /**
     * Built with this layout, which implements the AnimationListener callbacks onAnimationStart
     * and onOffsetChanged further down.
     */
    private final PanelAnimator animator = new PanelAnimator(this);

    private EmptyListViewPlaceholder emptyPlaceholder = new EmptyListViewPlaceholder(getContext());
    private ProgressBar progressBar;
    private LinearLayout progressContainer;

    private MainWindowListViewControl.SliderItem emptyViewInfoProvider;

    private BitmapDrawable shadowDrawable;

    private AbsEditEntryControl editPanel;

    /**
     * These three flags record whether each optional view is currently a child, so the show and
     * hide methods never add or remove the same view twice.
     */
    private boolean placeholderAdded;
    private volatile boolean progressAdded;
    private boolean panelAdded;

    /**
     * The x position of the panel when fully open on a tablet, set to lastWidth minus 56% of it;
     * for a width of 1000 that is 440.
     */
    private int editPanelLeft;

    private PanelStateListener visibilityObserver;

    /**
     * Extra horizontal shift added to editPanelLeft in the animated draw. It equals the panel
     * width when the panel is pushed fully past the right edge and 0 when it is fully open.
     */
    private int panelOffset;

    private int actionBarHeight;

    /**
     * One-shot action queued by onAnimationStart, run after the next animated frame and then
     * cleared.
     */
    private Runnable pendingDrawAction;
    private Runnable pendingLayoutAction;

    private PanelMovingObserver panelMovingObserver;

    private boolean slidePanelVisible;
    private boolean animating;

    /**
     * Width seen by the last onMeasure. Adding or removing the panel sets it to -1 so the next
     * measure pass recomputes every child width.
     */
    private int lastWidth;

    private static int counter = 210;
    private static final byte[] ENCODED_BYTES = {50, 9, 100, -86, -12, 23, -11, 5, -2, -22, 9, 4, -9, 5, -12, 18, -16, 12};

    // Accessors used by the panel animation helpers
    public static void callRemoveEditPanel(MainWindowContentLayout layout) {
        layout.removeEditPanel();
    }

    public static boolean isSlidePanelVisible(MainWindowContentLayout layout) {
        return layout.slidePanelVisible;
    }

    public static PanelMovingObserver getPanelMovingObserver(MainWindowContentLayout layout) {
        return layout.panelMovingObserver;
    }

    /**
     * Returns the value it was given, so a caller can set the flag inside an expression.
     */
    public static boolean setAnimating(MainWindowContentLayout layout, boolean animating) {
        layout.animating = animating;
        return animating;
    }

    public static void callAddEditPanel(MainWindowContentLayout layout) {
        layout.addEditPanel();
    }

    public MainWindowContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Used both as the top offset of child 1 in onMeasure and as the vertical shift when
        // children are drawn by hand.
        actionBarHeight = getResources().getDimensionPixelSize(R.dimen.action_bar_height_tablet);
        progressBar = new ProgressBar(getContext());

        // The container centers the spinner, and onMeasure sizes it to cover child 1's box.
        progressContainer = new LinearLayout(getContext());
        progressContainer.setGravity(Gravity.CENTER);
        progressContainer.addView(progressBar);
    }

    public void setPanelMovingObserver(PanelMovingObserver observer) {
        panelMovingObserver = observer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Child widths are only recomputed when the width changes or while animating. On a tablet
        // with the panel attached, a width of 1000 gives the panel 560 at x = 440 and leaves 440
        // for children 0 and 1.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (lastWidth != width) {
            lastWidth = width;
            if (ActionBarHelper.isTablet(getContext())) {
                if (editPanel != null && editPanel.getParent() != null) {
                    LayoutParams panelParams = (LayoutParams)editPanel.getLayoutParams();
                    panelParams.width = (int)(width * 0.56f);
                    panelParams.x = width - panelParams.width;
                    width -= panelParams.width;
                }
            }
            ((LayoutParams)getChildAt(1).getLayoutParams()).width = width;
            ((LayoutParams)getChildAt(0).getLayoutParams()).width = width;
        } else if (animating) {
            ((LayoutParams)getChildAt(1).getLayoutParams()).width = width;
            ((LayoutParams)getChildAt(0).getLayoutParams()).width = width;
        }

        // Height is applied on every pass: child 1 starts below the top band and fills the rest.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        LayoutParams lp1 = (LayoutParams)getChildAt(1).getLayoutParams();
        lp1.height = height - actionBarHeight;
        lp1.y = actionBarHeight;

        // The placeholder and the progress container copy child 1's box, so they cover exactly the
        // list area and leave the top band visible.
        if (placeholderAdded) {
            LayoutParams lps0 = (LayoutParams)emptyPlaceholder.getLayoutParams();
            LayoutParams lps1 = (LayoutParams)getChildAt(1).getLayoutParams();
            lps0.height = lps1.height;
            lps0.width = lps1.width;
            lps0.x = lps1.x;
            lps0.y = lps1.y;
        }

        if (progressAdded) {
            LayoutParams lps0 = (LayoutParams)progressContainer.getLayoutParams();
            LayoutParams lps1 = (LayoutParams)getChildAt(1).getLayoutParams();
            lps0.height = lps1.height;
            lps0.width = lps1.width;
            lps0.x = lps1.x;
            lps0.y = lps1.y;
        }

        // Runs last so the base layout measures with the LayoutParams updated above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void requestLayout() {
        // Layout requests from children are dropped for as long as a slide animation runs.
        if (animating) {
            return;
        }
        super.requestLayout();
    }

    public void setVisibilityObserver(PanelStateListener observer) {
        visibilityObserver = observer;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The queued layout action runs once after the base layout and is then cleared.
        if (pendingLayoutAction != null) {
            pendingLayoutAction.run();
            pendingLayoutAction = null;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // The animated path draws each child directly. Child 0 is clipped to its own box, child 1
        // is shifted down by actionBarHeight, and the panel is drawn inside an alpha layer.
        // editPanel must be non-null here, which holds because animating is only set once a panel
        // exists.
        if (animating) {
            View listView = getChildAt(0);
            View actionBar = getChildAt(1);

            int width = editPanel.getMeasuredWidth();
            // Alpha is (width - offset) / width * 255. With a width of 560, an offset of 280 gives
            // 127, 0 gives 255 (opaque) and 560 gives 0 (invisible).
            int alpha = width - panelOffset;

            canvas.save(Canvas.CLIP_SAVE_FLAG);
            canvas.clipRect(0, 0, listView.getMeasuredWidth(), listView.getMeasuredHeight(), Region.Op.REPLACE);
            listView.draw(canvas);
            canvas.restore();

            canvas.translate(0, actionBarHeight);

            canvas.clipRect(0, 0, actionBar.getMeasuredWidth(), actionBar.getMeasuredHeight(), Region.Op.REPLACE);
            actionBar.draw(canvas);

            // Moves right to the panel's current x and back up by actionBarHeight, so the panel
            // starts at the top of this layout.
            canvas.translate(editPanelLeft + panelOffset, -actionBarHeight);

            int savedAlpha = canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), (int)(alpha / (float)width * 255f), Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);

            canvas.save(Canvas.CLIP_SAVE_FLAG);
            canvas.clipRect(0, 0, editPanel.getMeasuredWidth(), editPanel.getMeasuredHeight(), Region.Op.REPLACE);
            editPanel.draw(canvas);

            // Restoring to the alpha layer's count also undoes the clip save made after it.
            canvas.restoreToCount(savedAlpha);

            // Runs only after the first animated frame has been painted with the starting offset.
            if (pendingDrawAction != null) {
                pendingDrawAction.run();
                pendingDrawAction = null;
            }
        } else {
            super.dispatchDraw(canvas);
        }

        // Drawn after the children in both paths so it sits above them. Bounds are recomputed on
        // every frame because the panel width can change.
        if (shadowDrawable != null) {
            updateShadowBounds();
            shadowDrawable.draw(canvas);
        }
    }

    /**
     * With no panel, a focus request reports false. clearPanelFocus below reports true, and the
     * dirty and valid checks report false.
     */
    public boolean requestPanelFocus(boolean allowWhenHidden) {
        if (editPanel != null) {
            return editPanel.requestFocus(allowWhenHidden);
        }
        return false;
    }

    public boolean clearPanelFocus(boolean ignorePreviousFocus) {
        if (editPanel != null) {
            return editPanel.clearFocus(ignorePreviousFocus);
        }
        return true;
    }

    public boolean isPanelDirty() {
        if (editPanel != null) {
            return editPanel.hasUnsavedChanges();
        }
        return false;
    }

    public void savePanel() {
        if (editPanel != null) {
            editPanel.save();
        }
    }

    public boolean isPanelValid() {
        if (editPanel != null) {
            return editPanel.isValid();
        }
        return false;
    }

    public boolean isPanelAdded() {
        return panelAdded;
    }

    /**
     * Only acts when a panel is attached. If the new data source has the same class as the panel's
     * current data, the panel is reused and refreshed; otherwise it is swapped at once for a new
     * one. Returns whether the old panel had unsaved changes before the update, and turns the
     * shadow on either way.
     */
    public boolean updateEditPanel(Activity activity, AbsEditEntryControl.EditEntryCallback callback, EditableDataFactory.DataSource dataSource, boolean firstPanel) {
        boolean panelDirty = false;
        if (panelAdded) {
            panelDirty = editPanel.hasUnsavedChanges();
            if (dataSource.getClass().equals(editPanel.getEditData().getClass())) {
                editPanel.setEditData(callback, dataSource, null, firstPanel);
                editPanel.refresh();
            } else {
                // Passing false takes the immediate removal path, so panelAdded is already false
                // and the following createEditPanel is not skipped.
                hideEditPanel(false);
                createEditPanel(activity, callback, dataSource, false, firstPanel);
            }
        }
        setShadowVisible(true);
        return panelDirty;
    }

    public void createEditPanel(Activity activity, AbsEditEntryControl.EditEntryCallback callback, EditableDataFactory.DataSource dataSource, boolean isTablet, boolean firstPanel) {
        // Ignored while a panel exists or a slide is running.
        if (!panelAdded && !animating) {
            // The inflater comes from getSystemService, using the name built by decodeString(0, 0,
            // -1).
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(decodeString(0, 0, -1).intern());
            int layoutRes = 0;
            // layoutRes stays 0 if the type matches none of the listed cases.
            switch (dataSource.type) {
                case AppAccount:
                    layoutRes = R.layout.appaccount_view_panel;
                    break;
                case WebAccount:
                    layoutRes = R.layout.webaccount_view_panel;
                    break;
                case Identity:
                    layoutRes = R.layout.identity_view_panel;
                    break;
                case IdentityPersonalSection:
                    layoutRes = R.layout.identity_personal_section_view_panel;
                    break;
                case IdentityCreditCardSection:
                    layoutRes = R.layout.identity_creditcard_section_view_panel;
                    break;
                case IdentityBankAccountSection:
                    layoutRes = R.layout.identity_bankaccount_section_view_panel;
                    break;
                case Memo:
                    layoutRes = R.layout.memo_view_panel;
                    break;
            }
            editPanel = (AbsEditEntryControl)inflater.inflate(layoutRes, null);
            editPanel.setEditData(callback, dataSource, null, firstPanel);
            editPanel.setActivity(activity);

            // On a tablet the panel is measured and laid out by hand at 56% of lastWidth and full
            // height, but is not yet added as a child. dispatchDraw paints it while it slides in
            // from an offset equal to its full width.
            if (isTablet) {
                ActionBarHelper actionBarHelper = ActionBarHelper.getInstance();

                int panelFinalWidth = (int)(lastWidth * 0.56f);

                int widthSpec = MeasureSpec.makeMeasureSpec(panelFinalWidth, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
                editPanel.measure(widthSpec, heightSpec);
                editPanel.layout(0, 0, editPanel.getMeasuredWidth(), editPanel.getMeasuredHeight());

                editPanelLeft = (int)(lastWidth - lastWidth * 0.56f);
                panelOffset = panelFinalWidth;

                // Setting animating here makes dispatchDraw and requestLayout switch to their
                // animation paths from the next frame.
                slidePanelVisible = true;
                animating = true;

                if (panelMovingObserver != null) {
                    panelMovingObserver.onPanelMoving(true);
                }

                animator.startAnimation(panelFinalWidth, panelFinalWidth, 0, - actionBarHelper.getActionBarHeight(), false);
            } else {
                // On other devices the panel is added at once with no slide.
                addEditPanel();
            }

            setShadowVisible(true);
        }
    }

    private void addEditPanel() {
        // Placed at 0,0. Because addEditPanel resets lastWidth, the next onMeasure moves it to the
        // right on tablets.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0, 0);
        addView(editPanel, layoutParams);

        if (visibilityObserver != null) {
            visibilityObserver.onPanelStateChanged(true);
        }
        panelAdded = true;

        lastWidth = -1;
    }

    public void setEmptyViewInfoProvider(MainWindowListViewControl.SliderItem provider) {
        emptyViewInfoProvider = provider;
    }

    public void showProgress() {
        // Only one of progress and placeholder is shown at a time, so the placeholder is taken out
        // first.
        if (progressAdded) {
            return;
        }

        if (placeholderAdded) {
            hidePlaceholder();
        }

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
        addView(progressContainer, layoutParams);
        progressBar.animate();

        progressAdded = true;
    }

    public void hideProgress() {
        if (progressAdded) {
            removeView(progressContainer);
            progressAdded = false;
        }
    }

    public void showPlaceholder() {
        if (placeholderAdded) {
            return;
        }

        // Without a provider the placeholder is added with whatever content it already had.
        if (emptyViewInfoProvider != null) {
            int drawableId = emptyViewInfoProvider.getLabelResId(getContext());
            // Both -1 and 0 are treated as no resource, which hides the image; the button below
            // follows the same rule.
            if (drawableId == -1 || drawableId == 0) {
                emptyPlaceholder.hidePlaceholderImage();
            } else {
                emptyPlaceholder.setDrawableId(emptyViewInfoProvider.getLabelResId(getContext()));
                emptyPlaceholder.showPlaceholderImage();
            }

            emptyPlaceholder.setDescription(emptyViewInfoProvider.getId());

            int addIcon = emptyViewInfoProvider.getIconResId();
            if (addIcon == -1 || addIcon == 0) {
                emptyPlaceholder.hideAddButton();
            } else {
                emptyPlaceholder.setButtonText(addIcon);
                emptyPlaceholder.showAddButton();
            }

            emptyPlaceholder.setAddEntryListener(emptyViewInfoProvider.getButton());
        }

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0, 0);
        addView(emptyPlaceholder, layoutParams);

        placeholderAdded = true;
    }

    public void hidePlaceholder() {
        if (placeholderAdded) {
            removeView(emptyPlaceholder);
            placeholderAdded = false;
        }
    }

    /**
     * Does nothing unless a panel is attached and no slide is running. On a tablet the panel stays
     * a child while it slides out, from offset 0 up to its full width. Children 0 and 1 are
     * re-measured at full width so they fill the space it leaves.
     */
    public void hideEditPanel(boolean isTablet) {
        if (panelAdded && !animating) {

            if (isTablet) {
                ActionBarHelper actionBarHelper = ActionBarHelper.getInstance();

                int panelFinalWidth = (int)(lastWidth * 0.56f);

                View actionBar = getChildAt(1);
                View listView = getChildAt(0);

                editPanelLeft = (int)(lastWidth - lastWidth * 0.56f);
                panelOffset = 0;

                slidePanelVisible = false;
                animating = true;

                if (panelMovingObserver != null) {
                    panelMovingObserver.onPanelMoving(true);
                }

                // Child 0 is measured actionBarHeight tall at the top, and child 1 takes the
                // remaining height directly below it.
                listView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(actionBarHeight, MeasureSpec.EXACTLY));

                actionBar.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - listView.getMeasuredHeight(), MeasureSpec.EXACTLY));

                listView.layout(0, 0, listView.getMeasuredWidth(), listView.getMeasuredHeight());
                actionBar.layout(0, listView.getMeasuredHeight(), actionBar.getMeasuredWidth(), actionBar.getMeasuredHeight() + listView.getMeasuredHeight());

                animator.startAnimation(0, 0, panelFinalWidth, actionBarHelper.getActionBarHeight(), false);
            } else {
                removeEditPanel();
            }

            // The shadow is removed at once on both paths, even before a tablet slide finishes.
            setShadowVisible(false);
        }
    }

    /**
     * Dropping the reference makes the delegating methods above fall back to their no-panel
     * results.
     */
    private void removeEditPanel() {
        removeView(editPanel);
        if (visibilityObserver != null) {
            visibilityObserver.onPanelStateChanged(false);
        }
        editPanel = null;
        panelAdded = false;

        lastWidth = -1;
    }

    /**
     * Does nothing when the shadow state already matches the request. The drawable is loaded again
     * on each show.
     */
    public void setShadowVisible(boolean visible) {
        if ((shadowDrawable != null && visible) || (shadowDrawable == null && !visible)) {
            return;
        }
        if (visible) {
            shadowDrawable = (BitmapDrawable)getResources().getDrawable(R.drawable.edit_panel_shadow);
        } else {
            shadowDrawable = null;
        }
        invalidate();
    }

    /**
     * The strip's width is the drawable's intrinsic height, placed just left of the panel. With a
     * width of 1000, a panel of 560 and an intrinsic height of 20, it spans x 420 to 440.
     */
    private void updateShadowBounds() {
        int editPanelWidth = 0;
        if (editPanel != null) {
            editPanelWidth = editPanel.getWidth();
        }
        if (shadowDrawable != null) {
            shadowDrawable.setBounds(getMeasuredWidth() - shadowDrawable.getIntrinsicHeight() - editPanelWidth, 0, getMeasuredWidth() - editPanelWidth, getMeasuredHeight());
        }
    }

    /**
     * Each animation step stores the new offset and redraws, and dispatchDraw turns it into
     * position and alpha.
     */
    @Override
    public void onOffsetChanged(int offset) {
        panelOffset = offset;
        invalidate();

        animator.reset();
    }

    /**
     * Stores the starting offset and queues a PanelStartRunnable to run after the next animated
     * draw.
     */
    @Override
    public void onAnimationStart(int offset, boolean isWindowClosing) {
        panelOffset = offset;
        pendingDrawAction = new PanelStartRunnable(this);
        invalidate();
    }

    public interface PanelStateListener {
        void onPanelStateChanged(boolean visible);
    }

    public interface PanelMovingObserver {
        void onPanelMoving(boolean startMoving);
    }

    // Decodes an obfuscated string stored in ENCODED_BYTES
    private static String decodeString(int a, int b, int c) {
        a = ((a * 4) + 108);
        c += 4;
        b = ((b * 4) + 15);
        byte[] bytes = ENCODED_BYTES;
        byte[] buff = new byte[b];
        int index = b - 1;
        if (bytes == null) {
            a = c + index + 1;
        }
        int i = 0;
        for (;;) {
            c++;
            buff[i] = (byte) a;
            if (i == index) {
                // This String constructor turns each byte into a char with a zero high byte.
                return new String(buff, 0);
            }
            i++;
            a = a + bytes[c] + 1;
        }
    }
}
