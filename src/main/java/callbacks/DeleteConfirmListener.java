package callbacks;

/** DeleteEntryListener under the name the paged viewer uses. */
public interface DeleteConfirmListener extends DeleteEntryListener {
}
