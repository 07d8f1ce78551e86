package purchase;

/**
 * Static billing settings shared by the SDK's classes.
 */
public class BillingConfig {
    /**
     * False by default, so Logger stays silent until setLogEnabled(true).
     */
    private static boolean logEnabled;
    // Kept for the app's setter; nothing reads it.
    private static boolean sandboxEnabled;

    public static String getVersion() {
        // A fixed value, not read from build data.
        return "1.0.0";
    }

    /**
     * In-app items are consumables, so they are always consumed after purchase.
     */
    public static boolean isAutoConsume() {
        return true;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setSandboxEnabled(boolean enabled) {
        sandboxEnabled = enabled;
    }
}
