/*
 * Inflates itemLayoutId for every row, wraps it in BaseRecyclerHolder, and passes each row's item
 * to convert together with whether the list is currently scrolling. resetData, addPage and delete
 * edit the list in place and redraw everything, so the list given to the constructor must be
 * non-null and mutable for them.
 */
package com.galvetor.mommystore.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list, one layout per row; subclasses fill a row in convert.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    protected Context context;
    protected List<T> list;
    protected int itemLayoutId;
    /**
     * Set only on attach, so it is null for any click before that; the click callback passes it as
     * the parent.
     */
    protected RecyclerView recyclerView;
    protected OnItemClickListener listener;
    /**
     * Kept up to date by the scroll listener added on attach: true from a drag or settle until the
     * list is idle again.
     */
    private boolean isScrolling;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // One listener is added per attach, and none is removed here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, final int position) {
        if (listener != null) {
            // Wired only if a listener exists at bind time; a listener set later reaches a row
            // only when that row binds again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind; the full redraw after delete rebinds
                    // rows, so later taps see the shifted positions.
                    listener.onItemClick(recyclerView, v, position);
                }
            });
        }
        convert(holder, list.get(position), position, isScrolling);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** 刷新：清空后换成这一页；null 当作空页 */
    public void resetData(List<T> data) {
        // Clears the same list object instead of replacing it, so any other reference to it sees
        // the new page.
        list.clear();
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    /** 加载更多：接在后面；null 当作空页 */
    public void addPage(List<T> data) {
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // Removes by index; an index outside the list throws IndexOutOfBoundsException.
        list.remove(position);
        notifyDataSetChanged();
    }

    /** Empties the list without notifying the view. */
    public void onDestory() {
        if (list != null) {
            list.clear();
        }
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);
}
