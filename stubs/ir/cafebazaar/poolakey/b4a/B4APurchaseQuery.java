// Stand-in for the Cafe Bazaar billing library (Poolakey): the purchased products a query answers.
package ir.cafebazaar.poolakey.b4a;

import java.util.List;

public class B4APurchaseQuery {
	private final List<B4APurchaseInfo> items;

	B4APurchaseQuery(List<B4APurchaseInfo> items) {
		this.items = items;
	}

	public int getSize() {
		return items.size();
	}

	public B4APurchaseInfo Get(int index) {
		return items.get(index);
	}
}
