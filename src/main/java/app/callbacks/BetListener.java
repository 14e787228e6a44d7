package app.callbacks;

/**
 * Implemented by the screen that shows a BetAdapter; told whenever a row's amount changes.
 */
public interface BetListener {
    /**
     * amount is the text as typed and may be empty, while the adapter stores "0" for it.
     */
    void onAmountChanged(int position, String amount);
}
