/*
 * A DefaultBase2 subclass whose two constructors both pass 0 to the superclass.
 */
package unnamed;

public class ZeroDefaultBase extends DefaultBase2
{

	public ZeroDefaultBase()
	{
		super(0);
	}

	public ZeroDefaultBase(int value)
	{
		super(0);
	}
}
