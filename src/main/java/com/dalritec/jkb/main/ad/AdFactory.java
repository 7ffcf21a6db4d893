/*
 * Builds the ad handle for the platform named in the ad_platform string resource. An unrecognised
 * name keeps Gromore. Only Gromore yields a handle; Mediatom, Taku and Sigmob return null, so
 * callers must check the result for null before using it.
 */
package com.dalritec.jkb.main.ad;

import android.content.Context;

import com.dorrivik.lxkjad.ad.AdHandle;
import com.dorrivik.lxkjad.gromore.AdGromore;
import com.dorrivik.lxkjad.type.AdType;
import com.dalritec.jkb.R;

public class AdFactory {

    public static AdHandle<?> create(Context context) {
        AdType adType = AdType.Gromore;
        switch (context.getResources().getString(R.string.ad_platform)) {
            case "Gromore":
                adType = AdType.Gromore;
                break;
            case "Mediatom":
                adType = AdType.Mediatom;
                break;
            case "Taku":
                adType = AdType.Taku;
                break;
            case "Sigmob":
                adType = AdType.Sigmob;
                break;
        }

        if (adType == AdType.Gromore) {
            return new AdGromore(context);
        } else if (adType == AdType.Mediatom) {
            return null;
        }else if (adType == AdType.Taku) {
            return null;
        }else if (adType == AdType.Sigmob) {
            return null;
        }

        throw new IllegalStateException("广告平台错误: " + adType.getType());
    }

}
