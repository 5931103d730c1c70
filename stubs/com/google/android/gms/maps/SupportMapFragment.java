// Stand-in for com.google.android.gms:play-services-maps (Google Maps), which draws its map
// through Google Play services and so never gives a map here. See GoogleMap.java.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/** A fragment holding a GoogleMap; getMapAsync hands it on, on the main thread, once its view exists. */
public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    @Nullable private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        map = new GoogleMap(inflater.getContext());
        for (OnMapReadyCallback callback : waiting) getMapAsync(callback);
        waiting.clear();
        return map.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // There is no main-thread check here; Google Maps throws IllegalStateException when this
        // is called off it.
        GoogleMap ready = map;
        if (ready == null) waiting.add(callback);
        else handler.post(() -> {
            if (map == ready) callback.onMapReady(ready);
        });
    }
}
