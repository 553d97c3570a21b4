/*
 * The callbacks a UCP two-factor registration flow reports to: result, progress, retry, errors,
 * cancel, success, completion and second-factor prompts.
 */
package unnamed;

import com.dorrarex.components.ucp.twofa.FatalError;
import com.dorrarex.components.ucp.twofa.UcpRegistrationResult;

public interface UcpRegistrationCallback {
    void onResult(UcpRegistrationResult result);

    void onProgress(int remainingTime);

    void onRetry(int errorType);

    void onError(String error);

    void onFatalError(FatalError error);

    void onCancel();

    void onSuccess();

    void onComplete();

    void onSecondFactorNeeded();

    void onFailure(int errorCode);
}
