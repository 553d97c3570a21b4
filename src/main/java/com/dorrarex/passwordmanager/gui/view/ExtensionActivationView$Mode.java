/*
 * Display modes for the extension activation views. setMode decides which panels, icons and texts
 * are shown from these values.
 */
package com.dorrarex.passwordmanager.gui.view;

public enum ExtensionActivationView$Mode {
    SettingsAction,
    AutoStartGuide,
    AutofillWizard,
    AutofillWizardDone,
    AutofillWizardFail,
    AccessibilityWizard,
    AccessibilityWizardDone,
}
