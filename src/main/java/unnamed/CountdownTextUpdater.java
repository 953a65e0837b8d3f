/*
 * Runnable that writes a label and a formatted hours-and-minutes countdown into two text views.
 * Every input is captured at construction, so each run shows the same snapshot, and showing new
 * values needs a new instance.
 */
package unnamed;

import android.widget.TextView;

import com.rentalia.utils.AuctionUtils;

public final class CountdownTextUpdater implements Runnable {
    public final TextView labelView;
    public final String labelText;
    public final String prefix;
    public final String suffix;
    public final long hours;
    public final long minutes;
    public final TextView timeView;

    public CountdownTextUpdater(TextView labelView, String labelText, String prefix, String suffix, long hours, long minutes, TextView timeView) {
        this.labelView = labelView;
        this.labelText = labelText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.hours = hours;
        this.minutes = minutes;
        this.timeView = timeView;
    }

    @Override
    public final void run() {
        int pollingTime = AuctionUtils.BID_POLLING_TIME;

        this.labelView.setText(this.labelText);
        // Prefix and suffix become part of the format pattern itself, so a % in either is read as
        // a specifier. For example, prefix "Ends in ", hours 3, minutes 7 and suffix "left" give
        // "Ends in 03h 07m left".
        String timeLeft = String.format(this.prefix + "%02dh %02dm " + this.suffix, Long.valueOf(this.hours), Long.valueOf(this.minutes));
        this.timeView.setText(timeLeft);
    }
}
