/*
 * Lets the user rate an order item on three star bars, write text and attach up to three pictures
 * or videos, then sends it all through SubEvaluatePresent. launch packs a product bundle under
 * "productInfo", which initData shows and submitUI reads for the product and order ids. Each pick
 * runs from the bottom dialog through a permission check to the system picker; onActivityResult
 * then keeps the local file in tempFiles and hands it to the presenter for upload. imgUrl and
 * tempFiles are parallel lists indexed by slot: showPicStu draws them, the delete buttons trim
 * them, and getLoadDialog(2) drops a file whose upload failed.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.droidlover.xdroidmvp.imageloader.ILFactory;
import com.droidlover.xdroidmvp.imageloader.ILoader;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySetevaluateBinding;
import com.dalritec.jkb.main.kit.PermissionUtils;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.SubEvaluatePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.ui.main.PreviewActivity;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.constant.MyConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubEvaluateActivity extends BaseActivity<SubEvaluatePresent> {

    /**
     * Entry i backs slot i+1 and is the value passed to PreviewActivity and sent with the
     * evaluation; its size decides how many slots showPicStu fills.
     */
    public List<String> imgUrl = new ArrayList<>();
    /**
     * Created on first use and reused for every later pick, so only its listener is replaced on
     * each open.
     */
    BottomDialog bottomDialogM;
    private ActivitySetevaluateBinding binding;
    /**
     * Local files in pick order. An entry is added before its upload finishes, so this list can
     * run one ahead of imgUrl until getLoadDialog trims it.
     */
    private final List<File> tempFiles = new ArrayList<>();

    /**
     * The layout is inflated by view binding in initView, so no layout id is returned here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Relies on binding already being set by initView; the product image, name and size appear
     * only when the launch bundle is present.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBundle("productInfo") != null) {
                ILFactory.getLoader().loadCorner(Objects.requireNonNull(getIntent().getBundleExtra("productInfo")).getString("imageUrl"), binding.ivGoodPic, 6, null);
                binding.tvGoodName.setText(Objects.requireNonNull(getIntent().getBundleExtra("productInfo")).getString("title"));
                binding.tvGoodSize.setText(Objects.requireNonNull(getIntent().getBundleExtra("productInfo")).getString("size"));
            }
        }
        binding.tvSubmit.setOnClickListener(view -> {
            XLog.e(String.format("提交评价--%s--%s--%s", binding.barExpressRating.getStar(), binding.barServiceRating.getStar(), binding.barGoodRating.getStarRating()));
            // Every bar starts at zero from initView, so the user must set all three ratings
            // before submitUI is reached.
            if (binding.barExpressRating.getStarRating() == 0 || binding.barGoodRating.getStarRating() == 0 || binding.barServiceRating.getStarRating() == 0) {
                showAlert(getString(R.string.chios_rating));
            } else {
                submitUI();
            }
        });
        // Slot 1 opens the picker at once; slots 2 and 3 get their click handlers only from
        // showPicStu.
        binding.ivGoodPic1.setOnClickListener(view -> bottomDialogMode());
    }

    /**
     * Shows the pick menu. A chosen item either starts the matching system picker or, if the
     * permission check fails, returns and leaves the pick to onRequestPermissionsResult.
     */
    private void bottomDialogMode() {
        if (bottomDialogM == null) {
            bottomDialogM = new BottomDialog(2);
        }
        bottomDialogM.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
            @Override
            public void onCancelClick(BottomDialog dialog) {
                bottomDialogM.dismiss();
            }

            @Override
            public void onItemClick(BottomDialog dialog, String content) {

                // The match is on the item's exact text, so these labels must equal the entries
                // the dialog shows; any other text does nothing.
                switch (content) {
                    case "选择上传录屏":

                        if (!PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_VIDEO)) {
                            return;
                        } else {
                            // 只展示视频
                            Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            // Request code 201 marks a video pick; onActivityResult treats it the
                            // same way as an image pick.
                            startActivityForResult(Intent.createChooser(intent2, getResources().getString(R.string.check_photo)), 201);
                        }
                        break;

                    case "选择上传截图":
                        if (!PermissionUtils.isCameraPermission(context, MyConstant.REQUEST_PREMISS_PHOTO)) {
                            return;
                        } else {
                            // 只展示图片
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Request code 101 marks an image pick.
                            startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 101);
                        }
                        break;
                }
            }

            @Override
            public void onSubmitClick(BottomDialog dialog) {

            }
        });
        bottomDialogM.show(getSupportFragmentManager(), "");
    }

    /**
     * Both pick codes store the file and start its upload only on RESULT_OK. The dialog is
     * dismissed after any result, cancelled ones included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // The file is added before the upload so its index matches the imgUrl entry
                    // the upload is expected to add.
                    File file = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                    tempFiles.add(file);
                    UploadFile(data.getData());
                }
                break;
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    File file = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                    tempFiles.add(file);
                    UploadFile(data.getData());
                }
                break;
        }
        if (bottomDialogM != null) {
            bottomDialogM.dismiss();
        }
    }

    /**
     * Resolves the uri to a file path a second time and passes that file to the presenter; a null
     * uri starts no upload.
     */
    private void UploadFile(Uri uri) {
        if (uri == null) {
            return;
        }
        String realFilePath = Tools.getRealFilePathFromUri(context, uri);
        getP().upLoadPic(new File(realFilePath));
    }

    @Override
    public void initView(Context context) {
        // binding must exist before initData and the other methods touch any view, so it is
        // created here.
        binding = ActivitySetevaluateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //标题栏
        binding.SubToolbar.tvBack.setOnClickListener(view -> finish());
        binding.SubToolbar.tvTitle.setText("发布评价");
        // All three ratings are reset to zero, the value the submit check rejects.
        binding.barGoodRating.setStarRating(0);
        binding.barExpressRating.setStarRating(0);
        binding.barServiceRating.setStarRating(0);

    }

    /**
     * The bundle goes in under "productInfo", the key initData and submitUI read back; it needs
     * the keys imageUrl, title, size, productId and orderId.
     */
    public static void launch(Activity activity, Bundle bundle) {
        Router.newIntent(activity)
                .to(SubEvaluateActivity.class)
                .putBundle("productInfo", bundle)
                .requestCode(0)
                .launch();
    }

    @Override
    public SubEvaluatePresent newP() {
        return new SubEvaluatePresent(this);
    }

    /**
     * Type 0 hides the loading view, type 1 shows it and type 2 hides it after a failed upload;
     * other values do nothing.
     */
    public void getLoadDialog(int type) {
        switch (type) {
            case 0:
                viewLoading(false, "");
                break;
            case 1:
                viewLoading(true, context.getString(R.string.loading));
                break;

            case 2:
                viewLoading(false, "");
                // The failed pick has no url, so its file leaves tempFiles too.
                tempFiles.subList(imgUrl.size(), tempFiles.size()).clear();
                showAlert(getResources().getString(R.string.feedback_fail));
                break;
        }
    }


    /**
     * Redraws the slots from imgUrl and tempFiles. i runs from 0 to imgUrl.size() inclusive, case
     * i draws slot i, and i = 0 does nothing, so with two entries slots 1 and 2 are drawn and slot
     * 3 becomes the add button. tempFiles must hold at least imgUrl.size() files, because each
     * case reads one by index.
     */
    public void showPicStu() {
        for (int i = 0; i <= imgUrl.size(); i++) {
            switch (i) {
                case 1:
                    if (!tempFiles.isEmpty()) {
                        binding.ivGoodPic1.setImageDrawable(null);
                        binding.ivGoodPic1.setPadding(0, 0, 0, 0);
                        ILFactory.getLoader().loadFile(binding.ivGoodPic1, tempFiles.get(0), new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));
                    } else {
                        binding.ivGoodPic1.setPadding(ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20));
                        binding.ivGoodPic1.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                        binding.ivGoodCheck1.setVisibility(View.GONE);
                        binding.ivGoodDelete1.setVisibility(View.GONE);
                    }
                    binding.ivGoodCheck1.setVisibility(View.VISIBLE);
                    binding.ivGoodDelete1.setVisibility(View.VISIBLE);
                    binding.ivGoodCheck1.setOnClickListener(view -> {
                        PreviewActivity.launch(context, imgUrl.get(0));
                    });
                    // With one entry both lists are emptied and slots 2 and 3 hidden. Otherwise
                    // index 0 is removed, so later entries shift down a slot: [a, b] becomes [b],
                    // and showPicStu then draws b's file in slot 1 and the placeholder in slot 2.
                    binding.ivGoodDelete1.setOnClickListener(view -> {
                        if (imgUrl.size() == 1) {
                            imgUrl.clear();
                            tempFiles.clear();
                            binding.ivGoodPic2.setVisibility(View.GONE);
                            binding.ivGoodCheck2.setVisibility(View.GONE);
                            binding.ivGoodDelete2.setVisibility(View.GONE);
                            binding.ivGoodPic3.setVisibility(View.GONE);
                            binding.ivGoodCheck3.setVisibility(View.GONE);
                            binding.ivGoodDelete3.setVisibility(View.GONE);
                        } else {
                            imgUrl.remove(0);
                            tempFiles.remove(0);
                        }
                        binding.ivGoodCheck1.setVisibility(View.GONE);
                        binding.ivGoodDelete1.setVisibility(View.GONE);
                        binding.ivGoodPic1.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                        binding.ivGoodPic1.setPadding(Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools.dip2px(this, 20));
                        binding.ivGoodPic1.setClickable(true);
                        showPicStu();
                    });
                    // Once slot 1 holds a file, slot 2 becomes the add button for the next pick.
                    binding.ivGoodPic2.setVisibility(View.VISIBLE);
                    binding.ivGoodPic2.setOnClickListener(view -> {
                        bottomDialogMode();
                        // Stops slot 1 opening a second picker while a pick for slot 2 is under
                        // way.
                        binding.ivGoodPic1.setClickable(false);
                    });

                    // With 1 entry, slot 2 is left as the upload placeholder and slot 3 is hidden;
                    // with 2, slot 3 is reset as the placeholder.
                    switch (imgUrl.size()) {
                        case 1:
                            binding.ivGoodPic2.setPadding(ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20));
                            binding.ivGoodPic2.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                            binding.ivGoodCheck2.setVisibility(View.GONE);
                            binding.ivGoodDelete2.setVisibility(View.GONE);
                            binding.ivGoodPic3.setVisibility(View.GONE);
                            binding.ivGoodCheck3.setVisibility(View.GONE);
                            binding.ivGoodDelete3.setVisibility(View.GONE);
                            break;
                        case 2:
                            binding.ivGoodPic3.setPadding(ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20));
                            binding.ivGoodPic3.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                            binding.ivGoodCheck3.setVisibility(View.GONE);
                            binding.ivGoodDelete3.setVisibility(View.GONE);
                            break;
                    }

                    break;
                case 2:
                    binding.ivGoodPic2.setImageDrawable(null);
                    binding.ivGoodPic2.setPadding(0, 0, 0, 0);
                    // Reads the second file, so this case needs tempFiles to hold at least two
                    // entries.
                    ILFactory.getLoader().loadFile(binding.ivGoodPic2, tempFiles.get(1), new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));
                    binding.ivGoodCheck2.setVisibility(View.VISIBLE);
                    binding.ivGoodDelete2.setVisibility(View.VISIBLE);
                    binding.ivGoodCheck2.setOnClickListener(view -> {
                        PreviewActivity.launch(context, imgUrl.get(1));
                    });
                    binding.ivGoodDelete2.setOnClickListener(view -> {
                        // This button appears only when there are at least two entries, so after
                        // removal imgUrl.get(0) still exists for the log line.
                        imgUrl.remove(1);
                        tempFiles.remove(1);
                        XLog.e("imgUrl.size()" + imgUrl.size() + "imgurlcontent" + imgUrl.get(0));
                        binding.ivGoodCheck2.setVisibility(View.GONE);
                        binding.ivGoodDelete2.setVisibility(View.GONE);
                        binding.ivGoodPic2.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                        // Slot 2 is hidden here, but showPicStu's case 1 makes it visible again as
                        // the add button.
                        binding.ivGoodPic2.setVisibility(View.GONE);
                        binding.ivGoodPic2.setPadding(Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools.dip2px(this, 20));
                        binding.ivGoodPic2.setClickable(true);
                        showPicStu();
                    });
                    binding.ivGoodPic3.setVisibility(View.VISIBLE);
                    binding.ivGoodPic3.setOnClickListener(view -> {
                        bottomDialogMode();
                        binding.ivGoodPic2.setClickable(false);
                    });
                    // With exactly two entries, slot 3 is the next empty slot and is shown as the
                    // placeholder.
                    if (imgUrl.size() == 2) {
                        binding.ivGoodPic3.setPadding(ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20), ScreenUtils.dip2px(this, 20));
                        binding.ivGoodPic3.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                        binding.ivGoodCheck3.setVisibility(View.GONE);
                        binding.ivGoodDelete3.setVisibility(View.GONE);
                    }
                    break;

                // Three is the last slot, so the filled slot 3 is made non-clickable and no
                // further add button appears; entries beyond three are not drawn.
                case 3:
                    binding.ivGoodPic3.setImageDrawable(null);
                    binding.ivGoodPic3.setPadding(0, 0, 0, 0);
                    ILFactory.getLoader().loadFile(binding.ivGoodPic3, tempFiles.get(2), new ILoader.Options(R.mipmap.ic_ph1_1, R.mipmap.ic_ph1_1).scaleType(ImageView.ScaleType.FIT_XY));
                    binding.ivGoodPic3.setClickable(false);
                    binding.ivGoodCheck3.setVisibility(View.VISIBLE);
                    binding.ivGoodDelete3.setVisibility(View.VISIBLE);

                    binding.ivGoodCheck3.setOnClickListener(view -> {
                        PreviewActivity.launch(context, imgUrl.get(2));
                    });

                    binding.ivGoodDelete3.setOnClickListener(view -> {
                        // Clears slot 3, then showPicStu redraws it as the upload placeholder.
                        imgUrl.remove(2);
                        tempFiles.remove(2);
                        XLog.e("imgUrl.size()" + imgUrl.size() + "imgurlcontent" + imgUrl.get(0));
                        binding.ivGoodCheck3.setVisibility(View.GONE);
                        binding.ivGoodDelete3.setVisibility(View.GONE);
                        binding.ivGoodPic3.setVisibility(View.GONE);
                        binding.ivGoodPic3.setImageDrawable(getDrawable(R.mipmap.ic_upload));
                        binding.ivGoodPic3.setPadding(Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools.dip2px(this, 20), Tools.dip2px(this, 20));
                        binding.ivGoodPic3.setClickable(true);
                        showPicStu();
                    });
                    break;
            }
        }
    }

    /**
     * Shows the loading view, then sends the product and order ids from the launch bundle, the
     * text, the three ratings and the imgUrl list in one call.
     */
    public void submitUI() {
        viewLoading(true, context.getString(R.string.refund_ing));
        getmPresenter().SendEvaluate(Objects.requireNonNull(getIntent().getBundleExtra("productInfo")).getString("productId"),
                Objects.requireNonNull(getIntent().getBundleExtra("productInfo")).getString("orderId"),
                binding.etGoodContent.getText().toString(),
                binding.barGoodRating.getStarRating(),
                binding.barExpressRating.getStarRating(),
                binding.barServiceRating.getStarRating(), imgUrl);
    }

    /**
     * Picks resume only when every permission in the request is granted; any other outcome returns
     * without starting a picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the same request codes as the calls in bottomDialogMode, so the pick continues once
        // the permission is granted.
        if (!isAllGranted(grantResults)) {
            return;
        }
        switch (requestCode) {
            case MyConstant.REQUEST_PREMISS_PHOTO:
                // 只展示图片
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 101);
                break;

            case MyConstant.REQUEST_PREMISS_VIDEO:
                // 只展示视频
                Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent2, getResources().getString(R.string.check_photo)), 201);
                break;

        }
    }

    /**
     * An empty result array, which Android delivers when the request is interrupted, counts as not
     * granted; otherwise one denied entry is enough to return false.
     */
    private boolean isAllGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


}
