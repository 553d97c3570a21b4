/*
 * Lookup array that a switch over OpenDbViewModel$State uses to turn each state's ordinal into a
 * case number from 1 to 8, filled once when the class loads. Each store sits in its own try/catch
 * for NoSuchFieldError, so if a listed constant is missing from the enum at run time, its entry is
 * skipped and class loading does not fail.
 */
package unnamed;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel$State;

public abstract class StateSwitchMap
{
	/**
	 * The array is sized from the enum as it exists at run time, so every ordinal has a slot;
	 * states not listed below keep 0 and match no case.
	 */
	public static final int[] $SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State = new int[OpenDbViewModel$State.values().length];

	static {
		try {
			// For example, SET_MP maps to case 1 and RESET_MP_COMPLETE to case 8, whatever their
			// ordinals are.
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.SET_MP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP_CONFIRM.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.CHANGE_MP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.CHANGE_MP_CONFIRM.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.ENTER_MP_IN_PROGRESS.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP_WELCOME.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$kaspersky$passwordmanager$domain$db$models$OpenDbViewModel$State[OpenDbViewModel$State.RESET_MP_COMPLETE.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
