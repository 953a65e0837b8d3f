package com.rentalia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.rentalia.BR

/**
 * Data-binding fragment base, the fragment twin of XomeBaseActivity: inflates getLayoutId(),
 * hands itself to the layout as its presenter and calls initView once the view exists.
 */
abstract class XomeBaseFragment<VB : ViewDataBinding> : Fragment(), BasePresenter {

    lateinit var mBinding: VB

    abstract fun getTitle(): String

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.setVariable(BR.presenter, this)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        mBinding.executePendingBindings()
    }
}
