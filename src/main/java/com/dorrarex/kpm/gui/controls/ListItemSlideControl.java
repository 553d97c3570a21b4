/*
 * A list row that slides to reveal action icons from main_window_list_item_slide_element, and that
 * can show quick copy and browser buttons in its content. The visibility flags set by the setters
 * are read only in onActionsReady, so they must be set before that call to take effect. Every icon
 * click goes through onClick to the ListItemActionObserver with this control as argument; without
 * an observer, clicks do nothing. While the control is not in the NORMAL state, dispatchDraw
 * paints a shadow along the left edge.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.kpm.R;

import unnamed.ActionBarUtils;
import unnamed.ListItemActionObserver;

public class ListItemSlideControl extends BaseSlideControl implements View.OnClickListener {

    /**
     * May stay null; every click branch checks it before calling.
     */
    protected ListItemActionObserver actionObserver;

    private ActionButton quickCopyButton;
    private ActionButton quickBrowserButton;
    private View quickIcons;

    /**
     * 25 dp converted to pixels, so at density 2.0 it is 50 px; it is also the width of the
     * left-edge shadow.
     */
    private int actionWidth;

    /**
     * These flags default to false, so the browser, edit, copy, favorite and activate icons are
     * hidden unless a setter enables them.
     */
    private boolean browserActionState;
    private boolean editActionState;
    private boolean copyActionState;
    private boolean favoriteActionEnabled;
    private boolean makeActiveActionState;

    public ListItemSlideControl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemSlideControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setActionsViewId(R.layout.main_window_list_item_slide_element);
        actionWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics());
    }

    public void setActionObserver(ListItemActionObserver observer) {
        actionObserver = observer;
    }

    public void setBrowserActionState(boolean enable) {
        browserActionState = enable;
    }

    public void setEditActionState(boolean enable) {
        editActionState = enable;
    }

    public void setCopyActionState(boolean enable) {
        copyActionState = enable;
    }

    public void setFavoriteActionEnabled(boolean enable) {
        favoriteActionEnabled = enable;
    }

    public void setMakeActiveActionState(boolean enabled) {
        makeActiveActionState = enabled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Тень у левого края, пока контрол не в обычном состоянии
        if (getState() != ControlState.NORMAL) {
            // A new Paint and shader are allocated on each draw while the control is out of the
            // normal state.
            Paint paint = new Paint();
            int shadowWidth = actionWidth;
            paint.setShader(new LinearGradient(0, 0, shadowWidth, 0,
                    Color.argb(40, 0, 0, 0), Color.TRANSPARENT, Shader.TileMode.CLAMP));
            canvas.drawRect(new Rect(0, 0, actionWidth, getMeasuredHeight()), paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lookups are skipped in the layout editor preview.
        if (!isInEditMode()) {
            quickCopyButton = (ActionButton) contentView.findViewById(R.id.quick_action_copy_icon);
            quickBrowserButton = (ActionButton) contentView.findViewById(R.id.quick_action_browser_icon);
            quickIcons = contentView.findViewById(R.id.quick_icons);

            // When quick actions are not allowed, the quick icons container is hidden and the
            // buttons get no listeners. When they are allowed, each button present gets this
            // control as its listener.
            if (ActionBarUtils.isQuickActionsAllowed(getContext(), getResources())) {
                if (quickCopyButton != null) {
                    quickCopyButton.setOnClickListener(this);
                }
                if (quickBrowserButton != null) {
                    quickBrowserButton.setOnClickListener(this);
                }
            } else if (quickIcons != null) {
                quickIcons.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The slide-out icons and the quick icons share cases, so both browser ids lead to
        // onBrowser and both copy ids lead to onCopy.
        switch (view.getId()) {
            case R.id.action_browser_icon:
            case R.id.quick_action_browser_icon:
                if (actionObserver != null) {
                    actionObserver.onBrowser(this);
                }
                break;
            case R.id.action_edit_icon:
                if (actionObserver != null) {
                    actionObserver.onEdit(this);
                }
                break;
            case R.id.action_favorite_icon:
                if (actionObserver != null) {
                    actionObserver.onFavorite(this);
                }
                break;
            case R.id.action_copy_icon:
            case R.id.quick_action_copy_icon:
                if (actionObserver != null) {
                    actionObserver.onCopy(this);
                }
                break;
            case R.id.action_delete_icon:
                if (actionObserver != null) {
                    actionObserver.onDelete(this);
                }
                break;
            case R.id.action_activate_icon:
                if (actionObserver != null) {
                    actionObserver.onActivate(this);
                }

        }
    }

    @Override
    public void onActionsReady(ViewGroup actionsView) {
        // A disabled icon is hidden but still gets the listener, and an icon missing from the
        // layout is skipped.
        View browserIcon = actionsView.findViewById(R.id.action_browser_icon);
        if (browserIcon != null) {
            if (!browserActionState) {
                browserIcon.setVisibility(GONE);
            }
            browserIcon.setOnClickListener(this);
        }

        View copyIcon = actionsView.findViewById(R.id.action_copy_icon);
        if (copyIcon != null) {
            if (!copyActionState) {
                copyIcon.setVisibility(GONE);
            }
            copyIcon.setOnClickListener(this);
        }

        View editIcon = actionsView.findViewById(R.id.action_edit_icon);
        if (editIcon != null) {
            if (!editActionState) {
                editIcon.setVisibility(GONE);
            }
            editIcon.setOnClickListener(this);
        }

        View favoriteIcon = actionsView.findViewById(R.id.action_favorite_icon);
        if (favoriteIcon != null) {
            if (!favoriteActionEnabled) {
                favoriteIcon.setVisibility(GONE);
            }
            favoriteIcon.setOnClickListener(this);
        }

        // The delete icon's visibility is left as the layout sets it; only its listener is
        // attached.
        View deleteIcon = actionsView.findViewById(R.id.action_delete_icon);
        if (deleteIcon != null) {
            deleteIcon.setOnClickListener(this);
        }

        View activateIcon = actionsView.findViewById(R.id.action_activate_icon);
        if (activateIcon != null) {
            // Unlike the other icons, which are only ever hidden here, activate is set to visible
            // or gone from its flag.
            activateIcon.setVisibility(makeActiveActionState ? VISIBLE : GONE);
            activateIcon.setOnClickListener(this);
        }
    }
}
