/*
 * Collects return shipping details for one refund: an express company chosen from a list the
 * presenter fetches, a tracking number, a contact, a remark and one optional screenshot or screen
 * recording. Picking media goes from a bottom dialog to the system picker and back through
 * onActivityResult. There the type and size are checked before UploadFile asks the presenter to
 * upload the file, and the presenter's result arrives through setUrl. The submit handler validates
 * the form and sends a LogisticsModel built from the fields, the selected brand and the stored
 * upload URL.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRefundExpressBinding;
import com.dalritec.jkb.main.kit.FileUtils;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.LogisticsModel;
import com.dalritec.jkb.main.present.RefundExpressPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.ShopBottomSheet;
import com.dalritec.jkb.main.constant.MyConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

public class RefundExpressActivity extends BaseActivity<RefundExpressPresent> {

    private ActivityRefundExpressBinding binding;
    /**
     * Created once and reused; its listener is replaced each time it is opened.
     */
    BottomDialog bottomDialogM;

    /**
     * Set only by the express company sheet; submit is refused while it is empty.
     */
    String expressBrand = "";
    /**
     * Local path of the last file passed to the presenter for upload.
     */
    String cropImagePath = "";
    /**
     * Server URL of the last uploaded file, the one that is submitted. Empty until an upload
     * succeeds.
     */
    private String uploadPicUrl = "";
    FileUtils fileUtils;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listeners below use binding, which initView inflates, so initView must already have
        // run.
        fileUtils = new FileUtils();
        binding.tvCheckExpressCompany.setOnClickListener(v -> {
            viewLoading(true, context.getString(R.string.loading));
            getP().getExpressList();
        });

        binding.tvRefundSubmit.setOnClickListener(v -> {
            // The checks run left to right and stop at the first empty value: brand, tracking
            // number, contact, the extras bundle, then the refundId extra. The remark is optional.
            if (expressBrand.isEmpty() || binding.etExpressId.getText().toString().isEmpty() ||
                    binding.etContact.getText().toString().isEmpty() || getIntent().getExtras().isEmpty() ||
                    getIntent().getExtras().getString("refundId").isEmpty()) {
                showAlert(getString(R.string.put_info_complete));
                return;
            }
            viewLoading(true, context.getString(R.string.loading));
            LogisticsModel logisticsModel = new LogisticsModel();
            logisticsModel.setRefundId(getIntent().getStringExtra("refundId"));
            logisticsModel.setExpressBrand(expressBrand);
            logisticsModel.setExpressOrderNo(binding.etExpressId.getText().toString());
            logisticsModel.setExpressMobile(binding.etContact.getText().toString());
            logisticsModel.setRefundRemark(binding.etContent.getText().toString());

            // The list always holds exactly one entry, which is an empty string when no file was
            // uploaded.
            List<String> fileUrls = new ArrayList<>();
            fileUrls.add(uploadPicUrl);
            logisticsModel.setFileUrls(fileUrls);

            viewLoading(true, context.getString(R.string.loading));
            getP().sendRefundExpress(logisticsModel);
            });
    }

    @Override
    public void initView(Context context) {
        binding = ActivityRefundExpressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivContentPic.setOnClickListener(v -> {
            bottomDialogMode();
        });
        binding.refundExpressToolbar.tvBack.setOnClickListener(v -> finish());
    }

    private void bottomDialogMode() {
        if (bottomDialogM == null) {
            bottomDialogM = new BottomDialog(2);
        }
        bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onSubmitClick(BottomDialog dialog) {
            }

            @Override
            public void onCancelClick(BottomDialog dialog) {
                bottomDialogM.dismiss();
            }

            @Override
            public void onItemClick(BottomDialog dialog, String string) {
                // 选择要上传的录屏或截图
                switch (string) {
                    // Each option first asks PermissionUtils with its own request constant, and no
                    // picker opens when that returns false. Videos use request code 201 and images
                    // 101, which onActivityResult tells apart.
                    case "选择上传录屏":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_VIDEO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)),
                                    201);
                        }
                        break;
                    case "选择上传截图":
                        if (PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)),
                                    101);
                        }
                        break;
                }
            }
        });
        bottomDialogM.show(getSupportFragmentManager(), "");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                // requireNonNull throws if the uri cannot be resolved to a file path.
                File file = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                // The preview is loaded before validation, so a rejected file still shows in the
                // image view.
                ILFactory.getLoader().loadFile(binding.ivContentPic, file, new ILoader.Options(15).scaleType(ImageView.ScaleType.FIT_CENTER));
                binding.ivContentPic.setPadding(0, 0, 0, 0);
                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, and the test is strictly less
                // than, so a file of exactly that size is rejected; the type check uses FileUtils.
                if (file.length() < (10 * 1024 * 1024) && fileUtils.isJpgFile(file)) {
                    UploadFile(data.getData());
                }else {
                    // 文件类型错误或文件体积过大
                    showAlert(getResources().getString(R.string.res_size_error));
                }
            }
        } else if (requestCode == 201) {
            if (resultCode == RESULT_OK) {
                File file = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                ILFactory.getLoader().loadFile(binding.ivContentPic, file, new ILoader.Options(10));
                binding.ivContentPic.setPadding(0, 0, 0, 0);
                // Videos pass the same size limit but must satisfy isVideoFile instead of the JPEG
                // check.
                if (file.length() < (10 * 1024 * 1024) && fileUtils.isVideoFile(file)) {
                    UploadFile(data.getData());
                }else {
                    // 文件类型错误或文件体积过大
                    showAlert(getResources().getString(R.string.res_size_error));
                }
            }
        }

        // The picker dialog is dismissed after every result, including a cancelled pick or an
        // unrelated request code.
        if (bottomDialogM != null) {
            bottomDialogM.dismiss();
        }
    }

    /**
     * Uploads the picked file; its URL arrives in setUrl. A null uri leaves the earlier one in place.
     */
    private void UploadFile(Uri uri) {
        if (uri == null) return;
        // The path is resolved again from the uri and kept in cropImagePath before the file is
        // handed to the presenter.
        cropImagePath = Tools.getRealFilePathFromUri(context, uri);
        getP().loadPic(new File(cropImagePath));
    }

    /**
     * A later upload replaces the earlier URL; submit sends whatever value is stored when it is
     * tapped.
     */
    public void setUrl(String url) {
        uploadPicUrl = url;
    }

    /**
     * The refund id travels as the refundId extra, which the submit handler requires to be present
     * and non-empty.
     */
    public static void launch(Activity activity,String refundId){
        Router.newIntent(activity)
                .to(RefundExpressActivity.class)
                .putString("refundId",refundId)
                .requestCode(0)
                .launch();
    }

    @Override
    public RefundExpressPresent newP() {
        return new RefundExpressPresent(this);
    }

    public void updateExpressList(List<ExpressCompanyResults.RecordsDTO> result) {
        // The sheet is built from the fetched companies, and its listener is set after show; only
        // item clicks are acted on.
        ShopBottomSheet dialog = new ShopBottomSheet(5, null,
                null, result, null, null);
        dialog.setExpressData(result);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnItemClickListener(new ShopBottomSheet.OnItemClickListener() {
            @Override
            public void onSkuSubmitClick(RequestBody body) {
            }

            @Override
            public void onLoadMore(int page) {

            }

            @Override
            public void onDismiss() {

            }

            //选中物流公司
            @Override
            public void onItemClick(int tagId, String str) {
                // The chosen name is both the value submitted as the brand and the text shown on
                // the picker button.
                expressBrand = str;
                binding.tvCheckExpressCompany.setText(str);
            }
        });
    }
}
