/*
 * Hands out the owner's ViewModelStore on each call; reading owner.value first resolves that Lazy
 * if it has not been resolved yet.
 */
package com.belladex.ui.status_view_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * ViewModelStore 提供者实现
 * 
 * 用于 viewModels() 委托，从 ViewModelStoreOwner 获取 ViewModelStore
 */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
