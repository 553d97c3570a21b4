/*
 * Base class that keeps one Set in the final field plpc.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSetHolder {

    public final Set plpc;

    public AbstractSetHolder(Set plpc) {
        this.plpc = plpc;
    }
}
