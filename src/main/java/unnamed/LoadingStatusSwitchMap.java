/*
 * Builds, once when the class initializes, a table that maps each LoadingStatus ordinal to a case
 * number from 1 to 4.
 */
package unnamed;

import com.dorrarex.passwordmanager.mainscreen.model.items.GenericFileItem$LoadingStatus;

public abstract class LoadingStatusSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$items$GenericFileItem$LoadingStatus;

    static {
        // Sized by the run-time count of constants, so any constant not listed below keeps the
        // value 0.
        int[] map = new int[GenericFileItem$LoadingStatus.values().length];
        // Each assignment has its own try. If a constant is missing at run time, the
        // NoSuchFieldError leaves its slot at 0 and the later entries are still filled.
        try {
            map[GenericFileItem$LoadingStatus.NOT_AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GenericFileItem$LoadingStatus.NOT_LOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GenericFileItem$LoadingStatus.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GenericFileItem$LoadingStatus.LOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$mainscreen$model$items$GenericFileItem$LoadingStatus = map;
    }
}
