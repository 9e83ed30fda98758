/*
 * Supplies CreationExtras on demand: an explicit producer wins when one is given, otherwise the
 * owner's default extras are used, otherwise an empty set.
 */
package com.belladex.ui.status_view_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * CreationExtras 提供者实现
 * 
 * 用于 viewModels() 委托，提供 ViewModel 创建所需的额外数据
 */
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * owner.value is read only after the producer check, so when an extrasProducer is given the
     * lazy owner is never forced to resolve.
     */
    override fun invoke(): CreationExtras {
        // 先尝试使用构造函数中提供的 extrasProducer
        extrasProducer?.invoke()?.also { return it }
        
        // 如果没有提供，尝试从 ViewModelStoreOwner 获取默认的 CreationExtras
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty  // 默认为空的 CreationExtras
        }
    }
}
