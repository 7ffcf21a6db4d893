/*
 * Exercises profile editing against the backend. Each change is made through the edit screen's UI
 * and then confirmed twice: once in the visible rows and once by reading the user back with
 * onServer. row waits for the list's nine rows before picking one by position. sheet returns
 * whichever bottom sheet is showing after settle has let the UI catch up. The avatar test supplies
 * a gallery pick and a camera file, and both paths end in clipAndUpload, which confirms the clip
 * and feeds its result back to the edit screen to start the upload.
 */
package com.dalritec.jkb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.ClipImageActivity;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.ui.main.ReNameActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Editing the profile: nickname, sex, region, and the avatar through the clip screen and the upload. */
public class ProfileTest extends LoginSteps {

    /**
     * Blocks on the first response of a fresh user-info request, so assertions see what the server
     * saved and not a cached copy.
     */
    private static UserInfoResults.DataDTO onServer() {
        return Api.getApiService().getUserInfo().blockingFirst().getData();
    }

    /**
     * Positions used by these tests: 0 holds the avatar, 1 the nickname, 3 the sex and 4 the
     * region. Calling getChildAt before all nine children exist could return null or a different
     * row.
     */
    private static View row(EditInfoActivity edit, int index) {
        RecyclerView rows = edit.binding.infoRecycler;
        waitFor("the profile rows", () -> rows.getChildCount() == 9);
        return rows.getChildAt(index);
    }

    /** The shown bottom sheet of the screen. */
    private static View sheet(EditInfoActivity edit) {
        // settle runs first so a sheet opened by the previous tap is attached. Among fragments
        // whose dialog is showing, reduce keeps the last in the manager's order, and orElseThrow
        // fails the test when none is showing.
        settle();
        return edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing())
                .reduce((first, last) -> last).map(f -> ((DialogFragment) f).getDialog().getWindow().getDecorView())
                .orElseThrow();
    }

    @Test
    public void nicknameSexAndRegionFromTheMineTab() {
        login();
        startApp();
        View mine = tab(7, MineFragment.class).getView();
        // The nickname is read from the server, so the test does not depend on how the user was
        // named at login. Tapping that text on the mine tab opens the edit screen.
        String name = onServer().getNickname();
        waitFor("the user on the mine tab", () -> visibleTexts(mine).contains(name));
        tapText(mine, name);
        EditInfoActivity edit = opened(EditInfoActivity.class);
        RecyclerView rows = edit.binding.infoRecycler;

        row(edit, 1).findViewById(R.id.li_click).performClick();
        ReNameActivity rename = opened(ReNameActivity.class);
        ((TextView) rename.findViewById(R.id.et_nickname)).setText("新名字");
        rename.findViewById(R.id.tv_right).performClick();
        waitFor("the nickname saved", rename::isFinishing);
        assertTrue(visibleTexts(rows).contains("新名字"));
        assertEquals("新名字", onServer().getNickname());
        // Sending the main screen to the back and bringing it to the front checks that the mine
        // page shows the new nickname once it resumes.
        mainToBack();
        mainToFront();
        assertTrue(visibleTexts(page(MineFragment.class).getView()).contains("新名字"));

        row(edit, 3).findViewById(R.id.li_click).performClick();
        // The sheet is looked up anew for each action rather than held. Choosing 女 is expected to
        // be stored as sex 0.
        tapText(sheet(edit), "女");
        sheet(edit).findViewById(R.id.tv_submit).performClick();
        waitFor("the sex row", () -> visibleTexts(rows).contains("女"));
        assertEquals(0, (int) onServer().getSex());

        row(edit, 4).findViewById(R.id.li_click).performClick();
        // Province, city and district appear one level at a time after each tap, so each is waited
        // for before it is tapped. The server's region text is expected to be the district alone.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            waitFor(place, () -> visibleTexts(sheet(edit)).contains(place));
            tapText(sheet(edit), place);
        }
        sheet(edit).findViewById(R.id.tv_submit).performClick();
        waitFor("the region row", () -> visibleTexts(rows).contains("西湖区"));
        assertEquals("西湖区", onServer().getRegionInfo());
    }

    @Test
    public void nicknameRefusalsKeepTheScreen() throws Exception {
        // The user info goes into the shared holder directly, because the rename screens here are
        // built alone without starting the app. backendSetting returns the old value, which
        // finally puts back so other tests keep the original limit.
        settings().setStringPreferences("TOKEN", newUser("13900000078", PASSWORD));
        ShareDataHolder.getInstance().setUserInfo(Api.getApiService().getUserInfo().blockingFirst());
        JsonElement limit = backendSetting("nicknameChangeLimit", new JsonPrimitive(true));
        try {
            ReNameActivity rename = Robolectric.buildActivity(ReNameActivity.class).setup().get();
            ((TextView) rename.findViewById(R.id.et_nickname)).setText("  ");
            // A blank name is refused locally with an immediate toast. A real name then saves and
            // closes the screen.
            rename.findViewById(R.id.tv_right).performClick();
            assertEquals(app().getString(R.string.rename_empty), ShadowToast.getTextOfLatestToast());
            ((TextView) rename.findViewById(R.id.et_nickname)).setText("改名一次");
            rename.findViewById(R.id.tv_right).performClick();
            waitFor("the first change", rename::isFinishing);

            // A second screen is needed for the second change. With the daily limit on, the server
            // refuses it, the screen stays open and the server keeps the first name.
            ReNameActivity again = Robolectric.buildActivity(ReNameActivity.class).setup().get();
            ((TextView) again.findViewById(R.id.et_nickname)).setText("改名两次");
            again.findViewById(R.id.tv_right).performClick();
            waitFor("the server's refusal", () -> "昵称每天只能修改一次".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(again.isFinishing());
            assertEquals("改名一次", onServer().getNickname());
        } finally {
            backendSetting("nicknameChangeLimit", limit);
        }
    }

    private static byte[] picture() {
        // Builds a 300 by 200 single-colour bitmap and encodes it as PNG at quality 100. Both the
        // gallery pick and the camera file serve these bytes.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** The clip screen the request opened, confirmed; its square picture goes back to the profile. */
    private static void clipAndUpload(EditInfoActivity edit, IntentForResult clipRequest) {
        // Request code 102 marks the clip request, and the clip screen is built from that same
        // intent. Confirming the clip must report RESULT_OK. The photo URL is read before the
        // result is delivered, so a different URL afterwards shows a new picture was stored.
        assertEquals(102, clipRequest.requestCode);
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, clipRequest.intent).setup().get();
        clip.findViewById(R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String before = onServer().getPhotoUrl();
        shadowOf(edit).receiveResult(clipRequest.intent, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        waitFor("the upload", () -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(before, onServer().getPhotoUrl());
    }

    @Test
    public void avatarFromGalleryAndCameraIsClippedAndUploaded() throws IOException {
        login();
        // The camera and storage permissions are granted up front, so the avatar paths go straight
        // to their intents. Viewing the current avatar must pass the server's photo URL as the url
        // extra.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        row(edit, 0).findViewById(R.id.iv_head).performClick();
        tapText(sheet(edit), "查看当前头像");
        assertEquals(onServer().getPhotoUrl(), opened(PreviewActivity.class).getIntent().getStringExtra("url"));

        byte[] picture = picture();
        // The gallery request uses code 101 and carries an ACTION_PICK intent inside EXTRA_INTENT.
        // The content resolver is set to serve the PNG for a media URI. Returning that URI as the
        // pick result makes the edit screen start the clip request next.
        tapText(sheet(edit), "相册中选择");
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(picture));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        clipAndUpload(edit, shadowOf(edit).getNextStartedActivityForResult());
        String fromGallery = onServer().getPhotoUrl();
        // The adapter's first item holds the avatar URL. Waiting for it to equal the server's URL
        // checks that the row refreshed after the upload.
        waitFor("the new avatar in the profile", () -> edit.mAdapter.getDataSource().get(0).equals(fromGallery));

        row(edit, 0).findViewById(R.id.iv_head).performClick();
        tapText(sheet(edit), "拍照");
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent names an output URI. The PNG is written into the app's external
        // pictures directory under that URI's last path segment. The result carries a null intent,
        // so the picture can only come from that file.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(shot)) {
            out.write(picture);
        }
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        clipAndUpload(edit, shadowOf(edit).getNextStartedActivityForResult());
        assertNotEquals(fromGallery, onServer().getPhotoUrl());
    }
}
