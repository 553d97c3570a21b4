/*
 * MVP view contract for a two-factor flow, covering cancel, fatal error, success, password
 * clearing and progress visibility.
 */
package unnamed;

import com.dorrarex.components.ucp.twofa.FatalError;
import com.arellomobile.mvp.MvpView;

public interface TwoFactorCallback extends MvpView {
    void onCancel();

    void onError(FatalError error);

    void clearPassword();

    void onSuccess();

    void setProgressVisible(boolean visible);
}
