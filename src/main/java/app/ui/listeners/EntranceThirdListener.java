/*
 * Forwards a click on an entrance view to MainActivity.openEntrance with the value 3; the sibling
 * listeners pass 1 and 2.
 */
package app.ui.listeners;

import com.brokenscreen.funnyjoke.MainActivity;
import com.brokenscreen.funnyjoke.view.EntranceView;

public class EntranceThirdListener implements EntranceView.OnEntranceClickListener {

    public final MainActivity activity;

    public EntranceThirdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntranceClick() {
        MainActivity.openEntrance(activity, 3);
    }
}
