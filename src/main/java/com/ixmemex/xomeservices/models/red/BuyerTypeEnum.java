/*
 * Buyer categories, each pairing a display label, a service value and a list position. Lookups
 * work in both directions and fall back to DEFAULT.
 */
package com.ixmemex.xomeservices.models.red;

public enum BuyerTypeEnum {
    DEFAULT("Please Select", "Please Select", 0),
    AGENT_BROKER("Agent/Broker", "Agent_Broker", 1),
    INVESTOR("Investor", "Investor",2),
    HOMEBUYER_FIRST_TIME("Homebuyer (First Time)", "HomeBuyer_FirstTime", 3),
    HOME_BUYER_NOT_FIRST_TIME("Homebuyer (Not First Time)", "HomeBuyer_NotFirstTime", 4);

    private String buyerType;
    private int position;
    private  String serviceValue;


    /**
     * The servicerReturnedName parameter becomes buyerType, the display label; each position here
     * equals its declaration order, 0 through 4.
     */
    BuyerTypeEnum(String servicerReturnedName, String serviceValue, int position) {
        this.buyerType = servicerReturnedName;
        this.position = position;
        this.serviceValue = serviceValue;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public int getPosition() {
        return position;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    public static BuyerTypeEnum getBuyerType(String serviceValue){
        //iterate through the enum until it finds the matching serviceValue (ignoring case) and return that entry
        for (BuyerTypeEnum bt: BuyerTypeEnum.values()){
            // A null argument never matches, because equalsIgnoreCase(null) is false, so it falls
            // through to DEFAULT.
            if(bt.getServiceValue().equalsIgnoreCase(serviceValue)){
                return bt;
            }
        }
        //return default value if not found
        return DEFAULT;
    }

    /**
     * Returns the whole constant whose display label matches text, ignoring case; for example,
     * "agent/broker" gives AGENT_BROKER, and callers read getServiceValue() from it. Null or
     * unmatched text gives DEFAULT.
     */
    public static BuyerTypeEnum getServiceValueFromDisplayString(String text){
        for (BuyerTypeEnum item : BuyerTypeEnum.values()) {
            if (item.getBuyerType().equalsIgnoreCase(text)) {
                return item;
            }
        }
        return DEFAULT;
    }
}
