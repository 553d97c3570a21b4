/*
 * Holds five rollout assignment values with value-based equals, hashCode and a readable toString.
 * Equality reads the other object through the RolloutAssignment getters, so any implementation
 * carrying the same five values counts as equal.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

public final class RolloutAssignmentValue extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * No argument is checked; a null string field makes equals and hashCode throw
     * NullPointerException.
     */
    public RolloutAssignmentValue(
            String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignment) {
            RolloutAssignment other = (RolloutAssignment) obj;
            // All four strings and the version must match, with the strings compared by equals and
            // the version by ==.
            if (this.rolloutId.equals(other.getRolloutId()) && this.variantId.equals(other.getVariantId()) && this.parameterKey.equals(other.getParameterKey()) && this.parameterValue.equals(other.getParameterValue()) && this.templateVersion == other.getTemplateVersion()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getParameterKey() {
        return this.parameterKey;
    }

    @Override
    public final String getParameterValue() {
        return this.parameterValue;
    }

    @Override
    public final String getRolloutId() {
        return this.rolloutId;
    }

    @Override
    public final long getTemplateVersion() {
        return this.templateVersion;
    }

    @Override
    public final String getVariantId() {
        return this.variantId;
    }

    @Override
    public final int hashCode() {
        // Starts from the rollout hash XOR 1000003, then for each further string multiplies by
        // 1000003 and XORs in its hash, and ends with one more multiply.
        int h = ((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^ this.parameterKey.hashCode()) * 1000003
                ^ this.parameterValue.hashCode()) * 1000003;
        // Folds the 64-bit version into 32 bits by XORing its halves; for example, 2^32 + 5
        // becomes 1 XOR 5, which is 4.
        long j = this.templateVersion;
        return h ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        // Lists the five values in declaration order; the version, the closing brace and the
        // builder are handed to TextBuilders.appendAndBuild to finish the string.
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=").append(this.rolloutId)
                .append(", variantId=").append(this.variantId).append(", parameterKey=").append(this.parameterKey).append(", parameterValue=")
                .append(this.parameterValue).append(", templateVersion=");
        return TextBuilders.appendAndBuild(this.templateVersion, "}", builder);
    }
}
