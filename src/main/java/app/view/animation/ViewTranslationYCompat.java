package app.view.animation;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class ViewTranslationYCompat
{
    public static float getTranslationY( final View paramView )
    {
        if ( ViewTransformAnimation.legacyApi )
        {
            return ViewTransformAnimation.forView(paramView).translationY;
        }
        return paramView.getTranslationY();
    }

    public static void setTranslationY( final View paramView, final float paramFloat )
    {
        RectF localRectF1;
        if ( ViewTransformAnimation.legacyApi )
        {
            localRectF1 = null;
            final ViewTransformAnimation localViewTransformAnimation = ViewTransformAnimation.forView(paramView);
            if ( localViewTransformAnimation.translationY != paramFloat )
            {
                final View localView2 = (View) localViewTransformAnimation.viewRef.get();
                if ( localView2 != null )
                {
                    localRectF1 = localViewTransformAnimation.boundsBefore;
                    localViewTransformAnimation.computeBounds( localRectF1, localView2 );
                }
                localViewTransformAnimation.translationY = paramFloat;
                final View view = (View)localViewTransformAnimation.viewRef.get();
                if ( view != null )
                {
                    final ViewParent parentView = view.getParent();
                    if ( parentView != null )
                    {
                        // invalidate the union of the old and new bounds in the parent
                        final RectF rectF = localViewTransformAnimation.boundsAfter;
                        localViewTransformAnimation.computeBounds( rectF, view );
                        rectF.union( localRectF1 );
                        final View localObject4 = (View)view.getParent();
                        final int left = (int)Math.floor( rectF.left );
                        final int top = (int)Math.floor( rectF.top );
                        final int right = (int)Math.ceil( rectF.right );
                        final int bottom = (int)Math.ceil( rectF.bottom );
                        localObject4.invalidate( left, top, right, bottom );
                    }
                }
            }
            return;
        }
        paramView.setTranslationY(paramFloat);
    }
}
