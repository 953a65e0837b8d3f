/*
 * Holds one price history entry: a date string, a price and a price change, all set by the
 * constructor. Price and change can be replaced later while the date stays fixed; boxed Doubles
 * let either be null.
 */
package com.rentalia.models;

public class ListingPriceHistoryModel {

    private String date;

    private Double price;

    private Double priceChange;

    public ListingPriceHistoryModel(String date, Double price, Double priceChange){
        this.date = date;
        this.price = price;
        this.priceChange = priceChange;
    }
    public String getDate() {
        return date;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceChange() {
        return priceChange;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceChange(Double priceChange) {
        this.priceChange = priceChange;
    }
}
