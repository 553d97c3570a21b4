/*
 * Describes a named field with a type, an accessor and a default value; subclasses supply all
 * four, and toString combines the name and default.
 */
package unnamed;

import kotlinx.datetime.format.u15ee;

public abstract class FieldDescriptor2 {
    public abstract u15ee getType();

    public abstract FieldAccessor getDescriptor();

    public abstract Object getDefaultValue();

    public abstract String getName();

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
