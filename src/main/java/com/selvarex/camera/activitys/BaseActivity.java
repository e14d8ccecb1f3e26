/*
 * Base for the app's activities: on each creation it reads a status code from AppStatusManager,
 * and it supplies the subclass's Api to the library base through onLibApiCreate, keeping it in the
 * public api field that subclasses call.
 */
package com.selvarex.camera.activitys;

import android.os.Bundle;

import com.apkfuns.logutils.LogUtils;
import com.selvarex.camera.managers.AppStatusManager;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.LibBaseActivity;
import com.selvarex.lib_base.net.LibApi;

public abstract class BaseActivity extends LibBaseActivity {
    public Api api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int status = AppStatusManager.getInstance().getAppStatus();
        // Status 1 logs and reinitialises the app, -1 only logs, and any other value does nothing.
        switch (status) {
            case 1:
                LogUtils.e("STATUS_KICK_OUT");
                AppStatusManager.getInstance().reInitApp();
                break;
            case -1:
                LogUtils.e("STATUS_FORCE_KILLED");
                break;
        }
    }

    @Override
    public LibApi onLibApiCreate() {
        // api stays null until the library base calls this hook.
        api = onApiCreate();
        return api;
    }

    /**
     * 定义子类的Api接口列表
     *
     * @return Api集合
     */
    public abstract Api onApiCreate();
}
