/*
 * Downloads a status file with the Android system download service and tracks it until it
 * finishes, reporting progress to a listener and to a DownloadStatus database row. downloadFile
 * builds and enqueues the request on the calling thread, then hands polling to a single worker
 * thread that queries the service by id until the download succeeds, fails or disappears. The
 * downloadId field is shared state: each downloadFile call replaces it, and cancelDownload removes
 * only the request it names.
 */
package com.belladex.utils

import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import com.belladex.data.DownloadStatus
import com.belladex.ui.base.Application
import com.belladex.utils.ConstantsKt.image_path
import com.belladex.utils.ConstantsKt.video_path
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DownloadManager {
    /**
     * A single thread, so the polling loops of several downloadFile calls run one after another,
     * in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)
    /**
     * Holds 0 until the first enqueue.
     */
    private var downloadId: Long = 0
    private val downloadManager: android.app.DownloadManager = Application.getInstance().getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager

    /**
     * Returns right after enqueueing. Only a status_type equal to "video", ignoring case, selects
     * video_path, and every other value selects image_path.
     */
    fun downloadFile( downloadStatusId:String,fileName: String,statusLayout:String,status_type:String, extra: String?,videoUrl: String?, status_thumbnail_s: String, context: Context, onVideoProgressUpdateListener: OnVideoProgressUpdateListener) {
        val uri = Uri.parse(videoUrl)
        val downloadDirectory = File(if (status_type.toNonNullString().equals("video",true)) video_path else  image_path)
        if (!downloadDirectory.exists()) {
            downloadDirectory.mkdirs()
        }
        val destinationFile = File(downloadDirectory.absolutePath + File.separator + fileName)

        val request = android.app.DownloadManager.Request(uri)
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationUri(Uri.fromFile(destinationFile))

        downloadId = downloadManager.enqueue(request)
        // The polling loop keeps tracking this request even if another download is started later
        val enqueuedId = downloadId

        executor.execute {
            var download: DownloadStatus? = null
            // Reuses the stored row for this id or inserts a fresh one. The file name, thumbnail
            // and URL set below are only stored once the loop inserts the row again on a pending,
            // paused, successful or failed status.
            if (Application.getInstance()?.appDatabase != null) {
                download = Application.getInstance()?.appDatabase!!.downloadStatusDao().getStatusByIdWithOutLiveData(downloadStatusId)
                if (download == null) {

                    download = DownloadStatus(downloadStatusId, 0, android.app.DownloadManager.STATUS_RUNNING,statusLayout,status_type)
                    Application.getInstance()?.appDatabase!!.downloadStatusDao().insert(download)
                }
                download?.file_name = fileName
                download?.status_thumbnail_s = status_thumbnail_s
                download?.video_url = videoUrl
            }

            // progress keeps the last computed percent across polls, so pause, failure and
            // lost-cursor reports carry it.
            var isDownloading = true
            var progress = 0

            // The loop ends only on SUCCESSFUL, FAILED, a null cursor or an empty one (the download
            // was removed). PENDING, PAUSED and RUNNING keep it polling, and `continue` still runs
            // `finally`, so each cursor is closed.
            while (isDownloading) {
                var cursor: Cursor? = null
                try {
                    cursor = downloadManager.query(android.app.DownloadManager.Query().setFilterById(enqueuedId))
                    if (cursor == null) {
                        isDownloading = false
                        // Only the null-cursor and empty-cursor cases pass a message to the
                        // listener.
                        onVideoProgressUpdateListener.onVideoProgressUpdate(progress,downloadStatusId, "Download failed please try again")
                        continue
                    }
                    if (!cursor.moveToFirst()) {
                        isDownloading = false
                        onVideoProgressUpdateListener.onVideoProgressUpdate(progress,downloadStatusId, "Download failed please try again")
                        continue
                    }
                    val downloadColumnStatus = cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS)
                    Log.e("downloadColumnStatus", "downloadColumnStatus " + downloadColumnStatus)

                    val status = cursor.getInt(if (downloadColumnStatus == -1) 0 else downloadColumnStatus)
                    when (status) {
                        // PENDING is also stored as STATUS_PAUSED, and the row is written again on
                        // every poll that sees either status.
                        android.app.DownloadManager.STATUS_PENDING, android.app.DownloadManager.STATUS_PAUSED -> {
                            if (download != null) {
                                download.downloadProgress = progress
                                onVideoProgressUpdateListener.onVideoProgressUpdate(progress,downloadStatusId)
                                download.downloadStatus = android.app.DownloadManager.STATUS_PAUSED
                                Application.getInstance()?.appDatabase!!.downloadStatusDao().insert(download)
                            }
                        }
                        android.app.DownloadManager.STATUS_SUCCESSFUL -> {
                            progress = 100
                            isDownloading = false
                            if (download != null) {
                                download.downloadProgress = 100
                                onVideoProgressUpdateListener.onVideoProgressUpdate(100,downloadStatusId)
                                download.downloadStatus = android.app.DownloadManager.STATUS_SUCCESSFUL
                                Application.getInstance()?.appDatabase!!.downloadStatusDao().insert(download)
                                // The media scan runs only when a database row exists.
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(destinationFile.toString()),
                                    null,
                                    MediaScannerConnection.OnScanCompletedListener { _, _ -> })
                            }
                        }
                        android.app.DownloadManager.STATUS_FAILED -> {
                            // STATUS_PENDING 1
                            // STATUS_RUNNING 2
                            // STATUS_PAUSED 4
                            // STATUS_SUCCESSFUL 8
                            // STATUS_FAILED 16
                            isDownloading = false
                            if (download != null) {
                                download.downloadProgress = progress
                                onVideoProgressUpdateListener.onVideoProgressUpdate(progress,downloadStatusId)
                                download.downloadStatus = android.app.DownloadManager.STATUS_FAILED
                                Application.getInstance()?.appDatabase!!.downloadStatusDao().insert(download)
                            }
                        }
                    }
                    // RUNNING is handled after the when, where byte counts give the percent.
                    if (status == android.app.DownloadManager.STATUS_RUNNING) {
                        val columnTotalSize  = cursor.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                        val columnTotal = cursor.getLong(if (columnTotalSize == -1) 0 else columnTotalSize)
                        // A total that is unknown or zero is skipped, which also avoids dividing
                        // by zero.
                        if (columnTotal > 0) {
                            val bytesSoFarColumnIndex = cursor.getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val soFarColumnTotal = cursor.getLong(if (bytesSoFarColumnIndex == -1) 0 else bytesSoFarColumnIndex)
                            // Multiplies before dividing in Long, then floors. For example,
                            // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25,
                            // and 1 of 3 gives 33.
                            progress = (soFarColumnTotal * 100 / columnTotal).toInt()


                            // The listener hears only changes in percent. Running progress lives
                            // in the row object, and the database sees it with the next insert.
                            if (download != null &&  download.downloadProgress != progress){
                                Log.e("downloadProgress", "progressprogress " + progress)

                                download.downloadProgress = progress
                                onVideoProgressUpdateListener.onVideoProgressUpdate(progress,downloadStatusId)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // isDownloading is left unchanged, so the same query is retried on the next
                    // pass.
                    e.printStackTrace()

                } finally {
                    cursor?.close()
                }
            }
        }
    }

    /**
     * Removes the most recently enqueued request. If its loop is polling, it next finds an empty
     * cursor and reports the failure message.
     */
    fun cancelDownload() {
        downloadManager.remove(downloadId)
    }

    /**
     * Progress runs from 0 to 100; message is set only when the download cannot be tracked.
     */
    interface OnVideoProgressUpdateListener {
        fun onVideoProgressUpdate(progress: Int, downloadStatusId: String, message: String? = null)
    }
}
