/*
 * Sign-in callback that reaches its zaaw target only through a WeakReference, so the callback does
 * not keep the target alive. A response is passed on as a SignInResultTask to the object returned
 * by zaaw.zak(target).
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.signin.internal.zac;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

public final class WeakSignInCallback extends zac {

    public final WeakReference targetRef;

    public WeakSignInCallback(zaaw target) {
        this.targetRef = new WeakReference(target);
    }

    @Override
    public final void zab(zak response) {
        zaaw target = (zaaw) this.targetRef.get();
        // Once the target has been garbage-collected, the response is silently dropped.
        if (target == null) {
            return;
        }
        zaaw.zak(target).zal(new SignInResultTask(target, target, response));
    }
}
