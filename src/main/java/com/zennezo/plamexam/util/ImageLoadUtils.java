/*
 * Wraps Fresco so screens can load images into a SimpleDraweeView from URL text, a Uri or a local
 * file. The string overloads turn empty text into Uri.EMPTY and hand off to the Uri overload. The
 * scale-type variants change the view's hierarchy before loading. The File overload builds its own
 * request and controller so it can apply resize options. The shared instance holds no state.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * Fresco set-up and the image loaders the screens use.
 */
public class ImageLoadUtils {

    private static ImageLoadUtils _instance;

    public static ImageLoadUtils getInstance() {
        if (_instance == null) {
            // The instance is created lazily on first use, without locking.
            _instance = new ImageLoadUtils();
        }
        return _instance;
    }

    /**
     * Pipeline configuration handed to Fresco.initialize: large images are downsampled to the
     * view size.
     */
    public ImagePipelineConfig CustomConfig(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setDownsampleEnabled(true)
                .build();
    }

    private static Uri toUri(String url) {
        return TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url);
    }

    public void display(String url, SimpleDraweeView view) {
        display(toUri(url), view);
    }

    public void display(Uri uri, SimpleDraweeView view) {
        if (view == null) {
            return;
        }
        // A null Uri is also mapped to Uri.EMPTY, so setImageURI is never passed null.
        view.setImageURI(uri == null ? Uri.EMPTY : uri);
    }

    /**
     * A local file, decoded at the given size, with a placeholder until it is shown.
     */
    public void display(File file, SimpleDraweeView view, int placeholderRes, ResizeOptions options) {
        if (view == null) {
            return;
        }
        if (placeholderRes != 0) {
            // A placeholder of 0 leaves the view's existing placeholder in place.
            view.getHierarchy().setPlaceholderImage(placeholderRes);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
                .setResizeOptions(options)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build();
        view.setController(controller);
    }

    public void displayCenterCrop(String url, SimpleDraweeView view) {
        if (view == null) {
            return;
        }
        // The scale type is stored on the view's hierarchy, so it stays in force for later loads
        // into the same view until it is changed again.
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        display(url, view);
    }

    public void displayFitXY(String url, SimpleDraweeView view) {
        if (view == null) {
            return;
        }
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        display(url, view);
    }
}
