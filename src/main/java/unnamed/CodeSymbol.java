/*
 * Pairs a count with one of nineteen distinct characters chosen by a type code, and exposes both
 * through the CharCountKey overrides.
 */
package unnamed;

public final class CodeSymbol extends CharCountKey {
    public final int type;
    public final int count;

    /**
     * The count comes first and the type second, the reverse of the field order; for example, new
     * CodeSymbol(3, 1) gives count 3 and symbol d.
     */
    public CodeSymbol(int i, int i2) {
        this.type = i2;
        this.count = i;
    }

    @Override
    public final int getCount() {
        // Every branch returns the same field, so the count never depends on the type.
        switch (this.type) {
            case 0:
                return this.count;
            case 1:
                return this.count;
            case 2:
                return this.count;
            case 3:
                return this.count;
            case 4:
                return this.count;
            case 5:
                return this.count;
            case 6:
                return this.count;
            case 7:
                return this.count;
            case 8:
                return this.count;
            case 9:
                return this.count;
            case 10:
                return this.count;
            case 11:
                return this.count;
            case 12:
                return this.count;
            case 13:
                return this.count;
            case 14:
                return this.count;
            case 15:
                return this.count;
            case 16:
                return this.count;
            case 17:
                return this.count;
            default:
                return this.count;
        }
    }

    @Override
    public final char getSymbol() {
        // Types 0 to 17 each map to their own character, and every other value, including 18 and
        // any negative type, falls to y. For example, type 4 gives D and type 30 gives y.
        switch (this.type) {
            case 0:
                return 'U';
            case 1:
                return 'd';
            case 2:
                return 'E';
            case 3:
                return 'F';
            case 4:
                return 'D';
            case 5:
                return 'G';
            case 6:
                return 'e';
            case 7:
                return 'g';
            case 8:
                return 'M';
            case 9:
                return 'Q';
            case 10:
                return 'r';
            case 11:
                return 'c';
            case 12:
                return 'L';
            case 13:
                return 'q';
            case 14:
                return 'Y';
            case 15:
                return 'W';
            case 16:
                return 'w';
            case 17:
                return 'u';
            default:
                return 'y';
        }
    }
}
