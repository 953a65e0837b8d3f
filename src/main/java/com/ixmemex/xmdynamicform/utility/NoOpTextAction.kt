package com.ixmemex.xmdynamicform.utility

/**
 * A text callback that ignores its input, and the private constructor makes noOpAction the only
 * instance.
 */
internal class NoOpTextAction private constructor() : Function1<CharSequence, Unit> {

    override fun invoke(p1: CharSequence) {}

    companion object {

        val noOpAction: NoOpTextAction = NoOpTextAction()

    }
}
