/*
 * One Firebase Component with two edge sets that start empty: the ones it depends on and the ones
 * that depend on it.
 */
package unnamed;

import com.google.firebase.components.Component;

import java.util.HashSet;

public final class ComponentDependencyState {
    public final Component component;
    public final HashSet dependencies = new HashSet();
    public final HashSet dependents = new HashSet();

    public ComponentDependencyState(Component component) {
        this.component = component;
    }
}
