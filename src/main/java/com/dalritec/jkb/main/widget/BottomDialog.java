package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.ScreenUtils;

/**
 * Bottom sheet with a list of choices and a cancel row. The type picks the choices: 0 sex (a tap
 * marks the choice, the submit row confirms it), 1 avatar actions, 2 refund proof upload. Taps
 * pass the item's text to onItemClick, so callers match on these exact strings.
 */
public class BottomDialog extends BottomSheetDialogFragment {

    private static final String[][] ITEMS = {
            {"男", "女"},
            {"查看当前头像", "相册中选择", "拍照"},
            {"选择上传截图", "选择上传录屏"}
    };

    private int type;
    private OnBottomDialogClickListener listener;

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public BottomDialog() {
    }

    public BottomDialog(int type) {
        this.type = type;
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
        View view = inflater.inflate(R.layout.view_bottom_dialog, container, false);
        LinearLayout llItems = view.findViewById(R.id.ll_items);
        for (String item : ITEMS[type]) {
            TextView textView = new TextView(requireContext());
            textView.setText(item);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_222222));
            textView.setOnClickListener(v -> {
                // Only the sex choice is confirmed later, so only there the tapped row stays marked.
                if (type == 0) {
                    for (int i = 0; i < llItems.getChildCount(); i++) {
                        ((TextView) llItems.getChildAt(i)).setTextColor(ContextCompat.getColor(requireContext(),
                                llItems.getChildAt(i) == v ? R.color.teal_start : R.color.color_222222));
                    }
                }
                listener.onItemClick(this, item);
            });
            llItems.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(requireContext(), 50)));
        }
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        tvSubmit.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        tvSubmit.setOnClickListener(v -> listener.onSubmitClick(this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> listener.onCancelClick(this));
        return view;
    }

    public interface OnBottomDialogClickListener {
        void onSubmitClick(BottomDialog dialog);

        void onCancelClick(BottomDialog dialog);

        void onItemClick(BottomDialog dialog, String content);
    }
}
