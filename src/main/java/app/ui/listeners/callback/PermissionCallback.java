/*
 * One-method callback that OverlayPermission runs once the app may draw over other apps.
 */
package app.ui.listeners.callback;

public interface PermissionCallback {
    void onGranted();
}
