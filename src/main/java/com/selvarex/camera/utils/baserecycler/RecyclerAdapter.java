/*
 * Keeps the caller's list by reference, so a caller that changes the list must call a notify
 * method itself. The layout id returned for a position doubles as the view type, which is how
 * onCreateViewHolder knows what to inflate.
 */
package com.selvarex.camera.utils.baserecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter over the list it is given: each item is inflated from getLayoutIdType and filled
 * by bindData; a tap on an item goes to the OnItemClickListener.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final List<T> mData;
    private OnItemClickListener mOnItemClickListener;

    public RecyclerAdapter(List<T> data) {
        mData = data;
    }

    protected abstract void bindData(RecyclerViewHolder holder, T item, int position);

    protected abstract int getLayoutIdType(int position);

    @Override
    public int getItemViewType(int position) {
        // Using the layout resource id as the view type keeps holders of different layouts apart.
        return getLayoutIdType(position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        bindData(holder, mData.get(position), position);
        // A fresh listener is set on each bind, replacing the one left by the holder's previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is read when the item is tapped, not when it is bound, so it
                    // stays right after items move. It can be RecyclerView.NO_POSITION while the
                    // item is being removed.
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
