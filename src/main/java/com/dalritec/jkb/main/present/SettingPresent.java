/*
 * Runs the settings screen's server calls: logging out, checking for a newer app version, and
 * refreshing task and tab configuration after logout. A successful logout clears the stored login
 * and ad data, then chains logout to getTask to getTabConfig. Only the tab-config step finally
 * closes the logout dialog and finishes the activity. State is shared through AppSetting
 * preferences and the ShareDataHolder singleton rather than through fields. Each request is bound
 * to the activity's lifecycle, and every callback reaches the screen through getV().
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdLogic;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.LastVersionResult;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.constant.MyConstant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SettingPresent extends XPresent<SettingActivity> {

    public SettingPresent(SettingActivity vHolder) {
        super(vHolder);
    }

    /**
     * Starts the logout chain. Every step in this chain keeps the logout dialog open until
     * getTabConfig ends.
     */
    public void logout(){
        Api.getApiService().logout().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().logoutDialog(false);
                        getV().showError(error);
                    }
                    @Override
                    public void onNext(BaseResults results) {
                        // On code 0, the token is nulled and the other per-user keys are emptied.
                        // Shared user info and the login flag are reset before the logout event is
                        // posted, so event subscribers read the logged-out state.
                        // Tools.placeIdInit runs after the ad counter is cleared, and getTask then
                        // reloads task data for the anonymous state.
                        if (results.getCode() == 0){
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN", null);
                            AppSetting.Initial(getV()).setStringPreferences("ad_time", "");
                            AppSetting.Initial(getV()).setStringPreferences("MINE_LEVEL_URL", "");
                            AppSetting.Initial(getV()).setStringPreferences("MINE_COIN_URL", "");
                            AdLogic.getInstance(getV()).clearNormalNum();
                            Tools.placeIdInit(getV());
                            ShareDataHolder.getInstance().setUserInfo(null);
                            ShareDataHolder.getInstance().setLogin(false);
                            EventBus.getDefault().post(new WebLoginEvent(MyConstant.EVENT_LOGOUT));
                            getTask();
                        }else {
                            // A non-zero code leaves the user logged in and the screen open,
                            // showing the server's message.
                            getV().logoutDialog(false);
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The dialog stays up across the whole chain. It is dismissed at the end
                        // of the chain, or here on a failure or a non-zero code.
                        getV().logoutDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Sends the package name and the CHANNEL_NAME manifest meta-data to the server. Non-empty data
     * is handed to the view as an available update, and empty data gives an "already the latest
     * version" alert.
     */
    public void getLastVersion(){
        Api.getApiService().getLatestVersion(App.getContext().getPackageName(), Tools.getAppMetaData(App.getContext(), "CHANNEL_NAME"))
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<LastVersionResult>() {
                    @Override
                    public void onNext(LastVersionResult result) {
                        // A non-zero code is ignored, with no alert.
                        if (result.getCode() == 0){
                            if (Tools.notEmpty(result.getData())){
                                getV().getUpdateVersion(result.getData());
                            }else {
                                getV().showAlert("当前版本为最新版本");
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }
                });
    }

    /**
     * Reloads the task and ad-slot settings after logout. Both onNext and onFail call
     * getTabConfig, so the chain reaches the step that closes the dialog and finishes the activity
     * whether or not this request succeeds.
     */
    public void getTask(){
        Api.getApiService().getTask("1,2,3,4").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getTabConfig();
                    }
                    @Override
                    public void onNext(TaskResults results) {
                        getTabConfig();
                        // On code 0, the data list is stored as JSON under "normal_task". A null
                        // list is written by Gson as the text "null", and in that case "ad_mode"
                        // is set to true.
                        if (results.getCode() == 0){
                            AppSetting.Initial(getV()).setStringPreferences("normal_task", new Gson().toJson(results.getData()));
                            XLog.e("getTaskResults ====================" + new Gson().toJson(results));
                            Tools.placeIdInit(getV());
                            if (results.getData() != null){
                                // Each slot's id is stored under its slot name as the preference
                                // key. If two slots share a name, the later one in the list
                                // overwrites the earlier.
                                for (TaskResults.DataDTO datum : results.getData()) {
                                    AppSetting.Initial(getV()).setStringPreferences(datum.getSlotName(), datum.getSlotId());
                                    // An "ad_info" slot also resets CompleInterval to 0.
                                    if (Tools.notEmpty(datum.getSlotName()) && datum.getSlotName().equals("ad_info")){
                                        AppSetting.Initial(getV()).setLongPreferences("CompleInterval", 0L);
                                    }
                                }
                            }else {
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode", true);
                            }
                        }else {
                            // A non-zero code empties "normal_task" and resets the ad counter,
                            // leaving "ad_mode" untouched.
                            AppSetting.Initial(getV()).setStringPreferences("normal_task", "");
                            AdLogic.getInstance(getV()).clearNormalNum();
                        }
                    }
                });
    }

    /**
     * Stores the tab configuration and finishes the activity, which is the last step of the logout
     * chain. subscribeOn and observeOn are applied here after the shared scheduler transformer.
     */
    public void getTabConfig() {

        Api.getApiService().getTabConfig().compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().<TabListResult>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<TabListResult>() {
                    @Override
                    public void onNext(TabListResult result) {
                        if (result.getCode() == 0) {
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig", new Gson().toJson(result));
                            // Scans every tab for the one whose activityUrl is "MineFragment" and
                            // saves its menuId. With several matches the last one wins, and with
                            // none the previous "mine_menu_id" is kept.
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (result.getData().get(i).getActivityUrl().equals("MineFragment")){
                                    AppSetting.Initial(getV()).setStringPreferences("mine_menu_id", result.getData().get(i).getMenuId());
                                    XLog.e("MineFragment ====================" + result.getData().get(i).getMenuId());
                                }
                            }
                        }else {
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failure also clears the saved config and still closes the dialog and
                        // finishes the activity, so logout never leaves the screen stuck.
                        AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        getV().logoutDialog(false);
                        getV().finish();
                    }

                    @Override
                    public void onComplete() {
                        // Per the Reactive Streams contract, onComplete is not called after an
                        // error, so onFail closes the dialog and finishes the activity itself.
                        getV().logoutDialog(false);
                        getV().finish();
                    }
                });
    }
}
