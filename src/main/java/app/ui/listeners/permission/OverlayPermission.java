/*
 * Gets permission to draw over other apps, then runs a callback. If the permission is already
 * held, request calls back at once. Otherwise it adds a fragment with no UI that opens the system
 * overlay-settings screen for this package. When that screen returns, the fragment removes itself
 * and calls back only if the permission is now held, whatever the result code is. goHome opens the
 * launcher's home screen.
 */
package app.ui.listeners.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.ui.listeners.callback.PermissionCallback;

public class OverlayPermission {

    public static void request(FragmentManager fragmentManager, Activity activity, PermissionCallback callback) {
        if (Settings.canDrawOverlays(activity)) {
            callback.onGranted();
            return;
        }
        OverlayFragment fragment = new OverlayFragment();
        fragment.callback = callback;
        // commitAllowingStateLoss lets the fragment be added even after the activity's state was
        // saved.
        fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    public static void goHome(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
    }

    public static class OverlayFragment extends Fragment {
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), 1);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (Settings.canDrawOverlays(getActivity())) {
                callback.onGranted();
            }
        }
    }
}
