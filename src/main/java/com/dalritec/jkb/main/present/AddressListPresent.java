/*
 * Presenter for the address list screen. It runs three JSON API calls through the same XApi
 * transformer, scheduler and view lifecycle binding, and reports the results to
 * AddressListActivity. Listing loads one page of PAGE_SIZE records. When deleting an address or
 * setting the default address returns code 0, page 1 is reloaded so the list shows the change.
 * Every success and failure path clears the view's loading state.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.AddressListResults;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.UpdateAddressResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressListPresent extends XPresent<AddressListActivity> {
  /**
   * Fixed page size, sent as a string with each list request; the page number comes from the
   * caller.
   */
  protected final static int PAGE_SIZE = 10;

  public AddressListPresent(AddressListActivity v) {
    super(v);
  }

  /**
   * Records are shown only when the code is 0 and both data and its records are non-null. Any
   * other result, and any failure, calls updateNoData. Both paths also stop loading and call
   * disSw.
   */
  public void getAddressList(int page) {
    Api.getApiService().getAddressList(String.valueOf(page),String.valueOf(PAGE_SIZE)).compose(XApi.<AddressListResults>getApiTransformer()).compose(XApi.<AddressListResults>getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<AddressListResults>() {
          @Override
          public void onNext(AddressListResults addressListResults) {
            if (addressListResults.getCode() == 0 && addressListResults.getData() != null && addressListResults.getData().getRecords() != null) {
              getV().updateAddressList(addressListResults.getData().getRecords());
            }else {
              getV().updateNoData();
            }

            getV().viewLoading(false,"");
            getV().disSw();
          }

          @Override
          protected void onFail(NetError e) {
            getV().showAlert(e.getMessage());
            getV().viewLoading(false,"");
            getV().disSw();
            getV().updateNoData();
          }
        });
  }

  public void deleteAddress(String addressId){
    // The body is a JSON object with one field, e.g. addressId "42" gives {"addressId":"42"}.
    Map<String,String> map = new HashMap<>();
    map.put("addressId",addressId);
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));

    Api.getApiService().deleteAddress(body).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler()).compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseResults>() {
          @Override
          public void onNext(BaseResults baseResults) {
            if (baseResults.getCode() == 0){
              // The list reloads from page 1 rather than from the current page, so paging restarts
              // after a delete.
              getAddressList(1);
              getV().showAlert("删除成功");
            } else {
              getV().showAlert(baseResults.getMsg());
            }
            getV().viewLoading(false,"");
          }

          @Override
          protected void onFail(NetError e) {
            getV().showAlert(e.getMessage());
            getV().viewLoading(false,"");
          }
        });
  }

  public void setUpDefaultAddress(UpdateAddressResults params){
    // Gson serializes the whole UpdateAddressResults object as the request body. Only code 0
    // reloads the list; any other code shows the server's message.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(params));

    Api.getApiService().updateAddress(body).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler()).
        compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseResults>() {
          @Override
          public void onNext(BaseResults baseResults) {
            if (baseResults.getCode() == 0){
              getV().showAlert("更新成功");
              getAddressList(1);
              getV().viewLoading(false,"");
            } else {
              getV().showAlert(baseResults.getMsg());
              getV().viewLoading(false,"");
            }

          }

          @Override
          protected void onFail(NetError e) {
            getV().showAlert(e.getMessage());
            getV().viewLoading(false,"");
          }
        });
  }
}
