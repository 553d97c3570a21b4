/*
 * Holds the HTML provider while a config is built, and toString prints that provider in builder
 * form.
 */
package unnamed;

import com.dravarix.sdk.IHCaptchaHtmlProvider;

public final class HCaptchaInternalConfigBuilder {
    public IHCaptchaHtmlProvider htmlProvider;

    @Override
    public final String toString() {
        return "HCaptchaInternalConfig.HCaptchaInternalConfigBuilder(htmlProvider$value=" + this.htmlProvider + ")";
    }
}
