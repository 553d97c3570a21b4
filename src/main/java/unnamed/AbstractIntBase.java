/*
 * Abstract TemporaryItem subclass whose constructor hands the delay straight to the superclass.
 */
package unnamed;

public abstract class AbstractIntBase
extends TemporaryItem {

    public AbstractIntBase(int delay) {
        super(delay);
    }
}
