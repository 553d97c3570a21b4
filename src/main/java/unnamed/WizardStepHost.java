package unnamed;

/**
 * The fragment that hosts one wizard step (WizardDetailsFragment). No caller reads it through
 * this type.
 */
public interface WizardStepHost {
}
