/*
 * Builds one Glide request per call, adding the placeholder, error image and corner radius from
 * the options. It loads into the view, or for loadNet with a context into a target that passes the
 * drawable on to the callback.
 */
package com.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of outside code (the XDroidMvp library, not served by any registry): the ILoader
 * that hands every load on to Glide.
 */
class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        into(Glide.with(target).load(url), target, options, null);
    }

    @Override
    public void loadNet(Context context, String url, Options options, LoadCallback callback) {
        apply(Glide.with(context).load(url), options, null, null).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.onLoadReady(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadCircle(String url, ImageView target, Options options) {
        into(Glide.with(target).load(url), target, options, new CircleCrop());
    }

    @Override
    public void loadCorner(String url, ImageView target, int radius, Options options) {
        into(Glide.with(target).load(url), target, options, radius > 0 ? new RoundedCorners(radius) : null);
    }

    @Override
    public void loadFile(ImageView target, File file, Options options) {
        into(Glide.with(target).load(file), target, options, null);
    }

    @Override
    public void pause(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resume(Context context) {
        Glide.with(context).resumeRequests();
    }

    private void into(RequestBuilder<Drawable> builder, ImageView target, Options options, Transformation<Bitmap> shape) {
        if (options != null && options.scaleType != null) {
            target.setScaleType(options.scaleType);
        }
        apply(builder, options, target.getScaleType(), shape).into(target);
    }

    private RequestBuilder<Drawable> apply(RequestBuilder<Drawable> builder, Options options, ImageView.ScaleType scaleType, Transformation<Bitmap> shape) {
        if (options != null) {
            if (options.loadingResId != 0) {
                builder = builder.placeholder(options.loadingResId);
            }
            if (options.loadErrorResId != 0) {
                builder = builder.error(options.loadErrorResId);
            }
            if (shape == null && options.radius > 0) {
                shape = new RoundedCorners(options.radius);
            }
        }
        if (shape == null) {
            return builder;
        }
        // A shape replaces the transformation Glide derives from the scale type, so that one goes first.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            transformations.add(new CenterCrop());
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            transformations.add(new FitCenter());
        }
        transformations.add(shape);
        return builder.transform(transformations.toArray(new Transformation[0]));
    }
}
