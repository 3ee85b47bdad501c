/*
 * Builds Google Maps markers for incidences and colored default pin icons. configurarMarker maps
 * each known incidence state constant to its own marker drawable and converts that drawable to a
 * bitmap. It then returns MarkerOptions at the incidence's latitude and longitude, titled with its
 * title and showing its address as the snippet. Unknown states yield null, so callers must skip
 * those. getMarkerIcon is independent and keeps only the hue of a color.
 */
package com.garsarix.udalazabaltzen.Utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.Networking.APIClient
import com.garsarix.udalazabaltzen.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

object MarkerUtils {
    /**
     * Returns null for any state other than the six handled constants. With a null context, the
     * drawable and bitmap stay null.
     */
    fun configurarMarker (context : Context?, incidence : Incidence): MarkerOptions? {
        var miDrawable : Drawable?
        val miBitmap : Bitmap?
        when (incidence.state) {
            // Every branch follows the same steps: load the state's drawable, wrap it, render a
            // bitmap and build the marker.
            APIClient.ESTADO_ABIERTA -> {
                miDrawable = context?.getDrawable(R.drawable.ic_map_marker_opened)
                // DrawableCompat.wrap returns a drawable that DrawableCompat can tint across API
                // levels. No tint is applied here.
                miDrawable = miDrawable?.let { DrawableCompat.wrap(it) }
                // toBitmap renders at the drawable's intrinsic width and height, so the icon keeps
                // its declared size.
                miBitmap = miDrawable?.toBitmap()

                return MarkerOptions()
                    .position(LatLng(incidence.latitude, incidence.longitude)).title(incidence.title).snippet(incidence.address)
                    .icon(BitmapDescriptorFactory.fromBitmap(miBitmap))
            }
            APIClient.ESTADO_EN_PROCESO -> {
                miDrawable = context?.getDrawable(R.drawable.ic_map_marker_procesing)
                miDrawable = miDrawable?.let { DrawableCompat.wrap(it) }
                miBitmap = miDrawable?.toBitmap()

                return MarkerOptions()
                    .position(LatLng(incidence.latitude, incidence.longitude)).title(incidence.title).snippet(incidence.address)
                    .icon(BitmapDescriptorFactory.fromBitmap(miBitmap))
            }
            APIClient.ESTADO_RECHAZADA -> {
                miDrawable = context?.getDrawable(R.drawable.ic_map_marker_rejected)
                miDrawable = miDrawable?.let { DrawableCompat.wrap(it) }
                miBitmap = miDrawable?.toBitmap()

                return MarkerOptions()
                    .position(LatLng(incidence.latitude, incidence.longitude)).title(incidence.title).snippet(incidence.address)
                    .icon(BitmapDescriptorFactory.fromBitmap(miBitmap))
            }
            APIClient.ESTADO_RESUELTA -> {
                miDrawable = context?.getDrawable(R.drawable.ic_map_marker_solved)
                miDrawable = miDrawable?.let { DrawableCompat.wrap(it) }
                miBitmap = miDrawable?.toBitmap()

                return MarkerOptions()
                    .position(LatLng(incidence.latitude, incidence.longitude)).title(incidence.title).snippet(incidence.address)
                    .icon(BitmapDescriptorFactory.fromBitmap(miBitmap))
            }
            APIClient.ESTADO_UNIFICADA -> {
                miDrawable = context?.getDrawable(R.drawable.ic_map_marker_unified)
                miDrawable = miDrawable?.let { DrawableCompat.wrap(it) }
                miBitmap = miDrawable?.toBitmap()

                return MarkerOptions()
                    .position(LatLng(incidence.latitude, incidence.longitude)).title(incidence.title).snippet(incidence.address)
                    .icon(BitmapDescriptorFactory.fromBitmap(miBitmap))
            }
            // Reuses the solved icon, so tramitada and resuelta incidences look the same on the
            // map.
            APIClient.ESTADO_TRAMITADA -> {
                miDrawable = context?.getDrawable(R.drawable.ic_map_marker_solved)
                miDrawable = miDrawable?.let { DrawableCompat.wrap(it) }
                miBitmap = miDrawable?.toBitmap()

                return MarkerOptions()
                    .position(LatLng(incidence.latitude, incidence.longitude)).title(incidence.title).snippet(incidence.address)
                    .icon(BitmapDescriptorFactory.fromBitmap(miBitmap))
            }
            else -> return null
        }
    }


    /**
     * Saturation and value are dropped because defaultMarker takes only a hue in degrees. For
     * example, pure blue 0xFF0000FF gives hsv[0] = 240, which is a blue pin. Black, white and
     * grays give hue 0, which is a red pin.
     */
    fun getMarkerIcon(color: Int): BitmapDescriptor {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        return BitmapDescriptorFactory.defaultMarker(hsv[0])
    }

}
