/*
 * Routes observer callbacks from several screens through one class. The constructor fixes an index
 * and an l_2 value. The method r switches on the index to call one of fifteen static handlers on
 * Splash, StatusDetailsDialog, StatusVideoPhotoPlay, ViewAllPortraitShorts or Wallpapers, passing
 * the stored l_2 and the received value unchanged. Method a ignores the index and always forwards
 * to ExtensionKt.invokeUpdateCallback.
 */
package com.belladex.ui.splash;

import androidx.lifecycle.u0_2;

import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay;
import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShorts;
import com.belladex.ui.wallpapers.Wallpapers;
import com.belladex.utils.ExtensionKt;

import ie.l_2;

import u8.c_2;

public final class SplashDispatcher implements u0_2, c_2 {
   /**
    * Fixed at construction, so one instance always takes the same branch in r.
    */
   public final int index;
   /**
    * Passed as the first argument to whichever handler runs, in both r and a.
    */
   public final l_2 splash;

   public SplashDispatcher(int index, l_2 splash) {
      this.index = index;
      this.splash = splash;
   }

   // The index selects which screen's observer receives the value.
   @Override
   public final void r(Object object) {
      switch (this.index) {
         case 0: {
            Splash.dispatchRedirectEvent(this.splash, object);
            break;
         }
         case 1: {
            Splash.dispatchFetchError(this.splash, object);
            break;
         }
         case 2: {
            Splash.dispatchLanguageList(this.splash, object);
            break;
         }
         case 3: {
            StatusDetailsDialog.invokeCategoryStatusCallback(this.splash, object);
            break;
         }
         case 4: {
            StatusDetailsDialog.invokeStatusDetailCallback(this.splash, object);
            break;
         }
         case 5: {
            StatusDetailsDialog.invokeWallpaperCallback(this.splash, object);
            break;
         }
         case 6: {
            StatusDetailsDialog.invokeStatusListCallback(this.splash, object);
            break;
         }
         case 7: {
            StatusDetailsDialog.invokeAllStatusCallback(this.splash, object);
            break;
         }
         case 8: {
            StatusDetailsDialog.invokeDownloadStatusCallback(this.splash, object);
            break;
         }
         case 9: {
            StatusVideoPhotoPlay.invokeObserverCallback(this.splash, object);
            break;
         }
         case 10: {
            ViewAllPortraitShorts.invokeObserverZero(this.splash, object);
            break;
         }
         case 11: {
            ViewAllPortraitShorts.invokeObserverOne(this.splash, object);
            break;
         }
         case 12: {
            ViewAllPortraitShorts.invokeObserverTwo(this.splash, object);
            break;
         }
         case 13: {
            Wallpapers.invokeObserver0(this.splash, object);
            break;
         }
         // Catches every index outside 0 to 13, including negatives; for example, both 14 and -1
         // reach Wallpapers.invokeObserver1.
         default: {
            Wallpapers.invokeObserver1(this.splash, object);
         }
      }

   }

   @Override
   public final void a(Object object) {
      // The index plays no part here; every instance behaves the same way.
      ExtensionKt.invokeUpdateCallback(this.splash, object);
   }
}
