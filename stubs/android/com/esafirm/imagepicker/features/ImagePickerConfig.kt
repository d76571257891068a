// Stand-in for the unserved image picker library (com.esafirm.android:image-picker): only what the
// app uses. The configuration holds the two options the app sets; the stand-in's chooser returns
// one image either way.
package com.esafirm.imagepicker.features

enum class ImagePickerMode { SINGLE }

enum class ReturnMode { ALL }

class ImagePickerConfig {
    var mode: ImagePickerMode? = null
    var returnMode: ReturnMode? = null
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)
