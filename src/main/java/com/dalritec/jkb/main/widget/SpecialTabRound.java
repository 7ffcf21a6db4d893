package com.dalritec.jkb.main.widget;

import android.content.Context;

import com.dalritec.jkb.R;

/**
 * The centre tab of the custom tab bar: a larger icon on a round badge above its title.
 */
public class SpecialTabRound extends SpecialTab {

    public SpecialTabRound(Context context) {
        super(context, R.layout.view_special_tab_round);
    }
}
