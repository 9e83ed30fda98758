package com.belladex.data.remote.repo

import com.belladex.utils.toBase64
import org.json.JSONObject

/** The request JSON as the API's `data` form value: its text in Base64. */
fun JSONObject.toRequestData(): String = toString().toBase64()
