/*
 * Mutable pair of ints, first and fd, tagged by kind: the no-arg constructor gives kind 0 with
 * both at 0, and the two-int constructor gives kind 1.
 */
package unnamed;

public final class FirstFdPair {

    public final int kind;

    public int first;
    public int fd;

    public FirstFdPair() {
        this.kind = 0;
    }

    @Override
    public String toString() {
        // Only kind 0 prints first and fd; kind 1 uses Object's default text.
        switch (kind) {
            case 0 -> {
                StringBuilder sb = new StringBuilder();
                TextAndPathHelpers.appendClassName(FirstFdPair.class, sb, "[first=");
                return TextAndPathHelpers.appendIntThenString(sb.append(first).append(", fd="), "]", fd);
            }
            default -> {
                return super.toString();
            }
        }
    }

    public FirstFdPair(int first, int second) {
        this.kind = 1;
        this.first = first;
        this.fd = second;
    }
}
