// Stands in for PhotoView (com.github.chrisbanes:PhotoView), which no registry here serves: an
// ImageView with the same name, so layouts and code that show an image in it work; pinch and
// double-tap zoom are not rebuilt.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
