/*
 * Presenter for the edit-info screen: it loads the user profile into the shared holder, sends
 * single-field profile edits, uploads a head image and queries location lists. Each request runs
 * through the same chain of the library's API transformer, scheduler transform and the activity's
 * lifecycle binding before subscribing. Results flow back only through calls on the activity, such
 * as showAlert, updateUserInfo, viewLoading and the address callbacks. After a successful upload,
 * upload calls getUserInfo, so the profile in ShareDataHolder is fetched again. updateUserInfo
 * chooses its endpoint from the key it is given.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.EditInfoActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class EditInfoPresent extends XPresent<EditInfoActivity> {

    /**
     * The activity passed here is the view that every callback below reaches through getV().
     */
    public EditInfoPresent(EditInfoActivity v) {
        super(v);
    }

    /**
     * Success needs both code 0 and non-null data; then the whole results object, not just its
     * data, is stored in the ShareDataHolder singleton, and otherwise the server message is shown
     * as an alert.
     */
    public void getUserInfo() {
        Api.getApiService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    public void onNext(UserInfoResults results) {
                        if (results.getCode() == 0 && results.getData() != null) {
                            ShareDataHolder.getInstance().setUserInfo(results);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The loading indicator is dismissed here, once the stream completes.
                        getV().getDismissLoading();
                    }
                });

    }

    /**
     * The key picks one of three endpoints: "nickname", "regionInfo" or "sex"; any other key
     * matches no case and sends nothing, and a null key makes the switch throw
     * NullPointerException. Success is judged by the message text being "success", not by the
     * code, and then the activity receives the same key and value to update its display.
     */
    public void updateUserInfo(final String key, final String value) {

        switch (key) {
            case "nickname":
                // The nickname request also passes the NICKNAME_CHANGE_LIMIT string as its second
                // argument.
                Api.getApiService().alterUserNickname(value, NICKNAME_CHANGE_LIMIT)
                        .compose(XApi.<BaseResults>getApiTransformer())
                        .compose(XApi.<BaseResults>getScheduler())
                        .compose(getV().<BaseResults>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BaseResults>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                // Loading is switched on when the subscription starts and off
                                // again on completion or failure.
                                getV().viewLoading(true);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                getV().viewLoading(false);
                            }

                            @Override
                            public void onNext(BaseResults baseResults) {
                                // Calling equals on the constant means a null message falls into
                                // the else branch instead of throwing.
                                if ("success".equals(baseResults.getMsg())) {
                                    getV().updateUserInfo(key, value);
                                } else {
                                    getV().showAlert(baseResults.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                getV().viewLoading(false);
                                getV().showAlert(error.getMessage());
                            }
                        });
                break;

            case "regionInfo":
                // The region value is sent as the raw string the caller passed in.
                Api.getApiService().alterRegion(value)
                        .compose(XApi.<BaseResults>getApiTransformer())
                        .compose(XApi.<BaseResults>getScheduler())
                        .compose(getV().<BaseResults>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BaseResults>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                getV().viewLoading(false);
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();
                                getV().viewLoading(true);
                            }

                            @Override
                            public void onNext(BaseResults baseResults) {
                                if ("success".equals(baseResults.getMsg())) {
                                    getV().updateUserInfo(key, value);
                                } else {
                                    getV().showAlert(baseResults.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                // On failure this branch only calls getDismissLoading.
                                getV().getDismissLoading();
                            }
                        });
                break;

            case "sex":
                // The value must be an integer string, so "1" is sent as 1, while a value such as
                // "m" throws NumberFormatException before any request is built.
                Api.getApiService().alterUserSex(Integer.parseInt(value))
                        .compose(XApi.<BaseResults>getApiTransformer())
                        .compose(XApi.<BaseResults>getScheduler())
                        .compose(getV().<BaseResults>bindToLifecycle())
                        .subscribe(new ApiSubscriber<BaseResults>() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                getV().viewLoading(false);
                            }

                            @Override
                            protected void onStart() {
                                super.onStart();
                                getV().viewLoading(true);
                            }

                            @Override
                            public void onNext(BaseResults baseResults) {
                                if ("success".equals(baseResults.getMsg())) {
                                    getV().updateUserInfo(key, value);
                                } else {
                                    getV().showAlert(baseResults.getMsg());
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                getV().viewLoading(false);
                                getV().showAlert(error.getMessage());
                            }
                        });
                break;
        }

    }

    /**
     * String constant sent as the second argument of alterUserNickname.
     */
    private static final String NICKNAME_CHANGE_LIMIT = "nickname_change_limit";

    public void upload(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        Api.getApiService().uploadHead(part)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The uploading text from resources is shown as an alert when the request
                        // starts.
                        getV().showAlert(getV().getResources().getString(R.string.uploading));
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Network failures go to the activity's showError with the whole NetError.
                        getV().showError(error);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(BaseResults baseResults) {
                        // With code 0 the profile is fetched again before the server message is
                        // shown; either way the message is displayed.
                        if (baseResults.getCode() == 0) {
                            // getUserInfo starts a separate request whose own callbacks store the
                            // profile or report errors.
                            getUserInfo();
                            getV().showAlert(baseResults.getMsg());
                        } else {
                            getV().showAlert(baseResults.getMsg());
                        }
                    }
                });
    }

    //location相关查询
    public void getAddress(final long id) {
        // Logs the requested id at error level.
        XLog.e("getAddress+ID=" + id);
        // An id of 0 sends the list to the activity's getAddress, and any other id sends it to
        // getupAddress; an empty list with code 0 is reported through addressError with a fixed
        // message.
        Api.getApiService().getLocation(id)
                .compose(XApi.<LocationResults>getApiTransformer())
                .compose(XApi.<LocationResults>getScheduler())
                .compose(getV().<LocationResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<LocationResults>() {
                    @Override
                    public void onNext(LocationResults results) {
                        if (results.getCode() == 0) {
                            if (!results.getData().isEmpty()) {
                                if (id == 0) {
                                    getV().getAddress(results.getData());
                                } else {
                                    getV().getupAddress(results.getData());
                                }

                            } else {
                                getV().addressError("请求数据异常，请检查网络或稍后再试");
                            }
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures use the same addressError callback as the empty-list case, with
                        // the network error's message.
                        getV().addressError(error.getMessage());
                    }

                });
    }

}
