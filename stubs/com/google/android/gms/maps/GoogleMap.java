// Stand-in for com.google.android.gms:play-services-maps (Google Maps), which draws its map
// through Google Play services and so never gives a map here. This GoogleMap is a plain surface:
// markers are their icons placed by Web Mercator around the camera target (256 dp world at zoom
// 0), an info window is the adapter's view above its marker, and each camera move is reported to
// the idle listener once the moves in a row are done. Circles, polylines and the style are not
// drawn. Only the members the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface InfoWindowAdapter {
        @Nullable View getInfoWindow(Marker marker);

        @Nullable View getInfoContents(Marker marker);
    }

    final FrameLayout view;
    private final FrameLayout markerLayer;
    private final LinearLayout zoomControls;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this);
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean idlePending;
    @Nullable private OnMarkerClickListener markerClickListener;
    @Nullable private OnInfoWindowClickListener infoWindowClickListener;
    @Nullable private OnCameraIdleListener cameraIdleListener;
    @Nullable private InfoWindowAdapter infoWindowAdapter;
    @Nullable private Marker infoWindowMarker;
    @Nullable private View infoWindow;

    GoogleMap(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
        markerLayer = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeViews();
            }
        };
        view.addView(markerLayer, new FrameLayout.LayoutParams(-1, -1));

        // The map maker's mark, bottom left, in a layout that fills the map.
        RelativeLayout marks = new RelativeLayout(context);
        View watermark = new View(context);
        watermark.setTag("GoogleWatermark");
        watermark.setBackgroundColor(Color.GRAY);
        RelativeLayout.LayoutParams markParams = new RelativeLayout.LayoutParams((int) (48 * dp), (int) (16 * dp));
        markParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        markParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        markParams.setMargins((int) (8 * dp), 0, 0, (int) (8 * dp));
        marks.addView(watermark, markParams);
        view.addView(marks, new FrameLayout.LayoutParams(-1, -1));

        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.setVisibility(View.GONE);
        zoomControls.addView(zoomButton(context, "+", 1));
        zoomControls.addView(zoomButton(context, "-", -1));
        view.addView(zoomControls, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private Button zoomButton(Context context, String label, int step) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(v -> moveCamera(new CameraUpdate(camera.target, camera.zoom + step)));
        return button;
    }

    void showZoomControls(boolean shown) {
        zoomControls.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.zoom == null ? camera.zoom : Math.max(2f, Math.min(21f, update.zoom));
        camera = new CameraPosition(update.target, zoom);
        placeViews();
        if (idlePending) return;
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /** Moves at once: there is no animation to wait for. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * Only stored; the surface looks the same for each type, while Google Maps switches its tiles.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stored: no location dot is shown and no location permission is checked, while Google
     * Maps throws a SecurityException without one.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** False when the style is no JSON array of style rules, as the real map answers. */
    public boolean setMapStyle(@Nullable MapStyleOptions options) {
        if (options == null) return true;
        try {
            new JSONArray(options.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        (options.getIcon() != null ? options.getIcon() : BitmapDescriptorFactory.defaultMarker(0f)).applyTo(icon);
        Marker marker = new Marker(this, options.getPosition(), icon);
        icon.setOnClickListener(v -> {
            // When no listener consumes the tap, only the info window opens; Google Maps also
            // moves the camera to the marker.
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) marker.showInfoWindow();
        });
        markers.add(marker);
        markerLayer.addView(icon, new FrameLayout.LayoutParams(-2, -2));
        placeViews();
        return marker;
    }

    /**
     * Nothing is drawn and the map keeps no hold of the circle, unlike Google Maps, which draws it
     * on the map.
     */
    public Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }

    /**
     * Nothing is drawn, unlike Google Maps, which draws the line on the map.
     */
    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options);
    }

    /** Removes every marker. */
    public void clear() {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        markerLayer.removeAllViews();
    }

    /** Shows the adapter's window (or its contents) for the marker; a tap on it is an info window click. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        // Without an adapter, or (below) when both of its methods give null, no window opens;
        // Google Maps then shows its default window with the marker's title and snippet.
        if (!markers.contains(marker) || infoWindowAdapter == null) return;
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            View contents = infoWindowAdapter.getInfoContents(marker);
            if (contents == null) return;
            FrameLayout frame = new FrameLayout(view.getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.addView(contents);
            window = frame;
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        infoWindowMarker = marker;
        infoWindow = window;
        // The adapter's view goes on the map live, so later changes to it show and its own
        // children can take taps; Google Maps draws it once as an image.
        markerLayer.addView(window, new FrameLayout.LayoutParams(-2, -2));
        placeViews();
    }

    public void hideInfoWindow(@Nullable Marker marker) {
        if (marker == null || marker != infoWindowMarker) return;
        markerLayer.removeView(infoWindow);
        infoWindowMarker = null;
        infoWindow = null;
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoWindowMarker;
    }

    /** Puts each marker's icon (bottom centre on its point) and the info window (above it) in place. */
    private void placeViews() {
        for (Marker marker : markers) {
            View icon = marker.icon;
            float[] p = toScreen(marker.getPosition());
            icon.setTranslationX(p[0] - icon.getWidth() / 2f);
            icon.setTranslationY(p[1] - icon.getHeight());
            if (marker == infoWindowMarker && infoWindow != null) {
                infoWindow.setTranslationX(p[0] - infoWindow.getWidth() / 2f);
                infoWindow.setTranslationY(p[1] - icon.getHeight() - infoWindow.getHeight());
            }
        }
    }

    private float[] toScreen(LatLng point) {
        double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double dx = (mercatorX(point) - mercatorX(camera.target)) * world;
        double dy = (mercatorY(point) - mercatorY(camera.target)) * world;
        return new float[]{(float) (markerLayer.getWidth() / 2.0 + dx), (float) (markerLayer.getHeight() / 2.0 + dy)};
    }

    private static double mercatorX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
