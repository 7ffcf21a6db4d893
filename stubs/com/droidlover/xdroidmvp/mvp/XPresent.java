package com.droidlover.xdroidmvp.mvp;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): a presenter
 * bound to its view from construction until the view detaches it.
 */
public class XPresent<V> implements IPresent {
    private V v;

    public XPresent(V v) {
        this.v = v;
    }

    protected V getV() {
        return v;
    }

    protected boolean hasV() {
        return v != null;
    }

    @Override
    public void detachV() {
        v = null;
    }
}
