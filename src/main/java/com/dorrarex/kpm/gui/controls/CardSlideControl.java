/*
 * Adds card-specific layout and an eye toggle to a list item that slides to reveal actions.
 * Measuring reads the view's ItemTag data. For an IIdentitySection named "Identity_CreditCard" it
 * chooses between one row and a stacked layout for the PIN and valid-thru blocks. For card and
 * bank-account sections it shrinks the icon on phones, then measures again so the changes apply.
 * beginDrag finds the eye and copy icons in one of two places: the internal actions panel inflated
 * by prepareActions, or the parent's additionalActions group. eyePressed holds the toggle state,
 * which hasAspectRatio and recycleBitmaps flip before notifying actionObserver.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrarex.kpm.R;
import com.dorrarex.kpm.dao.interfaces.identities.IIdentitySection;

import unnamed.DateUtils;
import unnamed.ItemData;
import unnamed.ItemTag;

public class CardSlideControl extends ListItemSlideControl {
    private ViewGroup content;
    /**
     * Computed once in the constructor; scaleIcon only shrinks icons when this is false.
     */
    private boolean tablet;
    /**
     * Ten dips in pixels, for example 20 px at density 2.0; returned as the shadow's top offset.
     */
    private int padding;
    /**
     * Current eye toggle state; onActionsReady uses it to pick the eye drawable whenever the
     * actions are rebuilt.
     */
    private boolean eyePressed;
    /**
     * Selects where beginDrag looks for icons: true means the internal panel in actionsView, false
     * means the parent's additionalActions group.
     */
    private boolean internalActionsShown;
    private ViewGroup additionalActions;
    /**
     * Set only by prepareActions, so beginDrag returns no eye icon in internal mode until the
     * actions have been prepared.
     */
    private ViewGroup internalActions;

    public CardSlideControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlideControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tablet = DateUtils.isTablet(context, context.getResources());
        float padding10dips = 10;
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding10dips, context.getResources().getDisplayMetrics());
        setShadowVisible(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass gives content a measured width, which the layout decision below needs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Object tag = getTag();
        if (tag instanceof ItemTag) {
            ItemData itemData = ((ItemTag) tag).data;
            if (itemData instanceof IIdentitySection) {
                // Zero before content has been measured, in which case the card-specific
                // adjustments are skipped.
                int parentWidth = content.getMeasuredWidth();
                if (parentWidth > 0) {
                    if (((IIdentitySection) itemData).getName2().equals("Identity_CreditCard")) {
                        LinearLayout cardInfoLayout = (LinearLayout) content.findViewById(R.id.cardInfoLayout);
                        LinearLayout pinLayout = (LinearLayout) content.findViewById(R.id.pinLayout);
                        // The one-row state is restored on every pass, so the natural width is
                        // measured from the same starting point even if an earlier pass stacked
                        // the blocks.
                        pinLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams pinLayoutLp = (LinearLayout.LayoutParams) pinLayout.getLayoutParams();
                        pinLayoutLp.weight = 0;
                        LinearLayout valitThruLayout = (LinearLayout) content.findViewById(R.id.validThruLayout);
                        LinearLayout.LayoutParams valitThruLayoutLp = (LinearLayout.LayoutParams) valitThruLayout.getLayoutParams();
                        valitThruLayoutLp.weight = 0;
                        // Measures the card info with no width limit to learn how wide it is when
                        // laid out in one row.
                        cardInfoLayout.measure(MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED));
                        // Stack the PIN and valid-thru blocks when the card info does not fit in one row
                        if ((content.getMeasuredWidth() - content.getPaddingLeft() - content.getPaddingRight()) < cardInfoLayout.getMeasuredWidth()) {
                            // Example: content 400 px wide with 16 px padding on each side leaves
                            // 368 px; if the card info needs 420 px, the PIN block turns vertical
                            // and both blocks share the row by weight 1.
                            pinLayout.setOrientation(LinearLayout.VERTICAL);
                            pinLayoutLp.weight = 1;
                            valitThruLayoutLp.weight = 1;
                        }

                        ImageView icon = (ImageView) content.findViewById(R.id.cardTypeIcon);
                        if (icon != null) {
                            int maxImageWidth = (parentWidth);
                            scaleIcon(icon);
                        }
                        // Measures again so the changed orientation, weights and icon size take
                        // effect in this frame.
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    } else if (((IIdentitySection) itemData).getName2().equals("Identity_BankAccount")) {
                        ImageView icon = (ImageView) content.findViewById(R.id.icon);
                        if (icon != null) {
                            int maxImageWidth = (parentWidth);
                            scaleIcon(icon);
                        }
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
        }
    }

    // On phones the icon is shrunk to 80% of its bitmap size
    private void scaleIcon(ImageView icon) {
        // The drawable must be a BitmapDrawable or the cast throws. Example: a 101×50 bitmap gets
        // layout size ceil(80.8)=81 by ceil(40.0)=40. Hidden icons are left alone.
        if (!tablet && icon.getVisibility() == View.VISIBLE) {
            Bitmap logo = ((BitmapDrawable) icon.getDrawable()).getBitmap();
            int width = (int) Math.ceil(logo.getWidth() * 0.8);
            int height = (int) Math.ceil(logo.getHeight() * 0.8);
            icon.getLayoutParams().width = width;
            icon.getLayoutParams().height = height;
        }
    }

    @Override
    protected final int getShadowTop() {
        return padding;
    }

    /**
     * When hidden, beginDrag runs at once to wire the parent's icons. When shown, the lookup waits
     * until prepareActions has found internalActions.
     */
    public void setInternalActionsShown(boolean shown) {
        internalActionsShown = shown;
        if (!shown)
            beginDrag();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the eye state first, then calls animateActions(false, true) only while the
            // actions are shown; other clicks go to the base class.
            case com.dorrarex.kpm.R.id.action_eye_icon:
                captureBitmaps();
                if (getState() == ControlState.ACTIONS_SHOWN)
                    animateActions(false, true);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void setContentView(ViewGroup view) {
        super.setContentView(view);
        // onMeasure and getContentHeight depend on this lookup, so the content view must be set
        // before a measure pass with an identity tag.
        content = (ViewGroup) contentView.findViewById(R.id.content);
    }

    @Override
    public final int getContentHeight() {
        // Falls back to the base height until setContentView has found the content child.
        return content != null ? content.getMeasuredHeight() : super.getContentHeight();
    }

    @Override
    public final void onActionsReady(ViewGroup group) {
        final View favoriteAction = group.findViewById(com.dorrarex.kpm.R.id.action_favorite_icon);
        if (favoriteAction != null) {
            // The favorite action is hidden but still gets this control as its click listener.
            favoriteAction.setVisibility(View.GONE);
            group.findViewById(com.dorrarex.kpm.R.id.action_favorite_icon).setOnClickListener(this);
        }
        View deleteAction = group.findViewById(com.dorrarex.kpm.R.id.action_delete_icon);
        if (deleteAction != null)
            deleteAction.setOnClickListener(this);
        // beginDrag also attaches the eye and copy listeners. Re-inflated actions then show an eye
        // drawable that matches eyePressed.
        ImageView eyeAction = beginDrag();
        if (eyeAction != null) {
            if (eyePressed) {
                eyeAction.setImageResource(R.drawable.action_eye_pressed);
            } else {
                eyeAction.setImageResource(R.drawable.action_eye);
            }
        }

    }

    @Override
    protected final void prepareActions() {
        // Inflation happens only from the NORMAL state, so an open panel is not rebuilt.
        if (getState() == ControlState.NORMAL) {
            inflateActions();
            // Found before onActionsReady so that beginDrag can see the internal panel during that
            // call.
            internalActions = (ViewGroup) actionsView.findViewById(R.id.internalAdditionalActions);
            onActionsReady(actionsView);
            if (internalActionsShown) {
                internalActions.setVisibility(View.VISIBLE);
            } else {
                internalActions.setVisibility(View.GONE);
            }
            // Height is forced to this control's measured height and width is left open. The panel
            // is then laid out at the origin with its measured size.
            actionsView.measure(MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            actionsView.layout(0, 0, actionsView.getMeasuredWidth(), actionsView.getMeasuredHeight());
        }
    }

    private void captureBitmaps() {
        // Without an eye icon there is nothing to toggle, so the state stays unchanged.
        if (beginDrag() == null)
            return;

        if (eyePressed) {
            recycleBitmaps();
        } else {
            hasAspectRatio();
        }
    }

    public final void hasAspectRatio() {
        ImageView eyeIcon = beginDrag();
        // Does nothing if there is no icon or it is already pressed, so the observer hears only
        // real changes.
        if (eyeIcon == null || eyePressed)
            return;
        eyeIcon.setImageResource(R.drawable.action_eye_pressed);
        eyePressed = true;
        if (actionObserver != null)
            actionObserver.onEyeStateChanged(this, eyePressed);
    }

    public final void recycleBitmaps() {
        ImageView eyeIcon = beginDrag();
        // Mirrors hasAspectRatio: only a pressed state is cleared and reported.
        if (eyeIcon == null || !eyePressed)
            return;
        eyeIcon.setImageResource(R.drawable.action_eye);
        eyePressed = false;
        if (actionObserver != null)
            actionObserver.onEyeStateChanged(this, eyePressed);
    }

    // Looks up the eye icon in the internal or the parent's actions panel and wires its click listeners
    private final ImageView beginDrag() {
        // Returns null unless the tag is an ItemTag whose data is an IIdentitySection.
        ImageView eyeIcon = null;
        View copyIcon;
        Object tag = getTag();
        if (tag instanceof ItemTag) {
            ItemData itemData = ((ItemTag) tag).data;
            if (itemData instanceof IIdentitySection) {
                if (internalActionsShown) {
                    // In internal mode the lookup waits for prepareActions. The copy icon must
                    // exist in that panel, because its listener is set without a null check.
                    if (internalActions != null) {
                        eyeIcon = (ImageView) internalActions.findViewById(com.dorrarex.kpm.R.id.action_eye_icon);
                        copyIcon = internalActions.findViewById(com.dorrarex.kpm.R.id.action_copy_icon);
                        copyIcon.setOnClickListener(this);
                    }
                } else {
                    // Requires the parent to be a ViewGroup that contains an additionalActions
                    // group with both icons. The group is looked up again on every call.
                    additionalActions = (ViewGroup) ((ViewGroup) getParent()).findViewById(com.dorrarex.kpm.R.id.additionalActions);
                    eyeIcon = (ImageView) additionalActions.findViewById(com.dorrarex.kpm.R.id.action_eye_icon);
                    copyIcon = additionalActions.findViewById(com.dorrarex.kpm.R.id.action_copy_icon);
                    copyIcon.setOnClickListener(this);
                }
                if (eyeIcon != null)
                    if (((IIdentitySection) itemData).getName2().equals("Identity_Identity")) {
                        eyeIcon.setVisibility(View.GONE);
                    } else
                        eyeIcon.setOnClickListener(this);

                return eyeIcon;
            }
        }
        return null;
    }
}
