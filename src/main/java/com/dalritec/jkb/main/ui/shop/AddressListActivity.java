/*
 * Shows the user's saved shipping addresses as a single list driven by AddressListPresent. Page 1
 * is requested on start, on swipe refresh, from the empty view's retry button and whenever an
 * EventBus EventModel with the message "reload" arrives. Results come back through
 * updateAddressList or updateNoData. Each row action either opens AddressActivity for editing,
 * asks the presenter to delete or to toggle the default flag, or posts the chosen id as an
 * XEventModel and closes the screen.
 */
package com.dalritec.jkb.main.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityAddressListBinding;
import com.dalritec.jkb.main.adapter.shop.AddressAdapter;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.AddressListResults;
import com.dalritec.jkb.main.model.UpdateAddressResults;
import com.dalritec.jkb.main.present.AddressListPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.EmptyView;
import com.dalritec.jkb.main.widget.LoadingView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 收货地址
 */
public class AddressListActivity extends BaseActivity<AddressListPresent> {

    /**
     * Null until initView inflates it; every other method reaches the views through this binding.
     */
    private ActivityAddressListBinding binding;
    private AddressAdapter mAdapter;

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from the binding inflated in initView.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every load in this class asks for page 1, so the list never holds more than one page.
        getP().getAddressList(1);
    }

    @Override
    public void initView(Context context) {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.addressListToolbar.tvBack.setOnClickListener(v -> finish());
        binding.addressListToolbar.tvTitle.setText(getResources().getString(R.string.address_title));

        // The add button passes "-1" in place of an address id, while the edit action passes the
        // row's real id.
        binding.btAddressAdd.setOnClickListener(v -> AddressActivity.launch(this, "-1"));

        mAdapter = new AddressAdapter(this);
        binding.addressRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.addressRecyclerview.setAdapter(mAdapter);

        // Reloads page 1; disSw turns the refresh spinner off again.
        binding.swipeLayout.setOnRefreshListener(() -> getP().getAddressList(1));


        EmptyView emptyView = new EmptyView(context);
        // The retry puts the layout back into its loading state before fetching, so the empty view
        // is replaced while the request runs.
        emptyView.setCustomCallBack(v -> {
            binding.contentLayout.showLoading();
            getP().getAddressList(1);
        });
        binding.contentLayout.emptyView(emptyView);

        binding.contentLayout.loadingView(new LoadingView(context));
        // Starts in the loading state until updateAddressList or updateNoData switches it.
        binding.contentLayout.showLoading();
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(AddressListActivity.class)
                .requestCode(0)
                .launch();
    }

    @Override
    public AddressListPresent newP() {
        return new AddressListPresent(this);
    }

    /**
     * Clears the adapter first so a reload replaces the rows instead of appending to them. The
     * listener is installed again on every call and captures this call's list, which the
     * default-address toggle reads by position.
     */
    public void updateAddressList(List<AddressListResults.RecordsDTO> data) {
        mAdapter.clearData();
        if(data == null || data.isEmpty()) {
            updateNoData();
        }else {
            mAdapter.addData(data);
            binding.contentLayout.showContent();
            mAdapter.setOnAddressAdapterClickListener(new AddressAdapter.OnAddressAdapterClickListener() {
                @Override
                public void onUpdateClick(int addressId) {
                    AddressActivity.launch(AddressListActivity.this, String.valueOf(addressId));
                }

                @Override
                public void onDeleteClick(int addressId) {
                    viewLoading(true, getResources().getString(R.string.loading));
                    getP().deleteAddress(String.valueOf(addressId));
                }

                @Override
                public void onItemClick(int addressId) {
                    // Hands the chosen id to any EventBus subscriber, then closes so the caller's
                    // screen receives the selection.
                    EventBus.getDefault().post(new XEventModel("addressId", String.valueOf(addressId)));
                    finish();
                }

                @Override
                public void onDefaultAddressClick(int addressId, int position) {
                    // Copies the whole address and only flips isDefault. A stored 0 becomes "1",
                    // and any other value, for example 1, becomes "0".
                    UpdateAddressResults results = new UpdateAddressResults();
                    results.setAddressId(String.valueOf(addressId));
                    results.setConsignee(data.get(position).getConsignee());
                    results.setMobile(data.get(position).getMobile());
                    results.setIsDefault(data.get(position).getIsDefault() == 0 ? "1" : "0");
                    results.setProvince(data.get(position).getProvince());
                    results.setProvinceId(String.valueOf(data.get(position).getProvinceId()));
                    results.setCity(data.get(position).getCity());
                    results.setCityId(String.valueOf(data.get(position).getCityId()));
                    results.setArea(data.get(position).getArea());
                    results.setAreaId(String.valueOf(data.get(position).getAreaId()));
                    results.setStreet(data.get(position).getStreet());
                    results.setStreetId(data.get(position).getStreetId());
                    results.setAddressDetail(data.get(position).getAddressDetail());
                    getP().setUpDefaultAddress(results);
                }
            });
        }
    }


    /**
     * Stops the swipe-refresh spinner.
     */
    public void disSw() {
        binding.swipeLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(EventModel eventModel) {
        // Any other message is ignored.
        if(eventModel.getMsg().equals("reload")) {
            getP().getAddressList(1);
        }
    }

    public void updateNoData() {
        // Posts id "0" so subscribers learn that no address is left to select.
        binding.contentLayout.showEmpty();
        EventBus.getDefault().post(new XEventModel("addressId", String.valueOf(0)));
    }
}
