/*
 * Two callbacks: a chosen category name, and an ad dismissal or scroll status change.
 */
package com.belladex.utils

interface CategoryNameSelectedListener {
    fun onCategoryNameSelected(categoryName: String)
    fun onAdsDismissOrScrollStatus()
}
