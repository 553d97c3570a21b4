/*
 * Splitting strategy for Guava's Splitter that holds a CharMatcher and hands each split request to
 * a SplittingIterator.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.Iterator;

public final class CharMatcherStrategy implements SplitStrategy {

    public final CharMatcher matcher;

    public CharMatcherStrategy(CharMatcher charMatcher) {
        this.matcher = charMatcher;
    }

    @Override
    public final Iterator iterator(Splitter splitter, CharSequence charSequence) {
        // Each call builds a fresh iterator that starts scanning the input at offset zero.
        return new SplittingIterator(this, splitter, charSequence, 0);
    }
}
