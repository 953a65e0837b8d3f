package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.rentalia.R;

/**
 * Status text of a countdown that has run out. Kind 0 shows the auction as finished, kind 1 as
 * started, and any other kind gives the text the finished colour.
 */
public final class StatusTextUpdater implements Runnable {
    public final TextView statusView;
    public final Context context;
    public final int kind;

    public StatusTextUpdater(TextView statusView, Context context, int kind) {
        this.statusView = statusView;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                statusView.setText(context.getResources().getString(R.string.card_view_status_finished));
                break;
            case 1:
                statusView.setText(context.getResources().getString(R.string.card_view_auction_started_string));
                break;
            default:
                statusView.setTextColor(context.getResources().getColor(R.color.auction_finished));
                break;
        }
    }
}
