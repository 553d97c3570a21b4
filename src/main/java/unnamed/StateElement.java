package unnamed;

/**
 * A wizard step entry that can say whether it is enabled (WizardFragment skips disabled ones).
 */
public interface StateElement {
    boolean isEnabled();
}
