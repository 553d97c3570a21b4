/*
 * View-binding holder keeping direct references to eleven views of one layout, including the root
 * ConstraintLayout that getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingOverlayBinding implements ViewBinding {
    public final TextView actionText;
    public final ImageView badgeImage;
    public final TextView counterText;
    public final ImageView icon;
    public final TextView messageText;
    public final FrameLayout overlay;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView trailingImage;

    /**
     * Several parameters share a type, so order alone decides the mapping: the five TextViews
     * become title, subtitle, counter, message and action text, and the three ImageViews become
     * icon, badge and trailing image; swapped arguments still compile but bind the wrong views.
     */
    public LoadingOverlayBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, CircularProgressIndicator circularProgressIndicator, TextView textView, TextView textView2, ImageView imageView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView3) {
        this.rootLayout = constraintLayout;
        this.overlay = frameLayout;
        this.icon = imageView;
        this.progressIndicator = circularProgressIndicator;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.badgeImage = imageView2;
        this.counterText = textView3;
        this.messageText = textView4;
        this.actionText = textView5;
        this.trailingImage = imageView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored layout rather than looking a view up again; it is null only if the
        // constructor received null.
        return this.rootLayout;
    }
}
