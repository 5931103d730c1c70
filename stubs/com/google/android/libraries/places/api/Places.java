// Stand-in for com.google.android.libraries.places:places (the Google Places SDK): Places.isInitialized(),
// initialize(context, key) and createClient(context) as the app calls them. The real SDK needs
// Google's service, which can't run here, and the only one served (6.x) has dropped members the app
// calls (the Autocomplete widget, Place.Field.ADDRESS / LAT_LNG, Place.getAddress / getLatLng).
// Nothing is sent anywhere: initialize only records that it ran and the key is not used.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile boolean initialized;

    private Places() {}

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("context");
        initialized = true;
    }

    /** The app only calls this for its side effect, so no client type is given back. */
    public static void createClient(Context context) {
        if (context == null) throw new NullPointerException("context");
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
    }
}
