package com.rentalia.base

import android.view.View

/**
 * Implementers act as both data loader and click listener for their views.
 */
interface BasePresenter : View.OnClickListener {

    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新
     * @param page      页数
     */
    fun loadData(isRefresh: Boolean, page: Int)

    override fun onClick(v: View?)
}
