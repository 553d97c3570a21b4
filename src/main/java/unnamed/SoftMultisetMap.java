/*
 * A map-backed store that lazily caches a multiset of its values behind a SoftReference, so the
 * garbage collector may drop the cache. keySet builds the multiset from the backing map's values
 * when it is absent and returns its distinct values. putUnique and removeRequired keep a live
 * multiset in step with each write.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Multiset;

import java.util.Collections;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.Set;

/**
 * A map-backed store that caches a multiset of the map's values, retained as a {@link SoftReference}.
 */
public final class SoftMultisetMap extends MapBackedStore
{
	public transient SoftReference multisetRef;

	public SoftMultisetMap(Map backingMap)
	{
		super(backingMap);
	}

	@Override
	public final Object retrieve(Object value, boolean debugCheck)
	{
		// With debugCheck true, nothing is removed and null is returned.
		return (!debugCheck) ? removeRequired(value) : null;
	}

	@Override
	public final void putUnique(Object value, Object val)
	{
		super.putUnique(value, val);
		// If the cache was never built or has been cleared, writes skip it, and keySet rebuilds it
		// from the map on its next call.
		Multiset multiset = multisetRef == null ? null : (Multiset) multisetRef.get();
		if (multiset != null)
		{
			Preconditions.checkState(multiset.add(val));
		}
	}

	@Override
	public final void putOptional(Object val, Object key, boolean nullCheck)
	{
		// When nullCheck is true, the call does nothing.
		if (!nullCheck)
		{
			putUnique(val, key);
		}
	}

	@Override
	public final Object removeRequired(Object value)
	{
		Object ret = super.removeRequired(value);
		Multiset multiset = multisetRef == null ? null : (Multiset) multisetRef.get();
		if (multiset != null)
		{
			// Removes one occurrence of the value that was taken out of the map. checkState throws
			// IllegalStateException if the multiset did not hold that value.
			Preconditions.checkState(multiset.remove(ret));
		}
		return ret;
	}

	@Override
	public final Set entriesFor(Object key)
	{
		return new EntryView(this, backingMap, key, key, 1);
	}

	@Override
	public final Set keySet()
	{
		Multiset multiset = multisetRef == null ? null : (Multiset) multisetRef.get();
		if (multiset == null)
		{
			multiset = HashMultiset.create(backingMap.values());
			multisetRef = new SoftReference<>(multiset);
		}
		// elementSet collapses duplicates, so map values a, a, b give {a, b}, and the caller
		// cannot modify the result.
		return Collections.unmodifiableSet(multiset.elementSet());
	}
}
