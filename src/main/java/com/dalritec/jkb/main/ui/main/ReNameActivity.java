/*
 * Edits the user's nickname. The field is filled from the cached user data, and saving sends the
 * trimmed name to the server. On a "success" message, the cached user is updated, an event carries
 * the new name to listeners, and the screen closes. Any other answer or error is shown as an
 * alert.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRenameBinding;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称: saves the nickname as EditInfoPresent does and posts it under "nickname" to
 * EditInfoActivity.
 */
public class ReNameActivity extends BaseActivity {

    /**
     * Passed as the second argument of the nickname change request.
     */
    private static final String NICKNAME_CHANGE_LIMIT = "nickname_change_limit";

    private ActivityRenameBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityRenameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.renameToolbar.tvTitle.setText(getString(R.string.nickname));
        binding.renameToolbar.tvBack.setOnClickListener(v -> finish());
        binding.renameToolbar.tvRight.setText(getString(R.string.rename_save));
        binding.renameToolbar.tvRight.setOnClickListener(v -> saveNickname());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The field stays empty when no user data is cached.
        if (ShareDataHolder.getInstance().getUserData() != null) {
            binding.etNickname.setText(ShareDataHolder.getInstance().getUserData().getNickname());
        }
    }

    private void saveNickname() {
        final String nickname = binding.etNickname.getText().toString().trim();
        // A name that is blank after trimming is refused before any request is made.
        if (nickname.isEmpty()) {
            showAlert(getString(R.string.rename_empty));
            return;
        }
        // The lifecycle binding ends the subscription when the activity is destroyed, so callbacks
        // do not reach a finished screen.
        Api.getApiService().alterUserNickname(nickname, NICKNAME_CHANGE_LIMIT)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(this.<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The loading view appears when the request starts. It is hidden in
                        // onComplete, or in onFail when the request fails.
                        viewLoading(true, getString(R.string.loading));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewLoading(false, "");
                    }

                    @Override
                    public void onNext(BaseResults baseResults) {
                        // Success is decided by the message text. The cache is updated before the
                        // event is posted, so listeners that read it see the new name.
                        if ("success".equals(baseResults.getMsg())) {
                            ShareDataHolder.getInstance().getUserData().setNickname(nickname);
                            EventBus.getDefault().post(new XEventModel("nickname", nickname));
                            finish();
                        } else {
                            showAlert(baseResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Rx does not call onComplete after an error, so the loading view has to
                        // be hidden here as well.
                        viewLoading(false, "");
                        showAlert(error.getMessage());
                    }
                });
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(ReNameActivity.class)
                .requestCode(0)
                .launch();
    }
}
