/*
 * Emulates per-view alpha, rotation, scale and translation with a zero-duration, fill-after
 * Animation whose applyTransformation rebuilds the matrix from the stored fields each time it
 * runs. forView keeps one instance per view in a weak cache. computeBounds maps the view's
 * rectangle through the same matrix into parent coordinates, so callers can invalidate the area a
 * change covers.
 */
package app.view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation
{
    // Before API 11 views have no transformation properties, so they are emulated through an animation
    public static final boolean legacyApi = Integer.valueOf(Build.VERSION.SDK).intValue() < Build.VERSION_CODES.HONEYCOMB;
    /**
     * Weak keys let a collected view drop its entry. The value reaches the view only through
     * viewRef, because a strong reference from the value would keep the key reachable.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> animationCache = new WeakHashMap<>();

    public final Camera camera;
    /**
     * boundsBefore and boundsAfter are reused scratch rects for invalidation, and matrix is
     * scratch space for computeBounds.
     */
    public final RectF boundsAfter;
    public final RectF boundsBefore;
    public final Matrix matrix;
    public float alpha;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public final WeakReference<View> viewRef;

    public ViewTransformAnimation( final View view )
    {
        this.camera = new Camera();
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.boundsBefore = new RectF();
        this.boundsAfter = new RectF();
        this.matrix = new Matrix();
        // Zero duration with fill-after keeps the transform applied after the animation ends.
        this.setDuration( 0L );
        this.setFillAfter( true );
        view.setAnimation( this );
        this.viewRef = new WeakReference<>( view );
    }

    public static ViewTransformAnimation forView( final View view )
    {
        ViewTransformAnimation viewTransformAnimation = null;
        final ViewTransformAnimation value = animationCache.get(view);
        if ( value != null )
        {
            viewTransformAnimation = value;
            // A cached instance counts only while it is still the view's animation; otherwise a
            // fresh one replaces it, starting from identity values.
            if ( viewTransformAnimation != view.getAnimation() )
            {
                viewTransformAnimation = null;
            }
        }
        if ( viewTransformAnimation == null )
        {
            viewTransformAnimation = new ViewTransformAnimation( view );
            animationCache.put(view, viewTransformAnimation);
        }
        return viewTransformAnimation;
    }

    public final void applyTransform( final Matrix transformMatrix, final View view )
    {
        final int width = view.getWidth();
        final int height = view.getHeight();
        final float centerX = (float) width / 2.0F;
        final float centerY = (float) height / 2.0F;
        final float degreesX = this.rotationX;
        final float degreesY = this.rotationY;
        final float degreesZ = (-this.rotationZ);
        if ((degreesX != 0.0F) || (degreesY != 0.0F) || (degreesZ != 0.0F))
        {
            this.camera.save();
            this.camera.rotateX(degreesX);
            this.camera.rotateY(degreesY);
            this.camera.rotateZ(degreesZ);
            this.camera.getMatrix(transformMatrix);
            this.camera.restore();
            // Camera rotates about the origin, so shifting by the centre before and back after
            // turns the view about its middle.
            transformMatrix.preTranslate(-centerX, -centerY);
            transformMatrix.postTranslate(centerX, centerY);
        }
        final float sx = this.scaleX;
        final float sy = this.scaleY;
        if ((sx != 1.0F) || (sy != 1.0F))
        {
            transformMatrix.postScale(sx, sy);
            final float fractionX = centerX / width;
            final float fractionY = centerY / height;
            // Cancels the drift from scaling about the origin: width 100 with scaleX 2 shifts by
            // -(200 - 100) * 0.5 = -50, which keeps x = 50 fixed. A zero size gives 0/0, which is
            // NaN.
            transformMatrix.postTranslate(((sx * width - (float) width) * -fractionX), ((sy * height - (float) height) * -fractionY));
        }
        // Applied last, so translation is neither rotated nor scaled.
        transformMatrix.postTranslate(this.translationX, this.translationY);
    }

    /**
     * interpolatedTime is ignored because the stored fields are the values. Once the view has been
     * collected, the transformation is left untouched.
     */
    public final void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        View view = this.viewRef.get();
        if (view != null)
        {
            transformation.setAlpha(this.alpha);
            this.applyTransform(transformation.getMatrix(), view);
        }
    }

    public final void computeBounds( final RectF bounds, final View view )
    {
        bounds.set( 0.0F, 0.0F, view.getWidth(), view.getHeight() );
        this.matrix.reset();
        this.applyTransform( this.matrix, view );
        this.matrix.mapRect( bounds );
        // Moves the rect from view coordinates into parent coordinates.
        bounds.offset( view.getLeft(), view.getTop() );
        final float right = bounds.right;
        final float left = bounds.left;
        // Keeps left ≤ right and top ≤ bottom for the later union and rounding.
        if ( right < left )
        {
            bounds.right = left;
            bounds.left = right;
        }
        final float bottom = bounds.bottom;
        final float top = bounds.top;
        if ( bottom < top )
        {
            bounds.top = bottom;
            bounds.bottom = top;
        }
    }
}
