// Stand-in for the nguyenhoanglam ImagePicker library (com.nguyenhoanglam:imagepicker), which no
// registry serves: the picker's settings, with the named parameters the app passes. The system
// chooser that replaces the picker's own screen uses only isMultipleMode and maxSize; the colours
// and titles are kept for the caller's sake.
package com.nguyenhoanglam.imagepicker.model

class ImagePickerConfig(
    val statusBarColor: String? = null,
    val toolbarColor: String? = null,
    val toolbarTextColor: String? = null,
    val toolbarIconColor: String? = null,
    val backgroundColor: String? = null,
    val isCameraOnly: Boolean = false,
    val isMultipleMode: Boolean = true,
    val isShowCamera: Boolean = true,
    val maxSize: Int = Int.MAX_VALUE,
    val doneTitle: String? = null,
    val imageTitle: String? = null,
    val limitMessage: String? = null,
    val subDirectory: String? = null,
    val isAlwaysShowDoneButton: Boolean = false,
    val selectedImages: ArrayList<Image> = ArrayList()
)
