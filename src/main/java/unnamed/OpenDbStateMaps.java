/*
 * Maps enum ordinals to small case numbers for switches over the open-database view state and the
 * open-database result. CHANGE_MP and SET_MP map to 1 and 2, and SUCCESS and COLLISION_LOCAL map
 * to 1 and 2. Any other constant keeps 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.db.DbInteractor$OpenDbResult;
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel$State;

// Ordinal lookup tables for switches over these enums.
public abstract class OpenDbStateMaps {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State = new int[OpenDbViewModel$State.values().length];
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$db$DbInteractor$OpenDbResult;

    static {
        // Each entry sits in its own try, so a constant the enum lacks at run time leaves that
        // slot at 0 and the class still loads.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.CHANGE_MP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.SET_MP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from the enum's constants at load time, so every ordinal has a slot.
        $SwitchMap$com$kaspersky$passwordmanager$domain$db$DbInteractor$OpenDbResult = new int[DbInteractor$OpenDbResult.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$DbInteractor$OpenDbResult[DbInteractor$OpenDbResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$DbInteractor$OpenDbResult[DbInteractor$OpenDbResult.COLLISION_LOCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
