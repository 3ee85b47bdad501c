// Stand-in for Google Maps' com.google.android.gms.maps.MapView (play-services-maps): the real
// renderer runs in Play services, absent here, so with the real library getMapAsync never calls
// back. This package and .model hold the members the app calls, doing their work in plain views.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * A view that holds one GoogleMap. The screen forwards its lifecycle calls; after onCreate,
 * getMapAsync hands the map over on the main thread (later, not within the call), until onDestroy.
 *
 * The map shows in plain child views placed by Web Mercator from the camera: each marker as an
 * ImageView (tag: the Marker, content description: its title) that a click acts on as a tap;
 * each polyline as a view that draws it (tag: the Polyline); the open info window as the last
 * child, where a click on the window or any view in it acts on the window as a tap.
 */
class MapView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val principal = Handler(Looper.getMainLooper())
    private val pendientes = ArrayList<OnMapReadyCallback>()
    private var mapa: GoogleMap? = null
    private var destruida = false
    private val vistas = HashMap<Any, View>()
    private var ventana: View? = null
    private var ventanaDe: Marker? = null

    fun onCreate(savedInstanceState: Bundle?) {
        if (mapa != null || destruida) return
        val nuevo = GoogleMap(this)
        savedInstanceState?.getBundle(CLAVE)?.let {
            nuevo.mapType = it.getInt("mapType")
            nuevo.moveCamera(CameraUpdateFactory.newLatLngZoom(
                LatLng(it.getDouble("lat"), it.getDouble("lng")), it.getFloat("zoom")))
        }
        mapa = nuevo
        pendientes.forEach { entregar(it) }
        pendientes.clear()
    }

    /**
     * Empty here, since nothing renders in the background; in the library these resume and pause
     * the map's rendering.
     */
    fun onResume() {}
    fun onPause() {}

    fun onDestroy() {
        destruida = true
        pendientes.clear()
        mapa = null
    }

    /** Saves the camera and map type, which onCreate restores. */
    fun onSaveInstanceState(outState: Bundle) {
        val m = mapa ?: return
        outState.putBundle(CLAVE, Bundle().apply {
            putDouble("lat", m.cameraPosition.target.latitude)
            putDouble("lng", m.cameraPosition.target.longitude)
            putFloat("zoom", m.cameraPosition.zoom)
            putInt("mapType", m.mapType)
        })
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (destruida) return
        if (mapa == null) pendientes.add(callback) else entregar(callback)
    }

    private fun entregar(callback: OnMapReadyCallback) {
        principal.post { mapa?.let { callback.onMapReady(it) } }
    }

    // ---- drawing, called by GoogleMap ----

    internal fun agregar(marker: Marker) {
        val icono = ImageView(context)
        val bitmap = marker.icon?.bitmap
        if (bitmap != null) icono.setImageBitmap(bitmap)
        else icono.setImageDrawable(GradientDrawable().apply {
            setColor(Color.HSVToColor(floatArrayOf(marker.icon?.hue ?: 0f, 1f, 1f)))
            setSize(dp(24), dp(36))
        })
        icono.tag = marker
        icono.contentDescription = marker.title
        icono.setOnClickListener { mapa?.pulsado(marker) }
        vistas[marker] = icono
        addView(icono, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        ventana?.bringToFront()
    }

    internal fun agregar(linea: Polyline) {
        val trazo = object : View(context) {
            val pincel = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = linea.color
                strokeWidth = linea.width
            }

            override fun onDraw(canvas: Canvas) {
                val puntos = linea.points.map { enPantalla(it) }
                for (i in 1 until puntos.size)
                    canvas.drawLine(puntos[i - 1].x, puntos[i - 1].y, puntos[i].x, puntos[i].y, pincel)
            }
        }
        trazo.tag = linea
        vistas[linea] = trazo
        addView(trazo, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    internal fun quitar(objeto: Any) {
        vistas.remove(objeto)?.let { removeView(it) }
    }

    /** Shows view as the info window of marker, replacing any other (null closes it). */
    internal fun ponerVentana(view: View?, marker: Marker?) {
        ventana?.let { removeView(it) }
        ventana = null
        ventanaDe = marker
        if (view == null || marker == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        pulsable(view) { mapa?.ventanaPulsada(marker) }
        ventana = view
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun pulsable(view: View, accion: () -> Unit) {
        view.setOnClickListener { accion() }
        if (view is ViewGroup) for (i in 0 until view.childCount) pulsable(view.getChildAt(i), accion)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for ((objeto, vista) in vistas) {
            if (objeto !is Marker) continue
            val p = enPantalla(objeto.position)
            val x = p.x.toInt() - vista.measuredWidth / 2
            val y = p.y.toInt() - vista.measuredHeight
            vista.layout(x, y, x + vista.measuredWidth, y + vista.measuredHeight)
        }
        val v = ventana ?: return
        val anclaje = vistas[ventanaDe ?: return] ?: return
        val x = (anclaje.left + anclaje.right) / 2 - v.measuredWidth / 2
        val y = anclaje.top - v.measuredHeight
        v.layout(x, y, x + v.measuredWidth, y + v.measuredHeight)
    }

    /** The point of latLng in this view, by Web Mercator on 256 dp tiles around the camera. */
    private fun enPantalla(latLng: LatLng): PointF {
        val camara: CameraPosition = mapa?.cameraPosition ?: return PointF()
        val mundo = 256.0 * resources.displayMetrics.density * 2.0.pow(camara.zoom.toDouble())
        // Longitudes are not wrapped: a point across the ±180° line from the target lands a world
        // width away, while the library repeats the world sideways.
        fun x(p: LatLng) = (p.longitude + 180.0) / 360.0 * mundo
        fun y(p: LatLng) = (0.5 - ln(tan(PI / 4 + Math.toRadians(p.latitude) / 2)) / (2 * PI)) * mundo
        return PointF(
            (width / 2 + x(latLng) - x(camara.target)).toFloat(),
            (height / 2 + y(latLng) - y(camara.target)).toFloat()
        )
    }

    private fun dp(valor: Int) = (valor * resources.displayMetrics.density).toInt()

    private companion object {
        const val CLAVE = "MapViewCamera"
    }
}
