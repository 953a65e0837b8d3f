package zendesk.ui.compose.android.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.LoadMoreStatus
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme
import zendesk.ui.compose.android.theme.loadMoreFailedTextSize
import zendesk.ui.compose.android.theme.loadMoreTextLineHeight
import zendesk.ui.compose.android.theme.maxWeight
import zendesk.ui.compose.android.utils.applyFontPadding

/**
 * The LoadMore Composable handles the UI state of a [LoadMoreStatus].
 *
 * It renders Compose UI based on [status]:
 * - [LoadMoreStatus.NONE]: Nothing is rendered.
 * - [LoadMoreStatus.LOADING]: A centered [CircularProgressIndicator] is displayed.
 * - [LoadMoreStatus.FAILED]: A clickable error message with a refresh icon ([LoadMoreError])
 *   is displayed that allows retrying the load operation.
 *
 * @param failedRetryText The text to display when the load more operation fails.
 * @param status The current [LoadMoreStatus] determining which UI to display.
 * @param indicatorColor The color to use for the [CircularProgressIndicator].
 * @param textColor The color to use for the error message text.
 * @param iconTint The color to use for the error message icon.
 * @param onClick The lambda function to execute when the 'Retry' action is triggered.
 * @param modifier An optional [Modifier] to apply to the root [Box] container.
 * @param indicatorSize The size to use for the [CircularProgressIndicator].
 */
@Composable
public fun LoadMore(
    failedRetryText: String,
    status: LoadMoreStatus,
    indicatorColor: Color,
    textColor: Color,
    iconTint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indicatorSize: Dp = dimensionResource(id = R.dimen.zuic_load_more_indicator_size),
) {
    // NONE emits nothing, not even the Box, so the caller's modifier (padding, for example) takes
    // no space while idle.
    if (status != LoadMoreStatus.NONE) {
        Box(
            modifier = modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The else branch renders an empty full-width Box with no content. NONE never reaches
            // it because of the check above.
            when (status) {
                LoadMoreStatus.LOADING -> {
                    // The padding is applied before size, so it sits outside the indicator. The
                    // total height is indicatorSize plus twice the medium spacing.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.zuic_spacing_large),
                                vertical = dimensionResource(id = R.dimen.zuic_spacing_medium)
                            )
                            .size(indicatorSize),
                        color = indicatorColor
                    )
                }
                LoadMoreStatus.FAILED ->
                    LoadMoreError(
                        text = failedRetryText,
                        textColor = textColor,
                        iconTint = iconTint,
                        onClick = onClick
                    )

                else -> {
                    // Do nothing
                }
            }
        }
    }
}

@Composable
private fun LoadMoreError(
    text: String,
    textColor: Color,
    iconTint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before fillMaxWidth and padding, so the whole padded, full-width row is the
    // tap target, not just the text and icon.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.zuic_spacing_large),
                vertical = dimensionResource(id = R.dimen.zuic_spacing_medium)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fill = false lets the text stay at its natural width when short, keeping the row
        // centered. When the text is long, the weight caps its width so it wraps and leaves room
        // for the spacer and icon.
        Text(
            text = text,
            modifier = Modifier.weight(maxWeight, fill = false),
            color = textColor,
            fontSize = loadMoreFailedTextSize,
            textAlign = TextAlign.Center,
            lineHeight = loadMoreTextLineHeight,
            style = LocalTextStyle.current.applyFontPadding()
        )

        // This keeps a small fixed gap between the text and the icon, even when the text is shrunk
        // by its weight.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.zuic_spacing_x_small)))

        // The icon carries the accessibility label for the retry action. The message text is
        // exposed separately.
        Icon(
            painter = painterResource(id = R.drawable.zuic_tap_to_refresh_icon),
            contentDescription = stringResource(id = R.string.zuia_connection_refresh_button_accessibility_label),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.zuic_load_more_icon_size)),
            tint = iconTint
        )
    }
}

@Preview
@Composable
private fun PreviewLoadMoreLoading() {
    UiComposeAndroidTheme {
        LoadMore(
            status = LoadMoreStatus.LOADING,
            failedRetryText = "Failed to load. Tap to retry",
            indicatorColor = Color.Black,
            textColor = Color.Red,
            iconTint = Color.Blue,
            onClick = {}
        )
    }
}

@Preview(device = Devices.NEXUS_5)
@Composable
private fun PreviewLoadMoreFailed() {
    UiComposeAndroidTheme {
        LoadMore(
            status = LoadMoreStatus.FAILED,
            failedRetryText = "Failed to load. Tap to retry",
            indicatorColor = Color.Black,
            textColor = Color.Red,
            iconTint = Color.Blue,
            onClick = {}
        )
    }
}

/**
 * This preview checks that long retry text wraps on a narrow screen without pushing the icon out
 * of the row.
 */
@Preview(device = Devices.NEXUS_5)
@Composable
private fun PreviewLoadMoreFailedLongText() {
    UiComposeAndroidTheme {
        LoadMore(
            status = LoadMoreStatus.FAILED,
            failedRetryText = "Failed to load. Tap to retry. But maybe won't work again.",
            indicatorColor = Color.Black,
            textColor = Color.Red,
            iconTint = Color.Blue,
            onClick = {}
        )
    }
}
