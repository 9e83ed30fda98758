/*
 * Chooses the ViewModel factory on demand from the lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package com.belladex.ui.status_view_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * ViewModelProvider.Factory 提供者实现
 * 
 * 用于 viewModels() 委托，提供 ViewModel 工厂实例
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // 优先使用 ViewModelStoreOwner 提供的默认 Factory
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelProviderFactory
        } else {
            // Reached when the owner offers no default factory, so the fragment's factory is used
            // even though the store may belong to a different owner.
            fragment.defaultViewModelProviderFactory
        }
    }
}
