// Stand-in for com.google.android.libraries.places:places (the Google Places SDK): the Autocomplete
// widget's IntentBuilder(mode, fields).setHint(hint).build(context), getPlaceFromIntent and
// getStatusFromIntent. The real widget needs Google's service, which can't run here, and the only
// Places served (6.x) has dropped it. build() opens the stand-in AutocompleteActivity (a typed
// address, no lookup); the result intent carries the Place as plain extras and a Status.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_HINT = "places/hint";
    static final String EXTRA_STATUS = "places/status";
    private static final String EXTRA_PLACE = "places/place";
    private static final String EXTRA_ID = "places/id";
    private static final String EXTRA_NAME = "places/name";
    private static final String EXTRA_ADDRESS = "places/address";
    private static final String EXTRA_LAT = "places/lat";
    private static final String EXTRA_LNG = "places/lng";

    private Autocomplete() {}

    /** The Place that AutocompleteActivity answered with; throws when the intent carries none. */
    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.getBooleanExtra(EXTRA_PLACE, false)) {
            throw new IllegalArgumentException("The intent carries no place");
        }
        LatLng latLng = intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0))
                : null;
        return new Place(intent.getStringExtra(EXTRA_ID), intent.getStringExtra(EXTRA_NAME),
                intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    /** The Status of the answer (success or canceled); RESULT_INTERNAL_ERROR when the intent has none. */
    @SuppressWarnings("deprecation")
    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_INTERNAL_ERROR;
    }

    static Intent resultIntent(Place place, Status status) {
        Intent intent = new Intent().putExtra(EXTRA_STATUS, status);
        if (place != null) {
            intent.putExtra(EXTRA_PLACE, true);
            if (place.getId() != null) intent.putExtra(EXTRA_ID, place.getId());
            if (place.getName() != null) intent.putExtra(EXTRA_NAME, place.getName());
            if (place.getAddress() != null) intent.putExtra(EXTRA_ADDRESS, place.getAddress());
            if (place.getLatLng() != null) {
                intent.putExtra(EXTRA_LAT, place.getLatLng().latitude);
                intent.putExtra(EXTRA_LNG, place.getLatLng().longitude);
            }
        }
        return intent;
    }

    public static final class IntentBuilder {
        private String hint;

        /** The mode and fields are accepted as given; the stand-in fills every field it can. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            if (mode == null) throw new NullPointerException("mode");
            if (fields == null) throw new NullPointerException("fields");
        }

        public IntentBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            if (hint != null) intent.putExtra(EXTRA_HINT, hint);
            return intent;
        }
    }
}
