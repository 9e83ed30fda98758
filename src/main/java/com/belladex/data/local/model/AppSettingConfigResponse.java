/*
 * Envelope for callAppConfigSettingApi. When the call succeeds, callers read the settings from
 * getAppConfigSetting(); when it fails, they read status and message instead.
 */
package com.belladex.data.local.model;

/** app_settings answer; status and message are set only on failure ("-2": suspended). */
public class AppSettingConfigResponse {
    private String status;
    private String message;
    private AppConfigSetting appConfigSetting;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
    public AppConfigSetting getAppConfigSetting() { return appConfigSetting; }
}
