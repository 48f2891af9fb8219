package model

import com.brasario.diary.data.local.vo.Image

/** A row of the gallery: an image, or the month header before the images of that month. */
sealed class GalleryItem {
    class ImageItem(@JvmField val image: Image) : GalleryItem()

    class SeparatorItem(@JvmField val date: String) : GalleryItem()
}
