/*
 * Wraps a holder of name, value, formatted value and hidden flag, each read and written under its
 * own AttributeKey. Every setter compares the current value with the new one and calls the
 * listener's onPropertyAdded before storing. A listener that reads the property during the
 * callback therefore still sees the old value. Equality and hashing add the listener to whatever
 * the superclass compares.
 */
package unnamed;

/**
 * A named property entry with a value, a formatted value and a hidden flag.
 * Changes are reported to a listener.
 */
public class NamedPropertyValue extends ObjectWrapper {
    private final UserProperties listener;

    public NamedPropertyValue(final UserProperties listener) {
        this.listener = listener;
    }

    public NamedPropertyValue(final ActionContext dict, final UserProperties listener) {
        super(dict);
        this.listener = listener;
    }

    /**
     * Null-safe comparison. Null to null is no change. Null to a value, or a value to null, counts
     * as a change because equals(null) is false.
     */
    private boolean valuesDiffer(final Object oldValue, final Object newValue) {
        if (oldValue == null) {
            return newValue != null;
        }
        return !oldValue.equals(newValue);
    }

    private void notifyIfChanged(final Object oldValue, final Object newValue) {
        if (valuesDiffer(oldValue, newValue)) {
            listener.onPropertyAdded(this);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final NamedPropertyValue other = (NamedPropertyValue) obj;
        // Two entries are equal only when the superclass agrees and both listeners are null or
        // equal to each other.
        if (listener == null) {
            if (other.listener != null) {
                return false;
            }
        } else if (!listener.equals(other.listener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes in the listener with prime 31, using 0 for a null listener, which keeps hashCode
        // consistent with equals.
        result = prime * result + ((listener == null) ? 0 : listener.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Name=");
        sb.append(getName());

        sb.append(", Value=");
        sb.append(getValue());

        sb.append(", FormattedValue=");
        sb.append(getFormattedValue());

        sb.append(", Hidden=");
        sb.append(isHidden());

        return sb.toString();
    }

    public NodeValue getValue() {
        return getHolder().getValue(AttributeKey.VALUE);
    }

    public boolean isHidden() {
        return getHolder().getBoolean(AttributeKey.HIDDEN);
    }

    public void setFormattedValue(final String formattedValue) {
        notifyIfChanged(getFormattedValue(), formattedValue);
        getHolder().putString(AttributeKey.FORMATTED_VALUE, formattedValue);
    }

    public void setHidden(final boolean hidden) {
        // Both booleans are boxed here, so setting hidden to its current value sends no
        // notification.
        notifyIfChanged(isHidden(), hidden);
        getHolder().putBoolean(AttributeKey.HIDDEN, hidden);
    }

    public void setName(final String name) {
        notifyIfChanged(getName(), name);
        getHolder().putName(AttributeKey.NAME, name);
    }

    public void setValue(final NodeValue value) {
        notifyIfChanged(getValue(), value);
        getHolder().putValue(AttributeKey.VALUE, value);
    }

    public String getFormattedValue() {
        return getHolder().getString(AttributeKey.FORMATTED_VALUE);
    }

    public String getName() {
        return getHolder().getName(AttributeKey.NAME);
    }
}
