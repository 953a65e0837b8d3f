/*
 * Wraps a one-argument function as an Observer whose onChanged just calls that function. Equality
 * and hash code come from the wrapped function. An adapter equals any Observer that is also a
 * FunctionAdapter with the same delegate, so two wrappers around one function match.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Observer].
 */
internal class OverViewFragmentObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        val thisFunction: Function<*> = function
        return other is Observer<*> &&
                other is FunctionAdapter &&
                thisFunction == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
