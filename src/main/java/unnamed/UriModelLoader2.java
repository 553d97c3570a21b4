/*
 * Accepts only URIs with an http or https scheme. It loads one by wrapping the URI's string form
 * in a SyntheticMarker and handing it to the delegate with the same size and options.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader2 implements ItemValidator {

  public static final Set<String> ALLOWED_SCHEMES =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

  public final ItemValidator delegate;

  public UriModelLoader2(ItemValidator delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean isValid(Object model) {
    String scheme = ((Uri) model).getScheme();
    // The match is exact and case-sensitive; a URI with no scheme gives null, which the set does
    // not contain, so that URI is rejected.
    return ALLOWED_SCHEMES.contains(scheme);
  }

  @Override
  public final ResultHolder buildLoadData(Object model, int width, int height,
                                     MessageDigestOptions options) {
    // Does not call isValid itself; both methods cast model to Uri and throw ClassCastException
    // for anything else.
    return delegate.buildLoadData(new SyntheticMarker(((Uri) model).toString()), width, height, options);
  }

}
