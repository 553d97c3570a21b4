/*
 * DIAware source that returns an instance for a requested class.
 */
package unnamed;

import org.kodein.di.DIAware;

public interface InstanceProvider extends DIAware {

    Object getInstance(Class type);
}
