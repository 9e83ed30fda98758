/*
 * Fetches the app's remote settings and reports progress and outcome through a LiveData scope.
 * Invoking it emits loading, builds a JSON request with the method name, app version and package,
 * and runs it through the repo's getResult via CallAppConfigSettingRequest. The result status
 * becomes loading, success or error emissions, and an accepted response is also stored on the
 * Application singleton.
 */
package com.belladex.data.remote.repo

import androidx.lifecycle.LiveDataScope
import com.belladex.data.local.model.AppSettingConfigResponse
import com.belladex.data.remote.Resource
import com.belladex.data.remote.Status
import com.belladex.ui.base.Application
import com.belladex.utils.toNonNullString
import org.json.JSONObject

class AppConfigSettingBlock(private val currentAppVersion: Int, private val repo: HomeRepo) {

    suspend operator fun invoke(
        scope: LiveDataScope<Resource<AppSettingConfigResponse>>
    ) {
        try {
            // Loading is emitted before the network call so observers can show progress at once.
            scope.emit(Resource.loading(null))
            val requestParam = JSONObject()
            requestParam.put("method_name", "app_settings")
            requestParam.put("vCode", currentAppVersion)
            requestParam.put(
                "package_name",
                Application.getInstance().applicationContext.packageName
            )
            val data = repo.getResult(CallAppConfigSettingRequest(repo, requestParam))
            when (data.status) {
                Status.LOADING -> {
                    scope.emit(Resource.loading(null))
                }

                Status.SUCCESS -> {
                    // A response status of "0" means the server rejected the request
                    if (data.data?.status == "0") {
                        scope.emit(
                            Resource.error(
                                data.data!!.message.toNonNullString(),
                                data.data,
                                data.code
                            )
                        )
                        return
                    }
                    // The config is stored before the success emission, so observers reading it
                    // from Application on success see the new value.
                    Application.getInstance().appConfigSetting = data.data?.appConfigSetting
                    scope.emit(Resource.success(data.data))
                }
                else -> {
                    // Any other status is reported as an error carrying the wrapper's message,
                    // payload and code.
                    scope.emit(Resource.error(data.message.toNonNullString(), data.data, data.code))
                }
            }

        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }


}
