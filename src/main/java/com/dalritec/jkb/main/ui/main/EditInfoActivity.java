/*
 * Shows the signed-in user's profile as a fixed list of rows and sends each row tap to an editor:
 * a bottom dialog for the avatar or sex, a region picker, or another activity. The presenter loads
 * user data into ShareDataHolder and then calls getDismissLoading, which rebuilds the row list in
 * a fixed index order. Later changes from presenter callbacks and EventBus events overwrite
 * entries by index, so that order must stay stable. An avatar change runs a permission request,
 * then camera capture (100) or gallery pick (101), then ClipImageActivity (102), then an upload
 * through the presenter. tempFile carries the image path through these steps and survives
 * recreation through the saved instance state.
 */
package com.dalritec.jkb.main.ui.main;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityEditInfoBinding;
import com.dalritec.jkb.main.adapter.EdAdapter;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.WebLoginEvent;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.EditInfoPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.AddressSelectorBottomSheet;
import com.dalritec.jkb.main.widget.BottomDialog;
import com.dalritec.jkb.main.widget.CustomDividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInfoActivity extends BaseActivity<EditInfoPresent> {

    public EdAdapter mAdapter;
    public ActivityEditInfoBinding binding;

    @Override
    public int getLayoutId() {
        // Returns zero because initView sets the content view itself from the view binding.
        return 0;
    }

    @Override
    public boolean useEventBus() {
        // Turns on EventBus delivery for the two onEvent subscribers below.
        return true;
    }

    @Override
    public void initView(Context context) {
        // The binding must be inflated before initList runs, because initList reads
        // binding.infoRecycler.
        binding = ActivityEditInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.infoToolbar.tvTitle.setText(getResources().getString(R.string.setting));

        binding.infoToolbar.tvBack.setOnClickListener(view -> finish());
        // Starts the user info request; the presenter's reply comes back through
        // getDismissLoading.
        getP().getUserInfo();
        initList();
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        // Asks again only when isShow is false; initView has already sent one request.
        if(!isShow)
            getP().getUserInfo();
        // Restores the camera output path if the activity was recreated while the camera app was
        // in front, so request 100 can still build its Uri.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null)
            tempFile = new File(savedInstanceState.getString("tempFile"));
        // onUserDataLoaded clears and refills this list, so it has to exist before the first load
        // reaches that method.
        data = new ArrayList<>();
    }

    /**
     * Holds the path of the photo being taken, and after a crop the path of the cropped image.
     */
    private File tempFile;
    boolean isShow = true;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as an absolute path so initData can rebuild the File after recreation.
        if (tempFile != null)
            outState.putString("tempFile", tempFile.getAbsolutePath());
    }

    private void showPermissionDeniedMessage() {
        // Shows the upload hint, then opens this app's system settings page so the user can grant
        // the refused permissions by hand.
        showAlert(MyConstant.Request_Upload_Hint);

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void initList() {
        // The adapter and divider are created only once, so a later call does not stack a second
        // divider decoration on the list.
        if(mAdapter==null){
            mAdapter = new EdAdapter((this));
            int spaceInPixels = getResources().getColor(R.color.talk_bg);
            CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration( spaceInPixels,1,1);
            binding.infoRecycler.addItemDecoration(itemDecoration);
            // Scrolling is turned off in both directions, so the RecyclerView never scrolls its
            // own rows.
            binding.infoRecycler.setLayoutManager(new LinearLayoutManager(this){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }

        // Runs on every call, reattaching the same adapter.
        binding.infoRecycler.setAdapter(mAdapter);


    }
    // 启动当前Activity的方法
    public static void launch(Activity activity) {
        // Starts this screen for a result with request code 0 and an empty extras bundle.
        Router.newIntent(activity)
                .to(EditInfoActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    @Override
    public EditInfoPresent newP() {
        // The presenter gets this activity, which exposes public callbacks such as
        // getDismissLoading, getAddress, getupAddress and addressError.
        return new EditInfoPresent(this);
    }

    /**
     * Hides the loading view and then rebuilds the rows from the user data the presenter has
     * stored.
     */
    public void  getDismissLoading(){
        viewLoading(false,"");
        onUserDataLoaded();
    }


    /**
     * FileProvider gives a content Uri for the app-private file, so the camera app can write the
     * full-size photo into it. The result returns under request code 100 and is read from
     * tempFile, not from the result intent.
     */
    private void openCamera() {
        // 创建一个Intent来启动相机
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 创建一个File来存储拍摄的照片
        tempFile = createImageFile();
        if (tempFile != null) {
            // 通过FileProvider获取URI
            Uri photoURI = FileProvider.getUriForFile(context,
                    "com.dalritec.phdj.fileProvider",
                    tempFile);

            XLog.e("=========="+photoURI.toString());
            // 将URI传递给MediaStore.EXTRA_OUTPUT
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // 启动相机
            startActivityForResult(takePictureIntent, 100);
        }else {
            XLog.e("临时拍摄文件创建失败，请选择相册上传");
        }
    }


    /**
     * The prefix is "JPEG_" plus the current milliseconds. createTempFile adds random digits and
     * ".jpg", for example JPEG_<millis>_<digits>.jpg. If getExternalFilesDir returns null,
     * createTempFile falls back to the default temp directory.
     */
    private File createImageFile() {
        // 为图像创建一个唯一的文件名
        String imageFileName = "JPEG_" + String.valueOf(System.currentTimeMillis()) + "_";

        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image;
        try {
            image = File.createTempFile(
                    imageFileName,  /* 前缀 */
                    ".jpg",         /* 后缀 */
                    storageDir      /* 目录 */
            );
        } catch (IOException e) {
            // An IOException is rethrown unchecked, so a failure leaves openCamera by exception
            // and does not reach its else branch.
            throw new RuntimeException(e);
        }

        return image;
    }


    /**
     * Turns the content Uri into a file system path with Tools and hands that file to the
     * presenter for upload; a null Uri is ignored.
     */
    private void UploadFile(Uri uri) {
        if (uri == null) return;
        String filePath = Tools.getRealFilePathFromUri(context, uri);
        getP().upload(new File(filePath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 is the camera capture, 101 the gallery pick and 102 the crop screen.
        switch (requestCode) {
            case 100:
                // 启动裁剪活动
                if(resultCode == RESULT_OK){
                    // The camera wrote into tempFile through EXTRA_OUTPUT, so the Uri is built
                    // from the saved path and the result intent is not read.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case 101:
                // 启动裁剪活动
                if (resultCode == RESULT_OK) {
                    // A gallery pick returns the chosen image's Uri in the result intent.
                    gotoClipActivity(data.getData());
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    // tempFile now points at the cropped image. requireNonNull throws before the
                    // upload if the Uri cannot be resolved to a path.
                    tempFile = new File(Objects.requireNonNull(Tools.getRealFilePathFromUri(this, data.getData())));
                    UploadFile(data.getData());
                }
                break;
        }
    }

    /**
     * A null Uri is ignored. The crop result comes back under request code 102, which triggers the
     * upload.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, 102);
    }


    /**
     * Row texts in display order: 0 avatar URL or placeholder, 1 nickname, 2 uid, 3 sex, 4 region,
     * 5 mobile, 6 real-name status, 7 change password, 8 close account. The click handler,
     * updateUserInfo and onEvent all address rows by these indexes.
     */
    ArrayList<String> data;
    /**
     * Caches the top-level region list, so later taps on row 4 open the picker without another
     * request.
     */
    List<LocationResults.DataDTO> locData;

    /**
     * Returns without touching the rows when the user data has not been loaded.
     */
    private void onUserDataLoaded() {
        if (ShareDataHolder.getInstance().getUserData() == null)
            return;
        data.clear();
        // An empty avatar URL is replaced by the placeholder string, so row 0 always exists.
        if(ShareDataHolder.getInstance().getUserData()!=null&& Tools.notEmpty(ShareDataHolder.getInstance().getUserData().getPhotoUrl()))
            data.add(ShareDataHolder.getInstance().getUserData().getPhotoUrl());
        else
            data.add(getResources().getString(R.string.image_));
        data.add(ShareDataHolder.getInstance().getUserData().getNickname());
        data.add(ShareDataHolder.getInstance().getUserData().getUid());
        // Sex 0 shows woman, 1 shows man and 2 shows not set. Any other value adds no row, which
        // moves every later index down by one.
        switch (ShareDataHolder.getInstance().getUserData().getSex()){
            case 0:
                data.add(getResources().getString(R.string.woman));
                break;
            case 1:
                data.add(getResources().getString(R.string.man));

                break;
            case 2:
                data.add(getResources().getString(R.string.not_setting));
                break;
        }

        // An empty region falls back to the not-set label, so the region keeps index 4.
        if(Tools.notEmpty(ShareDataHolder.getInstance().getUserData().getRegionInfo())&&!Objects.equals(ShareDataHolder.getInstance().getUserData().getRegionInfo(), "")){
            data.add(ShareDataHolder.getInstance().getUserData().getRegionInfo());

        }else {
            data.add(getResources().getString(R.string.not_setting));

        }
        data.add(ShareDataHolder.getInstance().getUserData().getMobile());
        // The status is stored as its toString text; case 6 later compares that text with "0".
        data.add(ShareDataHolder.getInstance().getUserData().getRealStatus().toString());
        data.add(getResources().getString(R.string.sub_re_pwd));
        data.add(getResources().getString(R.string.close_account));
        // Clears the adapter and adds the whole list again, so the adapter mirrors data exactly.
        mAdapter.clearData();
        mAdapter.addData(data);
        // Replaces any earlier listener on each reload. Row 2 (uid) has no tap action.
        mAdapter.setOnItemClickListener(index -> {
            switch (index) {
                case 0:
                    bottomDialogMode(1);
                    break;
                case 1:
                    ReNameActivity.launch(this);
                    break;
                case 3:
                    bottomDialogMode(0);
                    break;
                case 4:
                    // The first tap asks the presenter for top-level regions with parent id 0 and
                    // shows loading. The reply arrives in getAddress, which caches it for later
                    // taps.
                    if(locData!=null){
                        getAddress(locData);
                    }else {
                        getP().getAddress(0L);
                        viewLoading(true,getResources().getString(R.string.loading));
                    }
                    break;
                case 5:
                    //绑定新号码
                    BindPhoneActivity.launch(context);
                    break;
                case 6:
                    Bundle bundle2 = new Bundle();
                    if (data.get(index).equals("0")){
                        bundle2.putInt("type",0);
                    }else {
                        bundle2.putInt("type",1);
                    }
                    //跳转H5
                    if(Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("auth_page"))){
                        WebViewActivity.launch(this, AppSetting.Initial(context).getStringPreferences("auth_page"));
                    }else {
                        //原生
                        AuthActivity.launch(this);
                    }
                    break;
                case 7:
                    RePwdActivity.launch(this);
                    break;
                case 8:
                    CloseAccountActivity.launch(this);
                    break;

            }
        });
    }


    // 更新昵称、性别或地区
    public void updateUserInfo(String key, String value) {
        // 使用 switch 语句来确定更新逻辑
        switch (key) {
            // Nickname changes replace one adapter item in place; sex and region changes rebuild
            // the whole list.
            case "nickname":
                // 更新昵称逻辑
                data.set(1, value);
                mAdapter.updateData(1, value);
                break;
            case "sex":
                // 更新性别逻辑
                if(Integer.parseInt(value)==1){
                    // Only the value 1 maps to the man label and every other number maps to woman;
                    // a value that is not a number makes parseInt throw.
                    data.set(3,getResources().getString(R.string.man));
                }else {
                    data.set(3,getResources().getString(R.string.woman));
                }
                mAdapter.clearData();
                mAdapter.addData(data);
                break;
            case "regionInfo":
                // 更新地区逻辑
                data.set(4,value);
                mAdapter.clearData();
                mAdapter.addData(data);
                break;

            default:
                break;
        }
    }

    /**
     * Same as the two-argument form, using the standard loading text.
     */
    public void viewLoading(boolean isshow) {
        viewLoading(isshow,getResources().getString(R.string.loading));
    }
    /**
     * Presenter callback for top-level regions: it hides loading, caches the list in locData and
     * opens the picker.
     */
    public void getAddress(List<LocationResults.DataDTO> addressList) {
        viewLoading(false, "");
        locData = addressList;
        bottomDialogADD( addressList);
    }

    /**
     * Lower-level regions go into the open picker; if no picker has been created yet, the list is
     * dropped.
     */
    public void getupAddress(List<LocationResults.DataDTO> addressList) {
        if(addressSelectorBottomSheet!=null)
            addressSelectorBottomSheet.upData(addressList);
    }


    /**
     * Shows the error and closes the picker, if one exists.
     */
    public void addressError(String msg) {
        showAlert(msg);
        if(addressSelectorBottomSheet!=null)
            addressSelectorBottomSheet.dismiss();
    }
    private AddressSelectorBottomSheet addressSelectorBottomSheet;
    /**
     * The sheet is built once and later calls only swap its data. The listener is set again on
     * every open.
     */
    private void bottomDialogADD( List<LocationResults.DataDTO> addressList) {
        if(addressSelectorBottomSheet == null)
            addressSelectorBottomSheet = new AddressSelectorBottomSheet(3,addressList);
        else
            addressSelectorBottomSheet.upData(addressList);

        addressSelectorBottomSheet.setOnDialogAlertClickListener(new AddressSelectorBottomSheet.OnBottomDialogClickListener() {
            @Override
            public void onSubmitClick(@NonNull AddressSelectorBottomSheet dialogFragment) {

                // Submits the last tapped region name only if it is not empty. The picker is then
                // cleared and address reset, so the next session starts blank.
                if(address !=null&&!address.isEmpty()){
                    getP().updateUserInfo("regionInfo", address);

                }
                addressSelectorBottomSheet.clearData();
                address = "";
                dialogFragment.dismiss();

            }

            @Override
            public void onCancelClick(@NonNull AddressSelectorBottomSheet dialogFragment) {
                addressSelectorBottomSheet.clearData();
                address = "";

                dialogFragment.dismiss();
            }

            @Override
            public void onItemClick(AddressSelectorBottomSheet dialogFragment, String item, long data, int position) {
                XLog.e("1333=="+data);
                // -1 表示没有下一级地区
                if(data!=-1)
                    getP().getAddress(data);
                address = item;
            }
        });

        addressSelectorBottomSheet.show(getSupportFragmentManager(), "");
    }
    /**
     * Shared by the picker callbacks; it holds the most recently tapped region name.
     */
    String address ="";

    BottomDialog bottomDialog1,bottomDialogModeLogo;
    /**
     * type 0 opens the sex picker and type 1 opens the avatar menu.
     */
    private void bottomDialogMode(int type) {
        // -1 表示尚未选择性别
        final int[] sex = {-1};
        if (type == 0){
            if(bottomDialog1 == null)
                bottomDialog1 = new BottomDialog(type);
            bottomDialog1.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {

                @Override
                public void onSubmitClick(@NonNull BottomDialog dialogFragment) {
                    // Submit needs a choice. "男" stores 1 and "女" stores 0, the same values
                    // onUserDataLoaded shows as man and woman.
                    if(sex[0] != -1){

                        switch (sex[0]){
                            case 1:

                                getP().updateUserInfo("sex","1");
                                dialogFragment.dismiss();

                                break;
                            case 0:
                                getP().updateUserInfo("sex","0");
                                dialogFragment.dismiss();

                                break;
                        }
                    }else {
                        showAlert("请选择性别");
                    }

                }

                @Override
                public void onCancelClick(@NonNull BottomDialog dialogFragment) {
                    dialogFragment.dismiss();
                }

                @Override
                public void onItemClick(BottomDialog bottomDialog, String s) {
                    switch (s){
                        case "男":
                            sex[0] =1;
                            break;
                        case "女":
                            sex[0] =0;
                            break;
                    }
                }
            });
            bottomDialog1.show(getSupportFragmentManager(), "");
        }else if (type == 1) {
            // The avatar menu is built anew on each open, unlike the sex dialog, which is reused.
            bottomDialogModeLogo = new BottomDialog(type);
                bottomDialogModeLogo.setOnDialogAlertClickListener(new BottomDialog.OnBottomDialogClickListener() {
                    @Override
                    public void onSubmitClick(@NonNull BottomDialog dialogFragment) {

                    }

                    @Override
                    public void onCancelClick(@NonNull BottomDialog dialogFragment) {
                        bottomDialogModeLogo.dismiss();
                    }

                    @Override
                    public void onItemClick(BottomDialog bottomDialog, String s) {
                        switch (s) {
                            case "查看当前头像": {
                                // Row 0 holds the avatar URL, or the placeholder text when the
                                // user has none.
                                PreviewActivity.launch(EditInfoActivity.this, data.get(0));
                                break;
                            }
                            case "相册中选择":
                                //跳转相册
                                requestP(false);
                                bottomDialogModeLogo.dismiss();
                                break;
                            case "拍照":
                                //拍照
                                requestP(true);

                                bottomDialogModeLogo.dismiss();
                                break;

                        }
                    }
                });
            bottomDialogModeLogo.show(getSupportFragmentManager(), "");
        }


    }

    /**
     * Updates rows from other screens: nickname sets row 1, bind sets row 5 to the new mobile, and
     * real sets row 6 to the verified text. Delivery on the main thread allows the adapter to be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XEventModel model) {
        switch (model.getKey()){
            case "nickname":
                data.set(1,model.getValue());
                mAdapter.clearData();
                mAdapter.addData(data);

                break;
            case "bind":
                data.set(5,model.getValue());
                mAdapter.clearData();
                mAdapter.addData(data);
                break;
            case "real":
                data.set(6,"已实名");
                mAdapter.clearData();
                mAdapter.addData(data);
                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebLoginEvent event) {
        // Closes this screen when a logout event arrives.
        if(event.getMsg() == MyConstant.EVENT_LOGOUT){
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            XLog.e("权限回调数组参数="+i + permissions[i] + ":" + grantResults[i]);
        }

        // If read storage was granted, the permission flow is retried for whichever request code
        // matches.
        if(getPerm(permissions,grantResults)){
            if (requestCode == MyConstant.REQUEST_PREMISS_PHOTO)
                requestP(false);
            else if (requestCode == MyConstant.REQUEST_PREMISS_CAMERA)
                requestP(true);
        }
    }

    /**
     * Returns true only when READ_EXTERNAL_STORAGE appears in the results and was granted; other
     * entries are not checked, and empty arrays give false.
     */
    private boolean getPerm(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            if (Objects.equals(permissions[i], READ_EXTERNAL_STORAGE)) {
                if (grantResults[i] == PERMISSION_GRANTED) {
                    // 读取存储权限被同意
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * requestEach emits one result per permission, and any refusal clears the flag. Camera and
     * storage permissions are requested for both paths. On completion it opens the camera or the
     * gallery only if all three were granted; for example, camera granted but write refused leads
     * to the settings message. An error also leads to the settings page.
     */
    private void  requestP(boolean flag) {
        AtomicBoolean allPermissionsGranted = new AtomicBoolean(true); // 通过原子类来跟踪权限状态

                    getRxPermissions().requestEach(CAMERA, READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                if (!permission.granted) {
                    // 权限被拒绝
                    allPermissionsGranted.set(false);
                }
            }, throwable -> showPermissionDeniedMessage(), () -> {
                // 所有权限检查完成后
                if (allPermissionsGranted.get()) {
                    if (flag) {
                        openCamera();

                    }else {

                        // Picks from external image storage through a chooser; the result returns
                        // under request code 101.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.check_photo)), 101);
                    }
                } else {
                    showPermissionDeniedMessage();
                }
            });
    }
}
