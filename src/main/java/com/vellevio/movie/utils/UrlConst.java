package com.vellevio.movie.utils;

/**
 * Addresses of the app's own pages.
 */
public class UrlConst {

    /**
     * The privacy policy ships as an asset page.
     */
    public static String getAppPrivacy() {
        // The bundled privacy.html is served from the assets folder, so no network is needed.
        return "file:///android_asset/privacy.html";
    }
}
