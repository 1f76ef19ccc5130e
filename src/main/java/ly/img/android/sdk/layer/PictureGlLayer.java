/*
 * Renders the picture preview through a chain of GL operations and can copy the visible part of
 * the result into a bitmap. glSetup must run before drawing or offscreen rendering, since it
 * creates the operator sized to the stage and registers this layer as its callback. Preview
 * events, operator dirty notifications and image rect changes all just call render(); onDrawLayer
 * then draws and reports the preview as rendered only after an image rect has been set, tracked by
 * a flag shared across threads.
 */
package ly.img.android.sdk.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;

import ly.img.android.opengl.textures.GlFrameBufferTexture;
import ly.img.android.sdk.layer.base.GlGround;
import ly.img.android.sdk.models.chunk.MultiRect;
import ly.img.android.sdk.models.chunk.RectRecycler;
import ly.img.android.sdk.models.state.layer.PictureLayerSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.operator.preview.GlAdjustOperation;
import ly.img.android.sdk.operator.preview.GlClarityOperation;
import ly.img.android.sdk.operator.preview.GlFilterOperation;
import ly.img.android.sdk.operator.preview.GlFocusOperation;
import ly.img.android.sdk.operator.preview.GlLayerOperation;
import ly.img.android.sdk.operator.preview.GlLoadOperation;
import ly.img.android.sdk.operator.preview.GlOperator;

public class PictureGlLayer extends GlGround implements GlOperator.Callback {
    public GlOperator glOperator;
    /**
     * Volatile because setImageRect and onDrawLayer may run on different threads, and the draw
     * must see the flag once it is set.
     */
    private volatile boolean imageLoaded = false;

    public PictureGlLayer(Context context, PictureLayerSettings settings) {
        super(context);
    }

    @Override
    protected void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
    }

    @Override
    public void glSetup() {
        glOperator = new GlOperator(getStateHandler(), stage.width(), stage.height());
        // The operation classes are handed to the operator in this order, from loading through to
        // layers.
        glOperator.setGlOperation(
                GlLoadOperation.class,
                GlFilterOperation.class,
                GlClarityOperation.class,
                GlAdjustOperation.class,
                GlFocusOperation.class,
                GlLayerOperation.class);

        glOperator.setCallback(this);
    }

    @Override
    public boolean isRelativeToCrop() {
        return false;
    }

    /*
        Preview behaviors
     */

    @AnyThread
    protected void previewForceRendering() {
        render();
    }

    @AnyThread
    protected void onVisibleAreaChanged() {
        render();
    }

    @Override
    @AnyThread
    public void onResultDirty() {
        render();
    }

    @Override
    public void onDrawLayer() {
        // Unlike renderOffscreen, which passes false and keeps the returned frame buffer, this
        // call ignores the result.
        glOperator.render(null, true);

        if (imageLoaded) {
            showState.glPreviewRendered();
        }
    }

    /**
     * This will render the layer to a gl frame buffer and copy it into a bitmap.<br>
     * This function blocks the thread.
     *
     * @return A new generated Bitmap.
     */
    @WorkerThread
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Bitmap renderOffscreen() {
        GlFrameBufferTexture frameBuffer = glOperator.render(null, false);

        // Pooled rect, recycled as soon as the rounded region has been taken from it.
        MultiRect visibleCrop = MultiRect.obtain();
        Rect bitmapRegion = showState.getVisibleImageRegion(transformation, visibleCrop).getRounded();
        visibleCrop.recycle();

        int startX = bitmapRegion.left;
        int startY = bitmapRegion.top;
        int width = bitmapRegion.width();
        int height = bitmapRegion.height();
        // The values are copied out first because the Rect goes back to the pool; for a region of
        // left 10, top 20, right 110, bottom 70, a 100 by 50 bitmap is copied starting at (10,
        // 20).
        RectRecycler.recycle(bitmapRegion);
        return frameBuffer.copyToBitmap(startX, startY, width, height);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the class, so any two PictureGlLayer instances compare equal
        // whatever their state.
        return o != null && getClass() == o.getClass();
    }

    @Override
    public void setImageRect(@NonNull Rect newImageSize) {
        // The new size itself is not stored; it marks the image loaded and triggers a re-render.
        imageLoaded = true;
        render();
    }
}
