/*
 * Checks the album screen, the image screen and the community screen. The album must list only the
 * image files under DCIM, including those in subfolders, and pass the clicked file's path to the
 * image screen. The community screen shows a login prompt while no token is saved. Once logged in
 * through the Api, it shows each comment it posts at the top of its list. Images are told apart by
 * their width, and comments by the text of the first row.
 */
package com.selvarex.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvarex.camera.activitys.BindActivity;
import com.selvarex.camera.activitys.CollectActivity;
import com.selvarex.camera.activitys.CommunityActivity;
import com.selvarex.camera.activitys.ImgActivity;
import com.selvarex.camera.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

/** The album, the image screen and the community. */
@RunWith(RobolectricTestRunner.class)
public class AlbumCommunityTest extends AppTestSupport {

    /**
     * Writes a PNG of the given width and 10 pixels high; the width tells later which file the
     * image screen loaded. The data is PNG whatever the name's extension.
     */
    private static File image(File dir, String name, int width) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void albumListsTheImagesUnderDcimAndOpensOne() throws IOException {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        File first = image(dcim, "a.png", 30);
        File second = image(new File(dcim, "Camera"), "b.jpg", 40);
        // A non-image file beside the images; the list must still hold exactly two rows.
        new FileOutputStream(new File(dcim, "notes.txt")).close();

        CollectActivity album = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = album.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 2);
        // The order of the rows is not fixed by the test, so the opened path is only checked
        // against both files.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        String path = open.getStringExtra("path");
        assertTrue(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())).contains(path));

        ImgActivity img = Robolectric.buildActivity(ImgActivity.class, open).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) img.findViewById(R.id.img)).getDrawable()).getBitmap();
        // An image of width 30 means a.png was loaded, and width 40 means b.jpg.
        assertEquals(path.equals(first.getPath()) ? 30 : 40, shown.getWidth());

        // A folder that does not exist yields an empty list.
        assertTrue(FileUtils.initDatafoot(new File(dcim, "missing").getPath(), context()).isEmpty());
    }

    @Test
    public void communityLoggedOutShowsTheLoginPrompt() {
        // No login happened in this test, so the screen must show the login prompt and hide both
        // the input bar and the logged-in layout.
        CommunityActivity community = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        assertTrue(community.findViewById(R.id.not_login_ll).isShown());
        assertFalse(community.findViewById(R.id.edit_ll).isShown());
        assertFalse(community.findViewById(R.id.login_ll).isShown());
        click(community, R.id.login_community_click);
        assertEquals(BindActivity.class.getName(), shadowOf(community).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void communityPostsAReloadsItOnTopAndRefusesAnEmptyPost() throws IOException {
        register("13900000001", "secret");
        // Saves the token the way the login screen does, so the community screen starts logged in.
        login("13900000001", "secret");
        ActivityController<CommunityActivity> controller = Robolectric.buildActivity(CommunityActivity.class).setup();
        CommunityActivity community = controller.get();
        assertTrue(community.findViewById(R.id.edit_ll).isShown());
        EditText edit = community.findViewById(R.id.edit_content);
        RecyclerView list = community.findViewById(R.id.recycler_view);
        for (String comment : new String[]{"第一条评论", "第二条评论"}) {
            edit.setText(comment);
            click(community, R.id.push_click);
            // The server puts each new comment first, so the list's top row must show the comment
            // just posted.
            await(() -> list.getChildCount() > 0
                    && comment.equals(((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString()));
            assertEquals("评论成功", toast());
            // A successful post clears the input box.
            assertEquals("", edit.getText().toString());
        }
        assertEquals(2, list.getAdapter().getItemCount());
        // The server names a user after the last four digits of the phone: 13900000001 gives
        // "用户0001".
        assertEquals("用户0001", ((TextView) list.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());

        // The box is empty after the last post, so this click must be refused at once, with no
        // wait for the server.
        click(community, R.id.push_click);
        assertEquals("请输入评论内容", toast());

        // A resume that finds no comments on the server empties the shown list.
        server.stop();
        // The new server starts with no comments in memory and replaces the field, so the @After
        // step stops this new one.
        startServer();
        controller.pause().resume();
        await(() -> list.getChildCount() == 0);
    }
}
