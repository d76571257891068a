// Stand-in for the unserved image picker library (com.esafirm.android:image-picker): only what the
// app uses. A picked image: its name and the path of its file.
package com.esafirm.imagepicker.model

data class Image(val id: Long, val name: String, val path: String)
