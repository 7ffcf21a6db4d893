/*
 * Opens SubEvaluateActivity through the same launch call and product Bundle the order list uses.
 * Helpers upload pictures by tapping a slot, choosing the sheet's first item and returning a file
 * as the gallery's result. They check thumbnails by bitmap width and set star bars by a synthetic
 * tap. One test has an empty file refused, uploads three pictures, deletes the first, rates and
 * comments, then submits. It reads the saved evaluation back through Api. The other test shows the
 * local missing-rating refusal and the server's refusal for an order not awaiting evaluation.
 */
package com.dalritec.jkb.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritec.jkb.JobTest;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.SubEvaluateActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.StarBarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Submitting an evaluation from the order's evaluate action: star ratings, a comment, up to three uploads. */
public class EvaluateSubmitTest extends JobTest {

    /** The screen as the order list's evaluate action starts it for the order's product. */
    private static SubEvaluateActivity evaluate(String orderId, String productId, String title) {
        // Camera and storage are granted before the screen opens, so the upload path runs without
        // a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle product = new Bundle();
        product.putString("productId", productId);
        product.putString("orderId", orderId);
        product.putString("title", title);
        product.putString("imageUrl", "http://127.0.0.1:18080/pic/p" + productId + ".png");
        product.putString("size", "白色,M,1件");
        // open hands the launching activity to the lambda and returns the SubEvaluateActivity it
        // started.
        return open(SubEvaluateActivity.class, orders -> SubEvaluateActivity.launch(orders, product));
    }

    /** A picture told apart from the others by its size. */
    private static File picture(String name, int size) throws IOException {
        File file = new File(app().getCacheDir(), name);
        // A square bitmap of the given size; PNG is lossless and ignores the quality value, so the
        // decoded thumbnail's width equals size.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the slot, chooses screenshots in the sheet, returns the file from the gallery and waits for the upload. */
    private static void upload(SubEvaluateActivity screen, int slot, File file, int uploaded) {
        screen.findViewById(slot).performClick();
        // A one-element array lets the lambda store the sheet it finds, since a lambda can only
        // capture effectively final locals.
        BottomDialog[] sheet = new BottomDialog[1];
        // Only a resumed BottomDialog with a view can be tapped; earlier, dismissed sheets are
        // skipped.
        waitFor("the upload sheet", () -> (sheet[0] = (BottomDialog) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof BottomDialog && f.isResumed() && f.getView() != null).findFirst().orElse(null)) != null);
        ((ViewGroup) sheet[0].requireView().findViewById(R.id.ll_items)).getChildAt(0).performClick();
        // The gallery pick is started for a result; receiveResult answers it with the file's URI
        // as if the user had chosen it.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // uploaded is the count of imgUrl expected after this call; a refused upload passes the
        // unchanged count, as the empty file passes 0.
        waitFor("the upload", () -> screen.imgUrl.size() == uploaded);
    }

    private static void shows(SubEvaluateActivity screen, int slot, int size) {
        ImageView view = screen.findViewById(slot);
        // Slots are told apart by width: a.png decodes to 8 px, b.png to 12 px, c.png to 16 px.
        waitFor("the " + size + " px thumbnail", () -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == size);
    }

    private static void rate(SubEvaluateActivity screen, int bar, int stars) {
        StarBarView view = screen.findViewById(bar);
        // Aims at the middle of the chosen star's fifth of the bar: for a 500 px bar and 3 stars,
        // x = 500 × 2.5 / 5 = 250.
        float x = view.getWidth() * (stars - 0.5f) / 5;
        // A DOWN then an UP at the same point makes one tap; y = 5 stays inside the bar's top.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        // getStar shows the tap landed on the intended star.
        assertEquals(stars, view.getStar());
    }

    @Test
    public void submitsStarsACommentAndUploadsAfterAFailedOne() throws IOException {
        login();
        SubEvaluateActivity screen = evaluate("20260305000005", "4", "纯棉圆领T恤");
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("纯棉圆领T恤", "白色,M,1件")));

        File empty = new File(app().getCacheDir(), "empty.png");
        // A zero-byte file, which the screen refuses to upload.
        assertTrue(empty.createNewFile());
        upload(screen, R.id.iv_good_pic1, empty, 0);
        // The refusal leaves imgUrl at 0 and shows the failure toast.
        waitFor("the refused upload", () -> screen.getString(R.string.feedback_fail).equals(ShadowToast.getTextOfLatestToast()));
        upload(screen, R.id.iv_good_pic1, picture("a.png", 8), 1);
        upload(screen, R.id.iv_good_pic2, picture("b.png", 12), 2);
        upload(screen, R.id.iv_good_pic3, picture("c.png", 16), 3);
        shows(screen, R.id.iv_good_pic1, 8);
        shows(screen, R.id.iv_good_pic2, 12);
        shows(screen, R.id.iv_good_pic3, 16);
        // After three uploads the third slot stops taking taps, so three is the limit.
        assertFalse(screen.findViewById(R.id.iv_good_pic3).isClickable());

        // the first one goes; the others move up a slot
        screen.findViewById(R.id.iv_good_delete1).performClick();
        // b.png (12 px) is now in slot 1 and c.png (16 px) in slot 2.
        shows(screen, R.id.iv_good_pic1, 12);
        shows(screen, R.id.iv_good_pic2, 16);

        rate(screen, R.id.bar_good_rating, 5);
        rate(screen, R.id.bar_express_rating, 4);
        rate(screen, R.id.bar_service_rating, 3);
        ((TextView) screen.findViewById(R.id.et_good_content)).setText("很好穿");
        screen.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only after a successful submit.
        waitFor("the submit", screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reads back the newest record for product 4 from the same API the screens use.
        EvaluateResults.Records saved = Api.getApiService().getEvaluateList("4", "0").blockingFirst()
                .getData().getRecords().get(0);
        assertEquals("很好穿", saved.getAppraiseComment());
        // The saved grade is the goods bar's 5 stars.
        assertEquals(5, saved.getAppraiseGrade());
        assertEquals(2, saved.getImageUrl().size());
        // Only b and c were saved, in slot order, so the deleted a.png never reached the server.
        assertTrue(saved.getImageUrl().get(0).endsWith("/b.png"));
        assertTrue(saved.getImageUrl().get(1).endsWith("/c.png"));
    }

    @Test
    public void refusedWithoutStarsAndForAnOrderNotAwaitingEvaluation() {
        login();
        SubEvaluateActivity screen = evaluate("20260303000003", "1", "星辰X1 智能手机");
        // Only the goods bar is rated; the express and service bars stay empty.
        rate(screen, R.id.bar_good_rating, 5);
        screen.findViewById(R.id.tv_submit).performClick();
        // The refusal is shown locally and synchronously, before any request.
        assertEquals(screen.getString(R.string.chios_rating), ShadowToast.getTextOfLatestToast());

        rate(screen, R.id.bar_express_rating, 5);
        rate(screen, R.id.bar_service_rating, 5);
        screen.findViewById(R.id.tv_submit).performClick();
        // All three bars are rated now, so the request goes out and the server's refusal arrives
        // as a toast.
        waitFor("the server's answer", () -> "该订单不能评价".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submit keeps the screen open.
        assertFalse(screen.isFinishing());
    }
}
