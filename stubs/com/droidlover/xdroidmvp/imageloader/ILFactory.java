package com.droidlover.xdroidmvp.imageloader;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): hands out the
 * app's one image loader, which works through Glide.
 */
public class ILFactory {
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }
}
