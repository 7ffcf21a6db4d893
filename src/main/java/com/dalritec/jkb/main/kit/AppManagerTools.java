package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.widget.TaskDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.text.NumberFormat;

/**
 * Helpers for passing control to other apps. A deep-link URL built from an action, the stored
 * login token, an app id and a coin URL is first resolved and then launched. An installed
 * package's versionCode can be compared against a required one, and an app's system settings page
 * can be opened. An APK download through OkGo drives a TaskDialog's submit button as its progress
 * display: the button is disabled while running, shows the percentage done, and is re-enabled with
 * a retry label on error. On success the file goes to ApkHelper for installation.
 */
public class AppManagerTools {
    /**
     * Returns true only when some installed activity can handle the deep-link intent, because
     * resolveActivity returns null when none can.
     */
    public boolean checkAPPList(Activity activity,String action,String appId,String coinUrl) {
         return getIntent(activity,action,appId,coinUrl).resolveActivity(activity.getPackageManager()) != null;
    }

    private Intent getIntent(Activity activity,String action,String appId,String coinUrl){
        // Escapes each # as %23 so that the coin URL stays inside the query value instead of
        // starting a fragment of the outer URL, e.g. page#top becomes page%23top. No other
        // character is escaped.
        coinUrl = coinUrl.contains("#") ? coinUrl.replace("#", "%23") : coinUrl;
        // The action is used unchanged as the base of the URL, and the token is read from the
        // TOKEN preference each time.
        String urlsc=String.format("%s?token=%s&appId=%s&coinUrl=%s",action, AppSetting.Initial(activity).getStringPreferences("TOKEN"),appId,coinUrl);
        XLog.e("跳转app urlsc="+action);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(urlsc));
    }


    /**
     * 通过链接打开指定APP
     */
    public void GotoApp(Activity activity,String action,String appId,String coinUrl) {

        Intent intent= getIntent(activity,action,appId,coinUrl);
        // Starts the activity only if the intent resolves, and otherwise does nothing. The calling
        // activity's onActivityResult receives request code 123456.
        if (checkAPPList(activity,action,appId,coinUrl)) {
            XLog.e("启动成功");
            activity.startActivityForResult(intent, 123456);
        }
    }
    /**
     * 比较已安装软件的版本号，低于给定版本号时返回true
     *
     * @param packageName
     */
    public  Boolean isAppUpdate(Activity activity, String packageName, String versionCode) {
        // Returns false only when the package is installed and its versionCode is at least the
        // given number, and a package that is not installed gives true. For example, installed 5
        // against "7" gives true, and against "5" gives false. A versionCode string that is not a
        // number throws NumberFormatException out of this method.
        try {
            PackageInfo packageInfo = activity.getPackageManager()
                    .getPackageInfo(packageName, 0);
            if (packageInfo.versionCode >= Integer.parseInt(versionCode)) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 打开APP的系统详情设置页，以便卸载APP。
     *
     * @param packageName
     */
    public void uninstallAPPList(Activity activity, String packageName) {
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
        activity.startActivity(uninstallIntent);
    }



    public void downloadLAPPList(Activity activity,String url, TaskDialog dialog) {
            // The file name is the package name followed by the current milliseconds and .apk, so
            // later downloads get new names instead of reusing one file.
            String fileName= App.getContext().getPackageName()+System.currentTimeMillis()+".apk";
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        dialog.setSubmit_text(activity.getResources().getString(R.string.downloading));
                        dialog.setSubmitEnabled(false);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                       // The dialog is dismissed and the installer started only while the dialog
                       // is still attached. If the dialog was closed during the download, the
                       // saved file is not installed.
                       if (dialog!=null&&dialog.isAdded()&&!dialog.isRemoving()){
                           dialog.dismiss();
                           ApkHelper.InstallApk(response.body(),activity);
                       }
                    }


                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // On failure the button becomes a retry prompt and is re-enabled so the
                        // user can start again.
                        if (dialog!=null&&dialog.isAdded()&&!dialog.isRemoving()){
                            dialog.setSubmit_text("下载失败，点击重试");
                            dialog.setSubmitEnabled(true);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // progress.fraction runs from 0 to 1, and the percent formatter shows it
                        // with no decimals, so 0.456 is displayed as 46% in the default locale.
                        NumberFormat numberFormat = NumberFormat.getPercentInstance();
                        dialog.setSubmitEnabled(false);
                        dialog.setSubmit_text(numberFormat.format( progress.fraction));

                    }
                });



    }


}
