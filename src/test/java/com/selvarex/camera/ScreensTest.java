/*
 * Checks the guide, the main screen's edit buttons and the pay protocol page. The guide must save
 * default preference values as soon as it is built, show three pages, and hand over to the main
 * screen. The edit buttons must open the video picker, and an empty pick must give a toast. Clicks
 * here either start an activity, which getNextStartedActivity checks, or finish the page.
 */
package com.selvarex.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.selvarex.camera.activitys.GuidanceActivity;
import com.selvarex.camera.activitys.PayProtocolActivity;
import com.selvarex.lib_base.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The guide, the main screen's edit tab and the pay protocol page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {

    @Test
    public void guideSavesDefaultsShowsThreePagesAndStartsTheMainScreen() {
        GuidanceActivity guide = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        assertEquals("0", SPUtil.getString(context(), "pay_status", "pay_status_key"));
        // A default of -1 makes sure a saved 0 is told apart from a missing value.
        assertEquals(0, context().getSharedPreferences("version", 0).getInt("version_key", -1));
        assertEquals("0", SPUtil.getString(context(), "phone", "phone_key"));
        ViewPager pager = guide.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());

        // Moves to the last of the three pages and runs the looper so the page change settles
        // before the start button is clicked.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void editTabOpensTheVideoPickerAndToastsAnEmptyPick() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.tailor_click, R.id.reverse_click}) {
            click(main, id);
            Intent picker = shadowOf(main).getNextStartedActivity();
            assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), picker.getComponent().getClassName());
            // the picker ignores a second open within 800 ms of real time
            Thread.sleep(900);
        }
        // Calls the picker's static result listener directly with no videos, as if the user picked
        // nothing.
        PictureSelectionConfig.listener.onResult(new ArrayList<>());
        assertEquals("选择的视频不可用...", toast());

        click(main, R.id.camera_click);
        // The camera button starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void payProtocolShowsItsTextAndBackCloses() {
        PayProtocolActivity page = Robolectric.buildActivity(PayProtocolActivity.class).setup().get();
        assertTrue(page.findViewById(R.id.topConstraintLayout).isShown());
        // The back button alone must finish the page.
        page.findViewById(R.id.backClick).performClick();
        assertTrue(page.isFinishing());
    }
}
