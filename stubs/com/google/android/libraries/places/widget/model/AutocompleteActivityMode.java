// Adapter for com.google.android.libraries.places:places 6.0.2, which dropped the
// Autocomplete widget (its AutocompleteActivityMode) that the code calls: the two display modes;
// the served PlaceAutocomplete has one look for both.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
