package app.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;

/**
 * Shows parallel lists of bets, one row per index: number, amount and session type.
 */
public class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.ViewHolder> {
    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> sessions;
    /**
     * The screen showing the list; null in the confirm dialog.
     */
    public final Activity activity;

    /**
     * The three lists are parallel: index i of each describes the same bet.
     */
    public BetListAdapter(ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> sessions, Activity activity) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.sessions = sessions;
        this.activity = activity;
    }

    /**
     * Views of one bet row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView amount;
        public final TextView type;

        public ViewHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.number);
            amount = (TextView) itemView.findViewById(R.id.amount);
            type = (TextView) itemView.findViewById(R.id.type);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bet_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // amounts and sessions must be at least as long as numbers, or binding a row throws
        // IndexOutOfBoundsException.
        holder.number.setText(numbers.get(position));
        holder.amount.setText(amounts.get(position));
        holder.type.setText(sessions.get(position));
    }

    @Override
    public final int getItemCount() {
        // The row count follows numbers alone.
        return numbers.size();
    }
}
