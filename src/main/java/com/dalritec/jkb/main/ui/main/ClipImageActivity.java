/*
 * Lets the user confirm a square cut from the picture at the intent's Uri. The picture is decoded
 * at reduced size and the centred square is kept in clipped. The submit button writes that square
 * to a cache file and returns its Uri with RESULT_OK. If the picture cannot be read, an alert is
 * shown and the activity closes.
 */
package com.dalritec.jkb.main.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Clips the centred square out of the image at the intent's Uri. Confirming writes it as a JPEG
 * into the cache and returns RESULT_OK with its file Uri.
 */
public class ClipImageActivity extends BaseActivity {

    /**
     * Upper limit for the longer side of the decoded picture, in pixels.
     */
    private static final int MAX_SIDE = 1080;

    private Bitmap clipped;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initView(Context context) {
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.clip_title));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(getString(R.string.submit));
        tvRight.setOnClickListener(v -> saveClip());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing Uri, a read error or an undecodable file all come back as null.
        Bitmap bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            showAlert(getString(R.string.clip_fail));
            finish();
            return;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // For a 1200×800 picture, size is 800, so the cut starts at x 200 and y 0.
        clipped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(clipped);
    }

    /**
     * Reads the image scaled down by a power of two until its longer side fits MAX_SIDE.
     */
    private Bitmap decode(Uri uri) {
        if (uri == null) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, not the pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // A side of 4000 gives 4000, then 2000, then 1000 after integer division, so the loop
            // stops with inSampleSize 4.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The stream is opened a second time because the bounds pass already read through the
            // first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void saveClip() {
        // The time in milliseconds makes each saved clip's file name new.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showAlert(getString(R.string.clip_fail));
            return;
        }
        // The caller receives a file Uri to the cached JPEG.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
