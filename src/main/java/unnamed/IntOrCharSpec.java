/*
 * Supplies a count and a character for CharCountKey: the count is stored as given, and kind picks
 * the character.
 */
package unnamed;

public final class IntOrCharSpec extends CharCountKey {
    public final int kind;
    public final int count;

    public IntOrCharSpec(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final int getCount() {
        // Every kind returns the same stored count.
        switch (this.kind) {
            case 0:
                return this.count;

            case 1:
                return this.count;

            default:
                return this.count;
        }
    }

    @Override
    public final char getChar() {
        // Kind 0 gives 'v' and kind 1 gives 'V'; any other value, such as 2 or -1, gives 'z'.
        switch (this.kind) {
            case 0:
                return 'v';

            case 1:
                return 'V';

            default:
                return 'z';
        }
    }
}
