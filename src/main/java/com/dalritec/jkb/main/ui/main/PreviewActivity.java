/*
 * Shows the picture at the "url" extra, sized to fit the screen. A tap on the picture closes the
 * screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityPreviewBinding;
import com.dalritec.jkb.main.ui.base.BaseActivity;

/**
 * Shows the image at the "url" extra; a tap closes it.
 */
public class PreviewActivity extends BaseActivity {

    private ActivityPreviewBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The whole picture acts as the close button.
        binding.ivPreview.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same placeholder fills both slots of the options. FIT_CENTER keeps the whole picture
        // in view without cropping it.
        ILFactory.getLoader().loadNet(binding.ivPreview, getIntent().getStringExtra("url"),
                new ILoader.Options(R.mipmap.ic_place_holder, R.mipmap.ic_place_holder).scaleType(ImageView.ScaleType.FIT_CENTER));
    }

    public static void launch(Activity activity, String url) {
        Router.newIntent(activity)
                .to(PreviewActivity.class)
                .putString("url", url)
                .requestCode(0)
                .launch();
    }
}
