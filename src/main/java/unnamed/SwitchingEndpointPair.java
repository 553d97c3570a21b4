/*
 * A graph endpoint pair whose behaviour is switched by kind. Kind 0 acts as a directed pair with
 * nodeU as source and nodeV as target, and any other kind acts as an undirected pair. Kind governs
 * equality, hashing, ordering, source/target access and the string form, while iteration is the
 * same for both. Equality and hashing agree within each kind: directed pairs compare their
 * endpoints in order, and undirected pairs ignore order.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.graph.EndpointPair;

import java.util.Iterator;

public final class SwitchingEndpointPair extends EndpointPair
{
	public final int kind;

	public SwitchingEndpointPair(Object u, Object v, GraphBase graph, int kind)
	{
		super(u, v, graph);
		this.kind = kind;
	}

	@Override
	public boolean equals(Object obj)
	{
		switch (kind)
		{
			case 0:
				if (obj == this)
				{
					return true;
				}

				if (!(obj instanceof EndpointPair))
				{
					return false;
				}

				EndpointPair that = (EndpointPair) obj;
				// A directed pair equals only an ordered pair with the same source and target. So
				// <a -> b> differs from <b -> a> and from the unordered [a, b].
				return true == that.isOrdered()
						&& this.nodeU().equals(that.source())
						&& this.nodeV().equals(that.target());

			default:
				if (obj == this)
				{
					return true;
				}

				if (!(obj instanceof EndpointPair))
				{
					return false;
				}

				EndpointPair that2 = (EndpointPair) obj;
				// An unordered pair never equals an ordered one, even with the same nodes.
				if (that2.isOrdered() != this.isOrdered())
				{
					return false;
				}

				if (this.nodeU().equals(that2.nodeU()))
				{
					return this.nodeV().equals(that2.nodeV());
				}

				// The swapped comparison runs only after the direct match fails, so [a, b] equals
				// [b, a].
				return this.nodeU().equals(that2.nodeV()) && this.nodeV().equals(that2.nodeU());
		}
	}

	@Override
	public int hashCode()
	{
		switch (kind)
		{
			case 0:
				// An order-sensitive hash, matching the ordered equality.
				return Objects.hashCode(this.nodeU(), this.nodeV());

			default:
				// The sum is symmetric, so [a, b] and [b, a] hash alike, as their equality
				// requires. For example, node hashes 3 and 5 give 8 either way.
				return this.nodeU().hashCode() + this.nodeV().hashCode();
		}
	}

	@Override
	public boolean isOrdered()
	{
		switch (kind)
		{
			case 0:
				return true;

			default:
				return false;
		}
	}

	@Override
	public Iterator iterator()
	{
		switch (kind)
		{
			case 0:
				return super.iterator();

			default:
				return super.iterator();
		}
	}

	@Override
	public Object source()
	{
		switch (kind)
		{
			case 0:
				return this.nodeU();

			default:
				// Undirected pairs have no source or target; nodeU() and nodeV() remain available.
				throw new UnsupportedOperationException("Cannot call source()/target() on a EndpointPair from an undirected graph. Consider calling adjacentNode(node) if you already have a node, or nodeU()/nodeV() if you don't.");
		}
	}

	@Override
	public Object target()
	{
		switch (kind)
		{
			case 0:
				return this.nodeV();

			default:
				throw new UnsupportedOperationException("Cannot call source()/target() on a EndpointPair from an undirected graph. Consider calling adjacentNode(node) if you already have a node, or nodeU()/nodeV() if you don't.");
		}
	}

	@Override
	public String toString()
	{
		switch (kind)
		{
			case 0:
			{
				String nodeUText = String.valueOf(this.nodeU());
				String nodeVText = String.valueOf(this.nodeV());
				// A directed pair prints as <a -> b>, and an undirected pair as [a, b].
				return "<" + nodeUText + " -> " + nodeVText + ">";
			}

			default:
			{
				String nodeUText = String.valueOf(this.nodeU());
				String nodeVText = String.valueOf(this.nodeV());
				return "[" + nodeUText + ", " + nodeVText + "]";
			}
		}
	}
}
