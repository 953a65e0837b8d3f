/*
 * Sets the end time of an ad-services measurement deletion request from a desugared j$.time
 * Instant.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class DeletionRequestBuilders2 {
    public static DeletionRequest.Builder setDeletionEnd(DeletionRequest.Builder $this$setDeletionEnd, Instant end) {
        // TimeConversions turns the j$.time value into the java.time.Instant that setEnd needs,
        // and the builder setEnd returns is handed back for chaining.
        return $this$setDeletionEnd.setEnd(TimeConversions.convert(end));
    }
}
