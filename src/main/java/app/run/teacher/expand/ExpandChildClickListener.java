/*
 * Logs the bound child's position when it is clicked; the holder argument is not kept.
 */
package app.run.teacher.expand;

import android.util.Log;
import android.view.View;

import app.util.text.StringBuilderFactory;

import com.brameza.run.run_me.teacher.custom.expandview.Class_ChildViewHolder;

public class ExpandChildClickListener implements View.OnClickListener {
    public final int position;

    public ExpandChildClickListener( final Class_ChildViewHolder holder, final int position )
    {
        // Fixed at construction, so the log shows the position at bind time even if items move
        // later.
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Log.d("TAG", StringBuilderFactory.builderOf( "onClick: " ).append( this.position ).toString() );
    }
}
