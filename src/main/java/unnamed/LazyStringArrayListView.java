/*
 * Presents a LazyStringArrayList as a random-access list of raw bytes: byte[] for kind 0 and
 * ByteString for any other kind. Reads, removals and replacements return elements in the chosen
 * form, and writes go through the list's access$ helpers. Each change bumps modCount, so iterators
 * over this view fail fast.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringArrayList;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class LazyStringArrayListView extends AbstractList
                                    implements RandomAccess
{

	/**
	 * Fixed at construction; each method branches on it, with 0 meaning byte[] and anything else
	 * ByteString.
	 */
	public final int kind;

	public final LazyStringArrayList strings;

	@Override
	public final void add(final int index, final Object object)
	{
		switch (kind)
		{
			case 0:
			{
				// The cast requires a byte[] in this branch; a ByteString or String throws
				// ClassCastException.
				LazyStringArrayList.access$200(strings, index, (byte[]) object);
				modCount++;
				break;
			}
			default:
			{
				LazyStringArrayList.access$500(strings, index, (ByteString) object);
				modCount++;
				break;
			}
		}
	}

	@Override
	public final Object get(final int index)
	{
		switch (kind)
		{
			case 0:
			{
				return strings.getByteArray(index);
			}
			default:
			{
				return strings.getByteString(index);
			}
		}
	}

	@Override
	public final Object remove(final int index)
	{
		switch (kind)
		{
			case 0:
			{
				// The removed element is converted only after removal, so the caller gets it back
				// in this view's form.
				final Object object = strings.remove(index);
				modCount++;
				return LazyStringArrayList.asByteArray(object);
			}
			default:
			{
				final Object object = strings.remove(index);
				modCount++;
				return LazyStringArrayList.asByteString(object);
			}
		}
	}

	@Override
	public final Object set(final int index, final Object object)
	{
		switch (kind)
		{
			case 0:
			{
				final Object s = LazyStringArrayList.access$000(strings, index, (byte[]) object);
				modCount++;
				return LazyStringArrayList.asByteArray(s);
			}
			default:
			{
				final Object s = LazyStringArrayList.access$300(strings, index, (ByteString) object);
				modCount++;
				return LazyStringArrayList.asByteString(s);
			}
		}
	}

	@Override
	public final int size()
	{
		switch (kind)
		{
			case 0:
			{
				// Both branches report the backing list's size, so kind does not affect it.
				return strings.size();
			}
			default:
			{
				return strings.size();
			}
		}
	}

	public LazyStringArrayListView(final LazyStringArrayList list, final int kind)
	{
		super();
		this.kind = kind;
		this.strings = list;
	}
}
