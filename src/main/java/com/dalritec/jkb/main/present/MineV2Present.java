/*
 * Fetches the category tabs for one scope and binds them to MineFragmentV2, using the shared API
 * service with XApi's transformer, scheduler and the fragment's lifecycle binding.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragmentV2;

public class MineV2Present extends XPresent<MineFragmentV2> {

    public MineV2Present(MineFragmentV2 v) {
        super(v);
    }


    public void getTabList(String scope){
        Api.getApiService().categoryList(scope)
                .compose(XApi.<CategoryListResults>getApiTransformer())
                .compose(XApi.<CategoryListResults>getScheduler())
                .compose(getV().<CategoryListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CategoryListResults>() {
                    @Override
                    public void onNext(CategoryListResults results) {
                        // Tabs are bound only for code 0 with a non-empty list; an empty or null
                        // list does nothing, and a non-zero code shows get_fail.
                        if (results.getCode() == 0) {
                            if (results.getData() != null && !results.getData().isEmpty()) {
                                getV().bindTabList(results.getData());
                            }
                        }else {
                            getV().showAlert(getV().getString(R.string.get_fail));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                    }
                });

    }
}
