/*
 * Base class that keeps the given ComposeContent as an untyped source, fixed at construction.
 */
package unnamed;

public abstract class SourceHolder {
    public final Object source;

    public SourceHolder(ComposeContent composeContent) {
        this.source = composeContent;
    }
}
