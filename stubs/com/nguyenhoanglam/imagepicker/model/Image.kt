// Stand-in for the nguyenhoanglam ImagePicker library (com.nguyenhoanglam:imagepicker), which no
// registry serves: one picked image, known by its content uri.
package com.nguyenhoanglam.imagepicker.model

import android.net.Uri

class Image(val uri: Uri)
