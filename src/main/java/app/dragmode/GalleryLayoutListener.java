/*
 * Records the position that the gallery layout manager reports as selected into DragModeActivity,
 * where DragModeClickListener and TouchEffectCallback later read it through getSelectedIndex.
 */
package app.dragmode;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brokenscreen.funnyjoke.dragmode.DragModeActivity;
import com.brokenscreen.funnyjoke.view.GalleryLayoutManager;

public class GalleryLayoutListener implements GalleryLayoutManager.OnItemSelectedListener {
    public final DragModeActivity activity;

    public GalleryLayoutListener(DragModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
        DragModeActivity.setSelectedIndex(activity, position);
    }
}
