/*
 * Gives each checkout form step a name and an order number from 1 to 4.
 */
package com.rentalia.ui.checkoutform;

public enum CheckoutFormFragments {

    BUYERINFO_FRAGMENT("BuyerInfoFragment",1),
    LEGAL_FRAGMENT("LegalFragment",2),
    REVIEW_FRAGMENT("ReviewFragment",3),
    CONTRACT_FRAGMENT("ContractFragment",4);

    public final String value;
    public final int type;
    CheckoutFormFragments(String s, int i){
    this.value=s;
    this.type=i;
    }

    public String getValue()
    {
        return value;
    }

    public int getType() {

        return type;
    }
    /**
     * Matches the name case-insensitively, so "legalfragment" returns LEGAL_FRAGMENT; an unknown
     * or null name returns null.
     */
    public static CheckoutFormFragments getFragmentType(String value) {
        for(CheckoutFormFragments fragmentValue : CheckoutFormFragments.values()) {
            if(fragmentValue.getValue().equalsIgnoreCase(value)) {
                return fragmentValue;
            }
        }
        return null;
    }


}
