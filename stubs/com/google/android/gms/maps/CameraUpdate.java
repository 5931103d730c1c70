// Stand-in for com.google.android.gms:play-services-maps (Google Maps), which draws its map
// through Google Play services and so never gives a map here. See GoogleMap.java.
package com.google.android.gms.maps;

import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

/** A camera move: a new target, and a new zoom or none to keep the current one. */
public final class CameraUpdate {
    final LatLng target;
    @Nullable final Float zoom;

    CameraUpdate(LatLng target, @Nullable Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
