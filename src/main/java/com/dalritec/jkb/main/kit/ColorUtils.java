package com.dalritec.jkb.main.kit;

import android.graphics.Color;

import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;

/**
 * Reads theme colours and a style index from the AppSetting preference store, falling back to
 * bundled colour resources when a preference is empty. Colour preferences go through
 * Color.parseColor, so a stored value has to be in a form it accepts, such as #RRGGBB, or an
 * IllegalArgumentException propagates to the caller. The getters read the preferences again on
 * each call, so a changed value shows up the next time one runs.
 */
public class ColorUtils {

    /**
     * 按钮颜色
     */
    public static int getButtonColor1() {
        // A non-empty color_button_first takes priority over R.color.teal_start. The preference is
        // read once for the test and again for parsing.
        if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("color_button_first"))) {
            return Color.parseColor(AppSetting.Initial(App.getContext()).getStringPreferences("color_button_first"));
        }
        return App.getContext().getResources().getColor(R.color.teal_start);
    }

    /**
     * Same rule for the end colour: color_button_end if it is set, otherwise R.color.teal_end.
     */
    public int getButtonColor2() {
        if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("color_button_end"))) {
            return Color.parseColor(AppSetting.Initial(App.getContext()).getStringPreferences("color_button_end"));
        }
        return App.getContext().getResources().getColor(R.color.teal_end);

    }

    /**
     * Banner背景颜色
     */
    public static int getBannerColor1() {
        // The banner gradient start colour uses color_banner_first, with R.color.banner_bg_start
        // as the fallback.
        if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("color_banner_first"))) {
            return Color.parseColor(AppSetting.Initial(App.getContext()).getStringPreferences("color_banner_first"));
        }
        return App.getContext().getResources().getColor(R.color.banner_bg_start);

    }

    /**
     * The banner gradient end colour uses color_banner_end, with R.color.banner_bg_end as the
     * fallback.
     */
    public static int getBannerColor2() {
        if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("color_banner_end"))) {
            return Color.parseColor(AppSetting.Initial(App.getContext()).getStringPreferences("color_banner_end"));
        }
        return App.getContext().getResources().getColor(R.color.banner_bg_end);

    }


    /**
     * Stores the raw style name, which getStyle later maps back to an index.
     */
    public static void setStyle(String style) {
        AppSetting.Initial(App.getContext()).setStringPreferences("style", style);
    }

    /**
     * Maps the stored name to an index from 0 to 5 (default 0, jkb 1, cw 2, yxzm 3, phld 4, xxbh
     * 5). An empty or unrecognised name also gives 0, the same as default.
     */
    public static int getStyle() {
        int index = 0;
        if (Tools.notEmpty(AppSetting.Initial(App.getContext()).getStringPreferences("style"))) {
            switch (AppSetting.Initial(App.getContext()).getStringPreferences("style")) {
                case "default":
                    index = 0;
                    break;
                case "jkb":
                    index = 1;
                    break;
                case "cw":
                    index = 2;
                    break;
                case "yxzm":
                    index = 3;
                    break;
                case "phld":
                    index = 4;
                    break;
                case "xxbh":
                    index = 5;
                    break;
                default:
                    break;
            }
        }
        return index;
    }



    /**
     * Returns a drawable resource id, not a loaded image.
     */
    public static int getQuestionLogo() {
        return R.mipmap.ic_question;
    }




    /**
     * app版本号字体颜色
     */
    public static int getWordColor() {
        // Unlike the colour getters above, this returns a colour resource id, not a resolved
        // colour value, so the caller still has to resolve it through resources.
        return R.color.dialog_version;
    }

}
