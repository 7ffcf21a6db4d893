package com.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the image
 * loading calls the app makes. Options may be null.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    void loadNet(Context context, String url, Options options, LoadCallback callback);

    void loadCircle(String url, ImageView target, Options options);

    void loadCorner(String url, ImageView target, int radius, Options options);

    void loadFile(ImageView target, File file, Options options);

    void pause(Context context);

    void resume(Context context);

    /**
     * Placeholder and error images, or a corner radius in pixels, and the target's scale type.
     */
    class Options {
        public int loadingResId;
        public int loadErrorResId;
        public int radius;
        public ImageView.ScaleType scaleType;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        public Options(int radius) {
            this.radius = radius;
        }

        public Options scaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }
    }
}
