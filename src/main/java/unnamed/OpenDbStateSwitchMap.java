/*
 * Lookup table from OpenDbViewModel$State ordinals to fixed case numbers, giving each of the six
 * listed states a number from 1 to 6 in the order they are assigned.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel$State;

public abstract class OpenDbStateSwitchMap {
    /**
     * The array is sized by the enum's current constant count, and any constant not listed below
     * keeps 0.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State = new int[OpenDbViewModel$State.values().length];

    static {
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at run time
        // leaves only its own slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.ENTER_MP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.ENTER_MP_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.ENTER_MP_ERROR_NO_INTERNET.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.ENTER_MP_ONLY.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.ENTER_MP_IN_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.TOUCH_ID_SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
