package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.DialogShopGoodDetailBinding;
import com.dalritec.jkb.main.adapter.shop.ShopDetailServiceAdapter;
import com.dalritec.jkb.main.model.GoodsDetailResults;

import java.util.Collections;
import java.util.List;

/**
 * Goods detail sheet listing the given entries (services, postage) with title, text and icon.
 */
public class ShopDetailBottomSheet extends BottomSheetDialogFragment {

    private final List<GoodsDetailResults.BottomDataDtO> serves;

    public ShopDetailBottomSheet() {
        this(Collections.emptyList());
    }

    public ShopDetailBottomSheet(List<GoodsDetailResults.BottomDataDtO> serves) {
        this.serves = serves;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet that the framework rebuilds after a restore has lost the entries that its caller
        // gave, so it closes instead of showing empty.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        DialogShopGoodDetailBinding binding = DialogShopGoodDetailBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        ShopDetailServiceAdapter adapter = new ShopDetailServiceAdapter(requireContext());
        binding.serviceRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.serviceRecyclerView.setAdapter(adapter);
        adapter.setData(serves);
        return binding.getRoot();
    }
}
