/*
 * Tests of the feedback screen's submit flow against the backend. The first test opens the screen
 * from the Mine menu, answers the picture picker with a 24×24 PNG, submits text and picture, waits
 * for the success dialog, then reads the newest saved feedback through the app's API service and
 * compares the uploaded file with the local bytes. The second test expects an empty submit to be
 * refused with a toast and no dialog, and a text-only submit to be saved with an empty attachment
 * address.
 */
package com.dalritec.jkb.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.FeedbackDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class FeedbackTest extends ContentSteps {

    @Test
    public void feedbackFromTheMineMenuIsSentWithItsPicture() throws Exception {
        login();
        startApp();
        tapText(tab(7, MineFragment.class).getView(), "意见反馈");
        FeedBackActivity feedback = opened(FeedBackActivity.class);

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        feedback.findViewById(R.id.iv_feedback_pic).performClick();
        // The picture button starts a picker for result; the test answers it with a file URI to a
        // picture it writes itself.
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File picture = new File(app().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality of 100 is ignored and the file's bytes are fixed
            // once written.
            Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("截图里的按钮点不动");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        // Submitting is asynchronous; the test waits until a dialog is showing before reading its
        // text.
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("反馈提交成功"));

        FeedbackDetailResults.DataDTO saved = latestFeedback();
        assertEquals("截图里的按钮点不动", saved.getContent());
        // Fetching the stored attachment and matching it byte for byte shows the picture reached
        // the backend unaltered.
        try (InputStream uploaded = new URL(saved.getAttachmentUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), uploaded.readAllBytes());
        }
    }

    @Test
    public void emptyFeedbackIsRefusedAndTextAloneNeedsNoPicture() {
        login();
        startApp();
        FeedBackActivity.launch(main.get());
        FeedBackActivity feedback = opened(FeedBackActivity.class);
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        settle();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        // An empty submit shows only the feedback_empty toast; no dialog of any kind is left
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        waitFor("the answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        FeedbackDetailResults.DataDTO saved = latestFeedback();
        assertEquals("希望增加夜间模式", saved.getContent());
        assertEquals("", saved.getAttachmentUrl());
    }

    /** The user's newest feedback, as the backend keeps it, asked through the app's API service. */
    private static FeedbackDetailResults.DataDTO latestFeedback() {
        // Asks the feedback list with both arguments 1 and takes the first record; get(0) throws
        // if the user has no feedback.
        return Api.getApiService().feedbackList(1, 1).blockingFirst().getData().getRecords().get(0);
    }
}
