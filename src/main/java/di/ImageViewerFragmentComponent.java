package di;

/** Injects an ImageViewerFragment; called once per attach by Hilt_ImageViewerFragment. */
public interface ImageViewerFragmentComponent {
    void injectImageViewerFragment();
}
