/*
 * Maps each FileWalkDirection ordinal to a fixed case number for switch statements: TOP_DOWN gives
 * 1, BOTTOM_UP gives 2, and any other slot stays 0.
 */
package unnamed;

import kotlin.io.FileWalkDirection;

public abstract class FileWalkDirectionMap {
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] ordinals = new int[FileWalkDirection.values().length];
        // NoSuchFieldError is caught, so a missing constant leaves its slot at 0 instead of
        // breaking class loading.
        try {
            ordinals[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$FileWalkDirection = ordinals;
    }
}
