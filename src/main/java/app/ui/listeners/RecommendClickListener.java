package app.ui.listeners;

import android.view.View;

import com.brokenscreen.funnyjoke.MainActivity;
import com.jyj.component.recommend.RecommendActivity;

public class RecommendClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RecommendClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; every click starts the recommend screen from the held
        // activity.
        RecommendActivity.start(activity);
    }
}
