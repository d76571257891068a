// Stand-in for the unserved image picker library (com.esafirm.android:image-picker): only what the
// app uses. It opens the system's image chooser (ACTION_GET_CONTENT, image/*), copies the chosen
// image into the app's cache and hands it back with the copy's path.
package com.esafirm.imagepicker.features

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePickerLauncher internal constructor(private val launcher: ActivityResultLauncher<String>) {
    fun launch(config: ImagePickerConfig) {
        launcher.launch("image/*")
    }
}

/** Registers the chooser; call it while the fragment is created (e.g. as a property initializer). */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        callback(if (uri == null) emptyList() else listOf(copyToCache(requireContext(), uri)))
    })

private fun copyToCache(context: Context, uri: Uri): Image {
    var name = uri.lastPathSegment ?: "image"
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
    }
    val file = File(File(context.cacheDir, "picked").apply { mkdirs() }, File(name).name)
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return Image(System.currentTimeMillis(), file.name, file.path)
}
