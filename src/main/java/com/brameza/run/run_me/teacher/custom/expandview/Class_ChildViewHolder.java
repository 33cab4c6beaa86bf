/*
 * Holds the four views of one student row, looked up once from the inflated child layout so that
 * Class_Adapter can fill them on each bind.
 */
package com.brameza.run.run_me.teacher.custom.expandview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.run.R;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class Class_ChildViewHolder extends ChildViewHolder {

    /**
     * Also the click target, which Class_Adapter sets with the row's index in its group.
     */
    public TextView nameView;

    public TextView disView;

    public TextView stateTextView;

    /**
     * Its background is swapped between the online and offline icons.
     */
    public ImageView stateImageView;
    public Class_ChildViewHolder(View itemView) {
        super(itemView);
        nameView=itemView.findViewById(R.id.list_item_name);
        disView=itemView.findViewById(R.id.list_item_dis);
        stateTextView=itemView.findViewById(R.id.list_item_state_text);
        stateImageView=itemView.findViewById(R.id.list_item_state_imag);

    }


}
