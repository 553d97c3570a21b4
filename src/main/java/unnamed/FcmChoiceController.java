/*
 * Tracks the user's FcmActivatedByUser choice as a StateSubject and keeps it in step with
 * persisted settings. The constructor derives the starting choice from the marketing agreement and
 * setting 47. setAccepted writes setting 47 back as 1 or 0, adjusts counter setting 20 and emits
 * the new choice.
 */
package unnamed;

import com.dorrarex.passwordmanager.fcm.FcmActivatedByUser$UserChoice;

public final class FcmChoiceController {
    public final ConfigProperties configProperties;
    public final MarketingAgreementManager marketingAgreementManager;
    public final StateSubject choiceSubject;
    public StateSubject choiceState = new StateSubject();

    public FcmChoiceController(ConfigProperties configProperties,
                               MarketingAgreementManager marketingAgreementManager) {
        this.configProperties = configProperties;
        this.marketingAgreementManager = marketingAgreementManager;

        FcmActivatedByUser$UserChoice initialChoice;

        // Without an accepted marketing agreement, the stored setting is not read and the choice
        // starts as Decline.
        if (!MarketingAgreementManager.isAccepted()) {
            initialChoice = FcmActivatedByUser$UserChoice.Decline;
        } else {
            SettingsGroup prefs = PreferencesProvider.getAppSettings();
            // The value is unboxed, so it must be a non-null Integer; 1 maps to Accepted, 0 to
            // Decline and any other value to None.
            int currentChoice = (Integer) prefs.get(47);
            prefs.close();

            if (currentChoice == 0) {
                initialChoice = FcmActivatedByUser$UserChoice.Decline;
            } else if (currentChoice == 1) {
                initialChoice = FcmActivatedByUser$UserChoice.Accepted;
            } else {
                initialChoice = FcmActivatedByUser$UserChoice.None;
            }
        }

        this.choiceSubject = StateSubject.of(initialChoice);
    }

    /**
     * Step -1 increments the stored count; any other step overwrites it. Example: stored 3 with
     * step -1 gives 4; step 0 gives 0.
     */
    public static void updateCounter(int step) {
        SettingsEditor editor = PreferencesProvider.getEditor();
        int count = (Integer) editor.get(20);

        if (step == -1) {
            editor.put(20, count + 1); // increment
        } else {
            editor.put(20, step);      // set
        }

        editor.commit();
    }

    public final void setAccepted(boolean accepted) {
        // A null or false choiceState resets the counter to 0; true increments it and flips
        // choiceState to false.
        if (choiceState.getValue() == null ||
                !((Boolean) choiceState.getValue())) {
            updateCounter(0);
        } else {
            updateCounter(-1);
            choiceState.onNext(Boolean.FALSE);
        }

        AppSettings2 settings = PreferencesProvider.getAppSettings();
        // Stored as 1 or 0, the same encoding the constructor decodes.
        settings.setInt(47, accepted ? 1 : 0);
        settings.commit();

        FcmActivatedByUser$UserChoice newChoice;
        if (accepted) {
            newChoice = FcmActivatedByUser$UserChoice.Accepted;
        } else {
            newChoice = FcmActivatedByUser$UserChoice.Decline;
        }

        this.choiceSubject.onNext(newChoice);
    }
}
