package com.droidlover.xdroidmvp.mvp;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the presenter
 * type that XActivity and XFragment hold; the view lets go of it when it is destroyed.
 */
public interface IPresent {

    void detachV();
}
