/*
 * Slide list item for identity records that adjusts its card layout while measuring and manages
 * the copy and eye action icons. onMeasure only acts when the tag is a Record whose item is an
 * IIdentitySection of one of two section types. In that case it places the pin and validity
 * layouts side by side or stacks them depending on width, shrinks icons on non-large screens, and
 * measures again. Action icons are looked up first in internalActions when they are shown, and
 * otherwise in the parent's additionalActions view. eyeShown tracks the eye toggle, and each
 * change is reported to actionObserver.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.dao.interfaces.identities.IIdentitySection;
import com.dorrarex.passwordmanager.gui.adapters.DaoRecordsHelper;
import com.dorrarex.passwordmanager.shared.Utils;

import internal.DaoItem;

public class CardSlideControl extends ListItemSlideControl {
    private static final byte[] encodedBytes = {43,-35,-23,-53,28,2,10,7,-10,12,6,-25,-21,28,2,10,7,-10,12,6,28,2,10,7,-10,12,6,-25,-28,32,14,-2,-41,35,1,13,7,-6,7,28,2,10,7,-10,12,6,-25,-27,48,-12,0,6,12,-48,31,18,-13};
    private static int decodeSeed = 181;
    private ViewGroup contentView;
    private ViewGroup additionalActions;
    private ViewGroup internalActions;
    private boolean internalActionsShown;
    private boolean eyeShown;
    /**
     * Computed once in the constructor. When true, scaleIcon leaves icon sizes alone.
     */
    private boolean isLargeScreen;
    /**
     * 10 dp converted to pixels for the current display density, returned by getMarginPx.
     */
    private int marginPx;

    public CardSlideControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlideControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isLargeScreen = Utils.isLargeScreen(context, context.getResources());

        marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources()
                .getDisplayMetrics());

        setActionsEnabled(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Object tag = getTag();
        if (tag instanceof DaoRecordsHelper.Record) {
            final DaoItem daoItem = ((DaoRecordsHelper.Record)tag).item;
            // contentView must already have been set by setContentView. A zero measured width
            // skips the adjustment.
            if (daoItem instanceof IIdentitySection && contentView.getMeasuredWidth() > 0) {
                IIdentitySection identity = (IIdentitySection) daoItem;
                if (identity.getSectionType().equals(decodeString(encodedBytes[50], encodedBytes[5], encodedBytes[50]).intern())) {
                    LinearLayout cardInfoLayout = (LinearLayout)contentView.findViewById(R.id.cardInfoLayout);
                    LinearLayout pinLayout = (LinearLayout)contentView.findViewById(R.id.pinLayout);
                    // Resets to the side-by-side layout with weight 0, then measures
                    // cardInfoLayout without limits to get its natural width.
                    pinLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams pinLp = (LinearLayout.LayoutParams) pinLayout.getLayoutParams();
                    pinLp.weight = 0;
                    LinearLayout.LayoutParams validLp = (LinearLayout.LayoutParams) ((LinearLayout)contentView.findViewById(R.id.validThruLayout)).getLayoutParams();
                    validLp.weight = 0;
                    int widthSpec = MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED);
                    int heightSpec = MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED);
                    cardInfoLayout.measure(widthSpec, heightSpec);

                    int contentWidth = contentView.getMeasuredWidth() - contentView.getPaddingLeft() - contentView.getPaddingRight();
                    int infoWidth = cardInfoLayout.getMeasuredWidth();
                    // If the natural width is larger than the content width minus padding, the
                    // layouts stack vertically with weight 1 each. Example: a measured width of
                    // 300 with 16 padding per side leaves 268, so an info width of 290 causes
                    // stacking.
                    if (contentWidth < infoWidth) {
                        pinLayout.setOrientation(LinearLayout.VERTICAL);
                        pinLp.weight = 1;
                        validLp.weight = 1;
                    }

                    ImageView cardTypeIcon = (ImageView)contentView.findViewById(R.id.cardTypeIcon);
                    if (cardTypeIcon != null) {
                        scaleIcon(cardTypeIcon, contentView.getMeasuredWidth());
                    }

                    // Measuring a second time makes the changed orientation, weights and icon size
                    // take effect.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                } else if (identity.getSectionType().equals(decodeString(encodedBytes[55] + 1, (encodedBytes[55] + 1) & 15, encodedBytes[50]).intern())) {
                    ImageView icon = (ImageView)contentView.findViewById(R.id.icon);
                    if (icon != null) {
                        scaleIcon(icon, contentView.getMeasuredWidth());
                    }

                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    /**
     * Runs only on non-large screens and for a visible icon, whose drawable must be a
     * BitmapDrawable. The layout size becomes 80% of the bitmap, rounded up: a 50x32 bitmap gives
     * 40x26, since 32*0.8=25.6 rounds up to 26.
     */
    private void scaleIcon(final ImageView icon, int parentWidth) {
        if (!isLargeScreen && icon.getVisibility() == View.VISIBLE) {
            BitmapDrawable drawable = (BitmapDrawable) icon.getDrawable();
            Bitmap scaledBitmap = drawable.getBitmap();
            int width = (int) Math.ceil(((double) scaledBitmap.getWidth()) * 0.8);
            int height = (int) Math.ceil(((double) scaledBitmap.getHeight()) * 0.8);
            icon.getLayoutParams().width = (int) width;
            icon.getLayoutParams().height = (int) height;
        }
    }

    @Override
    protected int getMarginPx() {
        return marginPx;
    }

    @Override
    protected int getHiddenOffset() {
        // 0 when the item is not expandable or is read-only, otherwise collapsedOffset.
        return !isExpandable || isReadOnly ? 0 : collapsedOffset;
    }

    /**
     * Hiding runs findEyeIcon, which hides the eye icon or attaches its click listener.
     */
    public void setInternalActionsShown(boolean show) {
        internalActionsShown = show;
        if (!show) {
            findEyeIcon();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_eye_icon:
                // After the toggle, a control whose actions are shown is told it collapsed with
                // collapse locked. Other ids go to super.
                toggleEye();
                if (getState() == BaseSlideControl.ControlState.ACTIONS_SHOWN) {
                    onStateChanged(false, true);
                }
            break;
            default:
                super.onClick(v);
            break;
        }
    }

    @Override
    public void setContentView(ViewGroup contentView) {
        super.setContentView(contentView);
        // The stored contentView is the R.id.content child of rootView, not the group that was
        // passed in.
        this.contentView = (ViewGroup)rootView.findViewById(R.id.content);
    }

    @Override
    public int getContentHeight() {
        if (contentView != null) {
            return contentView.getMeasuredHeight();
        } else {
            return super.getContentHeight();
        }
    }

    @Override
    public void setupActionIcons(ViewGroup container) {
        super.setupActionIcons(container);

        // After super sets up the icons, the copy icon is refreshed and the eye drawable is made
        // to match eyeShown.
        updateCopyIcon();

        ImageView eyeIcon = findEyeIcon();
        if (eyeIcon != null) {
            if (eyeShown) {
                eyeIcon.setImageResource(R.drawable.action_eye_pressed);
            } else {
                eyeIcon.setImageResource(R.drawable.action_eye);
            }
        }
    }

    @Override
    public void onStateChanged(boolean expanded, boolean lockCollapse) {
        super.onStateChanged(expanded, lockCollapse);
        updateCopyIcon();
    }

    /**
     * The copy icon is hidden when the control is not enabled. When copy is disabled, it shows the
     * pressed drawable.
     */
    public void updateCopyIcon() {
        final ImageView copyIcon = findCopyIcon();
        if (copyIcon != null) {
            if (!isEnabledState()) {
                copyIcon.setVisibility(View.GONE);
            } else {
                copyIcon.setVisibility(View.VISIBLE);
                if (!isCopyEnabled()) {
                    copyIcon.setImageResource(R.drawable.clipboard_copy_ico_pressed);
                } else {
                    copyIcon.setImageResource(R.drawable.clipboard_copy_ico);
                }
                copyIcon.setOnClickListener(this);
            }
        }
    }



    @Override
    protected void layoutInternalActions() {
        // Only in the NORMAL state: itemLayout is measured at exactly this control's height with
        // unlimited width, then laid out at the origin.
        if (getState() == BaseSlideControl.ControlState.NORMAL) {
            prepareActions();

            // internalActions is assigned here. findActionIcon only consults it after this point
            // and while internalActionsShown is true.
            internalActions = (ViewGroup)itemLayout.findViewById(R.id.internalAdditionalActions);
            setupActionIcons(itemLayout);
            if (internalActionsShown) {
                internalActions.setVisibility(View.VISIBLE);
            } else {
                internalActions.setVisibility(View.GONE);
            }

            int actionHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            int width = MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED);
            itemLayout.measure(width, actionHeight);
            itemLayout.layout(0, 0, itemLayout.getMeasuredWidth(), itemLayout.getMeasuredHeight());
        }
    }

    /**
     * Does nothing when there is no eye icon.
     */
    public void toggleEye() {
        if (findEyeIcon() != null) {
            if (eyeShown) {
                releaseEye();
            } else {
                pressEye();
            }
        }
    }

    public void pressEye() {
        ImageView eyeIcon = findEyeIcon();
        // The eyeShown guard means the observer hears only about real changes to the eye state.
        if (eyeIcon != null && !eyeShown) {
            eyeIcon.setImageResource(R.drawable.action_eye_pressed);
            eyeShown = true;
            if (actionObserver != null) {
                actionObserver.onEyeToggled(this, true);
            }
        }
    }

    public void releaseEye() {
        ImageView eyeIcon = findEyeIcon();
        if (eyeIcon != null && eyeShown) {
            eyeIcon.setImageResource(R.drawable.action_eye);
            eyeShown = false;
            if (actionObserver != null) {
                actionObserver.onEyeToggled(this, false);
            }
        }
    }

    /**
     * Besides finding the icon, this hides it for one section type and otherwise attaches the
     * click listener. The cast is safe because findActionIcon returns non-null only for
     * IIdentitySection items.
     */
    private final ImageView findEyeIcon() {
        ImageView result = findActionIcon(R.id.action_eye_icon);

        Object tag = getTag();
        if (tag instanceof DaoRecordsHelper.Record) {
            final DaoItem daoItem = ((DaoRecordsHelper.Record)tag).item;
            if (result != null) {
                if (((IIdentitySection) daoItem).getSectionType().equals(decodeString(encodedBytes[33], encodedBytes[50], encodedBytes[50]).intern())) {
                    result.setVisibility(GONE);
                } else {
                    result.setOnClickListener(this);
                }
            }
        }

        return result;
    }

    private final ImageView findCopyIcon() {
        return findActionIcon(R.id.action_copy_icon);
    }

    /**
     * Returns null unless the tag is a Record holding an IIdentitySection.
     */
    private final ImageView findActionIcon(int id) {
        Object tag = getTag();
        if (tag instanceof DaoRecordsHelper.Record) {
            if (!(((DaoRecordsHelper.Record) tag).item instanceof IIdentitySection)) {
                return null;
            }

            ImageView result = null;
            if (internalActionsShown && internalActions != null) {
                result = (ImageView) internalActions.findViewById(id);
                // The click listener is attached on every successful lookup in internal actions.
                if (result != null) {
                    result.setOnClickListener(this);
                }
            }

            if (result == null) {
                // lets find additional actions
                additionalActions = (ViewGroup) ((ViewGroup) getParent()).findViewById(R.id.additionalActions);
                result = (ImageView) additionalActions.findViewById(id);
            }

            return result;
        }
        return null;
    }

    // Decodes an obfuscated string constant from the byte table.
    private static String decodeString(int indexKey, int lengthKey, int valueKey) {
        byte[] table = encodedBytes;
        int index = 38 - indexKey;
        int length = lengthKey + 17;
        int pos = 0;
        int value = valueKey * 3 + 73;
        byte[] out = new byte[length];
        if (table == null) {
            value = value + index - 1;
        }
        while (true) {
            out[pos++] = (byte) value;
            if (pos == length) {
                return new String(out, 0);
            }
            index++;
            value = value + table[index] - 1;
        }
    }

}
