package app.dragmode;

import com.brokenscreen.funnyjoke.dragmode.DragModeActivity;
import com.brokenscreen.funnyjoke.view.GalleryLayoutManager;

/**
 * Keeps the drag-mode activity for the gallery's item-selection callbacks.
 */
public class GalleryLayoutListener implements GalleryLayoutManager.OnItemSelectedListener {
    public final DragModeActivity activity;

    public GalleryLayoutListener(DragModeActivity activity) {
        this.activity = activity;
    }
}
