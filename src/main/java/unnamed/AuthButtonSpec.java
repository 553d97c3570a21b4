/*
 * Immutable value holding four int resource references for an auth button: an attribute, an id, a
 * string and an icon. Equality, hashing and the text form all use the same four fields, so two
 * specs built from equal ints are interchangeable as map or set keys.
 */
package unnamed;

public final class AuthButtonSpec
{
    public final int attrRes;
    public final int id;
    public final int stringRes;
    public final int iconRes;

    public AuthButtonSpec(int attrRes, int id,
                          int stringRes, int iconRes)
    {
        this.attrRes = attrRes;
        this.id = id;
        this.stringRes = stringRes;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof AuthButtonSpec))
        {
            return false;
        }
        AuthButtonSpec that = (AuthButtonSpec) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (this.attrRes != that.attrRes)
        {
            return false;
        }
        if (this.id != that.id)
        {
            return false;
        }
        if (this.stringRes != that.stringRes)
        {
            return false;
        }
        return this.iconRes == that.iconRes;
    }

    @Override
    public final int hashCode()
    {
        // The usual 31-multiplier fold in field order, wrapping on int overflow; e.g. attrRes 1,
        // id 2, stringRes 3, iconRes 4 gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.attrRes * 31) + this.id) * 31) + this.stringRes) * 31) + this.iconRes;
    }

    @Override
    public final String toString()
    {
        // The printed label is AuthButton, not the class name.
        StringBuilder sb = new StringBuilder("AuthButton(attrRes=");
        sb.append(this.attrRes).append(", id=").append(this.id).append(", stringRes=");
        sb.append(this.stringRes).append(", iconRes=").append(this.iconRes);
        sb.append(')');
        return sb.toString();
    }
}
