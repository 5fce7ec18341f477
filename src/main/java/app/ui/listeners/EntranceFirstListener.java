/*
 * Forwards a click on an entrance view to MainActivity.openEntrance with the value 1; the sibling
 * listeners pass 2 and 3.
 */
package app.ui.listeners;

import com.brokenscreen.funnyjoke.MainActivity;
import com.brokenscreen.funnyjoke.view.EntranceView;

public class EntranceFirstListener implements EntranceView.OnEntranceClickListener {

    public final MainActivity activity;

    public EntranceFirstListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEntranceClick() {
        MainActivity.openEntrance(activity, 1);
    }
}
