// Stand-in for com.google.android.libraries.places:places (the Google Places SDK): AutocompleteActivity
// and its RESULT_ERROR. The real one searches with Google's service, which can't run here, and the
// only Places served (6.x) has dropped it. This one shows the hint (android.R.id.message), an
// address field (android.R.id.edit) and an OK button (android.R.id.button1). OK with text answers
// RESULT_OK with a Place whose name and address are the text, whose latLng is set when the text
// is "lat,lng" numbers (else null), and whose id is set, as the real SDK's always is: one made
// from the text (the same text gives the same id). Back answers RESULT_CANCELED. No lookup is
// made, so RESULT_ERROR is never answered.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private static final String NUMBER = "([-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+))";
    private static final Pattern LAT_LNG = Pattern.compile("^\\s*" + NUMBER + "\\s*,\\s*" + NUMBER + "\\s*$");

    private EditText address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String hint = getIntent().getStringExtra(Autocomplete.EXTRA_HINT);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hintView = new TextView(this);
        hintView.setId(android.R.id.message);
        hintView.setText(hint);
        hintView.setVisibility(hint == null || hint.isEmpty() ? View.GONE : View.VISIBLE);
        root.addView(hintView);

        address = new EditText(this);
        address.setId(android.R.id.edit);
        address.setHint(hint);
        address.setSingleLine(true);
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        root.addView(address, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> submit());
        root.addView(ok);

        setContentView(root);
        // Leaving any other way than OK (back) answers RESULT_CANCELED.
        setResult(RESULT_CANCELED, Autocomplete.resultIntent(null, Status.RESULT_CANCELED));
    }

    private void submit() {
        String text = address.getText().toString().trim();
        if (text.isEmpty()) {
            address.setError("Enter an address");
            return;
        }
        // Unlike real Place ids, this is a UUID made from the text.
        String id = UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
        Place place = new Place(id, text, text, parseLatLng(text));
        setResult(RESULT_OK, Autocomplete.resultIntent(place, Status.RESULT_SUCCESS));
        finish();
    }

    /** "lat,lng" as two numbers within -90..90 and -180..180; anything else gives null. */
    static LatLng parseLatLng(String text) {
        Matcher m = LAT_LNG.matcher(text);
        if (!m.matches()) return null;
        double lat = Double.parseDouble(m.group(1));
        double lng = Double.parseDouble(m.group(2));
        if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return null;
        return new LatLng(lat, lng);
    }
}
