/*
 * Translates ExtensionActivationView.Mode ordinals into case numbers 1 to 7, in the order assigned
 * below, so a switch over a mode can index this table instead of using ordinals directly. For
 * example, AutofillWizardFail reads 1 and AccessibilityWizard reads 7.
 */
package unnamed;

import com.dorrarex.passwordmanager.gui.view.ExtensionActivationView;

public abstract class ExtensionActivationModeSwitchMap {
    /**
     * Allocated at field initialization, before the static block runs, with one slot per Mode
     * constant, each starting at 0.
     */
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode = new int[ExtensionActivationView.Mode.values().length];

    static {
        // Each assignment has its own try. A constant missing at run time throws NoSuchFieldError,
        // which leaves only its own slot at 0 while later slots still get filled.
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.AutofillWizardFail.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.AccessibilityWizardDone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.AutofillWizardDone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.AutoStartGuide.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.AutofillWizard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.SettingsAction.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$passwordmanager$gui$view$ExtensionActivationView$Mode[ExtensionActivationView.Mode.AccessibilityWizard.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
