/*
 * Holds an int constant set to 0; the static block also calls getSimpleName on
 * ClassRefs.forClass(MykChooseRegionExecutor.class) and discards the result.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionExecutor;

public abstract class AuthRegionsConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassRefs.forClass(MykChooseRegionExecutor.class).getSimpleName();
    }
}
