/*
 * Runs real-name verification. The user enters a name and an ID card number, and AuthPresent
 * submits them. When a logged-in user already has real status 1, the screen shows the stored
 * details as read-only. initView creates the binding and initData then wires listeners on it, so
 * initView must run first. The presenter also asks for ad slots and hands them back through
 * setAuthAd, which loads and shows the ads.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.droidlover.xdroidmvp.router.Router;
import com.dorrivik.lxkjad.entity.AdInfo;
import com.dorrivik.lxkjad.type.SlotType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRealBinding;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.AuthPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AuthActivity extends BaseActivity<AuthPresent> {

    public ActivityRealBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    RulesUtils rulesUtils;
    @Override
    public void initData(Bundle savedInstanceState) {

        binding.realToolbar.tvBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnAgree.setOnClickListener(v -> {

            // After success() the button is hidden. If its text still reads as the success string,
            // a tap only closes the screen instead of submitting again.
            if(binding.btnAgree.getText().toString().equals(getResources().getString(R.string.success))){
                finish();
                return;
            }

            // Both fields must be non-empty. Nothing else about the name or ID format is checked
            // here.
            if(Tools.notEmpty(binding.tvName.getText().toString()) && Tools.notEmpty(binding.tvCardid.getText().toString())){
                // The presenter receives the two inputs under the keys idCard and name.
                HashMap<String,String> map=new HashMap<>();
                map.put("idCard",binding.tvCardid.getText().toString());
                map.put("name",binding.tvName.getText().toString());
                getP().getCertification(map);
                showKeyboard(false);
            }else{
                showAlert(getResources().getString(R.string.input_name_notice));
            }
        });

        initRules();

        // Requests this screen's ad slots. The presenter's result is expected to arrive through
        // setAuthAd.
        getP().getAuthActivityAd("5");

    }

    @Override
    public void initView(Context context) {
        binding= ActivityRealBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.realToolbar.tvTitle.setText(getResources().getString(R.string.real_title));
        // A real status of 1 switches straight to the verified, read-only view. Logged out there
        // is no user data, and the form stays open.
        if(checkLogin() && ShareDataHolder.getInstance().getUserData().getRealStatus()==1){
            success();
        }
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AuthActivity.class)
                .requestCode(0)
                .launch();
    }

    /**
     * A loading state shows the loading string, and hiding passes an empty message.
     */
    public void viewLoading(boolean isLoading) {
        if(isLoading){
            viewLoading(isLoading,getResources().getString(R.string.loading));
        }else{
            viewLoading(isLoading,"");
        }
    }

    @Override
    public AuthPresent newP() {
        return new AuthPresent(this);
    }

    /**
     * Turns the form into a read-only view. It shows liContent, hides the agree button and
     * agreement text, disables both inputs, and fills them from the shared user data.
     */
    public void success(){
        binding.liContent.setVisibility(View.VISIBLE);
        binding.btnAgree.setVisibility(View.GONE);
        binding.tvAgree.setVisibility(View.GONE);
        binding.tvName.setFocusable(false);
        binding.tvName.setFocusableInTouchMode(false);
        binding.tvName.setClickable(false);
        binding.tvName.setEnabled(false);

        binding.tvCardid.setFocusable(false);
        binding.tvCardid.setFocusableInTouchMode(false);
        binding.tvCardid.setClickable(false);
        binding.tvCardid.setEnabled(false);


        binding.tvName.setText(ShareDataHolder.getInstance().getUserData().getName());
        binding.tvCardid.setText(ShareDataHolder.getInstance().getUserData().getIdCard());
    }

    /**
     * Passes the agreement text currently shown in tvAgree to RulesUtils in PrivatePolicy mode,
     * bound to that same view.
     */
    private void initRules() {
        rulesUtils = new RulesUtils();
        String res = binding.tvAgree.getText().toString();
        rulesUtils.initRules(res, this, this,binding.tvAgree, RulesUtils.PrivatePolicy);
    }

    @Override
    public boolean useAd() {
        return true;
    }

    /**
     * Configures mAdHandle from the slot list. Any slot name other than ad_info or ad_insert is
     * skipped. One AdInfo is shared by both cases, so a later matching slot overwrites the type
     * and request id set by an earlier one.
     */
    public void setAuthAd(List<TaskResults.DataDTO> slotList){
        AdInfo adInfo = new AdInfo();
        for(int i=0;i<slotList.size();i++){

            switch (slotList.get(i).getSlotName()){

                case "ad_info":{

                    if(Tools.notEmpty(slotList.get(i).getSlotId())){
                        adInfo.setAdType(SlotType.Info);
                    }else{
                        // An empty slot id returns from the whole method. Later slots are then not
                        // processed and no load-result callback is registered.
                        return;
                    }
                    adInfo.setRequestId(UUID.randomUUID().toString());
                    mAdHandle.setAdInfo(adInfo);
                    // Only the info ad gets a container (flAdTags). The insert case sets no
                    // layout.
                    mAdHandle.setLayout(binding.flAdTags);
                    mAdHandle.setActivity(this);
                    mAdHandle.loadAd();
                    break;
                }

                case "ad_insert":{
                    if(Tools.notEmpty(slotList.get(i).getSlotId())){
                        SlotType type = SlotType.Insert;
                        adInfo.setRequestId(UUID.randomUUID().toString());
                        adInfo.setAdType(type);
                    }else{
                        return;
                    }
                    mAdHandle.setAdInfo(adInfo);
                    mAdHandle.setActivity(this);
                    mAdHandle.loadAd();
                    break;
                }
            }
        }
        // This runs after the loop, also for an empty list. The ad is shown only when loading
        // reports success.
        mAdHandle.loadResult((ret, msg) -> {
            if (ret){
                mAdHandle.showAd();
            }
        });
    }

}
