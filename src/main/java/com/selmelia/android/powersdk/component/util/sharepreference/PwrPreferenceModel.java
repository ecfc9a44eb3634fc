/*
 * Wrapper over the private preferences file NAME; instance makes a new wrapper on each call, but
 * Android returns one shared preferences object per name, so all wrappers see one store.
 */
package com.selmelia.android.powersdk.component.util.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

public class PwrPreferenceModel {
    public static final String NAME = "pwr_preference";

    private final SharedPreferences preferences;

    private PwrPreferenceModel(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PwrPreferenceModel instance(Context context) {
        return new PwrPreferenceModel(context);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void remove(String key) {
        // apply writes to disk later, but reads made right after already miss the key.
        preferences.edit().remove(key).apply();
    }
}
