/*
 * Supplies grid cells for a market trends list, one per entry in the MarketTrends data. Each cell
 * shows a name, a score and an arrow for the trend direction. getView inflates a new cell or
 * reuses the one passed in, then fills it from the entry at that position. getItem returns null
 * and getItemId returns 0 for every position, so only the position identifies an entry.
 */
package com.rentalia.ui.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentalia.R;
import com.ixmemex.xomeservices.models.red.MarketTrends;

public class MarketTrendsGridAdapter extends BaseAdapter {

    public Context context;
    public MarketTrends marketTrends;

    public MarketTrendsGridAdapter(Context context, MarketTrends marketTrends) {
        this.context = context;
        this.marketTrends = marketTrends;
    }

    @Override
    public int getCount() {
        // The count follows the list size on each call, so it always matches the list that getView
        // indexes into.
        return marketTrends.getDataMarketTrends().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            gridView = new View(context);
            gridView = inflater.inflate(R.layout.item_market_trends_content, null);
        } else {
            gridView = convertView;
        }
        // A recycled cell is bound again: it still shows the item it was made for.
        TextView textView = (TextView) gridView.findViewById(R.id.trendTitle);
        TextView trendPriceView = (TextView) gridView.findViewById(R.id.trendPrice);
        ImageView trendImageView = (ImageView) gridView.findViewById(R.id.marketTrendImageView);
        MarketTrends.Items marketTrendItem = marketTrends.getDataMarketTrends().get(position);
        // Switching on a null trend throws. Only "up" and "down" set an arrow; any other value
        // leaves the image empty, as the layout defines it.
        String trend = marketTrendItem.getTrend();
        // Clearing the image first keeps a reused cell from carrying the previous entry's arrow
        // into this one.
        trendImageView.setImageDrawable(null);
        switch (trend) {
            case "up":
                trendImageView.setImageResource(R.drawable.icon_up);
                break;
            case "down":
                trendImageView.setImageResource(R.drawable.icon_down);
                break;
            case "flat":
                trendImageView.setVisibility(View.VISIBLE);
                break;
        }
        textView.setText(marketTrendItem.getDisplayName());
        // The score's toString is trimmed and shown as is, with no number formatting.
        trendPriceView.setText(marketTrendItem.getScore().toString().trim());
        return gridView;
    }

}
