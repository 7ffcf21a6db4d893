/*
 * Fetches a classification list for a parent id and sends the result to one of two lists in the
 * activity, chosen by a type flag. The request goes through the library's API and scheduler
 * transformers and is bound to the activity's lifecycle. A loading indicator is switched on when
 * the subscriber starts and switched off on completion or on failure.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.ClassifyResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.ClassicActivity;

public class ClassicPresent extends XPresent<ClassicActivity> {

    public ClassicPresent(ClassicActivity v) {
        super(v);
    }

    /**
     * A type of 0 binds a successful result to the left list, and a type of 1 binds it to the
     * right list together with index. Any other type value drops a successful result without
     * updating either list.
     */
    public void getClassicData(String classifyPid, final int type, final int index) {
        Api.getApiService().getClassifyList(classifyPid)
                .compose(XApi.<ClassifyResults>getApiTransformer())
                .compose(XApi.<ClassifyResults>getScheduler())
                .compose(getV().<ClassifyResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassifyResults>() {
                    @Override
                    public void onNext(ClassifyResults results) {
                        // A code of 0 means success; any other code shows the server's message and
                        // binds nothing.
                        if (results.getCode() == 0) {
                            if (type == 0) {
                                getV().bindLeftRV(results, classifyPid);
                            } else if (type == 1) {
                                getV().bindRightRV(results, classifyPid, index);
                            }
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true, getV().getResources().getString(R.string.loading));
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // The loading indicator is also cleared here because an RxJava stream that
                        // ends in error never calls onComplete.
                        getV().viewLoading(false, "");
                        getV().showAlert(e.getMessage());
                    }
                });
    }
}
