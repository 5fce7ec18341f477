/*
 * TextView that adapts a one-method entrance listener onto the ordinary click listener. Setting a
 * new entrance listener replaces the previous one. The only constructor takes attributes, so the
 * view is built from layouts.
 */
package com.brokenscreen.funnyjoke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EntranceView extends TextView {

    public interface OnEntranceClickListener {
        void onEntranceClick();
    }

    public EntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEntranceClickListener(OnEntranceClickListener listener) {
        setOnClickListener(view -> listener.onEntranceClick());
    }
}
