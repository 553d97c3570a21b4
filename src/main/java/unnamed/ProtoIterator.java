/*
 * Iterates over one of three sequences chosen by kind: the positions of the string returned by
 * zzb(), its characters, or the elements read through zzl. Each next call reads the current
 * position, checks it against the current length and then advances it. The length is therefore
 * read afresh on every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ProtoIterator implements Iterator {
    public final Object source;
    public final int kind; // 0: indices of a zzas string, 1: its characters, other: elements of a zzae
    public int position;

    public ProtoIterator(Object object, int kind) {
        this.kind = kind;
        this.source = object;
        this.position = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 share one bound, the length of zzb().
                return this.position < ((zzas) this.source).zzb().length();
            default:
                return this.position < ((zzae) this.source).zzh();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                zzas zzas0 = (zzas) this.source;
                int idx0 = this.position;
                if(idx0 >= zzas0.zzb().length()) {
                    throw new NoSuchElementException();
                }
                this.position = idx0 + 1;
                // Yields the index as text; for a three-character string the results wrap "0", "1"
                // and "2".
                return new zzas(String.valueOf(idx0));

            case 1:
                zzas zzas1 = (zzas) this.source;
                int idx1 = this.position;
                if(idx1 >= zzas1.zzb().length()) {
                    throw new NoSuchElementException();
                }
                this.position = idx1 + 1;
                return new zzas(String.valueOf(zzas1.zzb().charAt(idx1)));

            default:
                zzae zzae0 = (zzae) this.source;
                int idx2 = this.position;
                if(idx2 >= zzae0.zzh()) {
                    throw new NoSuchElementException("Out of bounds index: " + idx2);
                }
                this.position = idx2 + 1;
                // Any kind other than 0 or 1 ends here, so the source must be a zzae or the cast
                // fails.
                return zzae0.zzl(idx2);
        }
    }
}
