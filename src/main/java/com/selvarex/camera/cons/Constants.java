package com.selvarex.camera.cons;

import android.os.Environment;

import java.io.File;

public class Constants {
    /**
     * The app's folder on external storage.
     */
    public static final String PIC_FILE = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "SelvarexCamera";

    /**
     * The app server's address: this machine, on the port the server stand-in in stubs/ listens on.
     */
    public static final String BASE_URL = "http://localhost:8089/api/";
}
