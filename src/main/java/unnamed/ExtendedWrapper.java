/*
 * Subclass of SourceHolder that only passes its content to the superclass constructor.
 */
package unnamed;

public final class ExtendedWrapper extends SourceHolder {
    public ExtendedWrapper(ComposeContent content){
        super(content);
    }
}
