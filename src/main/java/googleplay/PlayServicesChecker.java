package googleplay;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Play services package is installed and enabled on the device.
 */
public class PlayServicesChecker {
    private static final String PLAY_SERVICES = "com.google.android.gms";

    public static boolean isAvailable(Context context) {
        try {
            // An installed but disabled package counts as unavailable.
            return context.getPackageManager().getApplicationInfo(PLAY_SERVICES, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // The package is not installed.
            return false;
        }
    }
}
