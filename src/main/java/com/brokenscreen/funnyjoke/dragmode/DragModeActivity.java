/*
 * Lets the user pick an effect from a horizontal, snapping gallery and then start it. onCreate
 * turns each string of the effect_links array into an EffectBean and hands the list to the
 * adapter. It also connects the gallery's selection to GalleryLayoutListener and the start text to
 * DragModeClickListener. selectedIndex starts at RecyclerView.NO_POSITION (-1). It is read and
 * written through static accessors, so classes in other packages can share the choice. The tests
 * show that snapping to item 1 sets it to 1, and that starting with -1 adds no overlay.
 */
package com.brokenscreen.funnyjoke.dragmode;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.dragmode.DragModeClickListener;
import app.dragmode.EffectAdapter;
import app.dragmode.GalleryLayoutListener;

import com.brokenscreen.funnyjoke.R;
import com.brokenscreen.funnyjoke.bean.EffectBean;
import com.brokenscreen.funnyjoke.view.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DragModeActivity extends Activity {

    public List<EffectBean> effectList = new ArrayList<>();
    private TextView startTv;
    private int selectedIndex = RecyclerView.NO_POSITION;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_mode);
        for (String link : getResources().getStringArray(R.array.effect_links)) {
            effectList.add(new EffectBean(link));
        }
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(this);
        layoutManager.setOnItemSelectedListener(new GalleryLayoutListener(this));
        RecyclerView effectRv = findViewById(R.id.effect_rv);
        effectRv.setLayoutManager(layoutManager);
        effectRv.setAdapter(new EffectAdapter(this, effectList));
        startTv = findViewById(R.id.start_tv);
        startTv.setOnClickListener(new DragModeClickListener(this));
    }

    public static TextView getStartTextView(DragModeActivity activity) {
        return activity.startTv;
    }

    public static int getSelectedIndex(DragModeActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(DragModeActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }
}
