/*
 * Backs the TalkFragment screen: it pages the conversation list, fetches coin details, claims
 * tasks and reports finished ads to the server, handing each reply to a fragment callback. The
 * requests share the same XApi transformer, scheduler and lifecycle binding, and none of them
 * touches a loading indicator. Failures and nonzero codes mostly become alerts, except in
 * sendADComplete, which always reports back through callbackAd.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.ReceiveTaskResult;
import com.dalritec.jkb.main.model.TalkListResult;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.TalkFragment;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TalkPresent extends XPresent<TalkFragment> {

    public TalkPresent(TalkFragment fragment) {
        super(fragment);

    }

    /*会话列表*/
    public void getTalkList(int page){

        // Pages hold 10 conversations; every page, first or later, goes to the same getDataList,
        // so telling the first page from later ones is left to the fragment.
        Api.getApiService().getTalkList(page,10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TalkListResult>() {
                    @Override
                    public void onNext(TalkListResult talkListResult) {
                      if (talkListResult.getCode() == 0){
                          getV().getDataList(talkListResult.getData());
                      }else {
                          getV().showAlert(talkListResult.getMsg());
                      }
                    }

                    @Override
                    protected void onFail(NetError error) {
                     getV().showAlert(error.getMessage());
                    }
                });
    }



    /*获取金币信息*/
    public  void getCoinInfo(){
        Api.getApiService().coinDetail()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CoinDetailResults>() {
                    @Override
                    public void onNext(CoinDetailResults coinDetailResults) {
                        // Both a zero code and non-null data are required; a zero code with null
                        // data falls to the alert branch with whatever message came back. The
                        // whole result object, not just its data, goes to updateCoinData.
                        if(coinDetailResults.getCode() == 0&&coinDetailResults.getData() != null){
                            getV().updateCoinData(coinDetailResults);
                        }else{
                            getV().showAlert(coinDetailResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                    getV().showAlert(error.getMessage());
                    }
                });
    }


    /*领取任务*/
    public  void getReceiveTask(String task,int position){
        Api.getApiService().getReceiveTask(task)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ReceiveTaskResult>() {
                    @Override
                    public void onNext(ReceiveTaskResult receiveTaskResult) {
                        // Besides a zero code, either of two fixed server messages saying the task
                        // was already claimed counts as success, so a repeated claim still shows
                        // the ad for this list position.
                        if (receiveTaskResult.getCode() == 0 || receiveTaskResult.getMsg().equals("任务已经领取")||receiveTaskResult.getMsg().equals("不要重复领取")){

                            getV().showAd(position);
                        }else{
                            getV().showAlert(receiveTaskResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    getV().showAlert(error.getMessage());

                    }
                });
    }

    /*广告回调*/
    public void sendADComplete(HashMap<String,String> params,int type){
        Api.getApiService().adComplete(RequestBody.create(MediaType.parse("application/json"),new Gson().toJson(params)))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CallbackResults>() {
                    @Override
                    public void onNext(CallbackResults callbackResults) {

                        // The type argument is passed back unchanged in every outcome; the award
                        // is the reply's fixed award on success and 0 on a nonzero code or a
                        // failure.
                        if (callbackResults.getCode() == 0){
                            getV().callbackAd(true,callbackResults.getData().getFixedAward(),type);
                        }else{
                            getV().callbackAd(false,0,type);
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {

                        getV().callbackAd(false,0,type);

                    }
                });
    }




}
