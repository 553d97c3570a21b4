/*
 * Presents three kinds of lazily produced sequences as a Java Iterable. Kind 0 gives pieces of a
 * character sequence from a Guava Splitter. Kind 1 gives nodes from a Guava graph Traverser
 * starting at a set of roots. Kind 2 gives whatever zzaa.zze yields for a sequence. Each iterator
 * call builds a new iterator, so the object can be walked more than once. toString walks one such
 * iterator to print bracketed, comma-separated contents.
 */
package unnamed;

import com.google.android.gms.internal.common.zzaa;
import com.google.android.gms.internal.common.zzt;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.graph.Traverser;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class IterableAdapter implements Iterable {
    public final Object first;
    public final Object second;
    public final int kind;

    public IterableAdapter(int i, Object o, Object o1) {
        this.kind = i;
        this.first = o;
        this.second = o1;
    }

@Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Splitter) first).splittingIterator((CharSequence) second);
            case 1: {
                com.google.common.graph.u1d38 traversal = ((Traverser) first).newTraversal();
                UnmodifiableIterator roots = ((ImmutableSet) second).iterator();
                // Creating fresh deques on every call keeps separate iterations independent. The
                // stack of iterators starts with a single iterator over the roots.
                ArrayDeque pending = new ArrayDeque<>();
                ArrayDeque iterators = new ArrayDeque<>();
                iterators.add(roots);
                return new TraversalIterator(traversal, iterators, pending);
            }
            default:
                return zzaa.zze((zzaa) first, (CharSequence) second);
        }
    }
    @Override
public String toString() {
        switch (kind) {
            case 0:
                // For example, if the splitter yields a and b, the result is [a, b]. An empty
                // sequence prints [].
                return Joiner.on(", ").appendTo(new StringBuilder().append('['), this).append(']').toString();
            case 1:
            default:
                return super.toString();
            case 2: {
                StringBuilder builder = new StringBuilder();
                builder.append('[');
                Iterator iterator = iterator();
                // The Appendable interface declares IOException, so it must be caught here. A
                // StringBuilder does not throw it, so the catch treats the exception as impossible
                // and rethrows it as an AssertionError.
                try {
                    if (iterator.hasNext()) {
                        ((Appendable) builder).append(zzt.zza(iterator.next(), ", "));
                        while (iterator.hasNext()) {
                            ((Appendable) builder).append((CharSequence) ", ");
                            ((Appendable) builder).append(zzt.zza(iterator.next(), ", "));
                        }
                    }
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                return builder.append(']').toString();
            }
        }
    }

}
