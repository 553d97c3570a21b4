/*
 * Adds no members of its own, so implementers owe only WizardStepCallback's methods.
 */
package unnamed;

public interface CompatMarker extends WizardStepCallback {
}
