package di;

/** Injects a GalleryFragment; called once per attach by Hilt_GalleryFragment. */
public interface GalleryFragmentComponent {
    void injectGalleryFragment();
}
