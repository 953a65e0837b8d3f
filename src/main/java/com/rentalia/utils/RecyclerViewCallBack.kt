package com.rentalia.utils

interface RecyclerViewCallBack {
    /**
     * dataBinding is the holder's ViewDataBinding; cast it to the layout's binding class.
     */
    fun onBindData(dataBinding: Any, model: Any, position: Int)

    fun onItemClick(model: Any, position: Int)

    fun onItemLongClick(model: Any, position: Int)
}
