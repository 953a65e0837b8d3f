/*
 * Renders a small delivery-status row under a chat message: a tinted status icon and a short
 * label, laid out and animated by a MessageReceiptPosition. MessageReceipt passes straight through
 * to MessageReceiptContent. That function picks the drawable and vertical alignment from the
 * position and drives a visibility transition that slides the row and fades the label. It then
 * hands off to an inbound or outbound layout. The inbound layout puts the icon before the text;
 * the outbound layout puts the text first and scales the icon, pulsing it while sending and easing
 * it to a fixed scale once sent. MessageReceiptIcon and MessageReceiptText are the shared leaf
 * pieces, and each preview renders one position.
 */
package zendesk.ui.compose.android.conversation

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import zendesk.ui.compose.android.R
import zendesk.ui.compose.android.common.model.MessageReceiptPosition
import zendesk.ui.compose.android.theme.UiComposeAndroidTheme
import zendesk.ui.compose.android.theme.maxWeight
import zendesk.ui.compose.android.theme.messageReceiptScaleTargetValue
import zendesk.ui.compose.android.theme.messageReceiptTextSize
import zendesk.ui.compose.android.utils.applyFontPadding
import zendesk.ui.compose.android.utils.mirror

/**
 * Public entry point with no logic of its own; every argument goes unchanged to
 * MessageReceiptContent, so all position and visibility behaviour lives there.
 */
@Composable
fun MessageReceipt(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    position: MessageReceiptPosition,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    MessageReceiptContent(
        text = text,
        textColor = textColor,
        backgroundColor = backgroundColor,
        position = position,
        visible = visible,
        modifier = modifier,
    )
}

@Composable
private fun MessageReceiptContent(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    position: MessageReceiptPosition,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // The when is used as an expression and so must cover every enum value; adding a position to
    // MessageReceiptPosition will not compile until it gets a drawable here and in the other two
    // whens below.
    val icon = when (position) {
        MessageReceiptPosition.INBOUND -> R.drawable.zuic_message_status_inbound
        MessageReceiptPosition.OUTBOUND_SENDING -> R.drawable.zuic_message_status_outbound_sending
        MessageReceiptPosition.OUTBOUND_SENT -> R.drawable.zuic_message_status_outbound_sending
        MessageReceiptPosition.INBOUND_FAILED -> R.drawable.zuic_message_status_outbound_failed
        MessageReceiptPosition.OUTBOUND_FAILED -> R.drawable.zuic_message_status_outbound_failed
    }
    // The transition is keyed on visible alone, so the slide offset and the label alpha below both
    // run on the same default tween whenever visible flips.
    val transition = updateTransition(targetState = visible, label = "MessageReceiptTransition")
    val offsetY by transition.animateDp(
        transitionSpec = { tween() },
        label = "AnimateMessageReceiptOffsetY",
    ) {
        // Shown rests at 0dp and hidden at -14dp, so hiding slides the row upward and showing
        // slides it down into place.
        if (it) 0.dp else (-14).dp
    }
    // Inbound and both failed receipts center the icon against the label, while the two in-flight
    // outbound states align children to the row's top.
    val verticalAlignment = when (position) {
        MessageReceiptPosition.INBOUND -> Alignment.CenterVertically
        MessageReceiptPosition.INBOUND_FAILED -> Alignment.CenterVertically
        MessageReceiptPosition.OUTBOUND_SENDING -> Alignment.Top
        MessageReceiptPosition.OUTBOUND_SENT -> Alignment.Top
        MessageReceiptPosition.OUTBOUND_FAILED -> Alignment.CenterVertically
    }

    // The row is only composed once the slide-in offset is close to its resting position.
    if (offsetY >= (-12).dp) {
        Row(
            modifier = modifier.offset(y = offsetY),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = verticalAlignment,
        ) {
            // Animated as Dp only to share the visibility transition; the raw value is then read
            // as a float, so 1.dp gives alpha 1f and 0.dp gives alpha 0f. It is created only while
            // the row is composed.
            val textAlpha by transition.animateDp(transitionSpec = { tween() }, label = "AnimateTextAlpha") {
                if (it) 1.dp else 0.dp
            }
            // Each pair of branches passes identical arguments; the split only decides which
            // layout runs, meaning the order of icon and text and whether the icon scales.
            when (position) {
                MessageReceiptPosition.INBOUND -> InboundMessage(
                    icon = icon,
                    textColor = textColor,
                    text = text,
                    backgroundColor = backgroundColor,
                    alpha = textAlpha.value,
                )
                MessageReceiptPosition.INBOUND_FAILED -> InboundMessage(
                    icon = icon,
                    textColor = textColor,
                    text = text,
                    backgroundColor = backgroundColor,
                    alpha = textAlpha.value,
                )
                MessageReceiptPosition.OUTBOUND_SENDING -> OutboundMessages(
                    position = position,
                    icon = icon,
                    textColor = textColor,
                    text = text,
                    textBackgroundColor = backgroundColor,
                    alpha = textAlpha.value,
                )
                MessageReceiptPosition.OUTBOUND_SENT -> OutboundMessages(
                    position = position,
                    icon = icon,
                    textColor = textColor,
                    text = text,
                    textBackgroundColor = backgroundColor,
                    alpha = textAlpha.value,
                )
                MessageReceiptPosition.OUTBOUND_FAILED -> OutboundMessages(
                    position = position,
                    icon = icon,
                    textColor = textColor,
                    text = text,
                    textBackgroundColor = backgroundColor,
                    alpha = textAlpha.value,
                )
            }
        }
    }
}

/**
 * Icon first, then the label with a small start gap; the icon gets no animation, and only the
 * label fades with the passed alpha.
 */
@Composable
private fun RowScope.InboundMessage(
    @DrawableRes icon: Int,
    backgroundColor: Color,
    text: String,
    textColor: Color,
    alpha: Float,
) {
    MessageReceiptIcon(
        iconRes = icon,
        tint = backgroundColor,
        contentDescription = null,
        modifier = Modifier,
    )

    MessageReceiptText(
        text = text,
        textColor = textColor,
        modifier = Modifier
            .padding(start = dimensionResource(id = R.dimen.zuic_spacing_xx_small))
            .alpha(alpha),
    )
}

/**
 * Same pieces as InboundMessage in reverse order, text then icon, with the icon's scale driven by
 * position.
 */
@Composable
private fun RowScope.OutboundMessages(
    @DrawableRes icon: Int,
    textBackgroundColor: Color,
    text: String,
    textColor: Color,
    alpha: Float,
    position: MessageReceiptPosition,
) {
    // Both transitions are set up on every composition of this layout, even for sent and failed
    // receipts, though the pulse value is only shown while sending.
    val infiniteTransition = rememberInfiniteTransition("InfiniteTransition")
    val pulsingTransition = updateTransition(targetState = position, label = "PulsingTransition")
    // Swings between maxWeight and messageReceiptScaleTargetValue, 600 ms each way with EaseOut,
    // reversing each time, so one full pulse cycle takes 1200 ms.
    val infiniteScale by infiniteTransition.animateFloat(
        initialValue = maxWeight,
        targetValue = messageReceiptScaleTargetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 600,
                easing = EaseOut,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "InfiniteScale",
    )
    // While the position is OUTBOUND_SENDING this targets the live pulse value; once it becomes
    // OUTBOUND_SENT the transition tweens from its current value to
    // messageReceiptScaleTargetValue, giving one settle rather than a jump.
    val oneTimeScale by pulsingTransition.animateFloat(
        transitionSpec = { tween() },
        label = "OneTimePulse",
    ) {
        if (it == MessageReceiptPosition.OUTBOUND_SENDING) infiniteScale else messageReceiptScaleTargetValue
    }
    // Sending shows the raw pulse, sent shows the one-time settle, and failed, the only other
    // position routed here, stays fixed at maxWeight.
    val scale = when (position) {
        MessageReceiptPosition.OUTBOUND_SENDING -> {
            infiniteScale
        }

        MessageReceiptPosition.OUTBOUND_SENT -> {
            oneTimeScale
        }

        else -> {
            maxWeight
        }
    }

    // The end padding spaces the label from the icon that follows it.
    MessageReceiptText(
        text = text,
        textColor = textColor,
        modifier = Modifier
            .alpha(alpha)
            .padding(end = dimensionResource(id = R.dimen.zuic_spacing_xx_small)),
    )
    MessageReceiptIcon(
        iconRes = icon,
        tint = textBackgroundColor,
        contentDescription = null,
        modifier = Modifier
            .graphicsLayer(
                remember<GraphicsLayerScope.() -> Unit>(scale) {
                    {
                        scaleX = scale
                        scaleY = scale
                    }
                },
            )
            .offset(
                x = if (position ==
                    MessageReceiptPosition.OUTBOUND_FAILED
                ) {
                    dimensionResource(id = R.dimen.zuic_message_receipt_icon_start_padding)
                } else {
                    0.dp
                },
            ),
    )
}

/**
 * SrcIn tinting replaces the drawable's colours with tint wherever the drawable is opaque, keeping
 * its shape and transparency; mirror() is appended after any caller modifiers.
 */
@Composable
private fun MessageReceiptIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier.mirror(),
        colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn),
    )
}

/**
 * fontSize from messageReceiptTextSize takes precedence over the size in the style, while the rest
 * of LocalTextStyle, passed through applyFontPadding, is kept.
 */
@Composable
private fun MessageReceiptText(
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = textColor,
        fontSize = messageReceiptTextSize,
        style = LocalTextStyle.current.applyFontPadding(),
    )
}

/**
 * Each preview calls the public MessageReceipt with visible true, so the transition starts at its
 * shown state and the row renders at rest with a 0dp offset.
 */
@Preview
@Composable
private fun PreviewInboundMessageReceipt() {
    // Container and content use one colour here, so the icon and label share the same tint.
    val containerColor = colorResource(id = R.color.zuia_color_black_65p)
    val contentColor = colorResource(id = R.color.zuia_color_black_65p)
    UiComposeAndroidTheme {
        MessageReceipt(
            text = "Delivered",
            textColor = contentColor,
            backgroundColor = containerColor,
            position = MessageReceiptPosition.INBOUND,
            visible = true,
        )
    }
}

@Preview
@Composable
private fun PreviewInboundFailedMessageReceipt() {
    val containerColor = colorResource(id = R.color.zuia_color_red)
    val contentColor = colorResource(id = R.color.zuia_color_red)
    UiComposeAndroidTheme {
        MessageReceipt(
            text = "Failed to send",
            textColor = contentColor,
            backgroundColor = containerColor,
            position = MessageReceiptPosition.INBOUND_FAILED,
            visible = true,
        )
    }
}

/**
 * The only preview whose icon keeps pulsing, since OUTBOUND_SENDING reads the infinite scale
 * directly.
 */
@Preview
@Composable
private fun PreviewOutboundSendingMessageReceipt() {
    val bubbleColor = colorResource(id = R.color.zuia_color_outbound_sending)
    val textColor = colorResource(id = R.color.zuia_color_outbound_sending)
    UiComposeAndroidTheme {
        MessageReceipt(
            text = "Sending",
            textColor = textColor,
            backgroundColor = bubbleColor,
            position = MessageReceiptPosition.OUTBOUND_SENDING,
            visible = true,
        )
    }
}

/**
 * Icon and label get different colours here; because the position transition starts at
 * OUTBOUND_SENT, the one-time scale is already at its target and does not animate.
 */
@Preview
@Composable
private fun PreviewOutboundSentMessageReceipt() {
    val bubbleColor = colorResource(id = R.color.zuia_color_black_65p)
    val textColor = colorResource(id = R.color.zuia_color_outbound_sent)
    UiComposeAndroidTheme {
        MessageReceipt(
            text = "Sent",
            textColor = textColor,
            backgroundColor = bubbleColor,
            position = MessageReceiptPosition.OUTBOUND_SENT,
            visible = true,
        )
    }
}

/**
 * Also shows the horizontal icon offset, which only OUTBOUND_FAILED applies.
 */
@Preview
@Composable
private fun PreviewOutboundFailedMessageReceipt() {
    val containerColor = colorResource(id = R.color.zuia_color_red)
    val contentColor = colorResource(id = R.color.zuia_color_red)
    UiComposeAndroidTheme {
        MessageReceipt(
            text = "Failed to send",
            textColor = contentColor,
            backgroundColor = containerColor,
            position = MessageReceiptPosition.OUTBOUND_FAILED,
            visible = true,
        )
    }
}
