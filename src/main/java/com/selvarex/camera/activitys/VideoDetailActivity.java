/*
 * Shows the details of one broadcast, identified by the broatcastId extra that startActivity puts
 * in the intent. initView sets up a horizontal episode list and the click and collect listeners.
 * initData then reads the id and ticks the collect box if the id is in the saved history list. It
 * requests the details from the api and fills the title, synopsis, cover image and episodes when
 * they arrive. The adapter and materialsBeans share one list, so the list is mutated and the
 * adapter notified rather than replaced. Toggling the collect box writes the id into or out of the
 * saved history JSON through saveCollect.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selvarex.camera.R;
import com.selvarex.camera.beans.HistoryRecordBean;
import com.selvarex.camera.beans.PlayDetailBean;
import com.selvarex.camera.net.Api;
import com.selvarex.camera.utils.RecyUtils;
import com.selvarex.camera.utils.baserecycler.GlideUtils;
import com.selvarex.camera.utils.baserecycler.RecyclerAdapter;
import com.selvarex.camera.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;

import java.util.ArrayList;

public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.collect_cb)
    CheckBox collectCb;
    @BindView(R.id.synopsis_tv)
    TextView synopsisTv;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Passed to playAdapter as its data and filled only by appending in the request callback.
     */
    private ArrayList<PlayDetailBean.MaterialsBean> materialsBeans = new ArrayList<>();
    private RecyclerAdapter<PlayDetailBean.MaterialsBean> playAdapter;
    private String broatcastId;

    /**
     * The id travels under the "broatcastId" key, the same key initData reads back.
     */
    public static void startActivity(Context mContext, String broatcastId) {
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        intent.putExtra("broatcastId", broatcastId);
        mContext.startActivity(intent);
    }

    /**
     * initView must run first: it creates playAdapter, which the request callback notifies, and it
     * attaches the collect listener. So when initData restores the checked state,
     * saveCollect(true) runs, finds the id already stored and writes nothing.
     */
    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initData() {
        broatcastId = getIntent().getStringExtra("broatcastId");
        // Reads the JSON stored under "history_key" in the "history" preferences; an empty value
        // leaves the box unchecked.
        String json = SPUtil.getString(mContext, "history", "history_key");
        if (!TextUtils.isEmpty(json)) {
            HistoryRecordBean s = new Gson().fromJson(json, HistoryRecordBean.class);
            for (String broadcastId : s.getHistoryIdList()) {
                if (broatcastId.equals(broadcastId)) {
                    collectCb.setChecked(true);
                }
            }
        }

        api.playDetail(broatcastId, new IBaseRequestImp<PlayDetailBean>() {
            @Override
            public void onRequestSuccess(PlayDetailBean playDetailBean) {
                titleTv.setText(playDetailBean.getName());
                synopsisTv.setText(playDetailBean.getInfo());

                materialsBeans.addAll(playDetailBean.getMaterials());
                GlideUtils.loadRoundCenterImage(headImg, 5, "https://media.example/" + playDetailBean.getPic());

                // Only the first episode ends up flagged: with three materials the flags become
                // true, false, false.
                for (int i = 0; i < materialsBeans.size(); i++) {
                    materialsBeans.get(i).setCheckPlay(false);
                    if (i == 0) {
                        materialsBeans.get(i).setCheckPlay(true);
                    }
                }
                playAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        playAdapter = new RecyclerAdapter<PlayDetailBean.MaterialsBean>(materialsBeans) {

            @Override
            protected int getLayoutIdType(int viewType) {
                return R.layout.video_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean.MaterialsBean mData, int position) {
                TextView titleTv = holder.findViewById(R.id.title_tv);
                LinearLayout sel_ll = holder.findViewById(R.id.sel_ll);
                // setElevation and setTranslationZ exist only from API 21, hence the version
                // checks.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sel_ll.setElevation(3);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    sel_ll.setTranslationZ(3);
                }

                // Labels count from one, so the row at position 0 shows 1.
                titleTv.setText("第" + (position + 1) + "集");
                holder.setText(R.id.content_tv, mData.getName());

                LinearLayout bgLl = holder.findViewById(R.id.bg_ll);
                // Every bound row is reset to unselected with no background, since recycled
                // holders can carry another row's state.
                titleTv.setSelected(false);
                bgLl.setBackgroundResource(0);
            }
        };

        RecyUtils.setRyLayoutManagerHor(recyclerView, mContext);
        recyclerView.setAdapter(playAdapter);

        playAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position goes as a string, so tapping the first row sends "0".
                VideoActivity.startActivity(mContext, broatcastId, String.valueOf(position));
            }
        });

        // This listener also fires on programmatic setChecked calls, not only on user taps.
        collectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                saveCollect(mContext, broatcastId, b);
            }
        });
    }

    /**
     * Adds broatcastId to the saved "history" when b is true and removes it otherwise. The video
     * player's collect box saves through here too.
     */
    static void saveCollect(Context mContext, String broatcastId, boolean b) {
        String json = SPUtil.getString(mContext, "history", "history_key");

        // With b true and no saved JSON, a new record holding only this id is written.
        if (b) {
            if (TextUtils.isEmpty(json)) {
                HistoryRecordBean bean = new HistoryRecordBean();
                ArrayList<String> list = new ArrayList<>();
                list.add(broatcastId);
                bean.setHistoryIdList(list);
                Gson gson = new Gson();
                String json1 = gson.toJson(bean);
                SPUtil.save(mContext, "history", "history_key", json1);
            } else {
                HistoryRecordBean historyRecordBean = new Gson().fromJson(json, HistoryRecordBean.class);
                ArrayList<String> list = new ArrayList<>();
                if (historyRecordBean.getHistoryIdList() != null) {
                    list.addAll(historyRecordBean.getHistoryIdList());
                }

                // tag counts how often the id is already stored; the record is rewritten only when
                // it is zero. With a stored list of "a" and "b" and id "b", tag becomes 1 and
                // nothing is saved.
                int tag = 0;
                for (String s : list) {
                    if (broatcastId.equals(s)) {
                        tag++;
                    }
                }
                if (tag == 0) {
                    list.add(broatcastId);
                    historyRecordBean.setHistoryIdList(list);
                    Gson gson = new Gson();
                    String json1 = gson.toJson(historyRecordBean);
                    SPUtil.save(mContext, "history", "history_key", json1);
                }
            }
        } else {
            HistoryRecordBean historyRecordBean = new Gson().fromJson(json, HistoryRecordBean.class);
            // Removes the first matching entry; the JSON is saved only if one was found.
            boolean remove = historyRecordBean.getHistoryIdList().remove(broatcastId);
            if (remove) {
                Gson gson = new Gson();
                String json1 = gson.toJson(historyRecordBean);
                SPUtil.save(mContext, "history", "history_key", json1);
            }
        }
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_video_detail_layout;
    }

    @Override
    public View getTitleView() {
        // Returning null supplies no title view to BaseActivity.
        return null;
    }

    /**
     * Wired to back_click by VideoDetailActivity_ViewBinding; closes this screen.
     */
    @OnClick(R.id.back_click)
    public void onViewClicked() {

        finish();
    }
}
