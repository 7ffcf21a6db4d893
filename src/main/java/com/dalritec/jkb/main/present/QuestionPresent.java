/*
 * Loads the question-bank list for one category and drives the QuestionActivity from the reply. A
 * code-0 reply goes to updateUI together with the classifyId that was requested. Any other code,
 * or a network failure, shows the empty-list state. The loading indicator is cleared on every
 * path.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.QuestionResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.activity.QuestionActivity;

public class QuestionPresent extends XPresent<QuestionActivity> {
    public QuestionPresent(QuestionActivity v) {
        super(v);
    }
    /*题库列表*/
    public void getQuestionList(String token,String classifyId){
        Api.getApiService().getQuestionList(token,classifyId).
                compose(XApi.<QuestionResults>getApiTransformer()).
                compose(XApi.<QuestionResults>getScheduler()).
                compose(getV().<QuestionResults>bindToLifecycle()).
                subscribe(new ApiSubscriber<QuestionResults>() {
                    @Override
                    public void onNext(QuestionResults questionResults) {
                        // Code 0 is the success value; the classifyId captured from the call is
                        // passed back so the view can tell which category the data belongs to.
                        if(questionResults.getCode()==0){
                            getV().updateUI(questionResults, classifyId);
                        }else{
                            getV().updateNoDataList();
                        }
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().updateNoDataList();
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }
}
