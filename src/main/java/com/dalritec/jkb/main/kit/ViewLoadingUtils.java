/*
 * Shows or hides one loading dialog per instance on the UI thread, and skips the call when the
 * activity is null or finishing.
 */
package com.dalritec.jkb.main.kit;

import android.app.Activity;

import me.leefeng.promptlibrary.PromptDialog;

public class ViewLoadingUtils {
    private PromptDialog promptDialog;

    /**加载中提示框*/
    public void viewLoading(final boolean isLoading,final Activity mActivity,final String text){
        if(mActivity == null || mActivity.isFinishing())
            return;
        if(promptDialog == null){
            // The dialog is built once with the first activity and reused on later calls, even
            // when they pass a different activity.
            promptDialog =new PromptDialog(mActivity);
        }
        mActivity.runOnUiThread(() -> {
            if(isLoading) {
                promptDialog.showLoading(text);
            } else {
                promptDialog.dismiss();
            }
        });
    }
}
