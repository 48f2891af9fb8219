package sc;

/** What DeleteEntryDialog calls on its host when Yes is pressed. */
public interface DialogOnClickOptionListener {
    void onOptionSelected();
}
