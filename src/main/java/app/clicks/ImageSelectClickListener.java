/*
 * Wraps one image row's click: the adapter, selection flag, image and position are fixed when the
 * listener is built, and each click hands those same values to ImageAdapter.onImageClick.
 */
package app.clicks;

import android.view.View;

import com.esafirm.imagepicker.model.Image;

public final class ImageSelectClickListener implements View.OnClickListener {
    public final ImageAdapter loader;
    public final boolean isSelected;
    public final Image image;
    public final int position;

    public ImageSelectClickListener(ImageAdapter loader, boolean isSelected, Image image, int position) {
        this.loader = loader;
        this.isSelected = isSelected;
        this.image = image;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ImageAdapter.onImageClick(loader, isSelected, image, position);
    }
}
