/*
 * Draws a centred error message with a tappable retry row beneath it. The caller supplies the
 * texts, all colours and the click callback. RetryError lays out the message in a full-size column
 * and passes the button text, colours and callback straight to the private RetryErrorButton.
 * RetryErrorButton lines up the label, a small spacer and a tinted icon in one clickable row.
 * Sizes, line caps and line heights come from theme values and Android dimension and integer
 * resources. Two previews render the component at normal and doubled font scale.
 */
package zendesk.ui.compose.android.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme
import zendesk.ui.compose.android.theme.maxWeight
import zendesk.ui.compose.android.theme.retryErrorButtonTextLineHeight
import zendesk.ui.compose.android.theme.retryErrorButtonTextSize
import zendesk.ui.compose.android.theme.retryErrorTextLineHeight
import zendesk.ui.compose.android.theme.retryErrorTextSize
import zendesk.ui.compose.android.utils.applyFontPadding

/**
 * The caller's modifier starts the chain, so fillMaxSize and the horizontal padding are applied
 * after anything the caller already set.
 */
@Composable
public fun RetryError(
    retryErrorText: String,
    retryButtonText: String,
    retryErrorTextColor: Color,
    retryButtonTextColor: Color,
    retryButtonIconTint: Color,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Centring on both axes inside a full-size column keeps the message and button in the middle
    // of whatever space the parent gives.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(R.dimen.zuic_spacing_large)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The line cap comes from an integer resource, so a long message stops at that many lines
        // instead of growing without bound.
        Text(
            text = retryErrorText,
            color = retryErrorTextColor,
            fontSize = retryErrorTextSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = retryErrorTextLineHeight,
            maxLines = integerResource(id = R.integer.zuic_retry_error_text_maximum_line),
            style =
                applyFontPadding(
                    style = LocalTextStyle.current,
                ),
        )
        RetryErrorButton(
            retryButtonText,
            retryButtonTextColor,
            retryButtonIconTint,
            onRetryButtonClick
        )
    }
}

@Composable
private fun RetryErrorButton(
    text: String,
    textColor: Color,
    iconTint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable modifier covers the whole row, so a tap on the label, the gap or the icon
    // fires onClick.
    Row(
        modifier =
            modifier.clickable(
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In a Row, weighted children are measured after the unweighted spacer and icon, so the
        // label only gets the width left over. With fill = false, a short label stays narrower
        // than that width, which keeps the icon right beside the text.
        Text(
            text = text,
            modifier = Modifier.weight(maxWeight, fill = false),
            color = textColor,
            fontSize = retryErrorButtonTextSize,
            textAlign = TextAlign.Center,
            lineHeight = retryErrorButtonTextLineHeight,
            style =
                applyFontPadding(
                    style = LocalTextStyle.current,
                ),
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.zuic_spacing_x_small)))
        // A null content description leaves the icon out of accessibility announcements; only the
        // label is spoken.
        Icon(
            painter = painterResource(id = R.drawable.zuic_tap_to_refresh_icon),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(id = R.dimen.zuic_load_more_icon_size)),
            tint = iconTint,
        )
    }
}

@Preview(widthDp = 320, heightDp = 100)
@Composable
private fun PreviewRetryError() {
    UiComposeAndroidTheme {
        RetryError(
            retryErrorText = "Your message didn't go through",
            retryButtonText = "Tap to retry",
            retryErrorTextColor = Color.Black,
            retryButtonTextColor = Color.Blue,
            retryButtonIconTint = Color.Blue,
            onRetryButtonClick = {},
        )
    }
}

/**
 * Long strings at doubled font scale exercise the message line cap and the weighted label wrapping
 * beside the icon.
 */
@Preview(widthDp = 320, heightDp = 100, fontScale = 2f)
@Composable
private fun PreviewRetryErrorLongTexts() {
    UiComposeAndroidTheme {
        RetryError(
            retryErrorText = "Your message didn't go through, looooong text",
            retryButtonText = "Tap to retry, looooooooong texxxxxxxxxt",
            retryErrorTextColor = Color.Black,
            retryButtonTextColor = Color.Blue,
            retryButtonIconTint = Color.Blue,
            onRetryButtonClick = {},
        )
    }
}
