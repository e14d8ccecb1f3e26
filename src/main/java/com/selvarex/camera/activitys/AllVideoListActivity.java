/*
 * Shows the materials of one play, fetched by the id passed in the launching Intent, and opens
 * VideoActivity when an item is tapped. onBaseCreate builds the adapter in initView before
 * initData sends the request, so the success callback can append to materialsBeans and refresh
 * that adapter. The click listener reads the same id field and pairs it with the tapped position.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvarex.camera.R;
import com.selvarex.camera.beans.PlayDetailBean;
import com.selvarex.camera.net.Api;
import com.selvarex.camera.utils.RecyUtils;
import com.selvarex.camera.utils.baserecycler.RecyclerAdapter;
import com.selvarex.camera.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.views.FontLayout;

import java.util.ArrayList;

public class AllVideoListActivity extends BaseActivity {

    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    //查看更多适配器
    private RecyclerAdapter<PlayDetailBean.MaterialsBean> materialsBeanRecyclerAdapter;

    /**
     * Passed to the adapter constructor and appended to by the request callback, which then calls
     * notifyDataSetChanged so the list redraws.
     */
    private ArrayList<PlayDetailBean.MaterialsBean> materialsBeans = new ArrayList<>();

    private String id;

    /**
     * The play id travels under the extra key "id", the same key initData reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, AllVideoListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        // initView runs first so that materialsBeanRecyclerAdapter already exists when the request
        // callback calls notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        // A missing or empty id skips the request entirely, leaving the list empty.
        if (!TextUtils.isEmpty(id)) {
            api.playDetail(id, new IBaseRequestImp<PlayDetailBean>() {
                @Override
                public void onRequestSuccess(PlayDetailBean bean) {
                    // Appends rather than replaces, so each successful response adds its materials
                    // after any already present.
                    materialsBeans.addAll(bean.getMaterials());
                    materialsBeanRecyclerAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void initView() {
        setBackTitle("更多视频");
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_all));
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        //查看更多视频
        materialsBeanRecyclerAdapter = new RecyclerAdapter<PlayDetailBean.MaterialsBean>(materialsBeans) {

            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean.MaterialsBean data, int position) {
                // Only the material name is bound, into more_tv.
                holder.setText(R.id.more_tv, data.getName());
            }

            @Override
            protected int getLayoutIdType(int position) {
                // Every position uses the same item layout.
                return R.layout.more_adapter;
            }
        };

        // Passes 2 as the span count to RecyUtils before the adapter is attached.
        RecyUtils.setRyLaSpanCount(recyclerView, mContext, 2);
        recyclerView.setAdapter(materialsBeanRecyclerAdapter);
        //点击事件
        materialsBeanRecyclerAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position goes across as a string; tapping the third item sends "2" along
                // with the play id.
                VideoActivity.startActivity(mContext, id, String.valueOf(position));
            }
        });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_all_video_list_layout;
    }
}
