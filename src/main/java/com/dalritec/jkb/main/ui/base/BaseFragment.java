/*
 * Gives the app's fragments the helpers that BaseActivity gives activities: the login check from
 * ShareDataHolder, toasts, toasts for network errors and the loading dialog.
 */
package com.dalritec.jkb.main.ui.base;

import com.droidlover.xdroidmvp.mvp.IPresent;
import com.droidlover.xdroidmvp.mvp.XFragment;
import com.droidlover.xdroidmvp.net.NetError;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ViewLoadingUtils;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;

/**
 * Base of the app's fragments: what BaseActivity offers activities (login check, alerts, error
 * messages, the loading dialog) on top of the MVP fragment base.
 */
public abstract class BaseFragment<P extends IPresent> extends XFragment<P> {
    /**
     * Created on first use and then reused, so showing and hiding act on the same helper.
     */
    private ViewLoadingUtils viewLoadingUtils;

    public boolean checkLogin() {
        return ShareDataHolder.getInstance().isLogin();
    }

    public void showAlert(String msg) {
        getvDelegate().toastShort(msg);
    }

    public void showError(NetError error) {
        // A null error is ignored.
        if (error == null) return;
        // Only error types 0, 1, 2 and 5 produce a toast. Any other type shows nothing.
        switch (error.getType()) {
            case 0:
                getvDelegate().toastShort(getString(R.string.data_net_fail));
                break;
            case 1:
                getvDelegate().toastShort(getString(R.string.net_no_connection));
                break;
            case 2:
                getvDelegate().toastShort(getString(R.string.user_state_time_out));
                break;
            case 5:
                getvDelegate().toastShort(getString(R.string.service_error));
                break;
        }
    }

    public void viewLoading(boolean show, String webCode) {
        if (viewLoadingUtils == null) {
            viewLoadingUtils = new ViewLoadingUtils();
        }
        // Shown over the host activity, so this needs the fragment to be attached.
        viewLoadingUtils.viewLoading(show, getActivity(), webCode);
    }
}
