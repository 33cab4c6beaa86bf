/*
 * Adapter for the thoughtbot expandable RecyclerView, with TeacherClassParent groups as class
 * headers and TeacherClassChild items as student rows. The create methods inflate the header and
 * student layouts into Class_ParentViewHolder and Class_ChildViewHolder. The bind methods cast the
 * library's generic holders and groups back to these types, so every group passed to the
 * constructor must be a TeacherClassParent. Student rows get name, dis text, an online or offline
 * look, and a click listener on the name.
 */
package com.brameza.run.run_me.teacher.custom.expandview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brameza.run.R;
import app.res.strings.StringRes;
import app.run.teacher.expand.ExpandChildClickListener;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public class Class_Adapter extends ExpandableRecyclerViewAdapter {
    /**
     * Resources for student rows come from this context, not from the parent view's context.
     */
    public Context context;

    public Class_Adapter(List<? extends ExpandableGroup> groups,Context context) {
        super(groups);
        this.context=context;
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The cast holds because onCreateChildViewHolder only returns Class_ChildViewHolder.
        final Class_ChildViewHolder childViewHolder = (Class_ChildViewHolder) holder;

        // childIndex counts within this group's items, unlike flatPosition, which counts over all
        // visible rows.
        final TeacherClassChild student = ((TeacherClassParent) group).getItems().get(childIndex);
        Context context=this.context;
        childViewHolder.nameView.setText(student.stuName);
        childViewHolder.disView.setText(student.dis);
        // Both branches set the icon, text and colour, so a reused row never keeps the other
        // state's look.
        if (student.isOnLine){
            childViewHolder.stateImageView.setBackground(context.getResources().getDrawable(R.drawable.ic_runme_t_class_online));
            childViewHolder.stateTextView.setText(context.getResources().getString(StringRes.run_me_teacher_class_stu_online));
            childViewHolder.stateTextView.setTextColor(context.getResources().getColor(R.color.color_runme_teacher_class_child_isonline));
        }else {
            childViewHolder.stateImageView.setBackground(context.getResources().getDrawable(R.drawable.ic_runme_t_class_noonline));
            childViewHolder.stateTextView.setText(context.getResources().getString(StringRes.run_me_teacher_class_stu_onnoline));
            childViewHolder.stateTextView.setTextColor(context.getResources().getColor(R.color.color_runme_teacher_class_child_isnoonline));
        }
        // The listener receives the holder and the index inside the group, not the flat list
        // position.
        childViewHolder.nameView.setOnClickListener(new ExpandChildClickListener(childViewHolder,childIndex));
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_runme_teacher_class_expand_parent, parent, false);
        return new Class_ParentViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        Class_ParentViewHolder parentViewHolder = (Class_ParentViewHolder) holder;

        TeacherClassParent parent = (TeacherClassParent) group;

        parentViewHolder.classNameView.setText(parent.className);
        // pepopleNum is a String, so it is shown as text; an int here would be read as a resource
        // id.
        parentViewHolder.peopleNumView.setText(parent.pepopleNum);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_runme_teacher_class_expand_child, parent, false);
        return new Class_ChildViewHolder(view);
    }

}
