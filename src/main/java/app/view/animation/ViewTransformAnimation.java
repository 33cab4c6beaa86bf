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
    public static final boolean legacyApi = Integer.valueOf(Build.VERSION.SDK).intValue() < 11;
    public static final WeakHashMap<View, ViewTransformAnimation> animationCache = new WeakHashMap();

    public final Camera camera;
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

    public ViewTransformAnimation( final View paramView )
    {
        this.camera = new Camera();
        this.alpha = 1.0F;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.boundsBefore = new RectF();
        this.boundsAfter = new RectF();
        this.matrix = new Matrix();
        this.setDuration( 0L );
        this.setFillAfter( true );
        paramView.setAnimation( this );
        this.viewRef = new WeakReference( paramView );
    }

    public static ViewTransformAnimation forView( final View paramView )
    {
        ViewTransformAnimation viewTransformAnimation = null;
        final WeakHashMap<View, ViewTransformAnimation> wHMap = animationCache;
        final Object value = wHMap.get(paramView);
        if ( value != null )
        {
            viewTransformAnimation = (ViewTransformAnimation)value;
            final Animation animation = paramView.getAnimation();
            if ( ( (ViewTransformAnimation) viewTransformAnimation ) != animation )
            {
                viewTransformAnimation = null;
            }
        }
        if ( viewTransformAnimation == null )
        {
            viewTransformAnimation = new ViewTransformAnimation( paramView );
            wHMap.put(paramView, viewTransformAnimation);
        }
        return viewTransformAnimation;
    }

    public final void applyTransform( final Matrix paramMatrix, final View paramView )
    {
        final int width = paramView.getWidth();
        final int height = paramView.getHeight();
        final float f2 = (float) width / 2.0F;
        final float f3 = (float) height / 2.0F;
        final float f4 = this.rotationX;
        final float f5 = this.rotationY;
        final float f6 = (-this.rotationZ);
        if ((f4 != 0.0F) || (f5 != 0.0F) || (f6 != 0.0F))
        {
            final Camera localCamera = this.camera;
            localCamera.save();
            localCamera.rotateX(f4);
            localCamera.rotateY(f5);
            localCamera.rotateZ(f6);
            localCamera.getMatrix(paramMatrix);
            localCamera.restore();
            paramMatrix.preTranslate(-f2, -f3);
            paramMatrix.postTranslate(f2, f3);
        }
        final float f7 = this.scaleX;
        final float f8 = this.scaleY;
        if ((f7 != 1.0F) || (f8 != 1.0F))
        {
            paramMatrix.postScale(f7, f8);
            final float f9 = f2 / width;
            final float f10 = f3 / height;
            paramMatrix.postTranslate(((f7 * width - (float) width) * -f9), ((f8 * height - (float) height) * -f10));
        }
        paramMatrix.postTranslate(this.translationX, this.translationY);
    }

    public final void applyTransformation(final float paramFloat, final Transformation paramTransformation) {
        View localView = (View)this.viewRef.get();
        if (localView != null)
        {
            paramTransformation.setAlpha(this.alpha);
            ((ViewTransformAnimation) this).applyTransform(paramTransformation.getMatrix(), localView);
        }
    }

    public final void computeBounds( final RectF paramRectF, final View paramView )
    {
        paramRectF.set( 0.0F, 0.0F, paramView.getWidth(), paramView.getHeight() );
        final Matrix localMatrix = this.matrix;
        localMatrix.reset();
        this.applyTransform( localMatrix, paramView );
        localMatrix.mapRect( paramRectF );
        paramRectF.offset( paramView.getLeft(), paramView.getTop() );
        final float f1 = paramRectF.right;
        final float f2 = paramRectF.left;
        if ( f1 < f2 )
        {
            paramRectF.right = f2;
            paramRectF.left = f1;
        }
        final float f3 = paramRectF.bottom;
        final float f4 = paramRectF.top;
        if ( f3 < f4 )
        {
            paramRectF.top = f3;
            paramRectF.bottom = f4;
        }
    }
}
