/*
 * Holds one key with two conflicting values and builds the exception that describes them.
 */
package unnamed;

public final class DuplicateKeyData {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyData(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception rather than throwing it, so the caller decides where to throw. For
     * example, key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
