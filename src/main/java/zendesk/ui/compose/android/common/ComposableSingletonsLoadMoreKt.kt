/*
 * Holds six composable lambdas that draw LoadMore in fixed states with no-op clicks: failed with
 * the resource string, failed with a long literal, and loading. Each odd-numbered lambda draws the
 * bare LoadMore, and the next one calls it inside a Material3 Surface.
 */
package zendesk.ui.compose.android.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.LoadMoreStatus

internal object ComposableSingletonsLoadMoreKt {
    /**
     * These are vars, so a module caller can replace one, and its Surface wrapper reads the field
     * at call time and draws the new lambda.
     */
    internal var `lambda-1`: @Composable () -> Unit = @Composable {
        LoadMore(
            failedRetryText = stringResource(id = R.string.zuia_load_more_messages_failed_to_load),
            status = LoadMoreStatus.FAILED,
            textColor = MaterialTheme.colorScheme.onBackground,
            iconTint = MaterialTheme.colorScheme.onBackground,
            indicatorColor = MaterialTheme.colorScheme.onBackground,
            onClick = { /*no-op*/ },
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = @Composable {
        Surface {
            `lambda-1`()
        }
    }

    /**
     * Passes a long literal instead of the string resource, so the failed state gets a much longer
     * retry text.
     */
    internal var `lambda-3`: @Composable () -> Unit = @Composable {
        LoadMore(
            failedRetryText = "Messages failed to load long long long long long long long long long long ",
            status = LoadMoreStatus.FAILED,
            textColor = MaterialTheme.colorScheme.onBackground,
            iconTint = MaterialTheme.colorScheme.onBackground,
            indicatorColor = MaterialTheme.colorScheme.onBackground,
            onClick = { /*no-op*/ },
        )
    }

    internal var `lambda-4`: @Composable () -> Unit = @Composable {
        Surface {
            `lambda-3`()
        }
    }

    /**
     * Same inputs as lambda-1 except the LOADING status.
     */
    internal var `lambda-5`: @Composable () -> Unit = @Composable {
        LoadMore(
            failedRetryText = stringResource(id = R.string.zuia_load_more_messages_failed_to_load),
            status = LoadMoreStatus.LOADING,
            textColor = MaterialTheme.colorScheme.onBackground,
            iconTint = MaterialTheme.colorScheme.onBackground,
            indicatorColor = MaterialTheme.colorScheme.onBackground,
            onClick = { /*no-op*/ },
        )
    }

    internal var `lambda-6`: @Composable () -> Unit = @Composable {
        Surface {
            `lambda-5`()
        }
    }
}
