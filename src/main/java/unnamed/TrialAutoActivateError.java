/*
 * Value object for a trial auto-activation error, identified only by its integer code.
 */
package unnamed;

/**
 * May occur during trial AA.
 */
public final class TrialAutoActivateError implements TrialAutoActivationIntent {

    /**
     * Error code.
     */
    public final int errorCode;

    public TrialAutoActivateError(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Equality and the hash both come from errorCode alone, so two instances with the same code
     * are interchangeable as map keys.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrialAutoActivateError)) return false;
        TrialAutoActivateError other2 = (TrialAutoActivateError) other;
        return errorCode == other2.errorCode;
    }

    @Override
    public final int hashCode() {
        return errorCode;
    }

    @Override
    public final String toString() {
        // The text is built by ComposeNodeUpdater.format from the code and a fixed prefix and
        // suffix.
        return ComposeNodeUpdater.format(errorCode, "TrialAutoActivateContactTechnicalSupport(errorCode=", ")");
    }
}
