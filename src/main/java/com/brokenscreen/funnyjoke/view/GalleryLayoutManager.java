/*
 * Horizontal linear layout that uses a LinearSnapHelper to snap items to the centre and reports
 * the snapped item as the selection. The helper is attached when the manager joins a RecyclerView.
 * select runs after each layout pass and whenever scrolling comes to rest. It asks the helper for
 * the snapped view and calls the listener only when that view's adapter position differs from the
 * last one reported.
 */
package com.brokenscreen.funnyjoke.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GalleryLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnItemSelectedListener listener;
    private int selected = RecyclerView.NO_POSITION;

    public GalleryLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        select();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            select();
        }
    }

    private void select() {
        View item = snapHelper.findSnapView(this);
        if (item != null && getPosition(item) != selected) {
            selected = getPosition(item);
            // The listener must be set before the first layout, because select calls it without a
            // null check.
            listener.onItemSelected(recyclerView, item, selected);
        }
    }
}
