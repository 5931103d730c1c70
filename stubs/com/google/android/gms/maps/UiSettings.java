// Stand-in for com.google.android.gms:play-services-maps (Google Maps), which draws its map
// through Google Play services and so never gives a map here. See GoogleMap.java.
package com.google.android.gms.maps;

public final class UiSettings {
    private final GoogleMap map;
    private boolean zoomControlsEnabled;

    UiSettings(GoogleMap map) {
        this.map = map;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    /** Shows or hides the map's zoom in and zoom out buttons. */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        map.showZoomControls(enabled);
    }
}
