/*
 * An OptionsBase subclass with a static, settable INSTANCE; two objects are equal only when both
 * are this class and the parent's equals agrees.
 */
package unnamed;

public final class SharedInstanceHolder2 extends OptionsBase {
    public static SharedInstanceHolder2 INSTANCE;

    @Override
    public final boolean equals(Object o) {
        return (o instanceof SharedInstanceHolder2) && super.equals(o);
    }
}
