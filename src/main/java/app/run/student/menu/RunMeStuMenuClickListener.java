/*
 * Student menu click listener; the constructor stores nothing from the holder and onClick runs no
 * code.
 */
package app.run.student.menu;

import android.view.View;

import com.brameza.run.run_me.student.adapter.RunMeStuMenuHolder;

public class RunMeStuMenuClickListener implements View.OnClickListener {

    public RunMeStuMenuClickListener( final RunMeStuMenuHolder holder )
    {
    }

    @Override
    public void onClick(final View v) {

    }
}
