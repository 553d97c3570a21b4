/*
 * Thin subclass of TouchImageView that exposes its three view constructors, so it can be built in
 * code or from XML, with or without a default style.
 */
package com.dorrarex.components.views.image;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.passwordmanager.ui.widget.image.TouchImageView;

public class KpmImageView extends TouchImageView {
  public KpmImageView(Context context) {
    super(context);
  }

  public KpmImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public KpmImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
