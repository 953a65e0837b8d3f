package zendesk.ui.android.conversation.aidisclaimer

/**
 * [AiDisclaimerRendering] represents the state for the AI Disclaimer View.
 */
internal class AiDisclaimerRendering(
    builder: Builder
) {
    /**
     * The state is read once here, so later changes to the builder do not affect an already built
     * rendering.
     */
    internal val state: AiDisclaimerState = builder.state

    /**
     * The empty rendering holds an AiDisclaimerState with both colors null.
     */
    constructor() : this(Builder())

    /**
     * You can convert an [AiDisclaimerRendering] to [Builder]
     *
     * @return [Builder]
     */
    fun toBuilder() = Builder(this)

    internal class Builder {

        internal var state: AiDisclaimerState = AiDisclaimerState()

        constructor()
        internal constructor(rendering: AiDisclaimerRendering = AiDisclaimerRendering()) : this() {
            state = rendering.state
        }

        /**
         * Updates the [AiDisclaimerState] of the View
         *
         * @param stateUpdate A callback providing access to the [AiDisclaimerState] that can be updated and returned.
         * @return This [Builder] to allow chaining of builder calls.
         */
        fun state(stateUpdate: (AiDisclaimerState) -> AiDisclaimerState) = apply {
            // The callback receives the current state, and its return value replaces it, so
            // chained calls build on each other in order.
            state = stateUpdate(state)
        }

        /**
         * Builds the [AiDisclaimerRendering]
         *
         * @return the [AiDisclaimerRendering] instance
         */
        fun build(): AiDisclaimerRendering = AiDisclaimerRendering(this)
    }
}
