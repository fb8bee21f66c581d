// Stand-in for the B4A runtime: Regex over java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Regex {
	public static boolean IsMatch(String pattern, String text) {
		return Pattern.matches(pattern, text);
	}

	public static String[] Split(String pattern, String text) {
		return Pattern.compile(pattern).split(text);
	}

	public static MatcherWrapper Matcher(String pattern, String text) {
		MatcherWrapper m = new MatcherWrapper();
		m.setObject(Pattern.compile(pattern).matcher(text));
		return m;
	}

	public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
		public boolean Find() {
			return getObject().find();
		}
	}
}
