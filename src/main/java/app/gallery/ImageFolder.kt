package app.gallery

/**
 * A folder of device images, as the image picker groups them for [app.picker.ImagesCallback].
 */
class ImageFolder
