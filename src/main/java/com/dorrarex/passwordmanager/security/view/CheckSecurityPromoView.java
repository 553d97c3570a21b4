package com.dorrarex.passwordmanager.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.views.ParentContainerView;

import unnamed.ViewAccessibility;

/**
 * Every constructor ends in the three-argument one, which enables the toolbar and inflates the
 * content.
 */
public class CheckSecurityPromoView extends ParentContainerView {
  public CheckSecurityPromoView(@NonNull Context paramContext) {
    this(paramContext, (AttributeSet)null);
  }

  public void setNotNowClickListener(@NonNull View.OnClickListener paramOnClickListener) {
    // Works only after construction, once the content layout holding the button is in place.
    ViewAccessibility.setClickListenerWrapped(findViewById(2131362054), paramOnClickListener);
  }

  public void setTurnOnClickListener(@NonNull View.OnClickListener paramOnClickListener) {
    ViewAccessibility.setClickListenerWrapped(findViewById(2131362053), paramOnClickListener);
  }

  public CheckSecurityPromoView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }

  public CheckSecurityPromoView(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    setToolbarEnabled(true);
    // Must come before any findViewById in the click setters.
    setContentLayout(2131558478);
    getToolbar().setTitle(2132018377);
  }
}
