package com.selvarex.camera.managers;

/**
 * The app's status that BaseActivity reads: 1 kicked out, -1 force-killed, otherwise normal.
 */
public class AppStatusManager {
    public static final int STATUS_NORMAL = 0;

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = STATUS_NORMAL;

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void reInitApp() {
        appStatus = STATUS_NORMAL;
    }
}
