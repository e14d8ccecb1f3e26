/*
 * Shows images found under the DCIM folder of external storage as a vertical list and opens a
 * tapped image in ImgActivity. onBaseCreate styles the title bar, then calls initView before
 * initData, because initData notifies the adapter that initView creates. imagePaths is the one
 * list shared by the adapter, the loader and the click handler.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.camera.R;
import com.selvarex.camera.net.Api;
import com.selvarex.camera.utils.FileUtils;
import com.selvarex.camera.utils.RecyUtils;
import com.selvarex.camera.utils.baserecycler.RecyclerAdapter;
import com.selvarex.camera.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.lib_base.views.FontLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {

    /**
     * Filled in place after the adapter has been built on it, with a notifyDataSetChanged call
     * after the change so the list shows the new paths.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RecyclerAdapter recyclerAdapter;

    /**
     * Static entry point; the context only has to be able to start an activity, and no extras are
     * passed.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        setBackTitle("我的相册");
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_color));
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Order matters: initData calls recyclerAdapter.notifyDataSetChanged, which would throw a
        // NullPointerException if initView had not assigned the adapter yet.
        initView();
        initData();
    }

    private void initData() {
        // The folder is the external storage root plus "/DCIM"; a null or empty result leaves the
        // list empty and skips the refresh.
        List<String> stringList = FileUtils.initDatafoot(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM", mContext);
        if (stringList != null && stringList.size() > 0) {
            imagePaths.addAll(stringList);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        recyclerAdapter = new RecyclerAdapter<String>(imagePaths) {

            @Override
            protected void bindData(RecyclerViewHolder holder, String path, int position) {
                ImageView adapterImg = holder.findViewById(R.id.adapter_img);
                // If the file can't be decoded, decodeFile returns null and the row shows no
                // image.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                adapterImg.setImageBitmap(bitmap);
            }

            @Override
            protected int getLayoutIdType(int position) {
                // Every row uses the same layout, which must contain adapter_img for bindData to
                // find.
                return R.layout.collect_adapter;
            }
        };
        RecyUtils.setRyLayoutManagerVer(recyclerView, mContext);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes imagePaths, the same list the adapter draws from.
                ImgActivity.startActivity(mContext, imagePaths.get(position));
            }
        });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_collect_layout;
    }
}
