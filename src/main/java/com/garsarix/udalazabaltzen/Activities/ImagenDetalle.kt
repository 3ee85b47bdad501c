/*
 * Shows Globals.image full screen in a zoomable PhotoView, loaded with Glide.
 */
package com.garsarix.udalazabaltzen.Activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.R
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class ImagenDetalle : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imagen_detalle)

    }

    override fun onResume() {
        super.onResume()
        val photoView = findViewById<PhotoView>(R.id.photo_view)
        // Loading in onResume picks up whatever Globals.image holds each time the activity
        // returns.
        Glide.with(applicationContext).load(Globals.image).into(photoView)
    }
}
