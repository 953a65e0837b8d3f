/*
 * Holds the count label and name shown in one co-buyer row. Both can change through setters, and
 * CoBuyerAdapter reads them when binding.
 */
package com.rentalia.ui.checkoutform;

public class CoBuyerView {

    public String count, name;

    public CoBuyerView(String count, String name) {
        this.count = count;
        this.name = name;
    }

    public void setCoBuyerCount(String count) {
        this.count = count;
    }

    public void setCoBuyerName(String name) {
        this.name = name;
    }

    public String getCoBuyerCount() {
        return count;
    }

    public String getCoBuyerName() {
        return name;
    }

}
