package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;

/**
 * Adapter for showing a list of numbers and their associated input fields.
 */
 public final class BetAdapter extends RecyclerView.Adapter {

     /**
      * Row texts; the constructor replaces this list with the caller's list.
      */
     public ArrayList<String> numbers = new ArrayList<>();
     public final BetListener listener;
     /**
      * One amount per row, "0" until one is typed.
      */
     public final ArrayList<String> amounts = new ArrayList<>();

     /**
      * ViewHolder to hold each item's views.
      */
     public final class BetViewHolder extends RecyclerView.ViewHolder {
         public final TextView numberView;
         public final EditText amountField;
         public BetViewHolder(View itemView) {
             super(itemView);
             numberView = (TextView) itemView.findViewById(R.id.number);
             amountField = (EditText) itemView.findViewById(R.id.amount);
         }
     }

     public BetAdapter(ArrayList numbers, BetListener listener) {
         this.numbers = numbers;
         this.listener = listener;
         // Initialize with 0 amount
         for (Object number : numbers) amounts.add("0");
     }

     @Override
     public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View itemView = LayoutInflater.from(parent.getContext())
                 .inflate(R.layout.betlayout, parent, false);
         return new BetViewHolder(itemView);
     }

     /**
      * Binds data to the view for a given position.
      */
     @Override
     public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // Each bind adds a new watcher; holders are marked non-recyclable so watchers from other
         // rows do not pile up on a reused field.
         BetViewHolder viewHolder = (BetViewHolder) holder;

         // A row bound again shows the amount already typed in it
         viewHolder.amountField.setText(amounts.get(position).equals("0") ? "" : amounts.get(position));

         String number = numbers.get(position);
         viewHolder.numberView.setText(number);

         // Handle amount input for this number
         AmountWatcher textWatcher = new AmountWatcher(this, position, viewHolder);
         viewHolder.amountField.addTextChangedListener(textWatcher);

         // Disabling recycling keeps each row's field bound to its own position.
         viewHolder.setIsRecyclable(false);
     }

     @Override
     public final int getItemCount() {
         return numbers.size();
     }
}
