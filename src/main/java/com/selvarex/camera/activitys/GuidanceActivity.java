/*
 * Shows a full-screen, three-page introduction in a ViewPager and then hands off to MainActivity.
 * onBaseCreate sets the fullscreen flag and calls initView, which writes four preference entries
 * and inflates the three page layouts into mList in display order. It then attaches GuideAdapter,
 * which reads mList for both its count and its pages, so the list must be filled before
 * setAdapter. Only the last page's start button has a listener; onClick opens MainActivity and
 * finishes this activity so that Back does not return to the guide.
 */
package com.selvarex.camera.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selvarex.camera.MainActivity;
import com.selvarex.camera.R;
import com.selvarex.camera.net.Api;
import com.selvarex.lib_base.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private View pagerItemOne;
    private View pagerItemTwo;
    private View pagerItemFour;
    /**
     * Holds the pages in the order they are shown; GuideAdapter indexes it directly by pager
     * position.
     */
    private List<View> mList = new ArrayList<>();

    public static void startActivity(Context context){
        Intent intent = new Intent(context,GuidanceActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onBaseCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
    }

    private void initView() {
        // These writes run every time the guide is created. Three entries get the string "0",
        // while version gets the integer 0.
        SPUtil.save(mContext,"pay_status","pay_status_key","0");
        SPUtil.save(mContext,"version","version_key",0);
        SPUtil.save(mContext,"one","one_key","0");
        SPUtil.save(mContext,"phone","phone_key","0");
        pagerItemOne = View.inflate(mContext, R.layout.pager_item_one,null);
        pagerItemTwo = View.inflate(mContext, R.layout.pager_item_two,null);
        pagerItemFour = View.inflate(mContext, R.layout.pager_item_four,null);
        // The button is searched within the inflated page rather than the activity layout, because
        // the pages are not part of act_guidance_layout.
        pagerItemFour.findViewById(R.id.btn_start).setOnClickListener(this);
        mList.add(pagerItemOne);
        mList.add(pagerItemTwo);
        mList.add(pagerItemFour);
        mViewPager.setAdapter(new GuideAdapter());
        // All three callbacks are empty, so changing pages has no side effects.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only btn_start is registered with this listener, so any other id falls through the
        // switch and nothing happens.
        switch (view.getId()){
            case R.id.btn_start:
                MainActivity.startActivity(mContext);
                finish();
                break;
        }
    }

    class GuideAdapter extends PagerAdapter {
        //ViewPager中view的个数
        @Override
        public int getCount() {
            return mList.size();
        }

        //临时将position位置的view添加到container中
        //此方法用来显示view
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position always maps to the same View instance, so destroyItem must remove it
            // before it can be added again, since a view can have only one parent.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        //将position位置的view移除container
        //此方法用来销毁view
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough to match them.
            return view == object;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_guidance_layout;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public Api onApiCreate() {
        return new Api(mContext);
    }

}
