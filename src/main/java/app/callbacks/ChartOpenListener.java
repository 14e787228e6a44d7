/*
 * Opens the charts screen for one market row. On click it builds a chart URL from the server base
 * and the URI-encoded market name at the stored position, then starts the charts activity with
 * that URL as the "href" extra.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

public final class ChartOpenListener implements View.OnClickListener {
    public final ChartsAdapter owner;
    public final int position;

    public ChartOpenListener(ChartsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The market name is encoded into the query string.
        String href = AppUtils.serverUrl + "chart2/getChart.php?market=" + Uri.encode(owner.markets.get(position));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's context is not
        // an Activity.
        owner.context.startActivity(new Intent(owner.context, charts.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("href", href));
        Log.e("curl", href);
    }
}
