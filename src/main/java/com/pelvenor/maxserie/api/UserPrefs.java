/*
 * Wraps SharedPreferences to read and store the auth token, an auto-play switch and a
 * Portuguese-audio preference under fixed keys. Writes use apply, so the in-memory values change
 * at once while the disk write is queued asynchronously.
 */
package com.pelvenor.maxserie.api;

import android.content.SharedPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserPrefs {
	@Deprecated
	public static final Companion Companion = new Companion(null);
	private static final String KEY_AUTO_PLAY = "auto_play";
	private static final String KEY_AUTH_TOKEN = "auth_token";
	private static final String KEY_PREFER_PORTUGUESE_AUDIO = "prefer_portuguese_audio";

	private final SharedPreferences prefs;

	public UserPrefs(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public final String getAuthToken() {
		// Returns the empty default when no token is stored, including after clearAuthToken.
		String string = prefs.getString(KEY_AUTH_TOKEN, "");
		return string;
	}

	public final void setAuthToken(String value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(KEY_AUTH_TOKEN, value);
		editor.apply();
	}

	public final void setAutoPlay(boolean value) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(KEY_AUTO_PLAY, value);
		editor.apply();
	}

	public final boolean isAutoPlay() {
		// Auto-play is on until it is turned off.
		return prefs.getBoolean(KEY_AUTO_PLAY, true);
	}

	public final boolean isPreferPortugueseAudio() {
		// Defaults to false when never stored.
		return prefs.getBoolean(KEY_PREFER_PORTUGUESE_AUDIO, false);
	}

	public final void clearAuthToken() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(KEY_AUTH_TOKEN);
		editor.apply();
	}

	private static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
