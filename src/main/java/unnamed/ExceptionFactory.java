/*
 * Single-method contract for building an ApiException from a Bundle's contents.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;

public interface ExceptionFactory {
    ApiException createException(Bundle bundle);
}
