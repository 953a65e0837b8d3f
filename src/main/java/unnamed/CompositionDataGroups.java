/*
 * Looks up a composition group by identity but always returns null, so callers must treat every
 * lookup as not found.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

public abstract class CompositionDataGroups {
  public static CompositionGroup findCompositionGroup(
      CompositionData compositionData, Object identity) {
    return null;
  }
}
