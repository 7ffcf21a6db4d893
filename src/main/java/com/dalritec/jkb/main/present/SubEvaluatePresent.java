/*
 * Sends a product review and uploads review pictures for SubEvaluateActivity. upLoadPic posts one
 * image file per call as a multipart form and, on success, appends the returned URL to the view's
 * imgUrl list. SendEvaluate builds a JSON body from the ids, comment, three grades and a list of
 * image URLs, then finishes the screen once the server accepts it. Both methods use the same
 * transformer, scheduler and lifecycle-binding chain, and report progress back to the view.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.SubEvaluateActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubEvaluatePresent extends XPresent<SubEvaluateActivity> {

    public SubEvaluatePresent(SubEvaluateActivity vSubEvaluateActivity) {
        super(vSubEvaluateActivity);
    }

    /*提交评价*/

    public void SendEvaluate(String productId, String orderId, String appraiseComment, float appraiseGrade, float logisticsGrade, float attitudeGrade, List<String> imgList) {

        // The map keys are the JSON field names the server reads, so renaming a key changes the
        // request.
        Map<String, Object> params = new HashMap<>();
        // 填充参数
        params.put("productId", productId);
        params.put("orderId", orderId);
        params.put("appraiseComment", appraiseComment);
        // Casting a float grade to int truncates toward zero, so a rating of 4.5 is sent as 4.
        params.put("appraiseGrade", (int) appraiseGrade);
        params.put("logisticsAppraiseGrade", (int) logisticsGrade);
        params.put("attitudeAppraiseGrade", (int) attitudeGrade);
        // Gson writes the list as a JSON array of strings under "imageUrl".
        params.put("imageUrl", imgList);


        // The map is turned into a JSON body with content type application/json, instead of form
        // fields.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));


        Api.getApiService()
                .setEvaluate(body)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if (results.getCode() == 0) {
                            getV().showAlert("提交成功");
                            // The screen closes only when the code is 0; otherwise it stays open
                            // and shows the server message.
                            getV().finish();
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        // The loading indicator is hidden after either branch, and onFail does the
                        // same, since completion is not signalled after an error.
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }


                });
    }

    /*上传评价图片*/
    public void upLoadPic(File file) {

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        // The file is sent under the form field "file", with its own name as the upload filename.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Api.getApiService()
                .uploadFile(body)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        // getLoadDialog gets 1 on start, 0 on success and 2 on any failure,
                        // whether from the network or a non-zero code.
                        getV().getLoadDialog(2);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().getLoadDialog(1);
                    }

                    @Override
                    public void onNext(UpLoadResults upLoadResults) {
                        if (upLoadResults.getCode() == 0) {

                            XLog.e("上传成功，url="+upLoadResults.getUrl());
                            // URLs are appended in the order responses arrive, so with several
                            // uploads in flight the list follows completion order rather than the
                            // order of the calls.
                            getV().imgUrl.add(upLoadResults.getUrl());//上传成功后，把url加入到集合
                            getV().showPicStu();
                            getV().getLoadDialog(0);
                        } else {
                            getV().showAlert(upLoadResults.getMsg());
                            getV().getLoadDialog(2);
                        }

                    }
                });
    }

}
