/*
 * A toolbar-topped container view for the promo screen. The three-argument constructor, reached
 * from the shorter ones with null attributes and style 0, sets the content layout and toolbar
 * title. The two setters attach handlers to its two buttons through ViewAccessibility.
 */
package com.dorrarex.passwordmanager.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.views.ParentContainerView;

import unnamed.ViewAccessibility;

public class CheckSecurityPromoView extends ParentContainerView {
  public CheckSecurityPromoView(@NonNull Context context) {
    this(context, (AttributeSet)null);
  }

  public void setNotNowClickListener(@NonNull View.OnClickListener listener) {
    // The button is looked up by id on each call, which relies on the constructor having already
    // set the content layout.
    ViewAccessibility.setClickListenerWrapped(findViewById(2131362054), listener);
  }

  public void setTurnOnClickListener(@NonNull View.OnClickListener listener) {
    ViewAccessibility.setClickListenerWrapped(findViewById(2131362053), listener);
  }

  public CheckSecurityPromoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CheckSecurityPromoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setToolbarEnabled(true);
    setContentLayout(2131558478);
    getToolbar().setTitle(2132018377);
  }
}
