/*
 * Holds one constant, DEFAULT_FLAGS, which is always zero, and queries SDK extension versions when
 * the class loads on API level 30 and above.
 */
package unnamed;

import android.os.Build;

public abstract class FeatureFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // the returned values are not kept
        if (sdkInt >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(30);
        }

        if (sdkInt >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(31);
        }

        if (sdkInt >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(33);
        }

        if (sdkInt >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000);
        }
    }
}
