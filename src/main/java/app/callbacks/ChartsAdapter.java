package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shree.shyam.live.R;

import java.util.ArrayList;

/**
 * Lists market names, each with a button that opens the market's chart.
 */
public final class ChartsAdapter extends RecyclerView.Adapter<ChartsAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<String> markets;

    public ChartsAdapter(Context context, ArrayList<String> markets) {
        this.context = context;
        this.markets = markets;
    }

    /**
     * Views of one market row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final Button chart;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            chart = (Button) itemView.findViewById(R.id.chart);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(markets.get(position));
        // A recycled row reuses its button, so the listener is set again on every bind with that
        // row's position.
        holder.chart.setOnClickListener(new ChartOpenListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // The row count follows markets.
        return markets.size();
    }
}
