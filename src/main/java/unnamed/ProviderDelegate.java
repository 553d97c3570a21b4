package unnamed;

import com.google.firebase.sessions.dagger.internal.Provider;

/**
 * Forwards calls to {@link #get()} to the delegate.
 */
public final class ProviderDelegate implements Provider {
  public final Provider2 delegate;

  public ProviderDelegate(Provider2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
