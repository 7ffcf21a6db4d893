/*
 * Shows a bottom sheet with the user's badge count and an input field filled in with a suggested
 * amount. A tap on the submit text hands the sheet itself to the caller's listener. Callers build
 * it with the two count strings and must set the listener before the user can tap submit.
 */
package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalritec.jkb.R;

public class BadgeBottomSheet extends BottomSheetDialogFragment {
    /**
     * A whole-number string: it is formatted into the myBadge string resource and parsed to choose
     * the prefill.
     */
    private String myBadge;
    private BadgeBottomSheetClickListener badgeBottomSheetClickListener;
    /**
     * A whole-number string compared against myBadge to choose what the input field starts with.
     */
    private String useBadge;

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public BadgeBottomSheet() {
    }

    /**
     * Both strings must parse as integers, because onCreateView calls Integer.parseInt on them and
     * throws NumberFormatException otherwise.
     */
    public BadgeBottomSheet(String myBadge, String useBadge) {
        this.myBadge = myBadge;
        this.useBadge = useBadge;
    }

    /**
     * Makes the sheet use the BottomSheetDialog style instead of the default bottom sheet theme.
     */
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
        View view = inflater.inflate(R.layout.dialog_badge, container, false);


        TextView tv_myBadge = view.findViewById(R.id.tv_myBadge);
        tv_myBadge.setText(String.format(getString(R.string.myBadge), myBadge));
        EditText et_setBadge = view.findViewById(R.id.et_setBadge);

        // Prefills the smaller of the two counts, and useBadge when they are equal: myBadge "50"
        // with useBadge "20" gives 20, while myBadge "10" with useBadge "20" gives 10.
        if (Integer.parseInt(myBadge) >= Integer.parseInt(useBadge)){
            et_setBadge.setText(useBadge);
        }else {
            et_setBadge.setText(myBadge);
        }
        TextView tv_submit = view.findViewById(R.id.tv_submit);
        // The listener must be set before this tap. It receives the sheet, so it can dismiss it
        // when it is done.
        tv_submit.setOnClickListener(v -> badgeBottomSheetClickListener.onSubmitClick(this));
        return view;
    }

    public interface BadgeBottomSheetClickListener {
        void onSubmitClick(BadgeBottomSheet alert);
    }

    public void setOnDialogAlertClickListener(BadgeBottomSheetClickListener badgeBottomSheetClickListener){
        this.badgeBottomSheetClickListener = badgeBottomSheetClickListener;
    }
}
