package com.dalritec.jkb.main.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalritec.jkb.R;

/**
 * Full-screen dialog that shows a member's name, id, team size and auth status. The close button
 * only dismisses it.
 */
public class LevelDialog extends DialogFragment {

    private String nickname,starId, Status, teamNum;

    /** For the framework, which rebuilds a shown dialog after a restore (onCreateView closes it). */
    public LevelDialog() {
    }

    public LevelDialog(String nickname, String starId, String Status, String teamNum ) {

        this.nickname = nickname;
        this.starId = starId;
        this.Status = Status;
        this.teamNum = teamNum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so the FullScreenDialog style alone sets the window look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A dialog that the framework rebuilds after a restore has lost the data and listener that
        // its caller gave, so it closes instead of showing.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.dialog_level_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            dismiss();
        });

        ((TextView) view.findViewById(R.id.tv_set_name)).setText(nickname);
        ((TextView) view.findViewById(R.id.tv_set_starId)).setText(starId);
        ((TextView) view.findViewById(R.id.tv_set_team)).setText(String.format(getString(R.string.many_people), teamNum));
        // Status must not be null. Exactly "0" shows not_auth, and any other value shows auth.
        TextView tvStatus = (TextView) view.findViewById(R.id.tv_set_status);
        if (Status.equals("0")) {
            tvStatus.setText(R.string.not_auth);
        } else {
            tvStatus.setText(R.string.auth);
        }
    }
}
