/*
 * Maps the ordinals of two tutorial-state enums to numbers, VISIBLE to 1 and DISABLED to 2, while
 * every other constant keeps 0. Each array is sized by its enum's values() count, so any ordinal
 * is in range.
 */
package unnamed;

import com.dorrarex.passwordmanager.promo.usecase.accessibility.ShowAccessibilityTutorialUseCase.AccessibilityTutorialState;
import com.dorrarex.passwordmanager.promo.usecase.autofill.tutorial.ShowAutofillTutorialUseCase.AutofillTutorialState;

public abstract class TutorialStateSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$accessibility$ShowAccessibilityTutorialUseCase$AccessibilityTutorialState = new int[AccessibilityTutorialState.values().length];
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$autofill$tutorial$ShowAutofillTutorialUseCase$AutofillTutorialState;

    static {
        // Catching NoSuchFieldError lets the class still load if the enum lacks this constant at
        // run time; that slot then stays 0.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$accessibility$ShowAccessibilityTutorialUseCase$AccessibilityTutorialState[AccessibilityTutorialState.VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$accessibility$ShowAccessibilityTutorialUseCase$AccessibilityTutorialState[AccessibilityTutorialState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // This array is created in the static block, after the first table's entries are set.
        $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$autofill$tutorial$ShowAutofillTutorialUseCase$AutofillTutorialState = new int[AutofillTutorialState.values().length];
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$autofill$tutorial$ShowAutofillTutorialUseCase$AutofillTutorialState[AutofillTutorialState.VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$promo$usecase$autofill$tutorial$ShowAutofillTutorialUseCase$AutofillTutorialState[AutofillTutorialState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
