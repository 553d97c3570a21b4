/*
 * Holds a constant zero; loading the class also reads AndroidSdk.INSTANCE.
 */
package unnamed;

public abstract class ConstantsHolder2 {

    public static final int INITIAL_VALUE;

	

    static {

        INITIAL_VALUE = 0;

        AndroidSdk sdk = AndroidSdk.INSTANCE;

    }

}
