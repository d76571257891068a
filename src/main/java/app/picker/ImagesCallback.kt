/*
 * Receives an image pick result: picked images with their folders, or an error.
 */
package app.picker

import app.gallery.ImageFolder
import com.esafirm.imagepicker.model.Image

interface ImagesCallback {
    fun onImagesPicked(images: List<Image>, folders : List<ImageFolder>)
    fun onError(error: Throwable)
}
