/*
 * Subclass of ClassHolder that passes a Class to its parent and defines INITIAL_VALUE as 0.
 */
package unnamed;

public final class ClassLocal extends ClassHolder{

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public ClassLocal(Class cls){
        super(cls);
    }
}
