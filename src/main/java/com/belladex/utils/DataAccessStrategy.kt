/*
 * Wraps a database LiveData query so observers first get a loading Resource, then every query
 * value as a success Resource, with the builder running on the IO dispatcher.
 */
package com.belladex.utils

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.belladex.data.remote.Resource
import kotlinx.coroutines.Dispatchers

fun <T> performGetOperation(databaseQuery: () -> LiveData<T>) =
    liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        emitSource(
            databaseQuery.invoke().map {
                Log.e("sourcesource","source $it")
                Resource.success(it)
            }
        )
    }
