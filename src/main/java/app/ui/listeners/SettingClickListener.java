package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.brokenscreen.funnyjoke.MainActivity;
import com.brokenscreen.funnyjoke.setting.SettingActivity;

public class SettingClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An explicit intent built from the activity, so it targets SettingActivity by class.
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }
}
