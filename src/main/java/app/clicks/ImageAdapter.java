package app.clicks;

import com.esafirm.imagepicker.model.Image;
import java.util.ArrayList;
import java.util.List;

/**
 * The selection of an image grid, which ImageSelectClickListener reports its clicks to: a click on an
 * image that is selected unselects it, a click on one that is not selects it.
 */
public class ImageAdapter {
    public final List<Image> selectedImages = new ArrayList<>();

    public static void onImageClick(ImageAdapter adapter, boolean isSelected, Image image, int position) {
        if (isSelected) {
            adapter.selectedImages.remove(image);
        } else {
            adapter.selectedImages.add(image);
        }
    }
}
