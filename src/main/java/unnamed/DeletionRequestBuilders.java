/*
 * Sets a measurement deletion request's start from a j$.time Instant, converting it to
 * java.time.Instant first and returning the builder that setStart returns, for chaining.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class DeletionRequestBuilders {
  public static DeletionRequest.Builder setStartTime(DeletionRequest.Builder requestBuilder, Instant start) {
    DeletionRequest.Builder builder = requestBuilder.setStart(TimeConversions.convert(start));
    return builder;
  }
}
