package com.droidlover.xdroidmvp.net;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the contract of
 * a response model that XApi.getApiTransformer() reads to turn an error state into a NetError.
 */
public interface IModel {

    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();
}
