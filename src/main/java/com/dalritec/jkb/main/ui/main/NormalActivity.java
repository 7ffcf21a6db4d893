/*
 * Ad test screen with three add buttons, each revealing its ad container (banner, message or draw)
 * and a matching show button whose handler is empty; the back arrow finishes the screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.databinding.ActivityNormalBinding;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class NormalActivity extends BaseActivity {
    public ActivityNormalBinding binding;


    @Override
    public int getLayoutId() {
        // The layout is set in initView through view binding, so no layout id is returned.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Context context) {
        binding = ActivityNormalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.normalToolbar.tvBack.setOnClickListener(v -> finish());

        binding.addBanner.setOnClickListener(v -> binding.adBanner.setVisibility(View.VISIBLE));
        binding.showBanner.setOnClickListener(v -> {

        });


        binding.addMess.setOnClickListener(v -> binding.adMess.setVisibility(View.VISIBLE));
        binding.showMess.setOnClickListener(v -> {

        });

        binding.addDraw.setOnClickListener(v -> binding.adDraw.setVisibility(View.VISIBLE));
        binding.showDraw.setOnClickListener(v -> {

        });
    }


    public static void launch(Activity activity) {
        // Opens this screen with request code 0.
        Router.newIntent(activity).to(NormalActivity.class).requestCode(0).launch();
    }
}
