/*
 * Collects a refund request for one order and submits it through the presenter. The order id and
 * the maximum amount arrive as intent extras. The user picks a goods-receipt answer and a refund
 * reason from bottom sheets, types an amount, remark and contact, and may attach one image or
 * video. A picked file is checked for size and type in onActivityResult and sent with loadPic;
 * setUrl stores a URL that the next submit attaches. Submit validates the form in a fixed order,
 * fills the shared OrderRefundModel and calls applyRefund, and gotoRefund opens the refund detail
 * screen.
 */
package com.dalritec.jkb.main.ui.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityShopRefundBinding;
import com.dalritec.jkb.main.kit.FileUtils;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.OrderRefundModel;
import com.dalritec.jkb.main.present.RefundPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.dalritec.jkb.main.constant.MyConstant;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.RequestBody;

public class RefundActivity extends BaseActivity<RefundPresent> {
    /**
     * Created in initView; initData reads and wires it, so initView has to run first.
     */
    ActivityShopRefundBinding binding;
    private String orderId;
    /**
     * Upper limit for the typed amount, parsed with Float.parseFloat and widened to double. It
     * stays 0 when the extras are missing, so any positive amount is then rejected.
     */
    private double refundPrice;
    FileUtils fileUtils;
    private OrderRefundModel orderRefundModel;
    /**
     * Empty means no proof is attached. Only the latest upload is kept, and a later rejected file
     * leaves an earlier URL in place.
     */
    private String uploadPicUrl = "";
    /**
     * Created on first use and reused for later picks.
     */
    BottomDialog bottomDialogM;
    String cropImagePath = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        fileUtils = new FileUtils();
        orderRefundModel = new OrderRefundModel();
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("orderId") != null
                && getIntent().getExtras().getString("refundPrice") != null) {
            orderId = getIntent().getExtras().getString("orderId");
            // For example the extra "12.5" becomes 12.5 and is shown as 12.50. A string that is
            // not a number throws here, because nothing catches it.
            refundPrice = Float.parseFloat(Objects.requireNonNull(getIntent().getExtras().getString("refundPrice")));
            binding.etRefundPrice.setText(new DecimalFormat("0.00").format(refundPrice));
        }
        binding.tvRefundSubmit.setOnClickListener(v -> {
            // Both labels must have been changed from the placeholder by a bottom-sheet pick
            // before anything else is checked.
            if (binding.tvGetGoodGoto.getText().equals(context.getString(R.string.please_choice)) ||
                    binding.tvRefundInfoCheck.getText().equals(context.getString(R.string.please_choice))) {
                showAlert(context.getString(R.string.refund_tips));
                return;
            }
            float inputPrice;
            // Empty or non-numeric input is caught here and gets the same alert as an amount that
            // is too large.
            try {
                inputPrice = Float.parseFloat(binding.etRefundPrice.getText().toString());
            } catch (NumberFormatException e) {
                showAlert(context.getString(R.string.refund_price_tips));
                return;
            }
            // Both sides come from Float.parseFloat, so entering exactly the given amount compares
            // equal and passes. For example 12.30 against 12.5 passes; only larger amounts are
            // rejected.
            if (inputPrice > refundPrice) {
                showAlert(context.getString(R.string.refund_price_tips));
                return;
            }
            // Fields are written into the shared model before the contact check can return; the
            // next submit overwrites all of them.
            orderRefundModel.setOrderId(orderId);
            // The amount is sent as typed, not in the 0.00 format used for display.
            orderRefundModel.setRefundPrice(String.valueOf(binding.etRefundPrice.getText()));
            orderRefundModel.setRefundRemark(String.valueOf(binding.etContent.getText()));
            // 1 only when the label equals the get_good string; any other choice sends 0.
            if (binding.tvGetGoodGoto.getText().equals(context.getString(R.string.get_good)))
                orderRefundModel.setIsReceiveGood(1);
            else orderRefundModel.setIsReceiveGood(0);
            orderRefundModel.setRefundCause(String.valueOf(binding.tvRefundInfoCheck.getText()));
            if (!Tools.notEmpty(binding.tvContactCheck.getText().toString())) {
                showAlert(context.getString(R.string.refund_phone_tips));
                return;
            }
            orderRefundModel.setContactInformation(binding.tvContactCheck.getText().toString());
            // A list is always set, empty when nothing was uploaded and never holding more than
            // one URL.
            ArrayList<String> urls = new ArrayList<>();
            if (Tools.notEmpty(uploadPicUrl)) {
                urls.add(uploadPicUrl);
                orderRefundModel.setFileUrls(urls);
            } else orderRefundModel.setFileUrls(urls);

            // The loading view is shown before the request starts.
            viewLoading(true, context.getString(R.string.refund_ing));
            getP().applyRefund(orderRefundModel);
        });
        binding.ivContentPic.setOnClickListener(v ->
                bottomDialogMode());
        binding.tvGetGoodGoto.setOnClickListener(v -> {
            // Only onItemClick does anything: the picked text replaces the placeholder that submit
            // checks.
            ShopBottomSheet shopBottomSheet = new ShopBottomSheet(3, null, null, null, null, null);
            shopBottomSheet.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                @Override
                public void onSkuSubmitClick(RequestBody body) {

                }

                @Override
                public void onItemClick(int i, String str) {
                    binding.tvGetGoodGoto.setText(str);
                }

                @Override
                public void onLoadMore(int i) {

                }

                @Override
                public void onDismiss() {

                }
            });
            shopBottomSheet.show(getSupportFragmentManager(), "");
        });
        binding.tvRefundInfoCheck.setOnClickListener(v -> {
            // Same pattern as above: the picked reason becomes the label text, which submit sends
            // as refundCause.
            ShopBottomSheet shopBottomSheet = new ShopBottomSheet(4, null, null, null, null, null);
            shopBottomSheet.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
                @Override
                public void onSkuSubmitClick(RequestBody body) {

                }

                @Override
                public void onItemClick(int i, String str) {
                    binding.tvRefundInfoCheck.setText(str);
                }

                @Override
                public void onLoadMore(int i) {

                }

                @Override
                public void onDismiss() {

                }
            });
            shopBottomSheet.show(getSupportFragmentManager(), "");
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only updates up to 200 characters. Pasting from 150 to 250
                // characters leaves it at 150/200.
                if (editable.length() > 200) return;
                binding.tvNumText.setText(String.format("%d/200", editable.length()));
            }
        });
    }

    private void bottomDialogMode() {
        if (bottomDialogM == null)
            bottomDialogM = new BottomDialog(2);
        // The listener is set again on every show, replacing the previous one.
        bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onCancelClick(BottomDialog dialog) {
                bottomDialogM.dismiss();
            }

            @SuppressLint("IntentReset")
            @Override
            public void onItemClick(BottomDialog dialog, String selectMode) {
                // Matched against the dialog's item labels: the first opens an image picker with
                // request code 101, the second a video picker with 201. When the permission helper
                // returns false nothing is launched here, and onRequestPermissionsResult opens the
                // picker instead.
                switch (selectMode) {
                    case "选择上传截图":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 101);
                        }
                        break;
                    case "选择上传录屏":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_VIDEO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 201);
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onSubmitClick(BottomDialog dialog) {

            }
        });
        bottomDialogM.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // requireNonNull throws if the URI cannot be resolved to a file path.
                    File file = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                    // The preview is loaded before the checks, so a rejected file is still shown.
                    ILFactory.getLoader().loadFile(binding.ivContentPic, file,
                            new ILoader.Options(15).scaleType(ImageView.ScaleType.FIT_CENTER));
                    binding.ivContentPic.setPadding(0, 0, 0, 0);
                    // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. A 12 MB JPEG is previewed
                    // but only gets the size alert, with no upload.
                    if (file.length() < 10 * 1024 * 1024 && fileUtils.isJpgFile(file))
                        UploadFile(data.getData());
                    else
                        showAlert(getResources().getString(R.string.res_size_error));
                }
                break;
            case 201:
                if (resultCode == RESULT_OK) {
                    File file = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                    ILFactory.getLoader().loadFile(binding.ivContentPic, file, new ILoader.Options(10));
                    binding.ivContentPic.setPadding(0, 0, 0, 0);
                    // Same size limit as images, but the type check is for video files.
                    if (file.length() < 10 * 1024 * 1024 && fileUtils.isVideoFile(file))
                        UploadFile(data.getData());
                    else
                        showAlert(getResources().getString(R.string.res_size_error));
                }
                break;
        }
        // Dismissed after every result, including a cancelled pick or an unknown request code.
        if (bottomDialogM != null) bottomDialogM.dismiss();
    }

    // 上传退款凭证文件
    private void UploadFile(Uri fileUri) {
        // A null URI returns quietly. Otherwise the path is resolved again and kept in
        // cropImagePath before loadPic sends the file.
        if (fileUri == null) return;
        cropImagePath = Tools.getRealFilePathFromUri(context, fileUri);
        getP().loadPic(new File(cropImagePath));
    }


    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from view binding in initView.
        return 0;
    }

    @Override
    public void initView(Context savedInstanceState) {
        binding = ActivityShopRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.refundToolbar.tvTitle.setText(savedInstanceState.getString(R.string.submit_refund));
        binding.refundToolbar.tvBack.setOnClickListener(v -> finish());
    }

    /**
     * orderPrice travels as the refundPrice extra and must parse as a float, since initData parses
     * it without a guard.
     */
    public static void launch(Activity activity, String orderId, String orderPrice) {
        Router.newIntent(activity).to(RefundActivity.class)
                .putString("orderId", orderId)
                .putString("refundPrice", orderPrice)
                .requestCode(0).launch();
    }

    @Override
    public RefundPresent newP() {
        return new RefundPresent(this);
    }

    public void gotoRefund() {
        // Opens the refund detail for this order, with 1 as the third argument.
        RefundDetailActivity.launch(this, orderId, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the permission request returns, this opens the same picker that the dialog branch
        // would have opened for that request code; other codes are ignored.
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_PHOTO:
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), getResources().getString(R.string.check_photo)), 101);
                break;
            case MyConstant.REQUEST_PREMISS_VIDEO:
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI), getResources().getString(R.string.check_photo)), 201);
                break;
        }
    }

    public void setUrl(String url) {
        // Replaces any earlier URL; the next submit sends it as the only entry in fileUrls.
        uploadPicUrl = url;
    }
}
