// Stand-in for the RichString library: turns text between paired markers into styled spans.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.function.Supplier;

public class RichStringBuilder {

	public static class RichString {
		private SpannableStringBuilder text;

		public void Initialize(CharSequence text) {
			this.text = new SpannableStringBuilder(text);
		}

		/** Text colour for the text between each pair of markers; the markers are removed. */
		public void Color2(final int color, String marker) {
			mark(marker, () -> new ForegroundColorSpan(color));
		}

		public void BackColor2(final int color, String marker) {
			mark(marker, () -> new BackgroundColorSpan(color));
		}

		public void RelativeSize2(final float proportion, String marker) {
			mark(marker, () -> new RelativeSizeSpan(proportion));
		}

		private void mark(String marker, Supplier<Object> span) {
			int start;
			while ((start = indexOf(marker, 0)) >= 0) {
				text.delete(start, start + marker.length());
				int end = indexOf(marker, start);
				if (end < 0) break;
				text.delete(end, end + marker.length());
				text.setSpan(span.get(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		private int indexOf(String marker, int from) {
			return text.toString().indexOf(marker, from);
		}

		public Object getObject() {
			return text;
		}
	}
}
