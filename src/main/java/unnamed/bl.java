/*
 * Implements bj's g by driving the bo instance a. When a's list b is non-empty, it makes b's last
 * element e, sets s on each non-null b of e's records, and returns ab's result. When a has
 * monitors in j and die is non-empty, each monitor's c then gets every distinct ar that bo.ac
 * yields for the die elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class bl implements bj {
	 final bo a;
	 
	public bl(bo a) {
		this.a = a;
	}

	@Override
	public final boolean g(ArrayList die, ArrayList kept) {
		boolean made = false;
		bo manager = this.a;
		if (bo.W(2)) {
			Objects.toString(manager.a_2);
		}
		if (!manager.b.isEmpty()) {
			ArrayList lower = manager.b;
			// The last element of b becomes e before the flags are set and ab runs.
			manager.e = (y) lower.get(lower.size() - 1);
			List records = manager.e.e;
			int nodeCount = records.size();
			for (int index = 0; index < nodeCount; ++index) {
				ar fragment = ((bu) records.get(index)).b;
				if (fragment != null) {
					fragment.s = true;
				}
			}
			// made stays false when b is empty.
			made = manager.ab(die, kept, null, -1, 0);
		}
		List monitors = manager.j;
		if (!monitors.isEmpty() && die.size() > 0) {
			// kept is read at die.size() - 1, so it needs at least that many entries; with three
			// in die, kept.get(2) gives the one flag used for every call.
			boolean top = (Boolean) kept.get(die.size() - 1);
			// An insertion-ordered set, so an ar returned for several die elements reaches each
			// monitor once, in first-seen order.
			Set added = new LinkedHashSet();
			int lowerCount = die.size();
			for (int index = 0; index < lowerCount; ++index) {
				added.addAll(bo.ac((y) die.get(index)));
			}
			int count = monitors.size();
			for (int index = 0; index < count; ++index) {
				bpp monitor = (bpp) monitors.get(index);
				Iterator traverser = added.iterator();
				while (traverser.hasNext()) {
					monitor.c((ar) traverser.next(), top);
				}
			}
		}
		return made;
	}
}
