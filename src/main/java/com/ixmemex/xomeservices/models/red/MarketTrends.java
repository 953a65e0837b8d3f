/*
 * Carries a market-trends reply whose fields Gson maps from the JSON keys named in the
 * annotations. It holds a list of statistic items plus an error text and a status code. Every
 * value, including score and trend, stays a String, so callers must parse any numbers themselves.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketTrends implements Serializable {

    @SerializedName("data")
    private List<Items> dataMarketTrends;
    @SerializedName("error")
    private String error;
    @SerializedName("statusCode")
    private String statusCode;

    public List<Items> getDataMarketTrends() { return dataMarketTrends;
    }

    public String getError() { return error;
    }

    public String getStatusCode() { return statusCode; }


    /**
     * One statistic entry. It is a non-static inner class, so each instance is tied to an
     * enclosing MarketTrends.
     */
    public class Items implements Serializable{
        @SerializedName("displayName")
        private String displayName;
        @SerializedName("marketStatisticTypeId")
        private String marketStatisticTypeId;
        @SerializedName("marketStatisticTypeName")
        private String marketStatisticTypeName;
        @SerializedName("score")
        private String score;
        @SerializedName("trend")
        private String trend;

        public String getDisplayName() { return displayName; }

        public String getMarketStatisticTypeId() { return marketStatisticTypeId;
        }

        public String getMarketStatisticTypeName() { return marketStatisticTypeName;
        }

        public String getScore() { return score;
        }

        public String getTrend() { return trend;
        }

    }
}
