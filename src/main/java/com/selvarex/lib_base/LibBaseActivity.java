package com.selvarex.lib_base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.lib_base.net.LibApi;

/**
 * Base of every screen: sets the content view, binds the screen's views, creates its Api and
 * lays the title bar under the status bar before the screen's own onBaseCreate runs.
 */
public abstract class LibBaseActivity extends AppCompatActivity {
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        onLibApiCreate();
        View titleView = getTitleView();
        if (titleView != null) {
            ImmersionBar.with(this).titleBar(titleView).init();
        }
        onBaseCreate(savedInstanceState);
    }

    /**
     * Writes the title into the shared title bar (layout_title) and makes its back arrow close
     * the screen.
     */
    public void setBackTitle(String title) {
        TextView tvNavTitle = findViewById(R.id.tv_nav_title);
        tvNavTitle.setText(title);
        findViewById(R.id.iv_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public abstract int getLayoutId();

    public abstract View getTitleView();

    public abstract LibApi onLibApiCreate();

    public abstract void onBaseCreate(Bundle savedInstanceState);
}
