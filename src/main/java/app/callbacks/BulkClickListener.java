/*
 * Click handler for the bulk betting screen, where an action code fixed at construction decides
 * what a click does. Code 0 calls selectType with "6", and any code other than 0, 1 or 2 calls it
 * with "3". Codes 1 and 2 switch the screen to tab 0 or tab 1. Each tab switch empties the
 * screen's numbers, amounts and bet-type lists and its ten input fields, restyles the two tab
 * buttons, and then refreshes the submit bar, count and total from those lists. All state lives in
 * the activity's public fields, which this class reads and writes directly.
 */
package app.callbacks;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;
import com.shree.shyam.live.R;

public final class BulkClickListener implements View.OnClickListener {

    /**
     * Fixed per button. Values other than 0, 1 and 2 all reach the default branch.
     */
    public final int action;
    public final main_bulk bulkActivity;

    public BulkClickListener(main_bulk bulkActivity, int action) {
        this.action = action;
        this.bulkActivity = bulkActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                bulkActivity.selectType("6");
                break;
            }
            case 1: {
                // The lists are cleared before the refresh below, so this branch always ends with
                // the submit bar gone, the count at "0" and the total at 0.
                bulkActivity.selectedTab = 0;
                bulkActivity.numbers.clear();
                bulkActivity.amounts.clear();
                bulkActivity.betTypes.clear();
                bulkActivity.input0.setText("");
                bulkActivity.input1.setText("");
                bulkActivity.input2.setText("");
                bulkActivity.input3.setText("");
                bulkActivity.input4.setText("");
                bulkActivity.input5.setText("");
                bulkActivity.input6.setText("");
                bulkActivity.input7.setText("");
                bulkActivity.input8.setText("");
                bulkActivity.input9.setText("");

                int i13;
                if (bulkActivity.numbers.size() > 0) {
                    bulkActivity.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    bulkActivity.submitLayout.setVisibility(View.GONE);
                }

                bulkActivity.countText.setText(bulkActivity.numbers.size() + "");
                bulkActivity.totalAmount = 0;

                // The amounts list is empty at this point, so the total stays 0. Any entry it did
                // hold would have to parse as an int, or Integer.parseInt would throw
                // NumberFormatException.
                for (i13 = 0; i13 < bulkActivity.amounts.size(); i13++) {
                    bulkActivity.totalAmount += Integer.parseInt(bulkActivity.amounts.get(i13));
                }

                bulkActivity.totalText.setText("" + bulkActivity.totalAmount);
                // The selected tab gets the accent text colour and the rounded login-button
                // background, and the other tab gets white text on the gray rounded background.
                bulkActivity.firstTabButton.setTextColor(bulkActivity.getResources().getColor(R.color.accent));
                bulkActivity.firstTabButton.setBackground(bulkActivity.getResources().getDrawable(R.drawable.login_button_round));
                bulkActivity.secondTabButton.setTextColor(bulkActivity.getResources().getColor(R.color.md_white_1000));
                bulkActivity.secondTabButton.setBackground(bulkActivity.getResources().getDrawable(R.drawable.button_gray_round));

                // For any marketStatus other than "1", the clearing and refresh steps run a second
                // time before the branch ends. marketStatus must be non-null here, because equals
                // is called on it.
                if (!bulkActivity.marketStatus.equals("1")) {
                    bulkActivity.numbers.clear();
                    bulkActivity.amounts.clear();
                    bulkActivity.betTypes.clear();
                    bulkActivity.input0.setText("");
                    bulkActivity.input1.setText("");
                    bulkActivity.input2.setText("");
                    bulkActivity.input3.setText("");
                    bulkActivity.input4.setText("");
                    bulkActivity.input5.setText("");
                    bulkActivity.input6.setText("");
                    bulkActivity.input7.setText("");
                    bulkActivity.input8.setText("");
                    bulkActivity.input9.setText("");
                    if (bulkActivity.numbers.size() > 0) {
                        bulkActivity.submitLayout.setVisibility(View.VISIBLE);
                    } else {
                        bulkActivity.submitLayout.setVisibility(View.GONE);
                    }

                    bulkActivity.countText.setText(bulkActivity.numbers.size() + "");
                    bulkActivity.totalAmount = 0;
                    for (i13 = 0; i13 < bulkActivity.amounts.size(); i13++) {
                        bulkActivity.totalAmount += Integer.parseInt(bulkActivity.amounts.get(i13));
                    }
                    bulkActivity.totalText.setText("" + bulkActivity.totalAmount);
                    break;
                }
                break;
            }
            case 2: {
                // This mirrors case 1 for the second tab, except that the buttons are restyled
                // before the refresh and no marketStatus check follows.
                bulkActivity.selectedTab = 1;
                bulkActivity.numbers.clear();
                bulkActivity.amounts.clear();
                bulkActivity.betTypes.clear();
                bulkActivity.input0.setText("");
                bulkActivity.input1.setText("");
                bulkActivity.input2.setText("");
                bulkActivity.input3.setText("");
                bulkActivity.input4.setText("");
                bulkActivity.input5.setText("");
                bulkActivity.input6.setText("");
                bulkActivity.input7.setText("");
                bulkActivity.input8.setText("");
                bulkActivity.input9.setText("");

                int i14;
                bulkActivity.secondTabButton.setTextColor(bulkActivity.getResources().getColor(R.color.accent));
                bulkActivity.secondTabButton.setBackground(bulkActivity.getResources().getDrawable(R.drawable.login_button_round));
                bulkActivity.firstTabButton.setTextColor(bulkActivity.getResources().getColor(R.color.md_white_1000));
                bulkActivity.firstTabButton.setBackground(bulkActivity.getResources().getDrawable(R.drawable.button_gray_round));

                if (bulkActivity.numbers.size() > 0) {
                    bulkActivity.submitLayout.setVisibility(View.VISIBLE);
                } else {
                    bulkActivity.submitLayout.setVisibility(View.GONE);
                }

                bulkActivity.countText.setText(bulkActivity.numbers.size() + "");
                bulkActivity.totalAmount = 0;

                for (i14 = 0; i14 < bulkActivity.amounts.size(); i14++) {
                    bulkActivity.totalAmount += Integer.parseInt(bulkActivity.amounts.get(i14));
                }

                bulkActivity.totalText.setText("" + bulkActivity.totalAmount);
                break;
            }
            // Reached for action 3 and for any other unmatched value.
            default: {
                bulkActivity.selectType("3");
                break;
            }
        }
    }
}
