/*
 * Adapts an ActivityResultCallback to a Kotlin Function1 by sending each delivered result to one
 * of three static helpers, chosen by kind, along with the stored callback.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

import com.facebook.login.LoginFragment;

import kotlin.jvm.functions.Function1;

public final class ActivityResultAdapter implements ActivityResultCallback {
    /** Selects which target this instance forwards the result to. */
    public final int kind;

    public final Function1 callback;

    public ActivityResultAdapter(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kinds 0 and 1 go to ActivityResultCallerKt helpers. Any other kind goes to
        // LoginFragment, and the result must then be an ActivityResult or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.難經本義(obj, this.callback);
                return;
            case 1:
                ActivityResultCallerKt.יִ(obj, this.callback);
                return;
            default:
                LoginFragment.ᕁ(this.callback, (ActivityResult) obj);
                return;
        }
    }
}
