// Stand-in for the B4A views library: CSBuilder, which builds styled text (size, relative size, typeface spans).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	/** Open spans with the text position where each starts. */
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] { span, getObject().length() });
		return this;
	}

	/** Text size in dip. */
	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder RelativeSize(float proportion) {
		return push(new RelativeSizeSpan(proportion));
	}

	public CSBuilder Typeface(Typeface tf) {
		return push(new TypefaceSpan(tf));
	}

	/** Closes the last opened span over the text appended since it was opened. */
	public CSBuilder Pop() {
		if (!open.isEmpty()) {
			Object[] s = open.remove(open.size() - 1);
			getObject().setSpan(s[0], (Integer) s[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public void PopAll() {
		while (!open.isEmpty())
			Pop();
	}

	@Override
	public String toString() {
		return String.valueOf(getObject());
	}
}
