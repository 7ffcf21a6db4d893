/*
 * Ad networks the library can use, each tied to a fixed integer code.
 */
package com.dorrivik.lxkjad.type;

public enum AdType {

    Gromore(1),
    Mediatom(2),
    Taku(3),
    Sigmob(4);


    private final int type;

    AdType(int type) {
        this.type = type;//索引传值给枚举成员的私有变量
    }

    /**
     * Returns the code given in the constant's declaration, independent of the declaration order.
     */
    public int getType() {
        return type;
    }
}
