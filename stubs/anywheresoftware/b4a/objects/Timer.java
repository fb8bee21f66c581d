// Stand-in for the B4A runtime: Timer, raising <event>_tick on the main looper every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/**
 * Has no Interval property, unlike the B4A Timer, so the interval is set only through Initialize.
 */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(java.util.Locale.ROOT) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean b) {
		if (b == enabled)
			return;
		enabled = b;
		generation++;
		if (b)
			schedule(generation);
	}

	private void schedule(final int gen) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (!enabled || gen != generation)
					return;
				schedule(gen);
				ba.raiseEvent(Timer.this, eventName);
			}
		}, Math.max(1, interval));
	}
}
