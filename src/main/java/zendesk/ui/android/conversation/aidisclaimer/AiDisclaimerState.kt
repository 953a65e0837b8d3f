package zendesk.ui.android.conversation.aidisclaimer

import androidx.annotation.ColorInt

/**
 * [AiDisclaimerState] represents the state for the AI Disclaimer View.
 *
 * @param textColor The color of the text to display on the View.
 * @param imageColor The color of the image to display on the View.
 */
internal data class AiDisclaimerState(
    @ColorInt internal val textColor: Int? = null,
    @ColorInt internal val imageColor: Int? = null
) {

    /**
     * You can convert an [AiDisclaimerState] to a [Builder]
     *
     * @return a [Builder]
     */
    fun toBuilder() = Builder(this)

    /**
     * Builder for [AiDisclaimerState].
     *
     * @param state an [AiDisclaimerState] instance which is used as initial state
     * for the [Builder].
     */
    class Builder {

        // Both colors start as null, so a setter that is never called leaves that color null in
        // the built state.
        internal var state: AiDisclaimerState = AiDisclaimerState()

        constructor()
        // This seeds the builder from an existing state, so toBuilder keeps both colors. Each
        // setter then replaces only its own field through copy, so the passed instance is never
        // changed.
        internal constructor(state: AiDisclaimerState) : this() {
            this.state = state
        }

        /**
         * The color of the image to display on the View.
         *
         * @param color The color of the image to display on the View.
         * @return This [Builder] to allow chaining of builder calls.
         */
        fun imageColor(@ColorInt color: Int) = apply { state = state.copy(imageColor = color) }

        /**
         * The color of the text to display on the View.
         *
         * @param color The color of the text to display on the View.
         * @return This [Builder] to allow chaining of builder calls.
         */
        fun textColor(@ColorInt color: Int) = apply { state = state.copy(textColor = color) }

        /**
         * Build the [AiDisclaimerState].
         *
         * @return The instance of [AiDisclaimerState].
         */
        fun build(): AiDisclaimerState = state
    }
}
