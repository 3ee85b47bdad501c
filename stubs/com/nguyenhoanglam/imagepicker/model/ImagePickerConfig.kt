// Stand-in for the nguyenhoanglam ImagePicker library (com.nguyenhoanglam:imagepicker), which no
// registry serves: the picker's settings, with the named parameters the app passes. The system
// chooser that replaces the picker's own screen uses only isMultipleMode and maxSize; the colours,
// titles and camera options have nothing to apply to there and are only accepted.
package com.nguyenhoanglam.imagepicker.model

@Suppress("UNUSED_PARAMETER")
class ImagePickerConfig(
    statusBarColor: String?,
    toolbarColor: String?,
    toolbarTextColor: String?,
    toolbarIconColor: String?,
    backgroundColor: String?,
    isCameraOnly: Boolean,
    val isMultipleMode: Boolean,
    isShowCamera: Boolean,
    val maxSize: Int,
    doneTitle: String?,
    imageTitle: String?,
    limitMessage: String?,
    subDirectory: String?,
    isAlwaysShowDoneButton: Boolean,
    selectedImages: ArrayList<Image>
)
