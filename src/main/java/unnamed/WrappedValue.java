/*
 * Value wrapper that equals only another WrappedValue whose value is equal; its hash adds the
 * class hash to the value's hash, matching equals.
 */
package unnamed;

public final class WrappedValue extends BaseValueHolder {
    public WrappedValue(Object obj) {
        super(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WrappedValue) {
            Object obj2 = ((WrappedValue) obj).value;
            return this.value.equals(obj2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = WrappedValue.class.hashCode();
        return this.value.hashCode() + hashCode;
    }
}
