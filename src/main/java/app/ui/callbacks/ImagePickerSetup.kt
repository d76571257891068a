/*
 * Configures an image picker for single-image selection with return mode ALL; the object itself is
 * the function applied to the picker's configuration.
 */
package app.ui.callbacks

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode

object ImagePickerSetup : (ImagePickerConfig) -> Unit {
    override fun invoke(config: ImagePickerConfig) {
        with(config) {
            // Single selection mode
            mode = ImagePickerMode.SINGLE

            returnMode = ReturnMode.ALL
        }
    }
}
