/*
 * Carries an index plus optional bounds and anchors, and counts as attached only while the list
 * given at construction still contains it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItem2 implements Attachable {
	public final int index;
	public final List owner;
	public Float lower;
	public Float upper;
	public ItemAnchor primary;
	public ItemAnchor secondary;

	public ListItem2(int i, ArrayList arrayList) {
		this.index = i;
		this.owner = arrayList;
		this.lower = null;
		this.upper = null;
		this.primary = null;
		this.secondary = null;
	}

	@Override // unnamed.Attachable
	public final boolean isAttached() {
		// ListItem2 does not override equals, so contains matches only this exact instance, by a
		// linear scan on each call.
		return this.owner.contains(this);
	}
}
