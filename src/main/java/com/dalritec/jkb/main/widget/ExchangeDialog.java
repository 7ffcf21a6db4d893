/*
 * Builds a full-screen, frameless dialog in which the user steps an exchange count up or down and
 * sees the resulting amount, which is the count times ratio. Steps stop at 1, at the daily limit,
 * and where the balance in integral would no longer exceed the cost. The view is kept in
 * onViewCreated, and onResume wires the buttons and texts through it. Submit passes the parsed
 * count to the listener and closes the dialog.
 */
package com.dalritec.jkb.main.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.DialogExchangeBinding;
import com.dalritec.jkb.main.kit.Tools;

public class ExchangeDialog extends DialogFragment {

    private double integral;
    private OnSubmitListener listener;
    private DialogExchangeBinding binding;
    private int dailyExchangeLimit;
    private double ratio;
    private View view;

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public ExchangeDialog() {
    }

    public ExchangeDialog(double integral, String dailyExchangeLimit, String ratio) {
        // The limit must be an integer string and the ratio a decimal string; otherwise parsing
        // throws NumberFormatException here.
        this.dailyExchangeLimit = Integer.parseInt(dailyExchangeLimit);
        this.integral = integral;
        this.ratio = Float.parseFloat(ratio);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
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
        // 在此处创建视图并设置内容
        binding = DialogExchangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so that onResume can find the child views.
        this.view = view;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n", "NonConstantResourceId"})
    @Override
    public void onResume() {
        super.onResume();
        ImageView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(view -> dismiss());

        @SuppressLint("CutPasteId") TextView submit = view.findViewById(R.id.submit);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(String.format(getString(R.string.change_info), ratio));
        EditText editText = view.findViewById(R.id.et_setNum);

        submit.setOnClickListener(v -> {
            if (listener != null) {
                // A field that holds no digits counts as 0, which the server refuses. The dialog
                // dismisses even when no listener is set.
                listener.onExchange(Tools.parseCount(editText.getText()));
            }
            dismiss();
        });
        TextView tv_context = view.findViewById(R.id.tv_context);
        tv_context.setText(String.format(getString(R.string.change_ratio), ratio));
        ImageView use_lose = view.findViewById(R.id.iv_use_lose);
        ImageView use_plus = view.findViewById(R.id.iv_use_plus);

        use_lose.setOnClickListener(v -> {
            // Decrements only while the count is above 1, so the floor is 1: a count of 3 becomes
            // 2 and the text shows 2 × ratio.
            if (Tools.parseCount(editText.getText()) > 1) {
                editText.setText(String.valueOf((Tools.parseCount(editText.getText()) - 1)));
                tv_content.setText(String.format(getString(R.string.change_info), Tools.parseCount(editText.getText()) * ratio));
            } else {
                Toast.makeText(getActivity(), requireContext().getString(R.string.cant_lose), Toast.LENGTH_SHORT).show();
            }
        });

        use_plus.setOnClickListener(v -> {
            // Increments only while the count is below the daily limit and integral is strictly
            // greater than the cost of one more unit. With ratio 10 and integral 30, a step from 2
            // to 3 costs exactly 30 and is refused.
            if (Tools.parseCount(editText.getText()) < dailyExchangeLimit &&
                    integral > ((Tools.parseCount(editText.getText()) + 1) * ratio)) {
                editText.setText(String.valueOf((Tools.parseCount(editText.getText()) + 1)));
                // The amount is recomputed from the text just written, so it always matches the
                // displayed count.
                tv_content.setText(String.format(getString(R.string.change_info), Tools.parseCount(editText.getText()) * ratio));
            } else {
                Toast.makeText(getActivity(), requireContext().getString(R.string.cant_plus), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onExchange(double num);
    }
}
