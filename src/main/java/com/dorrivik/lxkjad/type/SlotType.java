/*
 * Ad slot formats, each carrying a fixed integer code returned by getType.
 */
package com.dorrivik.lxkjad.type;

public enum SlotType {

    Insert(1),   //插屏广告
    Spread(2),   //开屏
    Award(3),  //激励视频
    Info(4),    //信息流
    Banner(5),   //banner
    ;


    private final int type;

    SlotType(int type) {
        this.type = type;//索引传值给枚举成员的私有变量
    }

    /**
     * Returns the explicit code, for example 3 for Award, not ordinal() which is 2.
     */
    public int getType() {
        return type;
    }
}
