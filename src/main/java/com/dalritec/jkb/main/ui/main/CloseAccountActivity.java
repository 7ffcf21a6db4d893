/*
 * Closes the user's account after an explicit confirmation. The submit button works only while the
 * agreement radio button is checked, and it then opens a confirmation dialog whose confirm action
 * calls CloseAccountPresent.Logout. closeView clears the local session and ad state, posts a
 * logout event on EventBus, and finishes the screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityCloseAccountBinding;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.CloseAccountPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.constant.MyConstant;

import org.greenrobot.eventbus.EventBus;

public class CloseAccountActivity extends BaseActivity<CloseAccountPresent> {

    public ActivityCloseAccountBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvSub.setOnClickListener(v ->{
            // If the agreement is not checked, only a notice asking for agreement is shown and
            // nothing is sent.
            if(binding.rbAgree.isChecked()) {
                DialogAlert dialogAlert = new DialogAlert(context, 6);
                dialogAlert.setTitle(getResources().getString(R.string.system_notice));
                dialogAlert.setMsg(getResources().getString(R.string.close_account_check));
                // The cancel button carries the confirm text and triggers the account closing
                dialogAlert.setCancelText(getResources().getString(R.string.submit));
                dialogAlert.setSubmitText(getResources().getString(R.string.cancel));
                dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onSubmitClick(DialogAlert mAlert) {
                        mAlert.cancel();
                    }

                    @Override
                    public void onCancelClick(DialogAlert mAlert) {
                        // Only this path starts the closing request. The other button just
                        // dismisses the dialog.
                        getP().Logout();
                        mAlert.cancel();
                    }
                });
                dialogAlert.show();
            }else{
                showAlert(getResources().getString(R.string.agree_service));
            }
        });

        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public void initView(Context context) {
        binding=ActivityCloseAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void viewLoading(boolean isLoading) {
        viewLoading(isLoading,getResources().getString(R.string.loading));
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(CloseAccountActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    @Override
    public CloseAccountPresent newP() {
        return new CloseAccountPresent(this);
    }

    /**
     * Clears the token, the normal ad counters and the stored ad_time, then the shared user info
     * and login flag. The logout event is posted only after that, so a subscriber that reads
     * ShareDataHolder already sees login false.
     */
    public void closeView(){
        AppSetting.Initial(this)
                .setStringPreferences("TOKEN",null);

        AdLogic.getInstance(context).clearNormalNum();
        AppSetting.Initial(this)
                .setStringPreferences("ad_time","");
        ShareDataHolder.getInstance().setUserInfo(null);
        ShareDataHolder.getInstance().setLogin(false);
        EventBus.getDefault().post(new WebLoginEvent(MyConstant.EVENT_LOGOUT));
        finish();
    }
}
