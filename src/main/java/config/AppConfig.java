package config;

/**
 * Values of the embedding app. packageName is set by BillingManager.init.
 */
public class AppConfig {
    /**
     * Stays null until BillingManager.init runs, so readers must run after it.
     */
    public static String packageName;
}
