package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Records the amount typed in one BetAdapter row and tells the adapter's listener.
 */
public final class AmountWatcher implements TextWatcher {
    public final BetAdapter adapter;
    public final int position;
    public final BetAdapter.BetViewHolder holder;

    /**
     * position is fixed when the watcher is made, and it indexes both the amounts list and the
     * listener call.
     */
    public AmountWatcher(BetAdapter adapter, int position, BetAdapter.BetViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Only the finished text counts, so the two earlier steps do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * An emptied field is stored as "0"; the listener gets the text as typed.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        // An emptied row reads as "0" in amounts, never as an empty string.
        adapter.amounts.set(position, text.isEmpty() ? "0" : text);
        adapter.listener.onAmountChanged(position, text);
    }
}
