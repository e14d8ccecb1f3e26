/*
 * Hosts one fragment in fragment_container and creates the server client for the screen. It
 * returns no title view, and startActivity opens it from any context.
 */
package com.selvarex.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvarex.camera.activitys.BaseActivity;
import com.selvarex.camera.fragments.EditPhotoFragment;
import com.selvarex.camera.net.Api;

/**
 * The main screen the guide opens: it hosts the video-edit tab.
 */
public class MainActivity extends BaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // a new one then would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new EditPhotoFragment())
                    .commit();
        }
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_main_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }
}
