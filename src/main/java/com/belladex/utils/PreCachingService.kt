/*
 * Background work that prefetches up to one megabyte of each listed video into the shared
 * ExoPlayer cache, reading through a CacheDataSource whose upstream is plain HTTP. A URL that
 * fails is logged and skipped, so the others are still cached.
 */
package com.belladex.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belladex.ui.base.Application
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter

/**
 * Worker that writes the start of each video URL in "KEY_STORY_DATA" into Application.simpleCache,
 * so the viewer's cache-backed player starts those clips from the cache.
 */
class PreCachingService(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // Without a cache there is nothing to write into, so the work fails before any download.
        val cache = Application.simpleCache ?: return Result.failure()
        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .createDataSource()
        // A missing array means no URLs; empty strings are dropped before parsing.
        inputData.getStringArray("KEY_STORY_DATA")?.filter { it.isNotEmpty() }?.forEach { url ->
            try {
                // CacheWriter reads through the cache data source, so ranges already cached are
                // not fetched again; setLength caps each clip at PRE_CACHE_BYTES.
                CacheWriter(dataSource, DataSpec.Builder().setUri(Uri.parse(url)).setLength(PRE_CACHE_BYTES).build(), null, null).cache()
            } catch (e: Exception) {
                Log.d("PreCachingService", "$url: $e")
            }
        }
        // Reports success even when every URL failed, so one bad link does not fail the whole
        // batch.
        return Result.success()
    }

    companion object {
        /**
         * 1024 × 1024 = 1,048,576 bytes per clip.
         */
        private const val PRE_CACHE_BYTES = 1024L * 1024L
    }
}
