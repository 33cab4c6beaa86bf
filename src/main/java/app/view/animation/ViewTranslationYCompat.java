/*
 * Reads and writes a view's vertical translation, natively on newer platforms and through its
 * ViewTransformAnimation on older ones. A legacy write stores the value and invalidates, in the
 * parent, the union of the view's bounds before and after the change, so both the old and new
 * positions redraw. Writing an unchanged value does nothing.
 */
package app.view.animation;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class ViewTranslationYCompat
{
    public static float getTranslationY( final View view )
    {
        if ( ViewTransformAnimation.legacyApi )
        {
            return ViewTransformAnimation.forView(view).translationY;
        }
        return view.getTranslationY();
    }

    public static void setTranslationY( final View target, final float translationY )
    {
        RectF oldBounds;
        if ( ViewTransformAnimation.legacyApi )
        {
            oldBounds = null;
            final ViewTransformAnimation animation = ViewTransformAnimation.forView(target);
            if ( animation.translationY != translationY )
            {
                final View viewBefore = animation.viewRef.get();
                if ( viewBefore != null )
                {
                    // Must be computed before translationY changes, because computeBounds reads
                    // the current value.
                    oldBounds = animation.boundsBefore;
                    animation.computeBounds( oldBounds, viewBefore );
                }
                animation.translationY = translationY;
                final View view = animation.viewRef.get();
                if ( view != null )
                {
                    final ViewParent parentView = view.getParent();
                    if ( parentView != null )
                    {
                        // invalidate the union of the old and new bounds in the parent
                        final RectF rectF = animation.boundsAfter;
                        animation.computeBounds( rectF, view );
                        rectF.union( oldBounds );
                        // The parent is cast to View, so this path expects the view to sit inside
                        // a ViewGroup.
                        final View parent = (View)view.getParent();
                        // Floor and ceil round outward so partly covered pixels redraw; for
                        // example, 10.4–20.6 becomes 10–21.
                        final int left = (int)Math.floor( rectF.left );
                        final int top = (int)Math.floor( rectF.top );
                        final int right = (int)Math.ceil( rectF.right );
                        final int bottom = (int)Math.ceil( rectF.bottom );
                        parent.invalidate( left, top, right, bottom );
                    }
                }
            }
            return;
        }
        target.setTranslationY(translationY);
    }
}
