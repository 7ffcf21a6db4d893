/*
 * Reports a finished ad for the WebFragment and answers the web view through callBackWebView with
 * the outcome, the task id read from the same params map and the award as a string. With taskId
 * "7" and a fixed award of 20 the view gets (true, "7", "20"); a nonzero code or a failure gives
 * (false, "7", "0").
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.WebFragment;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WebPresent extends XPresent<WebFragment> {

    public WebPresent(WebFragment v) {
        super(v);
    }


    public void sendADComplete(HashMap<String,String> params){
        // The params map is sent unchanged as the JSON body, so taskId travels to the server as
        // well as back to the view.
        Api.getApiService().adComplete(RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(params)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CallbackResults>() {
                    @Override
                    public void onNext(CallbackResults callbackResults) {

                        if (callbackResults.getCode() == 0){
                            getV().callBackWebView(true,params.get("taskId"),String.valueOf(callbackResults.getData().getFixedAward()));
                        }else{
                            getV().callBackWebView(false,params.get("taskId"),String.valueOf(0));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {

                        getV().callBackWebView(false,params.get("taskId"),String.valueOf(0));

                    }
                });
    }

}
