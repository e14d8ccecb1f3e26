/*
 * Collects image file paths by walking a folder tree depth-first. It keeps files whose names end
 * in a known image suffix.
 */
package com.selvarex.camera.utils;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileUtils {
    /**
     * The suffixes are compared against the lower-cased name, so any letter case matches.
     */
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    /**
     * @return the paths of the image files under dir and its subfolders; empty when there are
     * none or dir does not exist
     */
    public static List<String> initDatafoot(String dir, Context context) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles gives null when dir is missing, is not a folder or cannot be read. Its order
        // is not defined, so the result has no set order.
        if (files == null) {
            return paths;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                paths.addAll(initDatafoot(file.getAbsolutePath(), context));
            } else if (isImage(file.getName())) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    private static boolean isImage(String name) {
        // Locale.ROOT keeps lower-casing independent of the device language. For example,
        // "IMG.JPG" becomes "img.jpg" and matches ".jpg".
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
