/*
 * Drives the task manager fragment. Each public method sends one request through the shared API
 * service and composes XApi's response transformer, XApi's scheduler and the fragment's lifecycle
 * binding. It then maps the reply onto one view callback. Paged task lists, the coin summary,
 * claiming a task and reporting a finished ad are separate calls that share only the fragment held
 * by XPresent and the page size. Claiming and rewarding link through the view: a successful
 * getReceiveTask asks the fragment to show an ad for the same list position, and sendADComplete
 * later hands the award back through callbackAd.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.CallbackResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.model.ManagerResult;
import com.dalritec.jkb.main.model.ReceiveTaskResult;
import com.dalritec.jkb.main.model.TaskListResult;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.ManagerFragment;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ManagerPresent extends XPresent<ManagerFragment> {

    /**
     * Page size sent with both paged task requests, so only the page number changes between calls;
     * changing it changes how many records each call can return.
     */
    private final int pageSize = 5;

    public ManagerPresent(ManagerFragment v) {
        super(v);
    }

    /**
     * 获取应用下载任务
     */
    public void getDownloadTask(int page){
        Api.getApiService().getAppDownloadTask(page,pageSize)
                .compose(XApi.<ManagerResult>getApiTransformer())
                .compose(XApi.<ManagerResult>getScheduler())
                .compose(getV().<ManagerResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ManagerResult>() {
                    @Override
                    public void onNext(ManagerResult result) {
                        // A reply counts as data only when the code is 0 and the records list is
                        // non-empty; any other code, or an empty page, goes to noDataUI.
                        if (result.getCode()==0&&!result.getData().getRecords().isEmpty()){
                            // The page index passed on is the server's current value from the
                            // reply, not the page argument, so the view follows what the server
                            // says it returned.
                            getV().updateTaskList(result.getData().getRecords(),result.getData().getCurrent());
                        }else {
                            getV().noDataUI();
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                        getV().noDataUI();
                    }
                });
    }
    /**
     * 获取进入app的任务
     */
    public void getTaskList(int page){
        // The task group is a fixed id string; only page and pageSize change between calls.
        Api.getApiService().getAppTaskList("1925027219400634369",page,pageSize)
                .compose(XApi.<TaskListResult>getApiTransformer())
                .compose(XApi.<TaskListResult>getScheduler())
                .compose(getV().<TaskListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskListResult>() {
                    @Override
                    public void onNext(TaskListResult taskListResult) {
                        // Unlike getDownloadTask, an empty but non-null records list still counts
                        // as success and goes to the view, and the page passed back is the
                        // caller's own argument.
                        if (taskListResult.getCode()==0&&taskListResult.getData().getRecords()!=null){
                            getV().updateTaskListSub(taskListResult.getData().getRecords(),page);
                        }else {
                            getV().noDataUI();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                        getV().noDataUI();
                    }
                });
    }

    /**
     * A code 0 reply with null data is treated like a server error: the server's message is shown
     * and the coin data is not updated.
     */
    public void getCoinInfo(){
        Api.getApiService().coinDetail()
                .compose(XApi.<CoinDetailResults>getApiTransformer())
                .compose(XApi.<CoinDetailResults>getScheduler())
                .compose(getV().<CoinDetailResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CoinDetailResults>() {
                    @Override
                    public void onNext(CoinDetailResults results) {
                        if (results.getCode() == 0&&results.getData()!=null) {
                            getV().updateCoinData(results);
                        }else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                    }
                });
    }


    /**
     * position is final so the anonymous subscriber can capture it; it is not sent to the server
     * and only travels back to showAd so the fragment knows which row was claimed.
     */
    public void getReceiveTask(String task_id, final int position){

        Api.getApiService().getReceiveTask(task_id)
                .compose(XApi.<ReceiveTaskResult>getApiTransformer())
                .compose(XApi.<ReceiveTaskResult>getScheduler())
                .compose(getV().<ReceiveTaskResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<ReceiveTaskResult>() {
                    @Override
                    public void onNext(ReceiveTaskResult taskResult) {
                        // Only code 0 counts as a successful claim; any other code shows the
                        // server message and no ad is shown.
                        if (taskResult.getCode() == 0){
                            getV().showAd(position);
                        }else {
                            getV().showAlert(taskResult.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                    }
                });
    }

    /**
     * 获取广告奖励
     */
    public void sendADComplete(HashMap<String, String> str){
        // Gson serialises the map into a JSON object, e.g. {"k":"v"}, which is sent as an
        // application/json request body rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(str));
        Api.getApiService().adComplete(body)
                .compose(XApi.<CallbackResults>getApiTransformer())
                .compose(XApi.<CallbackResults>getScheduler())
                .compose(getV().<CallbackResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CallbackResults>() {
                    @Override
                    public void onNext(CallbackResults results) {
                        // On code 0 the fixed award from the reply goes to the view; a non-zero
                        // code and a network failure both end in callbackAd(false, 0), so every
                        // failure path reports a zero award.
                        if (results.getCode() == 0){
                            getV().callbackAd(true,results.getData().getFixedAward());
                        }else {
                            getV().callbackAd(false,0);
                        }

                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().callbackAd(false,0);
                    }
                });
    }


}
