package com.belladex.ui.status_view_detail

import androidx.fragment.app.Fragment

/**
 * Fragment 提供者实现
 * 
 * 用于 viewModels() 委托，提供当前 Fragment 实例
 */
internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the same Fragment on every call; nothing is created here.
     */
    override fun invoke(): Fragment = fragment
}
