/*
 * Retry predicate for captcha verification that decides whether to retry by passing the config and
 * the failure to HCaptchaConfig.難經本義; it is Serializable.
 */
package unnamed;

import com.dravarix.sdk.HCaptchaConfig;
import com.dravarix.sdk.HCaptchaException;
import com.dravarix.sdk.IHCaptchaRetryPredicate;

import java.io.Serializable;

public final class CaptchaRetryPredicate implements IHCaptchaRetryPredicate, Serializable {
    @Override // com.dravarix.sdk.IHCaptchaRetryPredicate
    public final boolean shouldRetry(HCaptchaConfig hCaptchaConfig, HCaptchaException hCaptchaException) {
        return HCaptchaConfig.難經本義(hCaptchaConfig, hCaptchaException);
    }
}
