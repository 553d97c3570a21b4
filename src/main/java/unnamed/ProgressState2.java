/*
 * Mutable holder for a progress label and four int counters, with no logic of its own.
 */
package unnamed;

public final class ProgressState2 {
    public String label;
    public int index;
    public int total;
    public int step;
    public int count;
}
