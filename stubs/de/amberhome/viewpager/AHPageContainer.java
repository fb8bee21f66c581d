// Stand-in for the AHViewPager library: AHPageContainer, the ordered pages an AHViewPager shows.
package de.amberhome.viewpager;

import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
	final ArrayList<ViewGroup> pages = new ArrayList<ViewGroup>();

	public void Initialize(BA ba) {
		pages.clear();
	}

	/** Inserts page at index (clamped to the pages there are); the title is not shown. */
	public void AddPageAt(ViewGroup page, String title, int index) {
		pages.add(Math.max(0, Math.min(index, pages.size())), page);
	}
}
