/*
 * Base class whose two constructors both call BasicBase with 0, so the superclass always starts
 * from the same value.
 */
package unnamed;

public class DefaultBase2 extends BasicBase {
    public DefaultBase2() {
        super(0);
    }

    public DefaultBase2(int i) {
        super(0);
    }
}
