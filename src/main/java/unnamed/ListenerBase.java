package unnamed;

import javax.inject.Provider;

/**
 * The provider contract of the object graph: get() hands out an instance of the binding.
 */
public interface ListenerBase extends Provider {
}
