/*
 * Three data states a form control can report: not initialised, incorrect, correct.
 */
package com.dorrarex.passwordmanager.shared;

public enum EditUtils$FormControlDataStateNotifier$ControlDataState {
    NOT_INITED,
    INCORRECT,
    CORRECT
}
