// Stand-in for the TTS library: speaks through android.speech.tts.TextToSpeech and raises <event>_ready(success).
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import anywheresoftware.b4a.BA;

public class TTS {
	private TextToSpeech tts;

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(Locale.ROOT) + "_ready";
		final Object sender = this;
		tts = new TextToSpeech(ba.context != null ? ba.context : BA.applicationContext, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				ba.raiseEventFromDifferentThread(sender, event, status == TextToSpeech.SUCCESS);
			}
		});
	}

	public boolean IsInitialized() {
		return tts != null;
	}

	public void SetLanguage(String language, String country) {
		tts.setLanguage(new Locale(language, country));
	}

	public void setSpeechRate(float rate) {
		tts.setSpeechRate(rate);
	}

	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "tts");
	}

	public void Release() {
		if (tts != null) tts.shutdown();
		tts = null;
	}
}
