/*
 * Wraps an owner producer as a function object; each invoke calls the producer again, without
 * caching.
 */
package com.belladex.ui.status_view_detail

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner 提供者实现
 * 
 * 用于 viewModels() 委托，延迟提供 ViewModelStoreOwner
 */
internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
