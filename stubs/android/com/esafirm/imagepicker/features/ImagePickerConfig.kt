// Stand-in for the unserved image picker library (com.esafirm.android:image-picker): only what the
// app uses. The app sets no option, so the configuration holds none.
package com.esafirm.imagepicker.features

class ImagePickerConfig

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)
