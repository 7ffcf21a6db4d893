/*
 * Loads a paged goods list for a second-level category, filtered by brand, shop and a price
 * argument, and sorted by either sales or price. The caller passes one sort value plus sortRes,
 * and the method decides which of the two sort fields receives it. A code of 0 hands the list and
 * page number to the activity, while an error code or failure shows the no-data UI and an alert.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;

/**
 * 商品二级分类
 */
public class GoodClassPresent extends XPresent<GoodClassActivity> {

    public GoodClassPresent(GoodClassActivity activity) {
        super(activity);
    }
    /**
     * Fixed number of goods requested per page.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * For example sortRes 2 with salesSort "asc" sends an empty sales sort and price sort "asc";
     * any other sortRes sends "asc" as the sales sort with an empty price sort.
     */
    public void getClassList(String categoriyId,String brandId,String shopId,final int page, String salesSort, String classPrice, int sortRes) {
        // sortRes == 2 sends the sort value as the price sort instead of the sales sort
        String priceSort = "";
        if (sortRes == 2){
            priceSort = salesSort;
            salesSort = "";
        }
        // Arguments go in the order category, brand, shop, page size, page, sales sort, price
        // sort, price argument.
        Api.getApiService().getClassGoodsList(categoriyId,brandId,shopId, PAGE_SIZE,page,salesSort, priceSort,classPrice)
                .compose(XApi.<ClassListResults>getApiTransformer())
                .compose(XApi.<ClassListResults>getScheduler())
                .compose(getV().<ClassListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<ClassListResults>() {
                    @Override
                    public void onNext(ClassListResults results) {
                        if (results.getCode() == 0){
                            // The page number is passed back with the list so the activity knows
                            // which page it received.
                            getV().updateClassListData(results.getData(),page);
                        }else {
                            // The no-data UI is set before the alert, both here and in onFail.
                            getV().noDataUI();
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().noDataUI();
                        getV().showAlert(error.getMessage());
                    }
                });
    }

}
