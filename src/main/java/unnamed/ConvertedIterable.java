/*
 * Pairs a Converter with a source Iterable. Each iterator() call builds a new ConvertingIterator
 * that is given this instance.
 */
package unnamed;

import com.google.common.base.Converter;

import java.util.Iterator;

public final class ConvertedIterable implements Iterable {
    public final Converter converter;
    public final Iterable source;

    public ConvertedIterable(Converter converter, Iterable iterable) {
        this.converter = converter;
        this.source = iterable;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new ConvertingIterator(this);
    }
}
