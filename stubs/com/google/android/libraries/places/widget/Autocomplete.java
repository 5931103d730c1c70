// Adapter for com.google.android.libraries.places:places 6.0.2, which dropped the Autocomplete
// widget that the code calls: Autocomplete.IntentBuilder(mode, fields).build(context),
// getPlaceFromIntent and getStatusFromIntent, handed on to the served PlaceAutocomplete. The served
// widget answers with a prediction, not a fetched Place: getPlaceFromIntent gives a Place with the
// prediction's id, name (primary text) and address (full text); other fields need
// PlacesClient.fetchPlace.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    private Autocomplete() {}

    public static Place getPlaceFromIntent(Intent intent) {
        AutocompletePrediction prediction = PlaceAutocomplete.getPredictionFromIntent(intent);
        if (prediction == null) {
            throw new IllegalArgumentException("The intent carries no place");
        }
        return Place.builder()
                .setId(prediction.getPlaceId())
                .setDisplayName(prediction.getPrimaryText(null).toString())
                .setFormattedAddress(prediction.getFullText(null).toString())
                .build();
    }

    public static Status getStatusFromIntent(Intent intent) {
        return PlaceAutocomplete.getResultStatusFromIntent(intent);
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String initialQuery;
        private List<String> countries;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public IntentBuilder setInitialQuery(String query) {
            this.initialQuery = query;
            return this;
        }

        public IntentBuilder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public Intent build(Context context) {
            PlaceAutocomplete.IntentBuilder builder = new PlaceAutocomplete.IntentBuilder();
            if (initialQuery != null) builder.setInitialQuery(initialQuery);
            if (countries != null) builder.setCountries(countries);
            return builder.build(context);
        }
    }
}
