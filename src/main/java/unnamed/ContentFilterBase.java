/*
 * Abstract CharCountKey whose subclasses each define how they apply themselves to a
 * DateTimeFormatBuilder.
 */
package unnamed;

public abstract class ContentFilterBase extends CharCountKey {
    public abstract void apply(DateTimeFormatBuilder dateTimeFormatBuilder);
}
