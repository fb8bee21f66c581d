// Stand-in for the ExoPlayer library's player view (SimpleExoPlayerViewWrapper): a frame with a SurfaceView that shows the video of the player set on it.
package anywheresoftware.b4a.objects;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<FrameLayout> {
	private SurfaceView surface;
	private SimpleExoPlayerWrapper player;
	private boolean surfaceReady;

	/** Creates the view (layout loading calls this). */
	public void Initialize(BA ba, String eventName) {
		FrameLayout frame = new FrameLayout(ba.context != null ? ba.context : BA.applicationContext);
		frame.setBackgroundColor(0xff000000);
		surface = new SurfaceView(frame.getContext());
		// Only the video surface fills the frame, with no playback controls laid over it, unlike
		// the ExoPlayer view, which shows a controller bar.
		frame.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		surface.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				surfaceReady = true;
				if (player != null) player.setDisplay(holder);
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				surfaceReady = false;
				if (player != null) player.setDisplay(null);
			}
		});
		setObject(frame);
	}

	public void setPlayer(SimpleExoPlayerWrapper player) {
		if (this.player != null && this.player != player) this.player.setDisplay(null);
		this.player = player;
		if (surfaceReady) player.setDisplay(surface.getHolder());
	}
}
