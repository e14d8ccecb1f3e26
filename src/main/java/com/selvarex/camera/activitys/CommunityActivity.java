/*
 * Shows a comment feed for a fixed id and lets a user with a stored token post a new comment.
 * onBaseCreate styles the title and builds the adapter. onResume calls initData, which clears the
 * list, switches the visible sections on whether a token is stored, and requests the comments. A
 * successful post calls initData again, then clears the input and hides the keyboard. The login
 * prompt's button opens BindActivity, and the token check on the next resume picks up the result.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selvarex.camera.R;
import com.selvarex.camera.beans.CommunityBean;
import com.selvarex.camera.net.Api;
import com.selvarex.camera.utils.RecyUtils;
import com.selvarex.camera.utils.baserecycler.GlideUtils;
import com.selvarex.camera.utils.baserecycler.RecyclerAdapter;
import com.selvarex.camera.utils.baserecycler.RecyclerViewHolder;
import com.selvarex.lib_base.funinterfaces.IBaseRequestImp;
import com.selvarex.lib_base.net.BaseBack;
import com.selvarex.lib_base.utils.SPUtil;
import com.selvarex.lib_base.utils.ToastUtil;
import com.selvarex.lib_base.views.BackEdit;
import com.selvarex.lib_base.views.FontLayout;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity {

    @BindView(R.id.iv_nav_back)
    ImageView ivNavBack;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.layout_title)
    FontLayout layoutTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.not_login_ll)
    LinearLayout notLoginLl;
    @BindView(R.id.edit_ll)
    LinearLayout editLl;
    @BindView(R.id.login_ll)
    NestedScrollView loginLl;
    /**
     * Shared between the adapter and the request callbacks; it changes only through initData's
     * clear and the success callback's addAll.
     */
    private ArrayList<CommunityBean.DataBean> communityBeans = new ArrayList<>();
    private RecyclerAdapter<CommunityBean.DataBean> communityBeanRecyclerAdapter;
    @BindView(R.id.edit_content)
    BackEdit editContent;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        setBackTitle("社区");
        layoutTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_all));
        tvNavTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        ivNavBack.setImageResource(R.drawable.back_white_icon);
        // initData is not called here; the first load happens in onResume, which runs after
        // onCreate, so the adapter exists by then.
        initView();
    }

    private void initView() {
        communityBeanRecyclerAdapter = new RecyclerAdapter<CommunityBean.DataBean>(communityBeans) {

            @Override
            protected void bindData(RecyclerViewHolder holder, CommunityBean.DataBean data, int position) {
                ImageView headImg = holder.findViewById(R.id.head_img);
                // Avatar rule: an empty value uses the bundled default head image. A value
                // containing "uploads" is appended to the host directly, and any other value goes
                // under /uploads/. For example, "/uploads/a.png" and "a.png" both end up as host +
                // "/uploads/a.png".
                if (TextUtils.isEmpty(data.getAvatar())) {
                    headImg.setImageResource(R.drawable.def_head_icon);
                } else {
                    LogUtils.e("url==============" + data.getAvatar());
                    if (data.getAvatar().contains("uploads")) {
                        GlideUtils.loadRoundCenterImage(headImg, 50, "https://www.app-server.example" + data.getAvatar());
                    } else {
                        GlideUtils.loadRoundCenterImage(headImg, 50, "https://www.app-server.example/uploads/" + data.getAvatar());
                    }
                }
                // A missing nickname falls back to a fixed placeholder label that is the same for
                // every such user.
                if (TextUtils.isEmpty(data.getNickname())) {
                    holder.setText(R.id.name_tv, "用户" + 3897892);
                } else {
                    holder.setText(R.id.name_tv, data.getNickname());
                }
                // Time and content are shown as received, with no formatting.
                holder.setText(R.id.time_tv, data.getCreate_time());
                holder.setText(R.id.content_tv, data.getContent());
            }

            @Override
            protected int getLayoutIdType(int position) {
                return R.layout.community_adapter;
            }
        };

        RecyUtils.setRyLayoutManagerVer(recyclerView, mContext);
        recyclerView.setAdapter(communityBeanRecyclerAdapter);
    }

    private void initData() {
        // Cleared on every call so that a resume or a successful post rebuilds the list instead of
        // appending duplicates; the adapter is told at once, so an empty reply leaves no stale rows.
        communityBeans.clear();
        communityBeanRecyclerAdapter.notifyDataSetChanged();
        // Login state is read from shared preferences on each load. An empty token hides the feed
        // and the input box and shows the login prompt; a non-empty one does the reverse.
        if (TextUtils.isEmpty(SPUtil.getString(mContext, "apptoken", "apptoken_key"))) {
            editLl.setVisibility(View.GONE);
            loginLl.setVisibility(View.GONE);
            notLoginLl.setVisibility(View.VISIBLE);
        } else {
            editLl.setVisibility(View.VISIBLE);
            loginLl.setVisibility(View.VISIBLE);
            notLoginLl.setVisibility(View.GONE);
        }
        // The request is sent in both login states, so the list is filled even while its container
        // is hidden.
        api.commentList("161", 1, new IBaseRequestImp<List<CommunityBean.DataBean>>() {
            @Override
            public void onRequestSuccess(List<CommunityBean.DataBean> commentDataBeans) {
                // A null or empty reply adds nothing, and because the list was already cleared,
                // the feed stays empty.
                if (null != commentDataBeans && commentDataBeans.size() > 0) {
                    communityBeans.addAll(commentDataBeans);
                    communityBeanRecyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View getTitleView() {
        return layoutTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_community_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from BindActivity re-reads the token and updates
        // which sections are visible.
        initData();
    }

    @OnClick({R.id.login_community_click, R.id.push_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_community_click:
                BindActivity.startActivity(mContext);
                break;
            case R.id.push_click:
                pushStr();
                break;
        }
    }

    private void pushStr() {
        String editStr = editContent.getText().toString();
        // Empty input is rejected with a toast before any request. TextUtils.isEmpty checks only
        // for null or zero length, so text made of spaces is still sent.
        if (TextUtils.isEmpty(editStr)) {
            ToastUtils.s(mContext, "请输入评论内容");
            return;
        }

        // Uses the same fixed id as commentList in initData, so the reload after success fetches
        // the feed the comment was posted to.
        api.pushComment("161", editStr, new IBaseRequestImp<BaseBack>() {
            @Override
            public void onRequestSuccess(BaseBack bean) {
                ToastUtil.showShort(mContext, bean.getMsg());
                initData();
                editContent.setText(null);
                // toggleSoftInput flips the keyboard's current state; with HIDE_NOT_ALWAYS, a
                // keyboard shown with SHOW_FORCED is left open.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }
}
