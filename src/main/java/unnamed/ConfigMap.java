/*
 * A raw Map that also extends Iteration and carries a tag object.
 */
package unnamed;

import java.util.Map;

public interface ConfigMap extends Map, Iteration {
    Object getTag();

}
