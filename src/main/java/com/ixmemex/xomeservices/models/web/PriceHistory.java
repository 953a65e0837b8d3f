/*
 * Holds current and original price with a list of price change events, each exposing its raw
 * fields and a rounded difference.
 */
package com.ixmemex.xomeservices.models.web;

import java.util.ArrayList;

public class PriceHistory {
    private int currentPrice;
    private int originalPrice;
    private ArrayList<History> history;

    public int getCurrentPrice() { return currentPrice; }
    public ArrayList<History> getHistory() { return history; }
    public int getOriginalPrice() { return originalPrice; }

    public class History {
        private String date;
        private String percentPriceChange;
        private double price;
        private double priceDifference;
        private String formattedDate;
        private String event;
        private String id;
        private String source;
        private String sourceName;

        // rounds to two decimal places
        public double getFormattedPriceDifference() {
            // Multiplies by 100, rounds and divides by 100: 1234.567 becomes 123456.7, rounds to
            // 123457 and gives 1234.57. Zero skips the arithmetic and returns 0.
            if(priceDifference != 0) {
                return Math.round(priceDifference * 100.0d) / 100.0d;
            } else {
                return 0;
            }
        }

        public String getDate() { return date; }
        public String getEvent() { return event; }
        public String getFormattedDate() { return formattedDate; }
        public String getPercentPriceChange() { return percentPriceChange; }
        public double getPrice() { return price; }
        public double getPriceDifference() { return priceDifference; }
    }
}
