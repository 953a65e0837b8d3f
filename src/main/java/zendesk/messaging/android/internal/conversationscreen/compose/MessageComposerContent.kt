/*
 * Renders a message composer that keeps its typed text and focus in saveable state and reports
 * text changes to the caller through a short typing debounce. When send is pressed, the caller
 * receives the text, the field is cleared, and a send-button flag is set false. A second debouncer
 * sets that flag back to true 500 ms later. Both debouncers rely on LaunchedEffect keys to cancel
 * and restart their pending delays.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import zendesk.ui.compose.android.composer.MessageComposer

@Composable
internal fun MessageComposerContent(
    enabled: Boolean,
    initialText: String,
    onTextChanged: (String) -> (Unit),
    isComposerEnabled: Boolean,
    isTextFieldEnabled: Boolean,
    sendButtonActiveColor: Color,
    sendButtonInactiveColor: Color,
    backgroundColor: Color,
    onAttachButtonClicked: () -> (Unit),
    onSendButtonClicked: (String) -> (Unit),
    modifier: Modifier = Modifier
) {
    // When enabled is false nothing is composed, so none of the saved state below is created.
    if (enabled) {
        // rememberSaveable keeps focus and text across configuration changes, not just
        // recompositions.
        val focusState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }
        val composerText: MutableState<String> =
            rememberSaveable { mutableStateOf(initialText) }

        // Fill in the initial text only while the composer is still empty.
        LaunchedEffect(initialText) {
            // The saved text already starts as initialText, so this matters only when initialText
            // arrives non-empty after a first composition with an empty value; anything the user
            // has typed is never overwritten.
            if (composerText.value.isEmpty() && initialText.isNotEmpty()) {
                composerText.value = initialText
            }
        }

        // Starts true and is set false on each send; SendButtonDebouncer then restores it.
        val isSendButtonActive: MutableState<Boolean> =
            rememberSaveable { mutableStateOf(true) }

        // Clearing the text on send also reaches onTextChanged, as an empty string after the
        // debounce.
        TypingDebouncer(
            text = composerText.value,
            onTextChanged = onTextChanged,
        )

        SendButtonDebouncer(
            immediate = isSendButtonActive.value,
            onDebounced = { isSendButtonActive.value = true },
        )

        MessageComposer(
            text = composerText.value,
            onValueChanged = { composerText.value = it },
            isComposerEnabled = isComposerEnabled,
            isComposerReadOnly = !isTextFieldEnabled,
            sendButtonActiveColor = if (focusState.value || composerText.value.isNotEmpty()) {
                backgroundColor
            } else {
                sendButtonActiveColor
            },
            sendButtonDisabledColor = sendButtonActiveColor,
            sendButtonInactiveColor = sendButtonActiveColor,
            sendButtonBackgroundColor = sendButtonInactiveColor,
            composerHintColor = sendButtonActiveColor,
            attachFileSelectedColor = sendButtonActiveColor,
            onAttachButtonClick = { onAttachButtonClicked() },
            onSendButtonClick = {
                onSendButtonClicked(it)
                composerText.value = ""
                isSendButtonActive.value = false
            },
            onComposerFocusChange = { focusState.value = it },
            modifier = modifier
                .background(color = sendButtonInactiveColor),
        )
    }
}

/** Calls [onDebounced] after [debounceTimeMs] whenever [immediate] turns false. */
@Composable
private fun SendButtonDebouncer(
    immediate: Boolean,
    onDebounced: () -> (Unit),
    debounceTimeMs: Long = 500
) {
    val currentOnDebounced = rememberUpdatedState(onDebounced)

    // If immediate turns true again within 500 ms, the effect is cancelled and onDebounced is not
    // called.
    LaunchedEffect(immediate) {
        if (!immediate) {
            delay(debounceTimeMs)
            currentOnDebounced.value.invoke()
        }
    }
}

/** Reports [text] to [onTextChanged] once it has stayed unchanged for [debounceTimeMs]. */
@Composable
private fun TypingDebouncer(
    text: String,
    onTextChanged: (String) -> (Unit),
    debounceTimeMs: Long = 20
) {
    // The running effect calls the newest lambda without being restarted when the caller passes a
    // new one.
    val currentOnTextChanged = rememberUpdatedState(onTextChanged)

    // Typing "h" then "hi" within 20 ms cancels the first effect, so only "hi" is reported.
    LaunchedEffect(text) {
        delay(debounceTimeMs)
        currentOnTextChanged.value.invoke(text)
    }
}
