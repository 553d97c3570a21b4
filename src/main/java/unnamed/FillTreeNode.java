/*
 * A binary tree node with two child links, an int value and two flags, plus a bracketed debug
 * string of the value and flags.
 */
package unnamed;

public final class FillTreeNode
{

	public FillTreeNode left;
	public FillTreeNode right;
	public int value;

	public boolean canBeFill = false;
	public boolean leaf = false;


	@Override
	public final String toString()
	{
		return StringBuilderUtil.endWithBoolean(new StringBuilder().append("[leaf=").append(leaf).append(", value=").append(value).append(", canBeFill="),
				canBeFill, "]"
		);
	}
}
