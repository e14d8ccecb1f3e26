/*
 * Shows one image file under a styled title bar. Callers start it through startActivity with a
 * file path, which travels in the "path" extra. onBaseCreate recolours the title bar for a dark
 * background and decodes that file into the image view. If the path is empty or missing, the image
 * view is left blank.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.camera.R;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.views.FontLayout;

public class ImgActivity extends BaseActivity {
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.img)
    ImageView img;


    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    /**
     * Passes path unchanged; ImgActivity skips decoding if it is null or empty.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, ImgActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }


    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        setBackTitle("详情");
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            // decodeFile returns null when the file cannot be read or decoded, and setImageBitmap
            // then shows no image rather than failing.
            Bitmap bm = BitmapFactory.decodeFile(path);
            img.setImageBitmap(bm);
        }

    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_img_layout;
    }
}
