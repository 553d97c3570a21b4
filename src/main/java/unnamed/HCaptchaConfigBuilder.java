/*
 * Mutable holder for hCaptcha configuration values, plus a toString that lists them. Where a value
 * has a default, a boolean beside it records whether the value was set.
 */
package unnamed;

import com.dravarix.sdk.HCaptchaOrientation;
import com.dravarix.sdk.HCaptchaSize;
import com.dravarix.sdk.HCaptchaTheme;
import com.dravarix.sdk.IHCaptchaRetryPredicate;

/**
 * Builder for HCaptchaConfig.
 * The boolean *Set flags record which defaulted values were given explicitly.
 */
public final class HCaptchaConfigBuilder {
    /**
     * Each Set flag pairs with the field of the same stem, such as sentrySet with sentry and
     * sizeSet with size; siteKey, rqdata, endpoint, reportapi, assethost and imghost have no such
     * flag.
     */
    public boolean sentrySet;
    public HCaptchaSize size;
    public boolean loadingSet;
    public HCaptchaOrientation orientation;
    public boolean hideDialogSet;
    public HCaptchaTheme theme;
    public boolean jsSrcSet;
    public String host;
    public boolean localeSet;
    public boolean sizeSet;
    /**
     * Boxed Boolean fields start as null, so an option that was never set reads as null rather
     * than false.
     */
    public Boolean loading;
    public String customTheme;
    public boolean orientationSet;
    public boolean themeSet;
    public Boolean resetOnTimeout;
    public Boolean hideDialog;
    public String rqdata;
    public boolean hostSet;
    public boolean customThemeSet;
    public String jsSrc;
    public String endpoint;
    public String reportapi;
    public String assethost;
    public String imghost;
    public IHCaptchaRetryPredicate retryPredicate;
    public boolean resetOnTimeoutSet;
    public boolean retryPredicateSet;
    /**
     * A primitive long, so an expiration that was never set reads as 0, and only
     * tokenExpirationSet tells it apart from an explicit 0.
     */
    public long tokenExpiration;
    public boolean tokenExpirationSet;
    public Boolean diagnosticLog;
    public String siteKey;
    public boolean diagnosticLogSet;
    public Boolean sentry;
    public boolean disableHardwareAccelerationSet;
    public Boolean disableHardwareAcceleration;
    public String locale;

    @Override
    public final String toString() {
        // Only the value fields appear here and no Set flag is printed; the apiEndpoint entry is
        // fixed text with no field behind it.
        return "HCaptchaConfig.HCaptchaConfigBuilder(siteKey=" + siteKey + ", sentry$value=" + sentry
                + ", loading$value=" + loading + ", hideDialog$value=" + hideDialog + ", rqdata=" + rqdata
                + ", apiEndpoint$value=null, jsSrc$value=" + jsSrc + ", endpoint=" + endpoint + ", reportapi=" + reportapi
                + ", assethost=" + assethost + ", imghost=" + imghost + ", locale$value=" + locale + ", size$value=" + size
                + ", orientation$value=" + orientation + ", theme$value=" + theme + ", host$value=" + host + ", customTheme$value="
                + customTheme + ", resetOnTimeout$value=" + resetOnTimeout + ", retryPredicate$value=" + retryPredicate + ", tokenExpiration$value="
                + tokenExpiration + ", diagnosticLog$value=" + diagnosticLog + ", disableHardwareAcceleration$value=" + disableHardwareAcceleration + ")";
    }
}
