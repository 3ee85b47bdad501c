// Stand-in for the nguyenhoanglam ImagePicker library (com.nguyenhoanglam:imagepicker), which no
// registry serves. Instead of the library's own gallery screen, launch() opens the system's image
// chooser (ACTION_GET_CONTENT, image/*) through the activity-result API, and the chosen items come
// back to the callback as Images with their uri (at most config.maxSize of them).
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig

class ImagePickerLauncher internal constructor() {
    internal lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var config: ImagePickerConfig

    fun launch(config: ImagePickerConfig) {
        this.config = config
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultipleMode)
        resultLauncher.launch(intent)
    }

    internal fun images(result: ActivityResult): ArrayList<Image> {
        val images = ArrayList<Image>()
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return images
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { images.add(Image(it)) }
        } else {
            data.data?.let { images.add(Image(it)) }
        }
        // Here extras are dropped from the end after the system chooser returns; the library's own
        // screen stops selection at maxSize.
        while (images.size > config.maxSize) images.removeAt(images.size - 1)
        return images
    }
}

/**
 * Registers the chooser for this fragment (call it while the fragment is being created, as with
 * any activity-result registration). Nothing chosen gives an empty list.
 */
fun Fragment.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher {
    val launcher = ImagePickerLauncher()
    launcher.resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(launcher.images(result))
    }
    return launcher
}
