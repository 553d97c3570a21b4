/*
 * A flag, set once at class load, that is true when the first declared type variable differs from
 * u141f.ᐡ(GenericTypeCheck.class, "X").
 */
package unnamed;

public abstract class GenericTypeCheck {

    public static final boolean typeParameterDiffers = !GenericTypeCheck.class.getTypeParameters()[0]
            .equals(com.google.common.reflect.u141f.ᐡ(GenericTypeCheck.class, "X"));
}
