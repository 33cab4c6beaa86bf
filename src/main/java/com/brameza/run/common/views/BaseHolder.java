/*
 * Base for list rows: the constructor inflates the row once from the given layout, and each
 * subclass fills that row for every item in bind.
 */
package com.brameza.run.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row inflated from its layout into the list; bind shows one item in it.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(ViewGroup parent, int itemLayoutId) {
        // The row is not attached here because the list adds it itself.
        super(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public abstract void bind(Object bean);
}
