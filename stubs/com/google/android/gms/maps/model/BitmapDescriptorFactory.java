// Stand-in for com.google.android.gms:play-services-maps (Google Maps), which draws its map
// through Google Play services and so never gives a map here. See ../GoogleMap.java.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor fromResource(int resourceId) {
        return view -> view.setImageResource(resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return view -> view.setImageBitmap(bitmap);
    }

    /** A round marker of the hue (degrees on the colour wheel). */
    public static BitmapDescriptor defaultMarker(float hue) {
        // A round dot, unlike the pin Google Maps draws.
        return view -> {
            float dp = view.getResources().getDisplayMetrics().density;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
            dot.setSize((int) (24 * dp), (int) (24 * dp));
            view.setImageDrawable(dot);
        };
    }
}
