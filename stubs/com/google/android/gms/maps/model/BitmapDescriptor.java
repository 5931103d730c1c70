// Stand-in for com.google.android.gms:play-services-maps (Google Maps), which draws its map
// through Google Play services and so never gives a map here. See ../GoogleMap.java.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

/** A marker's icon: how it is put on the marker's view. */
public interface BitmapDescriptor {
    void applyTo(ImageView view);
}
