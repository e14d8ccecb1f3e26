/*
 * Plays the episodes of one broadcast, fetched by id, and lets the user switch between them from a
 * horizontal list. The checkbox starts from whether the id is in the saved history JSON, and every
 * later change goes through VideoDetailActivity.saveCollect. materialsBeans is the one list shared
 * by the adapter and play. The playDetail reply fills it, then play marks the chosen episode,
 * refreshes the list and starts the player.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.selvarex.camera.utils.baserecycler.RecyclerAdapter;
import com.selvarex.camera.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.utils.SPUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;

/**
 * Plays one episode of a broadcast, lists the others, and collects the broadcast into the saved
 * "history" as the detail screen does.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_synopsis_tv)
    TextView titleSynopsisTv;
    @BindView(R.id.collect_cb)
    CheckBox collectCb;
    @BindView(R.id.play_recyclerview)
    RecyclerView playRecyclerview;
    @BindView(R.id.synopsis_tv)
    TextView synopsisTv;

    /**
     * Shared with playAdapter by reference. It stays empty until the playDetail reply arrives.
     */
    private ArrayList<PlayDetailBean.MaterialsBean> materialsBeans = new ArrayList<>();
    private RecyclerAdapter<PlayDetailBean.MaterialsBean> playAdapter;
    /**
     * The broadcast id from the intent. It is used for the request and as the key looked up in the
     * saved history.
     */
    private String id;

    /**
     * @param position the episode to play, counted from 0
     */
    public static void startActivity(Context context, String id, String position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // The position extra must be a decimal string such as "2". parseInt throws on anything
        // else, including a missing extra.
        final int position = Integer.parseInt(getIntent().getStringExtra("position"));
        initView();
        String json = SPUtil.getString(mContext, "history", "history_key");
        // With nothing saved yet, the box stays unchecked.
        if (!TextUtils.isEmpty(json)) {
            collectCb.setChecked(new Gson().fromJson(json, HistoryRecordBean.class).getHistoryIdList().contains(id));
        }
        // The listener is attached only after the saved state is applied, so applying that state
        // does not save it again.
        collectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                VideoDetailActivity.saveCollect(mContext, id, b);
            }
        });

        api.playDetail(id, new IBaseRequestImp<PlayDetailBean>() {
            @Override
            public void onRequestSuccess(PlayDetailBean playDetailBean) {
                titleTv.setText(playDetailBean.getName());
                synopsisTv.setText(playDetailBean.getInfo());
                // The requested episode is played only once the list is filled, since play reads
                // it by index. position must lie within the reply's materials.
                materialsBeans.addAll(playDetailBean.getMaterials());
                play(position);
            }
        });
    }

    private void initView() {
        playAdapter = new RecyclerAdapter<PlayDetailBean.MaterialsBean>(materialsBeans) {

            @Override
            protected int getLayoutIdType(int position) {
                return R.layout.video_adapter;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, PlayDetailBean.MaterialsBean mData, int position) {
                TextView titleTv = holder.findViewById(R.id.title_tv);
                // Episodes are numbered from 1 for display: position 0 shows 第1集.
                titleTv.setText("第" + (position + 1) + "集");
                titleTv.setSelected(mData.isCheckPlay());
                holder.setText(R.id.content_tv, mData.getName());
                LinearLayout bgLl = holder.findViewById(R.id.bg_ll);
                // Resource 0 clears the background, so only the playing episode is highlighted.
                bgLl.setBackgroundResource(mData.isCheckPlay() ? R.color.app_color_all : 0);
            }
        };
        RecyUtils.setRyLayoutManagerHor(playRecyclerview, mContext);
        playRecyclerview.setAdapter(playAdapter);
        playAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap switches to that episode, using the position the adapter reads at tap
                // time.
                play(position);
            }
        });
    }

    /**
     * Plays the episode at position and marks it in the list.
     */
    private void play(int position) {
        // Exactly one episode ends up flagged. For position 2 of 4, the flags become false, false,
        // true, false.
        for (int i = 0; i < materialsBeans.size(); i++) {
            materialsBeans.get(i).setCheckPlay(i == position);
        }
        // The whole list is redrawn because both the old and the new episode change appearance.
        playAdapter.notifyDataSetChanged();
        PlayDetailBean.MaterialsBean materialsBean = materialsBeans.get(position);
        titleSynopsisTv.setText(materialsBean.getName());
        niceVideoPlayer.setUp(materialsBean.getVideo(), null);
        niceVideoPlayer.start();
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_video_layout;
    }

    @Override
    public View getTitleView() {
        return topRl;
    }

    @OnClick({R.id.back_click, R.id.check_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_click:
                finish();
                break;
            case R.id.check_click:
                // Toggles the synopsis between shown and GONE. GONE also gives up its space in the
                // layout.
                synopsisTv.setVisibility(synopsisTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
