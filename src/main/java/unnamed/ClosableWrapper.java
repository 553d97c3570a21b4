/*
 * Wraps one ByteWriter through StreamWrapper and holds a second writer; close() closes only that
 * second writer.
 */
package unnamed;

public final class ClosableWrapper extends StreamWrapper
{

	public final ByteWriter secondary;

	public ClosableWrapper(ByteWriter c, final ByteWriter d)
	{
		super(c);
		this.secondary = d;
	}

	@Override
	public final void close()
	{
		secondary.close();
	}
}
