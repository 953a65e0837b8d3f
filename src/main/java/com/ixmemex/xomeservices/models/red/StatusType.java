/*
 * Maps listing statuses to integer codes, with ACTIVE covering four codes, and converts between
 * constants, code strings and index lists. With Gson, each constant is read and written as its
 * codes joined by commas. from yields positions in values() and create(ArrayList) maps them back,
 * so both depend on the declaration order.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import unnamed.StringConcatHelpers;

public enum StatusType {

    @SerializedName("1,6,10,11")
    ACTIVE(1, 6, 10, 11),

    @SerializedName("5")
    PENDING(5),

    @SerializedName("2")
    SOLD(2),

    @SerializedName("13")
    AUCTION_ENDING(13),

    @SerializedName("12")
    COMING_SOON(12);

    ArrayList<Integer> value = new ArrayList<>();

    StatusType(int... val) {
        for (int num : val) {
            value.add(num);
        }
    }

    /**
     * Returns null when called with no arguments. Each code list prints like "[1, 6, 10, 11]", has
     * its spaces removed, and is passed to StringConcatHelpers.substringTrimmed. A comma follows
     * each entry, and the final substring drops the last one.
     */
    public static String create(StatusType... status) {
        if (status.length == 0) return null;

        StringBuilder builder = new StringBuilder();

        for (StatusType val : status) {
            String str = val.value.toString();
            str = str.replace(" ", "");
            builder.append(StringConcatHelpers.substringTrimmed(str, 1, 1) + ",");
        }

        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Matches whole comma-separated codes, so "5,2" gives "PENDING,SOLD", and ACTIVE matches only
     * when the whole "1,6,10,11" appears. Empty input returns null; null input throws
     * NullPointerException.
     */
    public static String createForSegment(String status) {
        if (status.length() == 0) return null;

        StringBuilder builder = new StringBuilder();
        StatusType[] types=   StatusType.values();
        String seg = "";
        // Constants are walked in declaration order, so the output follows that order, not the
        // input's: "2,5" gives "PENDING,SOLD".
        for (StatusType val : types) {
            String str = val.value.toString();
            str = str.replace(" ", "");
            // Strips the brackets from "[5]" to test "5". Both sides are wrapped in commas so that
            // only whole codes match, and "15" does not match PENDING.
            if(("," + status + ",").contains("," + str.substring(1,str.length()-1) + ",")){
                builder.append(val.toString() + ",");
                seg+=val.toString();
            }
        }

        // When no code matches, the result is an empty string, not null.
        if (builder.length() == 0) {
            return builder.toString();
        }

        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Each code maps to the constant whose list holds it, and that constant's position is added
     * once, in first-seen order. Unknown codes are skipped. Example: {6, 1, 5, 99} gives [0, 1].
     */
    public static ArrayList<Integer> from(int[] status) {
        ArrayList<Integer> indexes = Lists.newArrayList();

        StatusType[] types = StatusType.values();
        for (int type : status) {
            for (StatusType value : types) {
                if (value.value.contains(type)) {
                    int index = getIndex(value);
                    if (!indexes.contains(index)) {
                        indexes.add(index);
                        break;
                    }

                }
            }
        }

        return indexes;
    }

    /**
     * Returns the position in values(), which equals the ordinal. A null argument matches nothing
     * and yields 0.
     */
    private static int getIndex(StatusType stat) {
        StatusType[] types = StatusType.values();
        for (int i = 0; i < StatusType.values().length ; i++) {
            if (types[i].equals(stat)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Positions map back in list order, so [0, 1] gives {ACTIVE, PENDING}. A position outside 0 to
     * 4 throws ArrayIndexOutOfBoundsException, and a null element throws NullPointerException when
     * unboxed.
     */
    public static StatusType[] create(ArrayList<Integer> statusList) {
        StatusType[] status = new StatusType[statusList.size()];
        for (int i = 0; i < statusList.size(); i++) {
            int ind = statusList.get(i);
            status[i] = StatusType.values()[ind];
        }

        return status;
    }

}
