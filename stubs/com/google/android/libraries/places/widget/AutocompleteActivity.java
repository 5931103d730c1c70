// Adapter for com.google.android.libraries.places:places 6.0.2, which dropped AutocompleteActivity:
// the result codes the code compares with, handed on from the served PlaceAutocompleteActivity.
package com.google.android.libraries.places.widget;

public final class AutocompleteActivity {
    public static final int RESULT_ERROR = PlaceAutocompleteActivity.RESULT_ERROR;
    public static final int RESULT_CANCELED = PlaceAutocompleteActivity.RESULT_CANCELED;
    public static final int RESULT_OK = PlaceAutocompleteActivity.RESULT_OK;

    private AutocompleteActivity() {}
}
