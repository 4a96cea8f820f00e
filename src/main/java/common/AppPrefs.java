package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the remote's settings. The remote screen uses the file "telec_lgee" with the keys "vibe"
 * ("1": vibrate on each key), "wifi" (how the TV is reached; "Manu": by the address in "ip") and
 * "ip".
 */
public class AppPrefs {

    private static final String FILE = "telec_lgee";

    private final Context context;

    private AppPrefs(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }

    /** The stored text, or "" when the key is not set. */
    public String getString(String file, String key) {
        SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * True while no network mode ("wifi") is set: the TV is then picked from the brand list and
     * driven by infrared.
     */
    public boolean needsDeviceSelection() {
        return getString(FILE, "wifi").isEmpty();
    }
}
