/*
 * Holds four stored composable lambdas that draw RetryError with fixed inputs. lambda-1 pairs a
 * short literal message with the retry label from resources. lambda-3 uses long literal text for
 * both the message and the label. lambda-2 and lambda-4 each draw the lambda just before them
 * inside a Material 3 Surface. All colors use the theme's onBackground, and the retry callback
 * does nothing.
 */
package zendesk.ui.compose.android.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import zendesk.ui.compose.android.R

internal object ComposableSingletonsRetryErrorKt {
    internal var `lambda-1`: @Composable () -> Unit = @Composable {
        RetryError(
            errorMessage = "Messages failed to load",
            retryTextLabel = stringResource(id = R.string.zuia_guide_article_view_tap_to_retry_label),
            textColor = MaterialTheme.colorScheme.onBackground,
            buttonTextColor = MaterialTheme.colorScheme.onBackground,
            iconTintColor = MaterialTheme.colorScheme.onBackground,
            onRetryClicked = { /*no-op*/ },
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = @Composable {
        // Surface puts a theme background and content color behind the bare RetryError from
        // lambda-1.
        Surface {
            `lambda-1`()
        }
    }

    internal var `lambda-3`: @Composable () -> Unit = @Composable {
        // Both strings here are literals rather than resources, so the long text stays the same in
        // every locale.
        RetryError(
            errorMessage = "Messages failed to loadlong long long long long long long long long long long long long long long long longlong long long long long",
            retryTextLabel = "Tap to retry long long long long long long long long long long long long long long",
            textColor = MaterialTheme.colorScheme.onBackground,
            buttonTextColor = MaterialTheme.colorScheme.onBackground,
            iconTintColor = MaterialTheme.colorScheme.onBackground,
            onRetryClicked = { /*no-op*/ },
        )
    }

    internal var `lambda-4`: @Composable () -> Unit = @Composable {
        Surface {
            `lambda-3`()
        }
    }
}
