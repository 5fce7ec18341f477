/*
 * Empty screen opened by MainActivity's settings control, as MainActivityTest checks.
 */
package com.brokenscreen.funnyjoke.setting;

import android.app.Activity;

public class SettingActivity extends Activity {
}
