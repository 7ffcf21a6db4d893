/*
 * Builds clickable agreement links inside a TextView, opens agreement pages in the in-app web
 * view, runs a 60-second captcha resend countdown, shows a captcha input dialog, and maps order
 * status codes and price text to display forms. Both initRules overloads mark two ranges starting
 * at the first and last 《 in the text, and each click calls one of the Open* methods. Those
 * methods build a URL from the API base URL and the tenant id that getTenancyId reads from the
 * CHANNEL_NAME preference. The captcha dialog hands the entered code back to the calling
 * BaseActivity through SendCode.
 */
package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

public class RulesUtils {
    /**
     * initRules checks only for PayInfo, so any other type value, these included, gives the
     * protocol link.
     */
    public static int ServiceInfo = 1;//服务规则
    public static int PrivatePolicy = 0;//默认标记
    public static int ProtocolInfo = 2;//合作协议
    public static int PayInfo=3;//充值协议
   /**
    * Link length in characters for the type-based initRules. Each call rewrites it to 8 for
    * PayInfo and 6 otherwise, so it always holds the value from the last call.
    */
   int  temp=6;

    /**
     * Info must contain 《 with enough characters after it. With no 《, indexOf gives -1 and setSpan
     * throws, and a span running past the end of the text throws too. If Info holds only one 《,
     * both spans start at the same index.
     */
    public void initRules(String Info, final Context mContext, final Activity activity, TextView textView, final int type) {

        SpannableStringBuilder spanttt = new SpannableStringBuilder();
        spanttt.append(Info);


        if (type==PayInfo){
            temp=8;
        }else{
            temp=6;
        }
        // Example: for "同意《服务协议》和《隐私政策》" the first 《 is at index 2, so the span covers indices 2
        // to 8, the six characters 《服务协议》.
        int  topLab= Info.indexOf("《");
        spanttt.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // PayInfo links open the purchase policy page, and every other type opens
                        // the protocol page.
                        if (type==PayInfo){
                            OpenBuyPolicyInfo(activity);
                        }else{
                            OpenWebProtocolInfo(activity);
                        }

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The super call sets the default link look first, then these two calls
                        // override its color and remove the underline.
                        ds.setColor(mContext.getResources().getColor(R.color.dialog_version));
                        ds.setUnderlineText(false);
                    }
                }, topLab,
                topLab+temp,  0);

        // lastIndexOf picks the final 《, which always links to the privacy policy whatever the
        // type.
        int  bottomLab= Info.lastIndexOf("《");
        spanttt.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        OpenWebPrivatePolicyInfo(activity);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.dialog_version));
                        ds.setUnderlineText(false);
                    }
                }, bottomLab,
                bottomLab+temp,  0);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the spans are drawn
        // but onClick never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanttt, TextView.BufferType.SPANNABLE);
    }

    /**
     * Works like the type-based overload but uses fixed 6-character spans and has no purchase
     * case: the first 《 opens the protocol and the last 《 opens the privacy policy.
     */
    public void initRules(String Info, final Context mContext, final Activity activity, TextView textView, final String name) {

        SpannableStringBuilder spanttt = new SpannableStringBuilder();
        spanttt.append(Info);

        int  topNamed= Info.indexOf("《");
        spanttt.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        OpenWebProtocolInfo(activity);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.dialog_version));
                        ds.setUnderlineText(false);
                    }
                }, topNamed,
                topNamed+6,  0);

        int  bottoNamed= Info.lastIndexOf("《");
        spanttt.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        OpenWebPrivatePolicyInfo(activity);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mContext.getResources().getColor(R.color.dialog_version));
                        ds.setUnderlineText(false);
                    }
                }, bottoNamed,
                bottoNamed+6,  0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanttt, TextView.BufferType.SPANNABLE);
    }

    /**
     * The CHANNEL_NAME preference value becomes the tenant path segment in every agreement URL.
     */
    public static String getTenancyId(Activity activity) {
        return AppSetting.Initial(activity).getStringPreferences("CHANNEL_NAME");
    }

    public static void OpenWebPrivatePolicyInfo(Activity activity) {
        String baseUrl = Api.getApiBaseUrl();
        // Adds a slash only when it is missing, so bases ending in "api" and "api/" both give
        // "api/agreement/app/detail/<id>/privatePolicy".
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        String Url = String.format("agreement/app/detail/%s/privatePolicy", getTenancyId(activity));
        WebViewActivity.launch(activity, baseUrl + Url);
    }


    public static void OpenWebServiceInfo(Activity activity) {
        String baseUrl = Api.getApiBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        String Url = String.format("agreement/app/detail/%s/service", getTenancyId(activity));
        WebViewActivity.launch(activity, baseUrl + Url);
    }

    public static void OpenWebProtocolInfo(Activity activity) {
        String baseUrl = Api.getApiBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        String Url = String.format("agreement/app/detail/%s/protocol", getTenancyId(activity));
        WebViewActivity.launch(activity, baseUrl + Url);
    }

    public static void OpenBuyPolicyInfo(Activity activity) {
        // Appends the path straight to the base URL with no slash check, so it relies on the base
        // already ending in a slash.
        String Url =Api.getApiBaseUrl()+ String.format("agreement/app/detail/%s/buyPolicy", getTenancyId(activity));
        WebViewActivity.launch(activity, Url);
    }
    public void captchaTime(final TextView boxVerifyFindGetCaptcha, final Context mContext) {
        // Runs for 60 s and ticks each second; the view stays unclickable until onFinish restores
        // its label and click handling.
        CountDownTimer timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59,400 ms left shows 59秒.
                boxVerifyFindGetCaptcha.setText(millisUntilFinished / 1000 + "秒");
                boxVerifyFindGetCaptcha.setClickable(false);
            }

            @Override
            public void onFinish() {
                boxVerifyFindGetCaptcha.setText(mContext.getResources().getString(R.string.verification_code));
                boxVerifyFindGetCaptcha.setClickable(true);
            }
        };
        timer.start();
    }
    public void pCap(Context mContext,BaseActivity mActivity) {
        DialogAlert mAlert = new DialogAlert(mContext, 8);
        mAlert.setTitle(mContext.getResources().getString(R.string.inputCaptcha));
        mAlert.setSubmitText(mContext.getResources().getString(R.string.submit));
        mAlert.setCancelText(mContext.getResources().getString(R.string.cancel));
        mAlert.show();
        mAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert mAlert) {
                // The current time in milliseconds becomes randomStr, which SendCode receives
                // together with the entered captcha and the dialog's captchaTime.
                String randomStr = String.valueOf(System.currentTimeMillis());
                String captcha = mAlert.getCap();
                String captchaTime = mAlert.getCapTime();
                // Empty input shows an alert and keeps the dialog open; only a non-empty captcha
                // is sent and then the dialog closes.
                if (Tools.isEmpty(captcha)) {
                    mActivity.showAlert(mContext.getString(R.string.inputCaptcha));
                } else {
                    mActivity.SendCode(randomStr, captcha, captchaTime);
                    mAlert.cancel();
                }
            }
            @Override
            public void onCancelClick(DialogAlert mAlert) {
                mAlert.cancel();
            }
        });
    }



    /**
     * Maps codes 0 to 10 to Chinese labels, for example 3 gives 待收货. Any other code returns an
     * empty string.
     */
    public static String getOrderStatus(int status) {
        String orderStatus = "";
        switch (status) {
            case 0:
                orderStatus = "待付款";
                break;
            case 1:
                orderStatus = "已付款";
                break;
            case 2:
                orderStatus = "待发货";
                break;
            case 3:
                orderStatus = "待收货";
                break;
            case 4:
                orderStatus = "待评价";
                break;
            case 5:
                orderStatus = "申请退款";
                break;
            case 6:
                orderStatus = "已退款";
                break;
            case 7:
                orderStatus = "关闭";
                break;
            case 8:
                orderStatus = "订单完成";
                break;
            case 9:
                orderStatus = "去退货";
                break;
            case 10:
                orderStatus = "退货中";
                break;

        }
        return orderStatus;
    }

    /**
     * Styles characters start up to end (end excluded). For example, "¥12.50" with start=1 and end=3 styles
     * "12". Needs 0 <= start <= end <= price length, or setSpan throws. EXCLUSIVE_EXCLUSIVE leaves text
     * inserted at either edge unstyled.
     */
    public static SpannableString textPrice(Context mContext, String price, int start, int end) {
        SpannableString spannableString = new SpannableString(price);
        // TextAppearanceSpan属于字体样式
        TextAppearanceSpan styleSpan2 = new TextAppearanceSpan(mContext, R.style.CustomTextStyle);
        // 设置需要是使些样式的起始和终点
        spannableString.setSpan(styleSpan2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;

    }
}
