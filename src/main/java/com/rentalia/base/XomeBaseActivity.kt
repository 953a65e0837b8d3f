/*
 * Base activity that sets its content view through data binding, binds itself as the layout's
 * presenter variable, and reads intent extras with a fallback value.
 */
package com.rentalia.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rentalia.BR

abstract class XomeBaseActivity<VB: ViewDataBinding> : AppCompatActivity(), BasePresenter {

    /**
     * 自动页面注入，如果Intent不为空，取出键值对为key的值
     * @param key 键Key
     * @param default 默认值
     * @return 参数对应的值  建议最好写个空校验
     */
    fun <T> autoWired(key: String, default: T?  = null): T? {
        var res: T? = null
        // With no extras, res stays null and the default is not returned.
        intent?.extras?.also {
            res = try {
                (it.get(key) ?: default) as? T?
            } catch (e: ClassCastException) {
                e.printStackTrace()
                null
            }
        }

        return res
    }

    abstract val layoutId: Int

    abstract fun initView()

    /**
     * The first read, in onCreate, inflates layoutId and sets it as the content view.
     */
    val mBinding: VB by lazy { DataBindingUtil.setContentView<VB>(this, layoutId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the presenter variable receives this activity as the click handler
        mBinding.setVariable(BR.presenter, this)
        // Applies the presenter binding now instead of waiting for the next frame.
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
    }
}
