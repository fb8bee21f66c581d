// Stand-in for the ExoPlayer library wrapper (SimpleExoPlayerWrapper): a plain player over android.media.MediaPlayer raising <event>_ready, _complete, _error(message).
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.Locale;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper {
	private BA ba;
	private String eventName;
	private MediaPlayer player;
	private boolean prepared;
	private boolean playWhenReady;
	private int pendingSeek = -1;
	private SurfaceHolder display;

	/** A file path or URL that Prepare plays. */
	public static class MediaSource {
		final String location;

		MediaSource(String location) {
			this.location = location;
		}
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(Locale.ROOT);
	}

	public MediaSource CreateFileSource(String dir, String fileName) {
		// Joins dir and fileName into a plain file path, so nothing can be read from the APK
		// assets, unlike the B4A player, whose file source also takes File.DirAssets.
		return new MediaSource(new File(dir, fileName).getPath());
	}

	public MediaSource CreateUriSource(String uri) {
		return new MediaSource(uri);
	}

	/** Loads the source and prepares it in the background; _ready is raised once it is prepared. */
	public void Prepare(MediaSource source) {
		Release();
		final MediaPlayer mp = new MediaPlayer();
		player = mp;
		mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer p) {
				if (p != player) return;
				prepared = true;
				if (pendingSeek >= 0) p.seekTo(pendingSeek);
				pendingSeek = -1;
				if (playWhenReady) p.start();
				ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + "_ready");
			}
		});
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer p) {
				if (p == player) ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + "_complete");
			}
		});
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer p, int what, int extra) {
				if (p == player) ba.raiseEvent(SimpleExoPlayerWrapper.this, eventName + "_error", "Playback error " + what + "/" + extra);
				return true;
			}
		});
		try {
			mp.setDataSource(source.location);
			if (display != null) setDisplay(display);
			mp.prepareAsync();
		} catch (Exception e) {
			ba.raiseEventFromDifferentThread(this, eventName + "_error", String.valueOf(e.getMessage()));
		}
	}

	/** Shows the video on this surface (SimpleExoPlayerViewWrapper.setPlayer). */
	void setDisplay(SurfaceHolder holder) {
		display = holder;
		if (player != null) {
			try {
				player.setDisplay(holder);
			} catch (RuntimeException e) {
				// the surface is not ready yet; it is set again when it is
			}
		}
	}

	public void Play() {
		playWhenReady = true;
		if (prepared && !player.isPlaying()) player.start();
	}

	public void Pause() {
		playWhenReady = false;
		if (prepared && player.isPlaying()) player.pause();
	}

	public boolean getIsPlaying() {
		return prepared && player.isPlaying();
	}

	/** Position in milliseconds. */
	public long getPosition() {
		return prepared ? player.getCurrentPosition() : 0;
	}

	public void setPosition(int ms) {
		if (prepared) player.seekTo(ms);
		else pendingSeek = ms;
	}

	/** Duration in milliseconds (0 until prepared). */
	public long getDuration() {
		return prepared ? player.getDuration() : 0;
	}

	public void Release() {
		if (player != null) player.release();
		player = null;
		prepared = false;
		pendingSeek = -1;
	}
}
