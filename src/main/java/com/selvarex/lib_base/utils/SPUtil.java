package com.selvarex.lib_base.utils;

import android.content.Context;

/**
 * Values kept in SharedPreferences: file is the preferences' name, key the value's.
 */
public class SPUtil {

    public static void save(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void save(Context context, String file, String key, int value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * @return the saved string, or "" when none is saved
     */
    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }
}
