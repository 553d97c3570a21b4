/*
 * Runnable that starts one of two animator sets on a u15ee owner, chosen by mode, each with its
 * own listener built from the owner. Mode 0 takes the set from ᐪ(true) and adds u142a. Any other
 * mode first sets the Y translation of יּ to its own height, then takes ᗮ(true) and adds u1507.
 */
package unnamed;

import android.animation.AnimatorSet;

import com.google.android.material.search.u142a;
import com.google.android.material.search.u1507;
import com.google.android.material.search.u15ee;

public final class SearchAnimationStarter implements Runnable {
    public final u15ee owner;
    public final int mode;

    public SearchAnimationStarter(u15ee owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        u15ee controller;
        switch (this.mode) {
            case 0:
                controller = this.owner;
                AnimatorSet animatorSet = controller.ᐪ(true);
                animatorSet.addListener(new u142a(controller));
                animatorSet.start();
                return;
            default:
                controller = this.owner;
                controller.יּ.setTranslationY(controller.יּ.getHeight());
                AnimatorSet showAnimatorSet = controller.ᗮ(true);
                showAnimatorSet.addListener(new u1507(controller));
                showAnimatorSet.start();
                return;
        }
    }
}
