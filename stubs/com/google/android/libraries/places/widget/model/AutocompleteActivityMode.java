// Stand-in for com.google.android.libraries.places:places (the Google Places SDK): the two display
// modes of the Autocomplete widget, which the served 6.x has dropped (and whose real widget needs
// Google's service, which can't run here). The stand-in AutocompleteActivity has one look for both.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
