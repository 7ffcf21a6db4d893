/*
 * Builds a titled grid of menu entries from a category list and forwards the url string of a
 * tapped entry to an OnItemClickListener. The constructor inflates the view binding before
 * initList runs, because initList writes the title and grid into that binding. The column count
 * comes from the MENU_SPANCOUNT preference.
 */
package com.dalritec.jkb.main.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.databinding.ViewMenuListBinding;
import com.dalritec.jkb.main.adapter.MyMineMenuAdapterV2;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.ScreenUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CategoryListResults;

import java.util.List;

public class MyMenuList extends ConstraintLayout {

    ViewMenuListBinding binding;

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String url);
    }

    public MyMenuList(Context context, List<CategoryListResults.DataDTO> list) {
        super(context);
        initView();
        initList(list);
    }

    MyMineMenuAdapterV2 adapter;

    /**
     * Expects a non-empty list, because the title is read from the first entry's param; when
     * Tools.notEmpty rejects that param, the title falls back to 菜单.
     */
    private void initList(List<CategoryListResults.DataDTO> list) {
        XLog.e("菜单数据:" + list.size());
        if (Tools.notEmpty(list.get(0).getParam())) {
            binding.tvMenuTitle.setText(list.get(0).getParam());
        } else {
            binding.tvMenuTitle.setText("菜单");
        }
        if (adapter == null) {
            adapter = new MyMineMenuAdapterV2(getContext());
        }
        adapter.addData(list);

        // Columns default to 4. A stored value of 3 gives three columns, while a value that
        // parseInt rejects is caught and leaves 4.
        String size = "4";
        int spanCount = 4;
        try {
            if (Tools.notEmpty(AppSetting.Initial(getContext()).getStringPreferences("MENU_SPANCOUNT"))) {
                size = AppSetting.Initial(getContext()).getStringPreferences("MENU_SPANCOUNT");
            }
            spanCount = Integer.parseInt(size);
        } catch (Exception e) {
        }

        GridLayoutManager hotSearchLayoutManager = new GridLayoutManager(getContext(), spanCount);
        // The spacing decoration gets the same span count as the layout manager, with 15dp between
        // cells.
        binding.rvMenu.addItemDecoration(new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(getContext(), 15)));
        binding.rvMenu.setLayoutManager(hotSearchLayoutManager);
        binding.rvMenu.setAdapter(adapter);
        // The outer listener is read when a click happens, so it may be set after construction; a
        // click with no listener set is ignored.
        adapter.setOnItemClickListener(o -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(o);
            }
        });
    }

    public void initView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        binding = ViewMenuListBinding.inflate(from, this, true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
