/*
 * A holder for a single BackingMap, exposed as a mutable public field.
 */
package unnamed;

public final class BackingMapHolder implements MapHolder
{
	public BackingMap backingMap;
}
