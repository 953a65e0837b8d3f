package unnamed;

import java.util.HashMap;

/**
 * Map helpers of the data-binding mapper.
 */
public final class MapHelpers {

    private MapHelpers() {
    }

    /**
     * Puts two tag to layout id entries: firstTag gives firstId and secondTag gives secondId.
     */
    public static void putPair(int firstId, HashMap<String, Integer> map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }
}
