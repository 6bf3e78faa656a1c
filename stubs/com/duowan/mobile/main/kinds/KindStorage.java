// Stand-in for the host's A/B-test kinds framework.
package com.duowan.mobile.main.kinds;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps each experiment's value under its key, so that it lasts across restarts.
 */
public class KindStorage {
    private final SharedPreferences mPreferences;

    public KindStorage(Context context) {
        mPreferences = context.getSharedPreferences("kinds", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }
}
