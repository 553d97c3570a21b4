/*
 * Kotlin Function0 that builds an HTTP client from the stored DiHolder through
 * CertificateHttpClientFactory. The id picks which constant is used for both duration arguments.
 */
package unnamed;

import com.dorrarex.platform.components.configuration.cdn.data.CdnRepositoryImpl;
import com.dorrarex.platform.components.myk.auth.activation.common.domain.WebViewErrorHandler;

import kotlin.jvm.functions.Function0;

public final class DefaultValueInvoker implements Function0 {
    public final int id;

    public final DiHolder holder;

    public DefaultValueInvoker(DiHolder diHolder, int i) {
        this.id = i;
        this.holder = diHolder;
    }

    @Override
    public final Object invoke() {
        // Id 0 uses CdnRepositoryImpl.REQUEST_TIMEOUT; any other id uses
        // WebViewErrorHandler.RETRY_DELAY.
        switch (this.id) {
            case 0:
                long requestTimeout = CdnRepositoryImpl.REQUEST_TIMEOUT;
                // The same value goes into both duration slots. The null and 12 are passed
                // unchanged to the factory's $default variant.
                return CertificateHttpClientFactory.createClient$common_myk_auth_activation_release$default(this.holder, requestTimeout, requestTimeout, null, 12);
            default:
                long retryDelay = WebViewErrorHandler.RETRY_DELAY;
                return CertificateHttpClientFactory.createClient$common_myk_auth_activation_release$default(this.holder, retryDelay, retryDelay, null, 12);
        }
    }
}
