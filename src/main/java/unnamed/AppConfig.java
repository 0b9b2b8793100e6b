package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Server addresses and ad placement ids. The URLs start from the setting "applist.server", the
 * base address of the app-list server (stubs/ holds a local stand-in for it).
 */
public class AppConfig {
    private static final String SERVER = System.getProperty("applist.server", "http://localhost:8765/");

    public static String appListUrl = SERVER + "apps";
    public static String apiUrl = SERVER + "api";
    public static String imageBaseUrl = SERVER + "images/";

    // Hidden forms of the three URLs; decrypt has no key for them here.
    public static String encryptedAppListUrl = "*****";
    public static String encryptedApiUrl = "*****";
    public static String encryptedImageBaseUrl = "*****";

    public static String nativeAdId = "native_home";
    public static String interstitialAdId = "interstitial_home";
    public static String nativeAdPlacementId = "native_placement";
    public static String interstitialAdPlacementId = "interstitial_placement";

    /**
     * The app's string hider. No key ships with this build, so it always throws and the callers
     * keep the configured URLs.
     */
    public static String decrypt(String data, String key) throws GeneralSecurityException, IOException {
        throw new GeneralSecurityException("No key to reveal the hidden URL");
    }
}
