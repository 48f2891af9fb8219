/*
 * Restricts an index scan to an inclusive key range built from a RangeSpec. The constructor turns
 * the spec's optional start and end into concrete IndexKey bounds, and inRange tests keys against
 * them with the index's own comparison. filter and collect both replace anything outside the
 * bounds with NodeType.DEFAULT and then hand the work to an IndexDelegate wrapping the same index,
 * so the delegate never sees out-of-range content.
 */
package query.range;

import params.RangeSpec;

import scan.ScanContext;

import nodes.index.IndexAccess;
import nodes.index.IndexKey;
import nodes.index.IndexName;
import nodes.index.IndexNode;
import nodes.index.IndexValue;
import nodes.index.NodeType;

public final class RangeFilter implements QueryFilter
{
	/**
	 * Receives every filter and collect call after out-of-range values have been replaced.
	 */
	public final IndexDelegate delegate;
	public final IndexKey start;
	public final IndexKey end;
	public final IndexAccess index;

	/**
	 * Both bounds are fixed here and never change, so inRange gives the same answer for a key for
	 * the life of the filter.
	 */
	public RangeFilter(RangeSpec spec)
	{
		delegate = new IndexDelegate(index = spec.index);
		if (spec.hasStart()) {
			if (!spec.hasStart())
				throw new IllegalArgumentException("Cannot get index start name if start has not been set");
			// A start value without a name is keyed under IndexName.MIN.
			IndexName startName = spec.startName;
			if (startName == null)
				startName = IndexName.MIN;
			IndexAccess startIndex = spec.index;
			if (!spec.hasStart())
				throw new IllegalArgumentException("Cannot get index start value if start has not been set");
			start = startIndex.keyFor(startName, spec.startValue);
		} else {
			// With no start at all, the lower bound is IndexKey.MIN, so inRange accepts every key
			// up to end.
			start = IndexKey.MIN;
		}
		IndexValue endValue = spec.endValue;
		// The upper bound comes from endValue alone; an end name without a value is ignored.
		if (endValue != null) {
			if (endValue == null)
				throw new IllegalArgumentException("Cannot get index end name if start has not been set");
			IndexName endName = spec.endName;
			// An end value without a name is keyed under IndexName.MAX.
			if (endName == null)
				endName = IndexName.MAX;
			IndexAccess endIndex = spec.index;
			if (endValue == null)
				throw new IllegalArgumentException("Cannot get index end value if start has not been set");
			end = endIndex.keyFor(endName, endValue);
		} else {
			// With no end value, the bound is the index's own maxKey rather than a fixed constant.
			end = spec.index.maxKey();
		}
	}

	@Override
	public IndexNode filter(IndexNode									node,
	                        IndexName									name,
	                        IndexValue									value,
                          ScanContext 								parent,
	                        Visitor visitor,
                          RangeListener listener)
	{
		// Values outside the range are passed on as the default value
		if (!inRange(new IndexKey(name, value)))
			value = NodeType.DEFAULT;
		// The delegate always gets the node and name unchanged; only the value may have been
		// swapped for the default.
		return delegate.filter(node, name, value, parent, visitor, listener);
	}

	@Override
	public IndexNode collect(IndexNode 							result,
	                         IndexNode 							origin,
	                         RangeListener listener)
	{
		IndexNode current;

		// An empty origin yields a fresh default-typed node over this filter's index, so the loop
		// is skipped.
		if (origin.content.isEmpty()) {
			current = new IndexNode(NodeType.DEFAULT, index);
		} else {
			// The copy keeps origin's first and last but retypes its content as DEFAULT before the
			// out-of-range children are overwritten.
			current = new IndexNode(origin.content.withType(NodeType.DEFAULT), origin.first, origin.last);
			// Children outside the range are replaced by the default value
			for (IndexKey k : origin) if (!inRange(k))
				current = current.insert(k.name, NodeType.DEFAULT);
		}
		// The delegate gets the rewritten node, but the caller gets current back rather than
		// result.
		delegate.collect(result, current, listener);
		return current;
	}

	@Override
	public IndexNode narrow(IndexNode node, IndexValue forName)
	{
		// No narrowing is applied; the node passes through as is.
		return node;
	}

	@Override
	public IndexDelegate getDelegate()
	{
		return delegate;
	}
	
	@Override
	public boolean isIndexed()
	{
		return true;
	}
	
	@Override
	public IndexAccess getIndex()
	{
		return index;
	}

	/* --- Inner --- */

	// True if the key lies between start and end, both inclusive
	public boolean inRange(IndexKey p)
	{
		// Example: with start k1 and end k3, a key equal to k3 gives compare(k3, k3) <= 0 and
		// passes, while any key ordered after k3 fails the second test.
		return index.compare(start, p) <= 0 && index.compare(p, end) <= 0;
	}
}
