package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.LocationResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker, one level at a time: province (1), city (2), area (3), street (4). A tap reports
 * the name, id and level of the row; the caller then loads the children and hands them in with
 * upData. At the sheet's last level (maxLevel) the id is reported as -1, "no next level", except
 * for streets, whose id the caller keeps. Children that come back empty are reported as level 999.
 */
public class AddressSelectorBottomSheet extends BottomSheetDialogFragment {

    private static final int LEVEL_NO_CHILDREN = 999;
    private static final int LEVEL_STREET = 4;

    private int maxLevel;
    private final List<LocationResults.DataDTO> items = new ArrayList<>();
    // names picked so far, one per level
    private final List<String> chosen = new ArrayList<>();
    private int level = 1;
    private OnBottomDialogClickListener listener;
    private TextView tvTitle;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getName());
            holder.itemView.setOnClickListener(v -> onItemTap(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public AddressSelectorBottomSheet() {
    }

    public AddressSelectorBottomSheet(int maxLevel, List<LocationResults.DataDTO> data) {
        this.maxLevel = maxLevel;
        if (data != null) items.addAll(data);
    }

    public void setOnDialogAlertClickListener(OnBottomDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A dialog that the framework rebuilds after a restore has lost the data and listener that
        // its caller gave, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.view_address_selector, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView rvAddress = view.findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvAddress.setAdapter(adapter);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> listener.onCancelClick(this));
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> listener.onSubmitClick(this));
        showTitle();
        return view;
    }

    /**
     * The rows of the level below the last tapped one (after clearData, the provinces again).
     */
    public void upData(List<LocationResults.DataDTO> data) {
        if (data == null || data.isEmpty()) {
            if (listener != null) listener.onItemClick(this, "", -1, LEVEL_NO_CHILDREN);
            return;
        }
        level = chosen.size() + 1;
        items.clear();
        items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Forgets the picked path and the rows, so the next upData starts at the provinces.
     */
    public void clearData() {
        chosen.clear();
        items.clear();
        level = 1;
        adapter.notifyDataSetChanged();
        showTitle();
    }

    private void onItemTap(int position) {
        if (position < 0 || position >= items.size()) return;
        LocationResults.DataDTO item = items.get(position);
        while (chosen.size() >= level) {
            chosen.remove(chosen.size() - 1);
        }
        chosen.add(item.getName());
        showTitle();
        long id = level >= maxLevel && level < LEVEL_STREET ? -1 : item.getId();
        listener.onItemClick(this, item.getName(), id, level);
    }

    private void showTitle() {
        if (tvTitle == null) return;
        if (chosen.isEmpty()) {
            tvTitle.setText(R.string.detail_address);
        } else {
            tvTitle.setText(TextUtils.join(" ", chosen));
        }
    }

    public interface OnBottomDialogClickListener {
        void onSubmitClick(AddressSelectorBottomSheet dialog);

        void onCancelClick(AddressSelectorBottomSheet dialog);

        void onItemClick(AddressSelectorBottomSheet dialog, String data, long locid, int level);
    }
}
