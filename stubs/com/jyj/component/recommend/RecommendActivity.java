// Stand-in for the maker's recommend component (not rebuilt): a plain screen.
package com.jyj.component.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class RecommendActivity extends Activity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecommendActivity.class));
    }
}
