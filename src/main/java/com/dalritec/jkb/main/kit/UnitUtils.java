/*
 * Holds the app-wide currency units in a lazily created singleton. initUnit fills them from a JSON
 * string and also stores the ICP text and an audit mode flag. getCoin and getUnitG return the same
 * fields as getUnit and getUnit_g. Both units stay empty strings until initUnit runs with
 * non-empty data.
 */
package com.dalritec.jkb.main.kit;

import com.google.gson.Gson;
import com.dorrivik.lxkjad.type.AdType;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.ad.AdSdkInit;

/**
 * 单位信息工具类
 */

public class UnitUtils {

    private String unit="";  // 当前货币单位
    private String unit_g=""; // 第二单位


    private static UnitUtils instance;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_g() {
        return unit_g;
    }

    public void setUnit_g(String unit_g) {
        this.unit_g = unit_g;
    }

    // 获取单例实例
    public static synchronized UnitUtils getInstance() {
        if (instance == null) {
            instance = new UnitUtils();
        }
        return instance;
    }



    // 获取货币单位
    public String getCoin() {
        return unit;
    }

    // 获取第二单位
    public String getUnitG() {
        return unit_g;
    }

    public void initUnit(String data) {

        if (Tools.notEmpty(data)) {


            // Turns escaped sequences back into real characters so Gson can parse data that
            // arrives as an escaped string, for example {\"icp\":\"x\"} becomes {"icp":"x"}.
            // Malformed JSON still makes Gson throw, and the exception propagates out of initUnit.
            data =  removeEscapeCharacters(data);


            IcpInfo icpInfo = new Gson().fromJson(data, IcpInfo.class);

            if (icpInfo == null) return;
            if (icpInfo.icp!=null){
                AppSetting.Initial(App.getContext()).setStringPreferences("ICPINFO",icpInfo.icp);
            }

            // 货币单位，以逗号分隔

            if (icpInfo.currency!=null){
                // Only the first two parts are used, e.g. "元,金币" gives unit "元" and unit_g "金币".
                // split keeps trailing empty parts, so nothing after the comma gives an empty unit_g.
                if(icpInfo.currency.contains(",")){
                    String[] units = icpInfo.currency.split(",", -1);
                    setUnit(units[0]);
                    setUnit_g(units[1]);
                }else {
                    setUnit(icpInfo.currency);
                    setUnit_g(App.getContext().getString(R.string.unit_g));
                }
            }else {
                // Without a currency, both units fall back to string resources.
                unit = App.getContext().getString(R.string.unit);
                setUnit_g(App.getContext().getString(R.string.unit_g));
            }
            if(icpInfo.isAuditMode!=null){
                //广告模式
                boolean isAuditMode = icpInfo.isAuditMode.equals("0") ? true : false;
                AppSetting.Initial(App.getContext()).setBooleanPreferences("is_mode",isAuditMode);
                // 如果是广告模式、且广告SDK未初始化，则初始化广告SDK
                if(isAuditMode && !AdSdkInit.isInit()){
                    AdSdkInit.init(App.getContext(), AdType.Gromore);
                }
            }
        }
    }

    private static String removeEscapeCharacters(String input) {
        // 检查输入是否为空
        if (input == null || input.isEmpty()) {
            return input; // 返回原字符串
        }

        // 使用 replace 方法移除转义字符
        return input.replace("\\n", "\n")  // 替换换行符
                .replace("\\t", "\t")  // 替换制表符
                .replace("\\r", "\r")  // 替换回车符
                .replace("\\\"", "\"") // 替换双引号
                .replace("\\'", "'")   // 替换单引号
                .replace("\\\\", "\\");// 替换反斜杠
    }

    /**
     * Gson fills these fields by matching the JSON keys icp, currency and isAuditMode; a missing
     * key leaves its field null.
     */
    private static class IcpInfo {

        String icp;
        String currency;
        String isAuditMode;

    }

}
