/*
 * Drives the settings screen: initView inflates the view binding, and initData then wires each row
 * to a dialog, a preference write or a SettingPresent call. Debug builds also show rows for
 * switching the server URL and the theme, both stored through AppSetting; picking a URL drops the
 * stored token and login state. The cache row, auto-clear checkbox, notification switch, version
 * row and logout row each open a DialogAlert or call the presenter. logoutDialog and
 * getUpdateVersion are public callbacks that show the logout loading state and the reinstall
 * dialog. Reinstalling needs storage permission, so a pending download is parked in two fields
 * until onRequestPermissionsResult resumes it.
 */
package com.dalritec.jkb.main.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySettingBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.ApkHelper;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.SettingPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.constant.MyConstant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresent> {
    /**
     * Assigned in initView and read by initData and every click handler, so initView must run
     * before any of them.
     */
    public ActivitySettingBinding binding;

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view is set from the binding in initView, not from a
        // layout id.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.settingToolbar.tvBack.setOnClickListener(view -> finish());
        binding.settingToolbar.tvTitle.setText(getResources().getString(R.string.settings));
        binding.settingToolbar.tvBack.setText("");
        binding.tvAboutUs.setOnClickListener(view -> AboutUsActivity.launch(this));
        // The URL and theme rows are shown and filled only in debug builds; in release builds this
        // block never changes them.
        if (App.isDebug()) {
            binding.liDebugMode.setVisibility(View.VISIBLE);
            // A "DEBUG" never stored reads as false, so tvChange then shows the release URL.
            if (AppSetting.Initial(this).getBooleanPreferences("DEBUG") != null && AppSetting.Initial(this).getBooleanPreferences("DEBUG")) {
                binding.tvChange.setText(getResources().getString(R.string.debug_url));
            } else if (AppSetting.Initial(this).getBooleanPreferences("DEBUG") != null && !AppSetting.Initial(this).getBooleanPreferences("DEBUG")) {
                binding.tvChange.setText(getResources().getString(R.string.release_url));
            }
            binding.liDebugTheme.setVisibility(View.VISIBLE);
            // An empty stored style falls back to the label 默认 and leaves the text color
            // unchanged.
            if (Tools.notEmpty(AppSetting.Initial(this).getStringPreferences("style"))) {
                binding.tvChangeTheme.setText(AppSetting.Initial(this).getStringPreferences("style"));
                binding.tvChangeTheme.setTextColor(getColor(ColorUtils.getWordColor()));
            } else {
                binding.tvChangeTheme.setText("默认");
            }

            binding.tvChangeTheme.setOnClickListener(view -> {
                BottomDialog bottomDialog = new BottomDialog(0);
                bottomDialog.show(getSupportFragmentManager(), "");
                bottomDialog.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onCancelClick(BottomDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSubmitClick(BottomDialog dialog) {

                    }

                    @Override
                    public void onItemClick(BottomDialog dialog, String title) {
                        // Only the item titled 男 picks the jkb style; any other title picks cw.
                        // The label and its color are refreshed right after, so the row shows the
                        // new style.
                        if (title.equals("男")) {
                            ColorUtils.setStyle("jkb");
                            binding.tvChangeTheme.setText("jkb");
                        } else {
                            ColorUtils.setStyle("cw");
                            binding.tvChangeTheme.setText("cw");
                        }
                        binding.tvChangeTheme.setTextColor(getColor(ColorUtils.getWordColor()));
                        dialog.dismiss();
                    }
                });


            });
        }
        // Registered outside the debug block, so the URL dialog is wired even when its row stays
        // hidden.
        binding.tvChange.setOnClickListener(view -> showListDialog());

        // The cache size arrives as a display string; any exception while reading it shows a
        // failure text instead of ending the screen.
        try {
            binding.tvClear.setText(Tools.getTotalCacheSize(this));
        } catch (Exception e) {
            binding.tvClear.setText(context.getString(R.string.loading_cache_fail));
        }
        binding.tvClear.setOnClickListener(view -> {
            showClearDialog();
        });
        //推送
        swCheck = true;


        // Only the off position does more than log: unchecking the switch calls
        // requestPushPermission.
        binding.mySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            XLog.e("switch" + binding.mySwitch.isChecked());
            if (binding.mySwitch.isChecked()) {
                XLog.e("switch" + binding.mySwitch.isChecked());
            } else {

                requestPushPermission();
            }
        });
        String Version = Kits.Package.getVersionName(this);
        binding.tvVersion.setText(Version);
        binding.tvVersion.setOnClickListener(view -> {

            // Each tap on the version text asks the presenter for the latest version.
            getP().getLastVersion();

        });
        binding.tvLogout.setOnClickListener(view -> logoutNotice());
    }

    /**
     * Asks before clearing: only the submit button runs cleanCache, and both buttons close the
     * dialog.
     */
    private void showClearDialog() {
        DialogAlert dialogAlert = new DialogAlert(context, 9);
        dialogAlert.setMsg(getResources().getString(R.string.clear_cache_notice));
        dialogAlert.setSubmitText(getResources().getString(R.string.submit));
        dialogAlert.setCancelText(getResources().getString(R.string.cancel));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                cleanCache();
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.cancel();
            }
        });

        dialogAlert.show();
    }

    /**
     * auto_web_clear_cache is stored inverted relative to the checkbox, so false means auto-clear
     * is on. For example, a stored false shows the box checked.
     */
    public void AutoClearCache() {
        if (!AppSetting.Initial(this).getBooleanPreferences("auto_web_clear_cache")) {
            binding.cbAutoClear.setChecked(true);
        } else {
            binding.cbAutoClear.setChecked(false);
        }
        XLog.e("Setting_shouldClearCache" + binding.cbAutoClear.isChecked());
        // When the click fires, isChecked already holds the new state. An unchecked box means the
        // user just turned auto-clear off, so true is stored; a checked box stores false.
        binding.cbAutoClear.setOnClickListener(view -> {
            if (!binding.cbAutoClear.isChecked()) {
                showAlert("关闭自动清除缓存");
                AppSetting.Initial(this).setBooleanPreferences("auto_web_clear_cache", true);
            } else {
                showAlert("开启自动清除缓存");
                AppSetting.Initial(this).setBooleanPreferences("auto_web_clear_cache", false);
            }
        });

    }

    /**
     * The button labels are swapped here: the cancel button carries the submit text. onCancelClick
     * is therefore the confirm path that asks the presenter to log out, and onSubmitClick only
     * closes the dialog.
     */
    public void logoutNotice() {
        DialogAlert dialogAlert = new DialogAlert(context, 9);
        dialogAlert.setMsg(getString(R.string.logout_notice));
        dialogAlert.setCancelText(getResources().getString(R.string.submit));
        dialogAlert.setSubmitText(getResources().getString(R.string.cancel));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialogAlert.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                getP().logout();
                dialogAlert.dismiss();


            }
        });

        dialogAlert.show();
    }

    /**
     * Shows or hides the shared loading view; the logout message is passed only while it is shown.
     */
    public void logoutDialog(boolean show) {
        if (show) {
            viewLoading(show, getString(R.string.logout_loading));
        } else {

            viewLoading(show, "");
        }
    }

    @Override
    public void initView(Context context) {
        // The binding must be inflated before setContentView and before AutoClearCache, which
        // reads cbAutoClear.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        XLog.e("Setting--" + ShareDataHolder.getInstance().isLogin());
        // The logout row is visible only while ShareDataHolder reports a logged-in user.
        binding.tvLogout.setVisibility(ShareDataHolder.getInstance().isLogin() ? View.VISIBLE : View.GONE);

        AutoClearCache();
    }

    /**
     * Starts this screen through Router with request code 0.
     */
    public static void launch(Activity context) {
        Router.newIntent(context).to(SettingActivity.class).requestCode(0).launch();
    }

    private void showListDialog() {
        // Item order matters: index 0 is the release URL and stores DEBUG false, and index 1 is
        // the debug URL and stores DEBUG true.
        final String[] items = {getResources().getString(R.string.release_url), getResources().getString(R.string.debug_url)};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(SettingActivity.this);
        listDialog.setTitle(getResources().getString(R.string.change_url));
        listDialog.setItems(items, (dialog, which) -> {
            // which 下标从0开始
            Boolean auto = false;
            if (which == 0) {
                auto = false;
                AppSetting.Initial(this).setBooleanPreferences("DEBUG", auto);
            } else {
                AppSetting.Initial(this).setBooleanPreferences("DEBUG", true);
            }

            String notice = getResources().getString(R.string.change_success_notice);
            showAlert(notice);
            // Switching servers drops the session: user info, token and login flag are cleared.
            // auto stays false on both paths, so firstPwdLevel and pwdLevel always end up false.
            ShareDataHolder.getInstance().setUserInfo(null);
            AppSetting.Initial(context).setStringPreferences("TOKEN", null);
            AppSetting.Initial(context).setBooleanPreferences("firstPwdLevel", auto);
            AppSetting.Initial(context).setBooleanPreferences("pwdLevel", auto);
            ShareDataHolder.getInstance().setLogin(false);

        });
        listDialog.show();
    }

    /**
     * Success means the size string reads exactly 0K after clearing; any other string counts as
     * failure, and the label is refreshed only on success.
     */
    private void cleanCache() {

        Tools.clearAllCache(this);
        try {
            if (Tools.getTotalCacheSize(this).equals("0K")) {
                showAlert(getResources().getString(R.string.clear_success));
                binding.tvClear.setText(Tools.getTotalCacheSize(this));
            } else {
                showAlert(getResources().getString(R.string.clear_fail));
            }
            // Runs whether or not the cache reached 0K and resets the chosen server URL. An
            // exception earlier in the try skips it.
            AppSetting.Initial(this).removePreferences("DEBUG");
        } catch (Exception e) {
            showAlert(getResources().getString(R.string.clear_fail) + e.getMessage());
            XLog.e(e.getMessage());
        }
    }

    boolean swCheck;

    /**
     * 请求推送权限
     * 通知栏权限
     */
    private void requestPushPermission() {
        // POST_NOTIFICATIONS exists only from API 33, so below that nothing is requested. The
        // subscriber does nothing with the grant result.
        if (Build.VERSION.SDK_INT >= 33) {
            getRxPermissions().request(Manifest.permission.POST_NOTIFICATIONS).subscribe(
                    granted -> {

                    }

            );
        }
    }

    @Override
    public SettingPresent newP() {
        return new SettingPresent(this);
    }

    /**
     * EventBus delivers this on the main thread. Only the message logout starts the presenter's
     * logout; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel event) {
        if (event.getMsg().equals("logout")) {
            XLog.e("收到退出登录的event：");
            getP().logout();
        }
    }

    /**
     * One submit button covers two states, told apart by its current text. The text 重新安装 starts
     * the download, and text containing download_complete installs tempFile. data is used only to
     * pass on to downloadApk.
     */
    public void getUpdateVersion(String data) {
        DialogAlert dialogAlert = new DialogAlert(context, 5);
        dialogAlert.setTitle("重新安装");
        dialogAlert.setMsg("暂时没有新版本，但是重新安装现有版本可以解决一些现有问题");
        dialogAlert.setSubmitText("重新安装");
        dialogAlert.setCancelText("取消");

        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                if (dialog.getSubmit_text().equals("重新安装")) {
                    int checkCoarseLocationPermission =
                            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Without storage permission, the request is parked in updateData and
                    // DialogUpdateDialog. onRequestPermissionsResult resumes it instead of
                    // downloading now.
                    if (checkCoarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
                        // 没有存储权限，先申请，授权结果回调后再下载
                        updateData = data;
                        DialogUpdateDialog = dialog;
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MyConstant.SETTING_UPDATE_PERMISS);
                    } else {
                        downloadApk(data, dialog);
                    }
                } else if (dialog.getSubmit_text().contains(getString(R.string.download_complete))) {
                    // A null tempFile means there is no downloaded file to install, so an alert is
                    // shown instead.
                    if (tempFile != null) {
                        ApkHelper.InstallApk(tempFile, context);

                    } else {
                        showAlert(getString(R.string.file_fail));
                    }

                }

            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });


        dialogAlert.show();
    }

    /**
     * These hold the pending download across the permission round trip and are written only when
     * the permission is missing.
     */
    private String updateData;
    private DialogAlert DialogUpdateDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // This must match the request code passed to requestPermissions in getUpdateVersion.
            // The download resumes with the stored data and dialog once the permission is granted.
            case MyConstant.SETTING_UPDATE_PERMISS:
                // An empty result array or a denial leaves the download unstarted and these fields
                // unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadApk(updateData, DialogUpdateDialog);
                }
                break;
        }
    }

}
