/*
 * Shows one of two fixed texts from string resources, chosen by the type extra, under the shared
 * title bar with a back arrow. It makes no server calls, so no Api is created.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selvarex.camera.R;
import com.selvarex.camera.net.Api;

/**
 * The privacy policy (type 1) or the user agreement (type 0).
 */
public class PrivacyActivity extends BaseActivity {

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // Any type other than 1 shows the user agreement. A missing extra reads as 0 and does the
        // same.
        boolean policy = getIntent().getIntExtra("type", 0) == 1;
        setBackTitle(policy ? "隐私政策" : "用户协议");
        TextView contentTv = findViewById(R.id.content_tv);
        contentTv.setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }

    @Override
    public Api onApiCreate() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_privacy_layout;
    }

    @Override
    public View getTitleView() {
        return findViewById(R.id.layout_title);
    }
}
