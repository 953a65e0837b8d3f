/*
 * Hooks that bind a row's binding to its model and handle clicks.
 */
package com.rentalia.utils

interface RecyclerViewCallBack<B, M> {
    fun onBindData(dataBinding: B, model: M, position: Int)

    fun onItemClick(model: M, position: Int)

    fun onItemLongClick(model: M, position: Int)
}
