/*
 * Holds fixed composable lambdas that draw a ConversationListCell from hard-coded sample text and
 * theme colours, with no callers passing state in. lambda_2 and lambda_4 pass lambda_1 and
 * lambda_3 as the Surface content, so each cell is drawn on the Surface's Material background. The
 * two pairs differ only in the length of the name and message strings.
 */
package zendesk.ui.compose.android.conversations

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.utils.floatResources

internal object ComposableSingletonsConversationListCellKt {
    /**
     * Colours come from MaterialTheme when the lambda composes, so they follow whichever theme
     * encloses the caller. The dimmed colour is onBackground with its alpha read from a dimen
     * resource through floatResources.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        ConversationListCell("",
            "Alex",
            "What can I help you with",
            "Just now",
            100,
            MaterialTheme.colorScheme.onBackground,
            MaterialTheme.colorScheme.onBackground,
            MaterialTheme.colorScheme.onBackground.copy(alpha = floatResources(R.dimen.zuic_conversation_list_cell_timestamp_alpha)),
            Color.White,
            Color.Red,
            onClick = { }
        )
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    /**
     * Same arguments as lambda_1 except for a long name and a message built by concatenating two
     * literals, so the cell can be seen with text wider than its row.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        ConversationListCell("",
            "Alex has this super long name that never will be shown",
            "What can I help you with long long long long long long long long" +
                    "long long long long long long long",
            "Just now",
            100,
            MaterialTheme.colorScheme.onBackground,
            MaterialTheme.colorScheme.onBackground,
            MaterialTheme.colorScheme.onBackground.copy(alpha = floatResources(R.dimen.zuic_conversation_list_cell_timestamp_alpha)),
            Color.White,
            Color.Red,
            onClick = { }
        )
    }


    @JvmField
    val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
