/*
 * Presenter for the main activity. It covers an image upload, a user data sync, fetching and
 * caching an ad slot id, and reporting an increment task. Each method sends one request bound to
 * the MainActivity lifecycle. Where the view must react, it calls back into the activity:
 * upLoadCallBack with the URL, or syncDataComplete with a success flag. The ad slot and task calls
 * have no visible outcome; their results go only to preferences or to the log.
 */
package com.dalritec.jkb.main.present;

import android.content.Context;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainPresent extends XPresent<MainActivity> {
    public MainPresent(MainActivity v) {
        super(v);
    }

    public void upload(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        Api.getApiService().uploadFile(filePart).compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {

                    @Override
                    protected void onFail(NetError error) {
                        // Transport failures go to showError with the whole NetError, whereas
                        // error codes show only the server message through showAlert.
                        getV().showError(error);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(UpLoadResults results) {
                        if (results.getCode() == 0) {
                            XLog.e("上传成功，url=" + results.getUrl());
                            getV().upLoadCallBack(results.getUrl());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }
                });
    }

    /**
     * syncDataComplete is called once on each path, with true only for code 0, so the activity
     * learns the outcome whether the sync succeeds, is refused or fails.
     */
    public void syncUserData() {
        Api.getApiService().syncOldUser().compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            getV().syncDataComplete(true);
                        } else {
                            getV().syncDataComplete(false);
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().syncDataComplete(false);
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * 获取banner广告位id并保存
     *
     * @param taskCode 任务编码
     */
    public void getBannerAdId(String taskCode) {
        Api.getApiService()
                .getTask(taskCode)
                .compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(TaskResults results) {
                        XLog.e("ad_banner slotId获取" + new Gson().toJson(results));
                        // Only the first entry of the list is examined. It is saved only when its
                        // slot id and slot name pass Tools.notEmpty and the name equals
                        // "ad_banner". Otherwise nothing is saved and any earlier value stays.
                        if (results.getCode() == 0 && results.getData() != null && !results.getData().isEmpty()) {
                            if (Tools.notEmpty(results.getData().get(0).getSlotId()) && Tools.notEmpty(results.getData().get(0).getSlotName()) && results.getData().get(0).getSlotName().equals("ad_banner")) {
                                // The slot id is stored under the preference key "ad_banner", the
                                // same string the slot name was matched against.
                                AppSetting.Initial(getV()).setStringPreferences("ad_banner", results.getData().get(0).getSlotId());
                            }
                        }
                    }

                    // Failures are ignored, so a failed request leaves any previously saved slot
                    // id in use.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * 保存任务
     *
     * @param id 任务ID
     */
    public void saveIncrementTask(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("incrementTaskId", id);
        // Builds the JSON body from the map; for id 7, Gson writes the boxed int as a number,
        // giving {"incrementTaskId":7}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        Api.getApiService()
                .saveIncrementTask(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        // The result is only logged and its code is not checked, so this success
                        // text is logged even when the server returns a non-zero code.
                        XLog.e("任务ID:" + id + "//保存任务成功" + new Gson().toJson(results));
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("任务ID:" + id + "//保存任务成功保存任务失败" + error.getMessage());
                    }
                });

    }
}
