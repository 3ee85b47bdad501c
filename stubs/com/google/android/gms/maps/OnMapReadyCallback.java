// Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback (see MapView.kt).
// Java, as in the library: the app overrides it both with GoogleMap and with GoogleMap?.
package com.google.android.gms.maps;

/**
 * Receives the map that MapView.getMapAsync hands over on the main thread.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
