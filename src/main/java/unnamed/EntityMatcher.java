/*
 * Predicate over password-manager Entity objects that returns true when an entity matches.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.Entity;

public interface EntityMatcher {
    boolean matches(Entity v);
}
