/*
 * Adapts a delegate iterator in one of several ways chosen by kind. Kind 0, and any kind outside 0
 * to 4, iterate map entries and pass remove through. Kind 0 wraps an entry whose value is a
 * LazyField in a LazyFieldEntry, and the other kinds wrap an entry whose value is a zzmv in a
 * WrappedMapEntry. Kinds 1 to 4 return each element cast to String and reject remove. The zzbe,
 * zzel and zzhe constructors set kinds 2, 3 and 4 and build the delegate from their source.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzhe;
import com.google.android.gms.internal.measurement.zzmv;
import com.google.android.gms.internal.play_billing.zzel;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.protobuf.LazyField;

import java.util.Iterator;
import java.util.Map;

public final class MultiTypeIterator implements Iterator {
	public final int kind;
	public Iterator delegate;

	public MultiTypeIterator(Iterator iterator, int kind) {
		this.kind = kind;
		this.delegate = iterator;
	}

	@Override
	public boolean hasNext() {
		switch (kind) {
		case 0:
			return delegate.hasNext();
		case 1:
			return delegate.hasNext();
		case 2:
			return delegate.hasNext();
		case 3:
			return delegate.hasNext();
		case 4:
			return delegate.hasNext();
		default:
			return delegate.hasNext();
		}
	}

	@Override
	public Object next() {
		switch (kind) {
		case 0:
			Map.Entry entry = (Map.Entry) delegate.next();
			if (entry.getValue() instanceof LazyField) {
				LazyFieldEntry lazyFieldEntry = new LazyFieldEntry();
				lazyFieldEntry.entry = entry;
				entry = lazyFieldEntry;
			}
			return entry;
		case 1:
			// The cast throws ClassCastException when the delegate yields something that isn't a
			// String.
			return (String) delegate.next();
		case 2:
			return (String) delegate.next();
		case 3:
			return (String) delegate.next();
		case 4:
			return (String) delegate.next();
		default:
			Map.Entry mapEntry = (Map.Entry) delegate.next();
			// Entries holding any other value are returned as they are.
			if (!(mapEntry.getValue() instanceof zzmv)) {
				return mapEntry;
			}
			return new WrappedMapEntry(mapEntry);
		}
	}

	@Override
	public void remove() {
		switch (kind) {
		case 0:
			delegate.remove();
			return;
		case 1:
			throw new UnsupportedOperationException();
		case 2:
			throw new UnsupportedOperationException("Remove not supported");
		case 3:
			throw new UnsupportedOperationException();
		case 4:
			throw new UnsupportedOperationException();
		default:
			delegate.remove();
			return;
		}
	}

	public MultiTypeIterator() {
		this.kind = 1;
	}

	public MultiTypeIterator(zzbe source) {
		this.kind = 2;
		// Iterates over the keys of the map that zzg() returns.
		this.delegate = source.zzg().keySet().iterator();
	}

	public MultiTypeIterator(zzhe source) {
		this.kind = 4;
		this.delegate = zzhe.zza(source).iterator();
	}

	public MultiTypeIterator(zzel source) {
		this.kind = 3;
		this.delegate = zzel.zza(source).iterator();
	}
}
