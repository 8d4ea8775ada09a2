package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

//Reads and writes boolean and long values by key in the default shared preferences
public class PrefsHelper {

	private SharedPreferences prefs;

	public PrefsHelper(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Only the setters call this, so writes reject a null key while reads do not check.
	 */
	public void checkKey(String key) {
		if (key == null)
			throw new java.lang.NullPointerException();
	}
	/**
	 * A missing key reads as false, so a flag such as "Disabled" is off until it is written.
	 */
	public boolean getFlag(String key) {
		return prefs.getBoolean(key, false);
	}

	public long getLong(String key, long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}

	public void setFlag(String key, boolean value) {
		checkKey(key);
		// apply() persists asynchronously, but the new value is visible to later reads in this
		// process at once.
		prefs.edit().putBoolean(key, value).apply();
	}

	public void setLong(String key, long value) {
		checkKey(key);
		prefs.edit().putLong(key, value).apply();
	}
}
