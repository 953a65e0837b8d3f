/*
 * Sealed states of a load; the states without data extend LoadableState<Nothing>, which the out
 * variance lets stand in for any LoadableState<L>.
 */
package com.ixmemex.xomeservices.utils

sealed class LoadableState<out L> {
    class Open : LoadableState<Nothing>()
    class LoadInProgress : LoadableState<Nothing>()
    data class LoadSuccess<out L>(val data: L) : LoadableState<L>()
    /**
     * Unlike LoadFailure, carries a possibly null Throwable rather than data of type L.
     */
    data class LoadFailed(val failure: Throwable?) : LoadableState<Nothing>()
    data class LoadSuccessFCLT<out L>(val data: L) : LoadableState<L>()
    data class LoadRegistrationFailureFCLT<out L>(val data: L) : LoadableState<L>()
    data class LoadFailure<out L>(val data: L) : LoadableState<L>()
    data class RegistrationCompleted<out L>(val data: L) : LoadableState<L>()
}
