/*
 * Holds the views of one class header row, looked up once from the inflated parent layout so that
 * Class_Adapter can fill the class name and headcount on each bind.
 */
package com.brameza.run.run_me.teacher.custom.expandview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.run.R;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class Class_ParentViewHolder extends GroupViewHolder {

    public TextView classNameView;

    public ImageView arrowView;

    public TextView peopleNumView;

    public Class_ParentViewHolder(View itemView) {
        super(itemView);
        classNameView=itemView.findViewById(R.id.list_item_genre_name);
        arrowView=itemView.findViewById(R.id.list_item_genre_arrow);
        // Receives the group's headcount string as its text.
        peopleNumView=itemView.findViewById(R.id.list_item_genre_text);

    }

}
