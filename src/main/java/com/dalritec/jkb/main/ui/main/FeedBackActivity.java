/*
 * Collects feedback text and an optional picture. Tapping the picture checks storage permission
 * and then opens a picker whose result becomes the attachment. Submitting sends the text alone or,
 * if a picture was chosen, hands the file and text to the presenter to upload. The presenter
 * reports back through getLoadDialog and getDialog.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityFeedbackBinding;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.FeedBackPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.main.constant.MyConstant;

import java.io.File;
import java.util.HashMap;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresent> {

    private ActivityFeedbackBinding binding;
    /**
     * The picked picture. It stays null until a pick succeeds, and submit uses it to choose
     * between upload and plain feedback.
     */
    private File attachment;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.feedbackToolbar.tvTitle.setText(getString(R.string.feedback_title));
        binding.feedbackToolbar.tvBack.setOnClickListener(v -> finish());

        binding.ivFeedbackPic.setOnClickListener(v -> {
            // If the check does not pass, the picker opens from onRequestPermissionsResult once
            // the permission is granted under the same request code.
            if (PermissionUtils.isStoragePermission(this, MyConstant.REQUEST_PREMISS_PHOTO)) {
                pickImage();
            }
        });
        binding.tvFeedbackSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code 101 is matched in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.check_photo)), 101);
    }

    private void submit() {
        String content = binding.etFeedbackContent.getText().toString().trim();
        // Text that is blank after trimming is not sent.
        if (content.isEmpty()) {
            showAlert(getString(R.string.feedback_empty));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        // With a picture, the presenter uploads the file together with the params. Without one,
        // the loading view is shown and only the text is sent.
        if (attachment != null) {
            getP().upload(attachment, params);
        } else {
            getLoadDialog(1);
            getP().sendFeedBack(params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // If the path cannot be resolved, any earlier attachment and its thumbnail stay in
            // place.
            String path = Tools.getRealFilePathFromUri(this, data.getData());
            if (path != null) {
                attachment = new File(path);
                ILFactory.getLoader().loadFile(binding.ivFeedbackPic, attachment, new ILoader.Options(R.mipmap.ic_upload, R.mipmap.ic_upload).scaleType(ImageView.ScaleType.CENTER_CROP));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission in the result is checked.
        if (requestCode == MyConstant.REQUEST_PREMISS_PHOTO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        }
    }

    /**
     * 0 hides the loading view, 1 shows it, and 2 hides it and shows the failure alert.
     */
    public void getLoadDialog(int type) {
        // Any other value does nothing.
        switch (type) {
            case 0:
                viewLoading(false, "");
                break;
            case 1:
                viewLoading(true, getString(R.string.loading));
                break;
            case 2:
                viewLoading(false, "");
                showAlert(getString(R.string.feedback_upload_fail));
                break;
        }
    }

    /**
     * Shows the server's answer to the submit.
     */
    public void getDialog(String msg) {
        // A dialog without a title. Both of its buttons only dismiss it.
        DialogAlert dialogAlert = new DialogAlert(this, DialogAlert.DIALOG_NOT_TITLE);
        dialogAlert.setMsg(msg);
        dialogAlert.setSubmitText(getString(R.string.submit));
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });
        dialogAlert.show();
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(FeedBackActivity.class)
                .requestCode(0)
                .launch();
    }

    @Override
    public FeedBackPresent newP() {
        return new FeedBackPresent(this);
    }
}
