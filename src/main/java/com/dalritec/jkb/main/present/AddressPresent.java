/*
 * Presenter for the single-address screen. It sends JSON bodies to update or save an address, and
 * fetches address details or a location by id. Each call goes through the XApi transformer, the
 * scheduler and the view's lifecycle binding, then reports to AddressActivity. On code 0, update
 * and save post EventModel("reload") on the default EventBus and then finish the activity.
 * Failures show the server message or the NetError text and leave the screen open. Every branch
 * clears the loading state.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.SaveAddressResults;
import com.dalritec.jkb.main.model.UpdateAddressResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.AddressActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddressPresent extends XPresent<AddressActivity> {
  public AddressPresent(AddressActivity v) {
    super(v);
  }

  public void updateAddress(UpdateAddressResults params){
    // Gson turns the whole params object into the application/json body.
    RequestBody params1 = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(params));

    Api.getApiService().updateAddress(params1).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler()).
        compose(getV().bindToLifecycle())
    .subscribe(new ApiSubscriber<BaseResults>() {
      @Override
      public void onNext(BaseResults baseResults) {
        if (baseResults.getCode() == 0){
          getV().showAlert("更新成功");
          EventBus.getDefault().post(new EventModel("reload"));
          getV().viewLoading(false,"");
          // finish() is reached only on code 0, after the reload event has been posted; a non-zero
          // code keeps the activity open.
          getV().finish();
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

  public void saveAddress(SaveAddressResults params){
    RequestBody params1 = RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(params));

    Api.getApiService().saveAddress(params1).compose(XApi.<BaseResults>getApiTransformer()).compose(XApi.<BaseResults>getScheduler()).
        compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<BaseResults>() {
          @Override
          protected void onFail(NetError e) {
            getV().showAlert(e.getMessage());
            getV().viewLoading(false,"");
          }

          @Override
          public void onNext(BaseResults baseResults) {
            if (baseResults.getCode() == 0){
              getV().showAlert("保存成功");
              EventBus.getDefault().post(new EventModel("reload"));
              getV().viewLoading(false,"");
              getV().finish();
            } else {
              getV().showAlert(baseResults.getMsg());
              getV().viewLoading(false,"");
            }
          }
        });
  }

  /**
   * The params string is passed unchanged to getAddressInfo; on code 0 the returned data goes to
   * updateAddressInfo.
   */
  public void getAddressInfo(String params){
    Api.getApiService().getAddressInfo(params).compose(XApi.<AddressResults>getApiTransformer()).compose(XApi.<AddressResults>getScheduler()).
        compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<AddressResults>() {
          @Override
          public void onNext(AddressResults addressResults) {
            if (addressResults.getCode() == 0){
              getV().updateAddressInfo(addressResults.getData());
              getV().viewLoading(false,"");
            } else {
              getV().showAlert(addressResults.getMsg());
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

  /**
   * The id selects the record and also chooses the view callback. Id 0 sends the data to
   * getAddress and any other id sends it to getupAddress, so id 7 ends in getupAddress.
   */
  public void getAddress(long id){
    // Logs the requested id at error level through XLog.
    XLog.e("getAddress+ID="+id);
    Api.getApiService().getLocation(id).compose(XApi.<LocationResults>getApiTransformer()).compose(XApi.<LocationResults>getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<LocationResults>() {
          @Override
          protected void onFail(NetError e) {
            getV().showAlert(e.getMessage());
            getV().viewLoading(false,"");

          }

          @Override
          public void onNext(LocationResults locationResults) {
            // Code 0 delivers the data. Other codes show the server message and hide the
            // loading state.
            if (locationResults.getCode() == 0){
              // Code 0 with null data counts as a failure: a fixed alert is shown and neither view
              // callback is reached.
              if (locationResults.getData() != null){
                getV().viewLoading(false,"");
                if (id == 0){
                  getV().getAddress(locationResults.getData());
                } else {
                  getV().getupAddress(locationResults.getData());
                }
              }else {
                getV().showAlert("请求数据异常，请检查网络或稍后再试");
                getV().viewLoading(false,"");
              }
            } else {
              getV().showAlert(locationResults.getMsg());
              getV().viewLoading(false,"");
            }
          }
        });
  }
}
