/*
 * Counts the values a Compose preview parameter provider yields by walking its whole sequence;
 * countPreviewValues just passes the call on.
 */
package unnamed;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.io.IOException;

import kotlin.sequences.SequencesKt;

public abstract class PreviewParameterCounts {
    public static int getPreviewValueCount(PreviewParameterProvider $this$previewValueCount) throws IOException {
        // SequencesKt.count iterates the sequence to its end, so an empty sequence yields 0 and an
        // endless one never returns.
        return SequencesKt.count($this$previewValueCount.getValues());
    }

    public static int countPreviewValues(PreviewParameterProvider provider) throws IOException {
        return getPreviewValueCount(provider);
    }
}
