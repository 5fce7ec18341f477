/*
 * DialogFragment that builds its dialog through a creator set beforehand. setCreator must be
 * called before the fragment is shown, since onCreateDialog calls the creator directly.
 */
package app.ui.listeners.widget.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class BaseDialog extends DialogFragment {

    public interface DialogCreator {
        Dialog createDialog(Context context);
    }

    private DialogCreator creator;

    public void setCreator(DialogCreator creator) {
        this.creator = creator;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return creator.createDialog(getActivity());
    }
}
