/*
 * Forwards a click on an entrance view to MainActivity.openEntrance with the value 2; the sibling
 * listeners pass 1 and 3.
 */
package app.ui.listeners;

import com.brokenscreen.funnyjoke.MainActivity;
import com.brokenscreen.funnyjoke.view.EntranceView;

public class EntranceSecondListener implements EntranceView.OnEntranceClickListener {

    public final MainActivity activity;

    public EntranceSecondListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntranceClick() {
        MainActivity.openEntrance(activity, 2);
    }
}
