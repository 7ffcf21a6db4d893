/*
 * Provides the form for adding or editing a shipping address. If the "addressId" extra is present
 * and not "-1", the presenter loads that address and updateAddressInfo fills the form and the
 * region fields. Tapping the address field opens a bottom-sheet region picker. getAddress opens it
 * with a list fetched for parent id 0, and getupAddress refreshes it with each lower level after a
 * pick. The picker's callbacks hold the chosen province, city, area and street names and ids in
 * fields. The bottom bar builds a save request from those fields when addressId is "-1", and an
 * update request otherwise.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityAddressBinding;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.AddressResults;
import com.dalritec.jkb.main.model.LocationResults;
import com.dalritec.jkb.main.model.SaveAddressResults;
import com.dalritec.jkb.main.model.UpdateAddressResults;
import com.dalritec.jkb.main.present.AddressPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.AddressSelectorBottomSheet;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseActivity<AddressPresent> {

    private ActivityAddressBinding binding;

    /**
     * This is the parent id for the first region level that the picker asks for.
     */
    private final int pid = 0;
    private AddressSelectorBottomSheet addressSelectorBottomSheet;
    /**
     * The first-level list is kept so that later taps reopen the picker without a new request.
     */
    private List<LocationResults.DataDTO> locData;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra, addressId stays "0", so submitting takes the update branch.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("addressId") != null) {
            addressId = getIntent().getExtras().getString("addressId");
            if (!Objects.equals(addressId, "-1")) {
                //编辑请求地址参数
                viewLoading(true, getResources().getString(R.string.loading));
                getP().getAddressInfo(addressId);
            }
        }

        binding.tvSendAddress.setOnClickListener(v -> {
            if (locData != null) {
                getAddress(locData);
            } else {
                viewLoading(true, getResources().getString(R.string.loading));
                getP().getAddress(pid);
            }

        });
        binding.tvBottomBar.setOnClickListener(v -> {
            // The address field still showing the detail_address placeholder counts as empty, like
            // the blank text fields.
            if (binding.etSendName.getText().toString().isEmpty() || binding.etPhone.getText().toString().isEmpty() || binding.tvSendAddress.getText().equals(getResources().getString(R.string.detail_address)) || binding.etDetailAddress.getText().toString().isEmpty()) {
                showAlert(context.getString(R.string.address_not_null));
                return;
            }
            // Only "-1" saves a new address; any other id, including the default "0", sends an
            // update.
            if (addressId.equals("-1")) {
                viewLoading(true, getResources().getString(R.string.loading));
                getP().saveAddress(getSaveAddressResults());
            } else {
                viewLoading(true, getResources().getString(R.string.loading));
                getP().updateAddress(getUpdateAddressResults());
            }
        });
    }

    /**
     * The ids go out as decimal text, so a region never picked is sent as "0". The default flag is
     * "1" or "0".
     */
    private UpdateAddressResults getUpdateAddressResults() {
        UpdateAddressResults results = new UpdateAddressResults();
        results.setAddressId(addressId);
        results.setConsignee(binding.etSendName.getText().toString());
        results.setMobile(binding.etPhone.getText().toString());
        results.setAddressDetail(binding.etDetailAddress.getText().toString());
        results.setIsDefault(binding.cbIsDefault.isChecked() ? "1" : "0");
        results.setArea(area);
        results.setCity(city);
        results.setProvince(province);
        results.setStreet(street);
        results.setProvinceId(String.valueOf(provinceId));
        results.setCityId(String.valueOf(cityId));
        results.setAreaId(String.valueOf(areaId));
        results.setStreetId(String.valueOf(streetId));
        return results;
    }

    /**
     * This is the same mapping as the update request, without an address id.
     */
    private SaveAddressResults getSaveAddressResults() {
        SaveAddressResults results = new SaveAddressResults();
        results.setConsignee(binding.etSendName.getText().toString());
        results.setMobile(binding.etPhone.getText().toString());
        results.setAddressDetail(binding.etDetailAddress.getText().toString());
        results.setIsDefault(binding.cbIsDefault.isChecked() ? "1" : "0");
        results.setProvince(province);
        results.setCity(city);
        results.setArea(area);
        results.setStreet(street);
        results.setProvinceId(String.valueOf(provinceId));
        results.setCityId(String.valueOf(cityId));
        results.setAreaId(String.valueOf(areaId));
        results.setStreetId(String.valueOf(streetId));
        return results;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.addressToolbar.tvTitle.setText(getResources().getString(R.string.address_title));
        binding.addressToolbar.tvBack.setOnClickListener(v -> {
            // A "reload" event is posted before finishing so that listening screens can refresh.
            EventBus.getDefault().post(new EventModel("reload"));
            finish();
        });
    }

    //编辑地址用的
    private String addressId = "0";

    public static void launch(Activity activity, String addressId) {
        Router.newIntent(activity)
                .to(AddressActivity.class)
                .putString("addressId", addressId)
                .requestCode(0)
                .launch();
    }

    @Override
    public AddressPresent newP() {
        return new AddressPresent(this);
    }

    public void updateAddressInfo(AddressResults.DataDTO dataDTO) {
        binding.etSendName.setText(dataDTO.getConsignee());
        binding.etPhone.setText(dataDTO.getMobile());
        binding.tvSendAddress.setText(dataDTO.getProvince() + " " + dataDTO.getCity() + " " + dataDTO.getArea() + " " + dataDTO.getStreet());
        binding.etDetailAddress.setText(dataDTO.getAddressDetail());
        // The checkbox is only ever checked here; for any other value it keeps its layout state.
        if (dataDTO.getIsDefault() == 1) {
            binding.cbIsDefault.setChecked(true);
        }
        // The loaded region is copied into the fields so that resubmitting without reopening the
        // picker keeps it.
        province = dataDTO.getProvince();
        city = dataDTO.getCity();
        area = dataDTO.getArea();
        street = dataDTO.getStreet();
        provinceId = dataDTO.getProvinceId();
        cityId = dataDTO.getCityId();
        areaId = dataDTO.getAreaId();
        streetId = dataDTO.getStreetId();
    }

    /**
     * A region id of 0 means that level has not been picked; onSubmitClick requires areaId to be
     * non-zero.
     */
    private String address = "";
    private long provinceId = 0;
    private long cityId = 0;
    private long areaId = 0;
    private long streetId = 0;
    private String province = "";
    private String city = "";
    private String area = "";
    private String street = "";

    public void getAddress(List<LocationResults.DataDTO> dto) {
        locData = dto;
        bottomDialogADD(dto);
    }

    //填充地址数据
    public void getupAddress(List<LocationResults.DataDTO> dto) {
        // The loading indicator is hidden first; if no sheet exists yet, the list is dropped.
        viewLoading(false, "");
        if (addressSelectorBottomSheet != null) {
            addressSelectorBottomSheet.upData(dto);
        }
    }

    private void bottomDialogADD(List<LocationResults.DataDTO> dto) {
        // The sheet is built once; later openings reuse it and swap in the new list.
        if (addressSelectorBottomSheet == null) {
            addressSelectorBottomSheet = new AddressSelectorBottomSheet(4, dto);
        } else {
            addressSelectorBottomSheet.upData(dto);
        }
        // The listener is set again each time the sheet opens.
        addressSelectorBottomSheet.setOnDialogAlertClickListener(new AddressSelectorBottomSheet.OnBottomDialogClickListener() {
            //点击确认
            @Override
            public void onSubmitClick(AddressSelectorBottomSheet dialog) {
                // Confirming needs only a composed address and a picked area; the street may still
                // be 0.
                if (!Tools.notEmpty(address) || areaId == 0) {
                    showAlert(context.getString(R.string.address_not_complete));
                } else {
                    binding.tvSendAddress.setText(address);
                    addressSelectorBottomSheet.clearData();
                    dialog.dismiss();
                }
            }

            //点击取消
            @Override
            public void onCancelClick(AddressSelectorBottomSheet dialog) {
                addressSelectorBottomSheet.clearData();
                dialog.dismiss();
            }

            //点击列表
            @Override
            public void onItemClick(AddressSelectorBottomSheet dialog, String data, long locid, int level) {
                //locid 为 -1 或 level 为 4 时不再请求下一级
                XLog.e(String.format("地址选择器： locid=%s\ntext:%s\nlevel:%s", locid, data, level));
                // Each pick stores its name and id and clears the levels below that the case
                // lists, so the next level is chosen again.
                switch (level) {
                    case 1:
                        provinceId = locid;
                        province = data;
                        city = "";
                        cityId = 0;
                        area = "";
                        areaId = 0;
                        address = "";
                        break;
                    case 2:
                        city = data;
                        cityId = locid;
                        area = "";
                        areaId = 0;
                        break;
                    case 3:
                        area = data;
                        areaId = locid;
                        street = "";
                        streetId = 0;
                        break;
                    case 4:
                        street = data;
                        streetId = locid;
                        // For example, the names A, B, C and D give "A B C D". That text fills the
                        // field and closes the sheet only when streetId is non-zero.
                        address = province + " " + city + " " + area + " " + street;
                        if (!Tools.notEmpty(address) || streetId == 0) {
                            showAlert(context.getString(R.string.address_not_complete));
                        } else {
                            binding.tvSendAddress.setText(address);
                            addressSelectorBottomSheet.clearData();
                            dialog.dismiss();
                        }
                        break;
                }
                // The next level is requested unless the id is -1 or the street level was just
                // picked.
                if (locid != -1 && level != 4) {
                    viewLoading(true, getResources().getString(R.string.loading));
                    getP().getAddress(locid);
                }
                // A level of 999 shows the address_not_street alert, fills the field with
                // province, city and area only, and closes the sheet.
                if (level == 999) {
                    showAlert(context.getString(R.string.address_not_street));
                    binding.tvSendAddress.setText(province + " " + city + " " + area);
                    addressSelectorBottomSheet.clearData();
                    dialog.dismiss();
                }
                // This is rebuilt after every click, so it always holds the three separating
                // spaces. With only province "P" picked, it is "P" followed by three spaces and
                // any street name still held, which is why the areaId check also guards an
                // incomplete pick.
                address = province + " " + city + " " + area + " " + street;
            }
        });
        // The sheet is shown with an empty fragment tag.
        addressSelectorBottomSheet.show(getSupportFragmentManager(), "");
    }

}
