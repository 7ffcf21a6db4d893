/*
 * Shows the about screen: the toolbar title and back button, the app version, links to the service
 * agreement and privacy policy, and the stored ICP text when it exists. Taps on the app name are
 * counted in clickCount so that a hidden config dialog can be opened. The screen opens through
 * launch with an empty bundle and request code 0.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityAboutUsBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    public ActivityAboutUsBinding binding;
    /**
     * Counts taps on the app name. It is reset only when it reaches six, and no time limit
     * applies, so the taps may be spread out.
     */
    private int clickCount=0;

    @Override
    public int getLayoutId() {
        // The view comes from the binding set in initView, not from a layout id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Context context) {
        binding=ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.aboutUsProtocol.setOnClickListener(view -> {
            RulesUtils.OpenWebProtocolInfo(this);
        });

        binding.aboutUsPrivatePolicy.setOnClickListener(view -> {
            RulesUtils.OpenWebPrivatePolicyInfo(this);
        });

        binding.usToolbar.tvTitle.setText(getString(R.string.about_us));
        binding.usToolbar.tvBack.setOnClickListener(view -> {
            finish();
        });
        // For example, version name 1.2.0 and version code 12 show as v1.2.0-12.
        binding.aboutUsAppversion.setText(String.format("v%s-%s", Kits.Package.getVersionName(context), Kits.Package.getVersionCode(context)));
        // Six taps on the app name open the config dialog
        binding.aboutUsAppname.setOnClickListener(view->{
               clickCount++;
               if(clickCount==6){
                   configDialog();
                   clickCount=0;
               }
        });

        // If the ICPINFO preference is empty, the text from the layout stays in place.
        if(Tools.notEmpty(AppSetting.Initial(this).getStringPreferences("ICPINFO"))){
            binding.aboutUsIcp.setText(AppSetting.Initial(this).getStringPreferences("ICPINFO"));
        }

    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AboutUsActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }
}
