/*
 * Runnable that stores the arguments of one of two deferred actions in shared fields and chooses
 * the action by mode. The image-request constructor sets mode 0, whose run passes the request,
 * exception, flag, bitmap and callback to ImageDownloader.難經本義. The constructor taking ufb39 sets
 * mode 1, whose run builds and starts the search bar expand animation. The fields are typed Object
 * because each holds a different kind of value in each mode, so the casts in run must match the
 * constructor that set the mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;

import com.facebook.internal.ImageDownloader;
import com.facebook.internal.ImageRequest;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.ufb39;

import java.util.Iterator;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Object source;
    public final Object data;
    public final boolean flag;
    public final Object extra;
    public final Object extraCallback;

    public CallbackRunnable(ImageRequest imageRequest, Exception exception, boolean z, Bitmap bitmap, ImageRequest.Callback callback) {
        this.mode = 0;
        this.source = imageRequest;
        this.data = exception;
        this.flag = z;
        this.extra = bitmap;
        this.extraCallback = callback;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.flag;
        Object obj = this.extraCallback;
        Object obj2 = this.extra;
        Object obj3 = this.data;
        Object obj4 = this.source;
        switch (i) {
            case 0:
                ImageDownloader.難經本義((ImageRequest) obj4, (Exception) obj3, z, (Bitmap) obj2, (ImageRequest.Callback) obj);
                return;
            default:
                ufb39 animationHelper = (ufb39) obj4;
                SearchBar searchBar = (SearchBar) obj3;
                View view = (View) obj2;
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                animationHelper.getClass();
                AnimatorSet animatorSet2 = new AnimatorSet();
                List children = ViewUtils.getChildren(searchBar);
                // The center view is taken out of the fade list, so the fade animator leaves its
                // alpha unchanged.
                if (searchBar.getCenterView() != null) {
                    children.remove(searchBar.getCenterView());
                }
                // fade out the search bar's children before expanding
                ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                fadeAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(children));
                fadeAnimator.addUpdateListener(new ViewUpdateListener(view, 1));
                fadeAnimator.setDuration(75);
                fadeAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
                // The 75 ms fade runs to its end before the 300 ms expand animator starts, so the
                // whole sequence lasts 375 ms unless the flag makes it instant.
                animatorSet2.playSequentially(new Animator[]{fadeAnimator, ufb39.難經本義(searchBar, view, appBarLayout).setDuration(300).addListener(new SearchBarAnimatorListener(animationHelper, searchBar, 0)).getExpandAnimator()});
                animatorSet2.addListener(new SearchViewAnimatorListener(animationHelper, 0));
                // Each entry of animationHelper.יִ is added to the outer set, so it receives the
                // start and end of the whole sequence rather than of one child animator.
                Iterator iterator = animationHelper.יִ.iterator();
                while (iterator.hasNext()) {
                    animatorSet2.addListener((AnimatorListenerAdapter) iterator.next());
                }
                // A true flag gives the set a zero duration, which AnimatorSet applies to every
                // child, so the animation jumps straight to its end values.
                if (z) {
                    animatorSet2.setDuration(0);
                }
                animatorSet2.start();
                animationHelper.ᔈ = animatorSet2;
                return;
        }
    }

    /**
     * Mode 1 constructor: the same fields now hold the helper, the search bar, the view and the
     * app bar layout, in the order that run casts them.
     */
    public CallbackRunnable(ufb39 animationHelper, SearchBar searchBar, View view, AppBarLayout appBarLayout, boolean z) {
        this.mode = 1;
        this.source = animationHelper;
        this.data = searchBar;
        this.extra = view;
        this.extraCallback = appBarLayout;
        this.flag = z;
    }
}
