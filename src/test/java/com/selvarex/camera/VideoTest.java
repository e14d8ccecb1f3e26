/*
 * Checks the video detail screen, the screen listing all episodes and the player, against the
 * broadcasts the local server reads from its JSON file. Each screen is opened with one string
 * extra naming a broadcast. The test waits until the server's reply fills the list, then checks
 * the shown texts and the intent a tapped row starts. Collecting a video is followed through the
 * "history" preference. The player's state is read from its private fields through reflection.
 */
package com.selvarex.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvarex.camera.activitys.AllVideoListActivity;
import com.selvarex.camera.activitys.VideoActivity;
import com.selvarex.camera.activitys.VideoDetailActivity;
import com.selvarex.lib_base.utils.SPUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Video detail, all episodes and the player, against the server stand-in's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest extends AppTestSupport {
    /**
     * Builds and starts the activity with one string extra; "broatcastId" is the key as it stands.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String id) {
        return Robolectric.buildActivity(type, new Intent(context(), type).putExtra(key, id)).setup().get();
    }

    /** The list's items once the server's reply is shown. */
    private static RecyclerView items(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits for both the expected item count and more than one laid-out row, so getChildAt can
        // reach the rows being tested.
        await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() > 1);
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The collected ids; the tests look for an id in quotes, such as "\"2\"", so a plain digit
     * elsewhere in the value does not match.
     */
    private static String history() {
        return SPUtil.getString(context(), "history", "history_key");
    }

    /**
     * Clicks a row and returns the intent it started, or null if it started none.
     */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void detailShowsTheBroadcastCollectsItAndOpensAnEpisode() {
        VideoDetailActivity detail = open(VideoDetailActivity.class, "broatcastId", "2");
        // Broadcast 2 has four episodes in the server's data.
        RecyclerView episodes = items(detail, R.id.recycler_view, 4);
        View decor = detail.getWindow().getDecorView();
        assertEquals("短视频剪辑技巧", text(decor, R.id.title_tv));
        assertEquals("剪辑、滤镜、倒放：让你的短视频更有节奏感。", text(decor, R.id.synopsis_tv));
        assertEquals("第1集", text(episodes.getChildAt(0), R.id.title_tv));
        assertEquals("剪掉多余的片段", text(episodes.getChildAt(0), R.id.content_tv));

        CheckBox collect = detail.findViewById(R.id.collect_cb);
        // Checking the box adds the id to the history, a newly built detail screen shows it
        // checked, and unchecking removes it.
        collect.performClick();
        assertTrue(history().contains("\"2\""));
        CheckBox reopened = open(VideoDetailActivity.class, "broatcastId", "2").findViewById(R.id.collect_cb);
        assertTrue(reopened.isChecked());
        collect.performClick();
        assertFalse(history().contains("\"2\""));

        // Position is passed as a string of the zero-based row index, so row 1 sends "1".
        Intent play = tap(detail, episodes, 1);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("2", play.getStringExtra("id"));
        assertEquals("1", play.getStringExtra("position"));
    }

    @Test
    public void detailOfAnUnknownBroadcastToastsTheServersMessage() {
        open(VideoDetailActivity.class, "broatcastId", "99");
        // An unknown id gives the server's own message, and a stopped server gives the
        // network-failure toast.
        await(() -> "视频不存在".equals(toast()));
        server.stop();
        open(VideoDetailActivity.class, "broatcastId", "1");
        await(() -> "网络连接失败".equals(toast()));
    }

    @Test
    public void allVideosListsEpisodesInTwoColumnsAndOpensOne() {
        AllVideoListActivity all = open(AllVideoListActivity.class, "id", "1");
        RecyclerView list = items(all, R.id.recycler_view, 3);
        // The episodes are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("三分法构图", text(list.getChildAt(1), R.id.more_tv));

        Intent play = tap(all, list, 2);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("id"));
        assertEquals("2", play.getStringExtra("position"));
    }

    @Test
    public void playerPlaysTheGivenEpisodeSwitchesOnTapAndSharesTheHistory() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class,
                new Intent(context(), VideoActivity.class).putExtra("id", "1").putExtra("position", "1")).setup().get();
        RecyclerView episodes = items(video, R.id.play_recyclerview, 3);
        View decor = video.getWindow().getDecorView();
        NiceVideoPlayer player = video.findViewById(R.id.nice_video_player);
        assertEquals("手机摄影入门", text(decor, R.id.title_tv));
        assertEquals("三分法构图", text(decor, R.id.title_synopsis_tv));
        // Position "1" is the second episode, so the player loads the file ending in 1-2.mp4 and
        // is already playing.
        assertEquals("http://localhost:8089/videos/1-2.mp4", ReflectionHelpers.getField(player, "url"));
        assertTrue(ReflectionHelpers.<Boolean>getField(player, "playing"));

        // Tapping row 0 switches the synopsis and the url to the first episode and moves the
        // selected state from row 1 to row 0.
        episodes.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("认识你的手机相机", text(decor, R.id.title_synopsis_tv));
        assertEquals("http://localhost:8089/videos/1-1.mp4", ReflectionHelpers.getField(player, "url"));
        assertTrue(episodes.getChildAt(0).findViewById(R.id.title_tv).isSelected());
        assertFalse(episodes.getChildAt(1).findViewById(R.id.title_tv).isSelected());

        View synopsis = video.findViewById(R.id.synopsis_tv);
        // This click makes the synopsis visible.
        click(video, R.id.check_click);
        assertTrue(synopsis.isShown());

        // Collecting in the player writes the same history the detail screen reads, so broadcast 1
        // shows as collected there.
        video.findViewById(R.id.collect_cb).performClick();
        CheckBox detailCollect = open(VideoDetailActivity.class, "broatcastId", "1").findViewById(R.id.collect_cb);
        assertTrue(detailCollect.isChecked());
    }
}
