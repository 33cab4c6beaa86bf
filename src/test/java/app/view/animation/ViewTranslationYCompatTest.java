/*
 * Checks under Robolectric that ViewTranslationYCompat's setter moves a real View, as the View
 * itself reports, and that its getter reads the same value back.
 */
package app.view.animation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTranslationYCompatTest {

    @Test
    public void movesAViewAndReadsItBack() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewTranslationYCompat.setTranslationY(view, 42f);
        assertEquals(42f, view.getTranslationY(), 0f);
        assertEquals(42f, ViewTranslationYCompat.getTranslationY(view), 0f);
    }
}
