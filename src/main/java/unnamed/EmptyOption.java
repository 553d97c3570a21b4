/*
 * Supplies a shared EmptyOption, EMPTY, whose parent AutofillEvent is built from an empty string
 * and -1.
 */
package unnamed;

public final class EmptyOption extends AutofillEvent {
    public static final EmptyOption EMPTY = new EmptyOption("", -1);

    public EmptyOption(String str, int i) {
        super(str, i);
    }
}
