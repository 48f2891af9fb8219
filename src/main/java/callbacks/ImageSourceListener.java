package callbacks;

/** The editor's name for the host of DeleteEntryDialog (it overrides onDeleteConfirmed). */
public interface ImageSourceListener extends DeleteEntryListener {
}
