/*
 * Base for int-to-int mappers; the no-argument constructor leaves offset at zero.
 */
package unnamed;

public abstract class IntMapping
{

	public int offset;

	public abstract int map(final int code);

	public IntMapping(final int offset)
	{
		super();
		this.offset = offset;
	}

	public IntMapping()
	{}
}
