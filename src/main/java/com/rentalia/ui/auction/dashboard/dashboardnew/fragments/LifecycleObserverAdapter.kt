/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode follow the wrapped function, so
 * two adapters over the same function compare equal. Each change is passed straight to that
 * function.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) this.function == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(value: T) {
        this.function.invoke(value)
    }
}
