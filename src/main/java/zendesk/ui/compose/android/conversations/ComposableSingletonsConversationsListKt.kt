/*
 * Holds fixed composable pieces of a conversations list screen: a NavigationToolbar titled with a
 * literal string, and a full-width button labelled "New conversation". lambda_3 uses lambda_2 as
 * its content, and each click handler is an empty lambda, so nothing reacts to input.
 */
package zendesk.ui.compose.android.conversations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.conversation.NavigationToolbar

/**
 * The underscored lambda_N property names would otherwise trigger the ObjectPropertyName lint
 * check.
 */
@Suppress("ObjectPropertyName")
internal object ComposableSingletonsConversationsListKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        NavigationToolbar("Zendesk",
            MaterialTheme.colorScheme.onPrimary,
            MaterialTheme.colorScheme.primary,
            {}
        )
    }

    @JvmField
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text("New conversation",
            color = MaterialTheme.colorScheme.onPrimary
        )
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Button(onClick = { },
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.zuic_spacing_large),
                    end = dimensionResource(R.dimen.zuic_spacing_large)
                )
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.secondary),
            content = lambda_2
        )
    }
}
