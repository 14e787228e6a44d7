package app.callbacks;

import java.util.ArrayList;

/**
 * The bet list of a confirm dialog; it takes the types before the amounts.
 */
public final class BetConfirmAdapter extends BetListAdapter {

    /**
     * The parent takes numbers, amounts, sessions in that order; types fill the session column and
     * no activity is kept.
     */
    public BetConfirmAdapter(ArrayList<String> numbers, ArrayList<String> types, ArrayList<String> amounts) {
        super(numbers, amounts, types, null);
    }
}
