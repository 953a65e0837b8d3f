/*
 * Service contract: react to each change in typed location search text.
 */
package com.ixmemex.xomeservices.managers;

import com.ixmemex.xomeservices.XomeService;

public interface LocationSuggestionManagerI extends XomeService {
    void updateTypedCharacters(String typedCharacters);
}
