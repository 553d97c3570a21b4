/*
 * Carries an error code and sid with a fixed kind that decides how toString renders them; the
 * no-argument constructor gives kind 0 and leaves code and sid at 0.
 */
package unnamed;

public final class ErrorCodeInfo{
    public final int kind;
    public int code;
    public int sid;

    public ErrorCodeInfo() {
        this.kind = 0;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                Class cls = ErrorCodeInfo.class;
                StringBuilder builder = new StringBuilder();
                // Kind 0 hands the class, the builder and the "[code=" text to the first helper,
                // then appends code and ", sid=" before passing "]" and sid to the second helper,
                // whose string is returned.
                TextAndPathHelpers.appendClassName(cls, builder, "[code=");
                return TextAndPathHelpers.appendIntThenString(builder.append(this.code).append(", sid="), "]", this.sid);
            }
            default:
                // Any kind other than 0 falls back to Object's identity-based toString.
                return super.toString();
        }
    }

    public ErrorCodeInfo(int code, int sid, int kind) {
        this.kind = kind;
        this.code = code;
        this.sid = sid;
    }
}
