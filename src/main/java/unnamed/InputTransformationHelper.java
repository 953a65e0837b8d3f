/*
 * Supplies keyboard options for an input transformation and always returns null, whatever
 * transformation is given.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text2.input.InputTransformation;

public abstract class InputTransformationHelper {

    public static KeyboardOptions getKeyboardOptions(InputTransformation transformation) {
        return null;
    }
}
