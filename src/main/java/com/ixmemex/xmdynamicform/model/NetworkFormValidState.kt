/*
 * Validation outcome: Loading, Success with data, or Error; Nothing lets Loading and Error fit any
 * data type.
 */
package com.ixmemex.xmdynamicform.model

sealed class NetworkFormValidState<out T> {
    object Loading : NetworkFormValidState<Nothing>()
    data class Success<out T>(val data: T?) : NetworkFormValidState<T>()
    data class Error(val errorFieldId: String?, val errorFieldType: String?, val message: String?) :
        NetworkFormValidState<Nothing>()
}
