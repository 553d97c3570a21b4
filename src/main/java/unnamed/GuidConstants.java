/*
 * Holds a singleton instance and a static Guid constant named EMPTY.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.Guid;

public final class GuidConstants {
    public static final GuidConstants instance = new GuidConstants();
    public static final Guid EMPTY = new Guid(0L, 0L);
}
