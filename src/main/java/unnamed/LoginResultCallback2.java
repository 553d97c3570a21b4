/*
 * Activity result callback that casts each result to CallbackManager.ActivityResultParameters and
 * passes it to a static LoginButton method; other result types fail the cast.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

public final class LoginResultCallback2 implements ActivityResultCallback {
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        LoginButton.יּ((CallbackManager.ActivityResultParameters) obj);
    }
}
