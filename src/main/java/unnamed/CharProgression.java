/*
 * Represents a character range with a step of 1 that can be iterated as Characters; the last
 * element is computed once in the constructor, and each iteration walks from start to it.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class CharProgression implements Iterable<Character>, RangeMarker {
    @NotNull
    public static final DefaultConstructorHolder Companion = new DefaultConstructorHolder(null);

    public final char start;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.start = start;
        // A helper derives last from start, the inclusive end and the step 1, and its int result
        // is cast back to char.
        this.last = (char) MiscUtils.progressionLastElement(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator<Character> iterator() {
        // Each call builds a new iterator object from the stored bounds and step.
        return new CharRangeIterator(this.start, this.last, this.step);
    }
}
