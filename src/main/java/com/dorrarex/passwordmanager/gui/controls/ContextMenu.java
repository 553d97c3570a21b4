/*
 * Image view that acts as a menu button, keeping a panel view and the current list dialog. The
 * panel defaults to the view's parent once it is attached, unless setMainMenuPanel has already
 * supplied a non-null one. While a dialog exists, it is resized on each layout pass, dismissed
 * when the view detaches, and its child views can be enabled or disabled by id.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.BaseListDialog;
import unnamed.ItemsProvider;
import unnamed.StyledDialog;

public class ContextMenu extends AppCompatImageView implements View.OnClickListener {
   public View mainMenuPanel;
   /**
    * Current dialog, or null when none has been created; each click dismisses the old one before
    * getDialog creates a new one.
    */
   public BaseListDialog dialog;

   public ContextMenu(Context context) {
      this(context, null);
   }

   public ContextMenu(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOnClickListener(this);
      Resources resources = getResources();
      resources.getDimensionPixelSize(2131165321);
      resources.getDimensionPixelSize(2131165320);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (mainMenuPanel == null) {
         // The parent is used only when no panel was set, so a panel from setMainMenuPanel
         // survives reattaching.
         mainMenuPanel = (View) getParent();
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      if (dialog != null) {
         // Dismissed but not cleared, so onLayout and setButtonEnabled can still reach it.
         dialog.dismiss();
      }
   }

   @Override
   public final void onClick(View v) {
      if (dialog != null) {
         dialog.dismiss();
         dialog = null;
      }
      dialog = getDialog();
      throw null;
   }

   public BaseListDialog getDialog() {
      BaseListDialog dialog = new StyledDialog(getContext(), 2132083058);
      // A touch outside the dialog cancels it.
      dialog.setCanceledOnTouchOutside(true);
      return dialog;
   }

   public void setItemsProvider(ItemsProvider itemsProvider) {

   }

   public void setOnItemsClickListener(AdapterView.OnItemClickListener listener) {
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      if (dialog != null) {
         dialog.updateWidth();
      }
   }

   public void setMainMenuPanel(View mainMenuPanel) {
      // Null is ignored, so the panel cannot be cleared through this setter.
      if (mainMenuPanel != null) {
         this.mainMenuPanel = mainMenuPanel;
      }
   }

   public void setButtonEnabled(int buttonID, boolean enable) {
      if (dialog != null) {
         // Does nothing before a dialog exists or when the id is not found in it.
         View view = dialog.findViewById(buttonID);
         if (view != null) {
            view.setEnabled(enable);
         }
      }
   }
}
