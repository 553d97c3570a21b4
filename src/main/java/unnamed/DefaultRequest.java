/*
 * IndentationKt subclass whose two constructors both pass 0 to the superclass.
 */
package unnamed;

public class DefaultRequest extends IndentationKt {
    public DefaultRequest() {
        super(0);
    }

    /**
     * The marker argument is not used.
     */
    public DefaultRequest(int marker) {
        super(0);
    }
}
