/*
 * Hosts ManagerFragment in the view with id fragment and does nothing else with the screen. The
 * presenter is created but not used in this class.
 */
package com.dalritec.jkb.main.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySubBinding;
import com.dalritec.jkb.main.present.SubPresentPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.fragment.ManagerFragment;

/**
 * desc : 应用任务页（/zb 链接进入），承载 ManagerFragment
 */
public class SubActivity extends BaseActivity<SubPresentPresent> {

    public ActivitySubBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivitySubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment is added only on first creation. After a restore, the fragment manager puts
        // back the fragment it already had, and replacing it here would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, ManagerFragment.newInstance())
                    .commit();
        }
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(SubActivity.class)
                .requestCode(0)
                .launch();
    }

    @Override
    public SubPresentPresent newP() {
        return new SubPresentPresent(this);
    }
}
