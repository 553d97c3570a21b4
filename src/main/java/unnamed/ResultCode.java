/*
 * Shared ResultCode constants for 2, 0, -1, 9901 and 9902; the public constructor also allows
 * other codes.
 */
package unnamed;

public final class ResultCode extends IntCodeBase {
    public static final ResultCode CODE_2 = new ResultCode(2);

    public static final ResultCode CODE_0;

    public static final ResultCode CODE_MINUS_1;

    public static final ResultCode CODE_9901;

    public static final ResultCode CODE_9902;

    public ResultCode(int i) {
        super(i);
    }

    static {
        // The static block runs after CODE_2's initializer in text order, and all five constants
        // are set before the class is used.
        CODE_0 = new ResultCode(0);
        CODE_MINUS_1 = new ResultCode(-1);
        CODE_9901 = new ResultCode(9901);
        CODE_9902 = new ResultCode(9902);
    }
}
