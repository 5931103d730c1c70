// Stand-in for com.google.android.libraries.places:places (the Google Places SDK): Place with the
// Field constants and getters the app reads (getId, getName, getAddress, getLatLng). The real SDK
// needs Google's service, which can't run here, and the only one served (6.x) has dropped
// Field.ADDRESS / LAT_LNG and getAddress / getLatLng. A plain value: every field may be null.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    @Nullable private final String id;
    @Nullable private final String name;
    @Nullable private final String address;
    @Nullable private final LatLng latLng;

    public Place(@Nullable String id, @Nullable String name, @Nullable String address, @Nullable LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    @Nullable public String getId() { return id; }

    @Nullable public String getName() { return name; }

    @Nullable public String getAddress() { return address; }

    @Nullable public LatLng getLatLng() { return latLng; }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
