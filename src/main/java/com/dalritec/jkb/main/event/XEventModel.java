/*
 * Event carrying one key and value pair of strings.
 */
package com.dalritec.jkb.main.event;

public class XEventModel {
    private String key;
    private String value;

    public XEventModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Both parts are quoted: key a and value b give XEventModel{key='a', value='b'}, and a null
     * part prints as 'null'.
     */
    @Override
    public String toString() {
        return "XEventModel{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
