/*
 * Builds a centered dialog from the layout_dialog binding and sets it up once, in onCreate, for
 * one of several type codes. Each type shows or hides the title, version, content, captcha and
 * button views. The caller's setters store texts in fields that init copies into the views, so
 * those setters must run before the first show. The submit and cancel buttons route to one
 * listener. The captcha type loads an image keyed by a timestamp, and getCap and getCapTime return
 * the typed answer and that key for the caller's verification request.
 */
package com.dalritec.jkb.main.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.LayoutDialogBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.ColorUtils;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.net.Api;

import java.util.Objects;

public class DialogAlert extends Dialog implements View.OnClickListener {
    private LayoutDialogBinding binding;
    /**
     * Type codes passed to the constructor. The switch in init handles codes 0 and 4 to 11; 1, 2
     * and 3 fall to default and keep the layout's own visibilities.
     */
    public static final int ALERT_DEFAULT = 0;
    public static final int ALERT_WARNING = 1;
    public static final int ALERT_ERROR = 2;
    public static final int ALERT_SUCCESS = 3;
    public static final int DIALOG_UPDATE1 = 4;
    public static final int DIALOG_UPDATE2 = 5;
    public static final int DIALOG_PRIVATE_POLICY = 6;

    public static final int DIALOG_NOT_TITLE = 7;
    public static final int DIALOG_CAP = 8;
    public static final int DIALOG_NOT_TITLE2 = 9;
    public static final int DIALOG_EXCHANGE = 10;
    public static final int DIALOG_SHOW_CODE = 11;
    /**
     * The key of the most recently requested captcha image. It stays empty until getCaptcha runs.
     */
    private String captcha_key = "";

    private final int type;
    /**
     * The context must be an Activity, because init casts it to read the display width, and any
     * other context throws ClassCastException.
     */
    private final Context context;

    /**
     * These texts are read only once, in init; changing them after the dialog has been created
     * does not update the views.
     */
    private String title_text;
    private String version_text;
    private String submit_text;
    private String cancel_text;
    private String msg;
    private OnDialogAlertClickListener listener;

    public void setOnDialogAlertClickListener(OnDialogAlertClickListener listener) {
        this.listener = listener;
    }


    public DialogAlert(Context context, int type) {
        super(context, R.style.record_voice_dialog);
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs the first time the dialog is created, which is when show is first called, so
        // every setter for the stored texts must run before then.
        init();
    }

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater
                .from(getContext()), (R.layout.layout_dialog), null, false);
        setContentView(binding.getRoot());
        binding.tvVersion.setTextColor(getContext().getColor(ColorUtils.getWordColor()));
        binding.capChange.setTextColor(getContext().getColor(ColorUtils.getWordColor()));
        // The refresh text and the captcha image both request a new image, and each request
        // replaces captcha_key.
        binding.capChange.setOnClickListener(view -> {
            getCaptcha(binding.imCap);
        });
        binding.imCap.setOnClickListener(view -> {
            getCaptcha(binding.imCap);
        });
        setCanceledOnTouchOutside(false);

        // Each case sets the visibility of only the views it names; every other view keeps
        // whatever state the layout gives it.
        switch (type) {
            case DIALOG_UPDATE1:
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.VISIBLE);
                binding.tvContext.setVisibility(View.VISIBLE);
                binding.svContent.setVisibility(View.GONE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.GONE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;

            case DIALOG_UPDATE2:
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.VISIBLE);
                binding.tvContext.setVisibility(View.VISIBLE);
                binding.svContent.setVisibility(View.GONE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;

            case DIALOG_PRIVATE_POLICY:
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.GONE);
                binding.tvContext2.setVisibility(View.VISIBLE);
                // START and END together, instead of CENTER, so the policy text is not centered.
                binding.tvContext2.setGravity(Gravity.START | Gravity.END);
                // This type shows msg in the second content view; msg is also written to the first
                // content view below, which stays hidden for this type.
                binding.tvContext2.setText(msg);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;

            case DIALOG_NOT_TITLE:
                binding.title.setVisibility(View.GONE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.VISIBLE);
                binding.tvContext2.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.GONE);
                binding.tvContext.setGravity(Gravity.CENTER);
                binding.tvContext.setTextSize(18);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.GONE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;

            case DIALOG_NOT_TITLE2:
                // This hiding can be overridden: the title check after the switch shows the title
                // bar again whenever a title text is set.
                binding.titleLayout.setVisibility(View.GONE);
                binding.title.setVisibility(View.GONE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext2.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.VISIBLE);
                binding.tvContext.setGravity(Gravity.CENTER);
                binding.tvContext.setTextSize(18);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;

            case DIALOG_CAP:
                // Starts the image load before the visibilities are set. Glide fills the view
                // asynchronously, so the load can finish after the view becomes visible.
                getCaptcha(binding.imCap);
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.GONE);
                binding.tvContext2.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.GONE);
                binding.capChange.setVisibility(View.VISIBLE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
                binding.imCap.setVisibility(View.VISIBLE);
                binding.editCap.setVisibility(View.VISIBLE);
                break;

            case DIALOG_EXCHANGE:
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.GONE);
                binding.tvContext2.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.GONE);
                binding.capChange.setVisibility(View.GONE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.VISIBLE);
                binding.editCap.setHint("请输入想要兑换的数值");
                // The captcha input is reused here as a number field for the amount to exchange.
                binding.editCap.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case DIALOG_SHOW_CODE:
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.VISIBLE);
                binding.tvContext2.setVisibility(View.GONE);
                binding.svContent.setVisibility(View.GONE);
                binding.tvContext.setGravity(Gravity.CENTER);
                binding.tvContext.setTextSize(18);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.GONE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;
            case ALERT_DEFAULT:
                binding.title.setVisibility(View.VISIBLE);
                binding.tvVersion.setVisibility(View.GONE);
                binding.tvContext.setVisibility(View.VISIBLE);
                binding.svContent.setVisibility(View.GONE);
                binding.submit.setVisibility(View.VISIBLE);
                binding.cancel.setVisibility(View.VISIBLE);
                binding.imCap.setVisibility(View.GONE);
                binding.editCap.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // requireNonNull throws if the dialog has no window at this point.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dialog));

        // The title bar is shown only when a non-empty title was set, whatever the type-specific
        // case above chose.
        if (title_text == null || title_text.isEmpty()) {
            binding.titleLayout.setVisibility(View.GONE);
        } else {
            binding.titleLayout.setVisibility(View.VISIBLE);
        }
        // Fields that were never set are null, and setText(null) leaves those views empty.
        binding.title.setText(title_text);
        binding.tvContext.setText(msg);
        binding.tvVersion.setText(version_text);
        binding.submit.setText(submit_text);
        binding.cancel.setText(cancel_text);
        // Both buttons share onClick, which tells them apart by view id.
        binding.cancel.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        getWindow().setGravity(Gravity.CENTER);
        //得到当前显示设备的宽度，单位是像素
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        int width = defaultDisplay.getWidth();
        // Three quarters of the display width in pixels; on a 1080-pixel-wide display the dialog
        // is 810 pixels wide.
        layoutParams.width = (int) (width * 0.75);
        getWindow().setAttributes(layoutParams);
    }

    public void setVersion(String version) {
        this.version_text = version;
    }

    public void setSubmitText(String str) {
        this.submit_text = str;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setCancelText(String str) {
        this.cancel_text = str;
    }

    /**
     * The binding exists only after init, so this works only once the dialog has been shown.
     */
    public void setCancelVisibility(boolean isShow) {
        binding.cancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title_text = title;
    }


    public interface OnDialogAlertClickListener {
        void onSubmitClick(DialogAlert alert);

        void onCancelClick(DialogAlert alert);
    }

    /**
     * 获取图形验证码
     **/
    public void getCaptcha(ImageView captcha) {
        Long key = System.currentTimeMillis();
        captcha_key = key + "";
        String url = "sys/code/";
        if (App.isDebug()) url = "/" + url;
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(8));
        Glide.with(captcha.getContext()).load(Api.getApiBaseUrl() + url + captcha_key).apply(requestOptions).into(captcha);
    }

    /**
     * Returns the text typed into the captcha or amount field; it needs the binding, so the dialog
     * must have been shown.
     */
    public String getCap() {
        return binding.editCap.getText().toString();
    }

    /**
     * Returns the key of the latest image, which is the key that matches the captcha currently
     * displayed.
     */
    public String getCapTime() {
        return captcha_key;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A listener must be set before either button is tapped. Taps from other views with this
        // click listener are ignored.
        switch (v.getId()) {
            case R.id.cancel:
                listener.onCancelClick(this);
                break;
            case R.id.submit:
                listener.onSubmitClick(this);
                break;
        }

    }

    /**
     * Unlike setSubmitText, this writes straight into the button, so it is used after the dialog
     * is shown.
     */
    public void setSubmit_text(String text) {
        if (binding.submit != null) binding.submit.setText(text);

    }

    /**
     * Returns an empty string when the submit view is null, instead of reading its text.
     */
    public String getSubmit_text() {
        if (binding.submit != null) {
            return binding.submit.getText().toString();
        }
        return "";
    }

    public void setSubmitEnabled(boolean isEnabled) {
        if (binding.submit != null) {
            binding.submit.setEnabled(isEnabled);
        }
    }

    /**
     * Index 1 targets the first content view, and any other index targets the second. The text,
     * contexts and view are then handed to RulesUtils with its ServiceInfo constant.
     */
    public void getTextViewMSG(Activity activity, String str, int index) {
        RulesUtils rulesUtils = new RulesUtils();
        TextView textView;
        if (index == 1) {
            textView = binding.tvContext;
        } else {
            textView = binding.tvContext2;
        }
        rulesUtils.initRules(str, context, activity, textView, RulesUtils.ServiceInfo);

    }

}
