/*
 * An ImageView button that opens a MenuDialog listing the items from an ItemsProvider. Each click
 * dismisses any open dialog and builds a new one through createDialog, which subclasses may
 * override. It passes the items and the listener, then registers this view as the positioner so
 * that positionDialog places the window under the button. The open dialog is kept for button text
 * and enabled updates, repositioned after each layout and dismissed on detach.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dorrarex.kpm.R;

import unnamed.ContextMenuDialog;
import unnamed.DialogPositioner;
import unnamed.ItemsProvider;
import unnamed.MenuDialog;

public class ContextMenu extends ImageView implements View.OnClickListener, DialogPositioner {
    private View mainMenuPanel = null;
    private MenuDialog dialog;
    private AdapterView.OnItemClickListener itemClickListener;
    private ItemsProvider itemsProvider;
    /**
     * Extra horizontal offset in pixels added to the dialog's x position.
     */
    private int shiftRight;
    /**
     * Offset in pixels added below the button's top edge for the dialog's y position.
     */
    private int paddingTop;

    public ContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        final Resources resources = getResources();
        shiftRight = resources.getDimensionPixelSize(R.dimen.context_menu_shift_right);
        paddingTop = resources.getDimensionPixelSize(R.dimen.context_menu_padding_top);
    }

    public ContextMenu(Context context) {
        this(context, null);
    }

    public void setMainMenuPanel(View mainMenuPanel) {
        // A null panel is ignored, so the parent fallback in onAttachedToWindow applies only while
        // none has been set.
        if (mainMenuPanel != null) {
            this.mainMenuPanel = mainMenuPanel;
        }
    }

    public void setOnItemsClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemsProvider(ItemsProvider itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    public final void setButtonText(final int index, final String text) {
        // With no open dialog the call has no effect.
        if (dialog != null) {
            dialog.setButtonText(index, text);
        }
    }

    public void setButtonEnabled(int index, boolean enabled) {
        if (dialog != null) {
            dialog.setButtonEnabled(index, enabled);
        }
    }

    // Places the dialog under this button, horizontally centered on its content
    @Override
    public final void positionDialog(MenuDialog menuDialog) {
        final Window window = menuDialog.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        final int paddingRight = getPaddingRight();
        final int paddingLeft = getPaddingLeft();
        // Example: width 100 with padding 10 on each side gives half content 40. At screen x 500,
        // left offset 30 and shiftRight 8, x = 40 + 10 + 470 + 8 = 528.
        final int halfContentWidth = (getMeasuredWidth() - paddingRight - paddingLeft) / 2;
        final int[] onScreenLocation = new int[2];
        requestLayout();
        getLocationOnScreen(onScreenLocation);

        layoutParams.x = halfContentWidth + paddingLeft +
                (onScreenLocation[0] - menuDialog.getLeftOffset()) + shiftRight;

        layoutParams.y = onScreenLocation[1] + paddingTop;

        // LEFT | TOP gravity makes x and y absolute offsets from the top-left of the screen.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        window.setAttributes(layoutParams);
    }

    public MenuDialog createDialog() {
        return new ContextMenuDialog(getContext());
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that later button updates do nothing until the next click opens a dialog.
            dialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        dismissDialog();
        dialog = createDialog();
        // setItemsProvider must have been called before the first click, because the provider is
        // dereferenced here.
        dialog.setItems(itemsProvider.getItems(), itemClickListener);
        dialog.setPositioner(this);
        dialog.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mainMenuPanel == null) {
            mainMenuPanel = (View) getParent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A dialog still open when the button leaves the window is dismissed here.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dialog != null) {
            // Repositions after each layout so the dialog follows the button when it moves.
            dialog.updatePosition();
        }
    }
}
