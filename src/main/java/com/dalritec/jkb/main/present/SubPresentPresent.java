/*
 * Ties a SubActivity to the XPresent base; it adds no requests or logic of its own.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.dalritec.jkb.main.ui.activity.SubActivity;

public class SubPresentPresent extends XPresent<SubActivity> {

    public SubPresentPresent(SubActivity v) {
        super(v);
    }
}
