package com.belladex.ui.home

import android.os.Handler
import android.os.Looper
import com.belladex.databinding.FragmentHomeBinding
import java.util.TimerTask

class AutoScrollTask(private val home: Home) : TimerTask() {

    companion object {
        // Function to handle auto-scrolling logic
        private fun advanceBannerPage(home: Home) {
            // Throws if the binding is null when the timer fires.
            val homeBinding = home.viewDataBinding!! as FragmentHomeBinding
            if (homeBinding.includeHome.viewPagerBanner.currentItem == home.bannerViewAdapter.itemCount - 1) {
                // If on the last page, set the first page as the current item
                homeBinding.includeHome.viewPagerBanner.setCurrentItem(0, true)
            } else {
                // Otherwise, advance to the next page
                homeBinding.includeHome.viewPagerBanner.setCurrentItem(
                    homeBinding.includeHome.viewPagerBanner.currentItem + 1, true
                )
            }
        }
    }

    override fun run() {
        // The timer runs this off the main thread. The page change is posted to the main looper
        // because views may only be changed there.
        Handler(Looper.getMainLooper()).postDelayed({ advanceBannerPage(home) }, 0)
    }
}
