/*
 * Repository that adds nothing to BaseRepo; it only forwards its two NonNull dependencies to the
 * base constructor.
 */
package com.belladex.data.remote.repo;

import androidx.annotation.NonNull;

import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;

public final class LanguageSelectionRepo extends BaseRepo {
  public LanguageSelectionRepo(@NonNull ApiHelper apiHelper, @NonNull MyPreferences myPreferences) {
    super(apiHelper, myPreferences);
  }
}
