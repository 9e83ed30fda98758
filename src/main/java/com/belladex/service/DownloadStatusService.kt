/*
 * Runs a started Android service that downloads one media file per start command with OkHttp into
 * a video or image folder, reports percent progress, and records a finished download in the app
 * database. onStartCommand reads string extras from the intent and hands them to downloadFile,
 * which starts a thread that checks the target path stays inside the folder and then enqueues an
 * asynchronous request. The response body is wrapped so that reading it fires progress callbacks,
 * which post messages to the handler built in onCreate and pass the percent to one of three
 * companion listeners chosen by the screen extra. A completion or failure message makes the
 * handler stop the service.
 */
package com.belladex.service

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.Service
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import com.belladex.data.DownloadStatus
import com.belladex.ui.base.Application
import com.belladex.utils.ConstantsKt.IS_FROM_CATEGORY_SCREEN
import com.belladex.utils.ConstantsKt.IS_FROM_HOME_SCREEN
import com.belladex.utils.ConstantsKt.image_path
import com.belladex.utils.toNonNullString
import com.belladex.utils.ConstantsKt.video_path
import io.github.lizhangqu.coreprogress.ProgressResponseBody
import io.github.lizhangqu.coreprogress.ProgressUIListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

class DownloadStatusService : Service() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @SuppressLint("HandlerLeak")

    companion object {
        // Gets progress when the screen extra matches neither the home nor the category constant.
        // The listeners live in the companion, so they outlive any service instance, and each
        // setter replaces the previous listener; passing null stops updates of that kind.
        var progressListener: OnVideoProgressUpdateListener? = null
            private set
        // Gets progress only for downloads started with IS_FROM_HOME_SCREEN.
        private var progressHomeStatusListener: OnVideoProgressUpdateListener? = null
        fun setOnProgressChangedListener(listener: OnVideoProgressUpdateListener?) {
            progressListener = listener
        }

        fun setOnHomeProgressChangedListener(listener: OnVideoProgressUpdateListener?) {
            progressHomeStatusListener = listener
        }

        // Gets progress only for downloads started with IS_FROM_CATEGORY_SCREEN.
        private var progressCategoryDetailListener: OnVideoProgressUpdateListener? = null
        fun setOnCategoryDetailProgressChangedListener(listener: OnVideoProgressUpdateListener?) {
            progressCategoryDetailListener = listener
        }
    }

    var filePath_local: String = ""
    var videoId: String = ""
    /**
     * Set in onCreate and shared by the worker and OkHttp callback threads; what 1 carries a
     * percent, 2 means finished, 3 means failed.
     */
    var handler: Handler? = null

    /**
     * Each download builds a new client and overwrites this reference.
     */
    private var client: OkHttpClient? = null
    private var thread: Thread? = null

    /**
     * The outer try only covers creating and starting the thread; errors thrown later inside the
     * thread or the OkHttp callbacks do not reach its catch.
     */
    private fun downloadFile(
        downloadStatusId: String,
        fileName: String,
        statusLayout: String,
        status_type: String,
        filepath: String,
        url: String?,
        status_thumbnail_s: String,
        isFromScreen: String
    ) {
        try {
            thread = Thread {
                // The folder is chosen case-insensitively: "VIDEO" or "video" gives video_path,
                // while "image" or an unmatched value gives image_path.
                val rootPath: File = File(
                    if (status_type.toNonNullString().equals("video", true)) video_path else image_path
                )
                if (!rootPath.exists()) {
                    rootPath.mkdirs()
                }
                val file = File(
                    if (status_type.toNonNullString().equals("video", true)) video_path else image_path,
                    fileName
                )
                // A name such as "../x.mp4" resolves outside the folder and is rejected; the
                // thread then returns without posting any message to the handler.
                if (!isInsideDirectory(rootPath, file)) {
                    Log.d("error_downloading", "Invalid file name: $fileName")
                    return@Thread
                }
                // These are locals, so each download's callbacks keep its own path and id.
                val filePath_local = rootPath.toString()
                val videoId = downloadStatusId
                client = OkHttpClient()

                // Asking for the identity encoding keeps the body uncompressed, so the bytes the
                // progress wrapper counts are the file's own bytes and match the reported total.
                val urlRequest = Request.Builder()
                    .url(url.toNonNullString())
                    .addHeader("Accept-Encoding", "identity")
                    .get()
                    .build()
                // enqueue returns at once and runs the callbacks on OkHttp's dispatcher threads,
                // so this thread ends right after enqueuing.
                client!!.newCall(urlRequest)
                    .enqueue(object : Callback {
                        @SuppressLint("SuspiciousIndentation")
                        override fun onFailure(call: Call, e: IOException) {
                            Log.e("TAG", "=============onFailure===============")
                            e.printStackTrace()
                            Log.d("error_downloading", e.toString())
                            // A message with what == 3 tells the user and stops the service.
                            handler!!.obtainMessage(3, "0").sendToTarget()
                        }

                        override fun onResponse(call: Call, response: Response) {
                            Log.e("TAG", "=============onResponse===============")
                            val progressListener = object : ProgressUIListener() {
                                override fun onUIProgressStart(totalBytes: Long) {
                                    Log.e("TAG", "onUIProgressStart:$totalBytes")
                                }

                                override fun onUIProgressChanged(
                                    numBytes: Long,
                                    totalBytes: Long,
                                    percent: Float,
                                    speed: Float
                                ) {
                                    Log.e("TAG", "=============start===============")
                                    val msg = handler!!.obtainMessage()
                                    msg.what = 1
                                    // percent is a fraction; 0.375 becomes 37 because toInt
                                    // truncates 37.5.
                                    val value = (percent * 100).toInt()
                                    msg.obj = "$value"
                                    handler!!.sendMessage(msg)
                                    // Only one listener is told per update, picked by the screen
                                    // extra passed at start.
                                    if (isFromScreen == IS_FROM_HOME_SCREEN) {
                                        progressHomeStatusListener?.onVideoProgressUpdate(
                                            value, videoId
                                        )
                                    } else if (isFromScreen == IS_FROM_CATEGORY_SCREEN) {
                                        progressCategoryDetailListener?.onVideoProgressUpdate(
                                            value, videoId
                                        )
                                    } else {
                                        DownloadStatusService.progressListener?.onVideoProgressUpdate(value, videoId)
                                    }
                                }

                                // Posting what 2 here asks the handler to stop the service, and
                                // the database row is then written with progress 100 and
                                // DownloadManager.STATUS_SUCCESSFUL.
                                override fun onUIProgressFinish() {
                                    Log.e("TAG", "onUIProgressFinish:")
                                    val msg = handler!!.obtainMessage()
                                    msg.what = 2
                                    msg.obj = "0"
                                    handler!!.sendMessage(msg)
                                    showMedia(filePath_local, fileName)
                                    val downloadStatus = DownloadStatus(
                                        downloadStatusId,
                                        100,
                                        DownloadManager.STATUS_SUCCESSFUL,
                                        statusLayout,
                                        status_type,
                                        url,
                                        fileName,
                                        status_thumbnail_s
                                    )
                                    Application.getInstance().appDatabase!!.downloadStatusDao()
                                        .insert(downloadStatus)
                                }
                            }

                            val responseBody: ResponseBody? = response.body
                            if (responseBody == null) throw IllegalArgumentException("responseBody == null")
                            // Reading from this wrapper, not from responseBody, is what drives the
                            // progress callbacks above.
                            val body: ResponseBody = ProgressResponseBody(responseBody, progressListener)

                            try {
                                // An error answer, such as 404, is not saved as the media file.
                                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                                val currentBuffer: BufferedSource = body.source()

                                // Writes into the validated folder with append set to false, so an
                                // existing file of the same name is replaced.
                                val fl = File("$filePath_local/$fileName")
                                val fos = FileOutputStream(fl, false)
                                val buffer: BufferedSink = fos.sink().buffer()

                                // Pulls the whole body through the wrapper in one call, firing
                                // progress updates as chunks arrive.
                                currentBuffer.readAll(buffer)
                                buffer.close()
                                currentBuffer.close()

                                // Videos are scanned as "video/mp4"; a null type array lets the
                                // scanner infer the type from the file extension.
                                MediaScannerConnection.scanFile(
                                    applicationContext, arrayOf(fl.path),
                                    if (status_type.equals("video", true)) arrayOf("video/mp4") else null,
                                    null
                                )

                            } catch (e: Exception) {
                                Log.d("show_data", e.toString())
                                // The partial file is removed, and the user is told as on a failed request.
                                response.close()
                                File("$filePath_local/$fileName").delete()
                                handler!!.obtainMessage(3, "0").sendToTarget()
                            }
                        }
                    })
            }
            thread!!.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
     * stops "/d/video" from accepting "/d/videos/x". Example: base "/d/video" with target
     * "/d/video/../x.mp4" gives "/d/x.mp4", which lacks the prefix "/d/video/", so false; an empty
     * name gives "/d/video" itself, also false.
     */
    private fun isInsideDirectory(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalPath
        val targetPath = target.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return targetPath.startsWith(prefix)
    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The Handler is created here on the service's main thread, so toasts and stopping run there
     * whatever thread posted the message.
     */
    override fun onCreate() {
        // Stops the service once a download reports completion (what == 2) or failure (what == 3)
        handler = Handler { message ->
            message.obj.toString().toInt()
            // Only a failure shows a toast; what 1 progress messages fall through without stopping
            // anything.
            if (message.what == 3) Toast.makeText(applicationContext, "Download failed please try again", Toast.LENGTH_SHORT).show()
            if (message.what == 2 || message.what == 3) {
                // stopForeground(false) keeps any notification on screen, and stopSelf() without a
                // start id ends the service even if a download from another start command is still
                // running.
                stopForeground(false)
                stopSelf()
            }
            // Returning false lets the Handler's own handleMessage run as well.
            false
        }
    }


    /**
     * Each call starts one independent download from the intent's string extras.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // With START_STICKY the system may restart the service with a null intent, which this
        // check turns into a start with no download.
        if (intent != null) {
            val status_id = intent.getStringExtra("status_id").toNonNullString()
            val fileName = intent.getStringExtra("fileName").toNonNullString()
            val statusLayout = intent.getStringExtra("statusLayout").toNonNullString()
            val status_type = intent.getStringExtra("status_type").toNonNullString()
            val filepath = intent.getStringExtra("filepath").toNonNullString()
            val download_status_url =
                intent.getStringExtra("download_status_url").toNonNullString()
            val status_thumbnail_s =
                intent.getStringExtra("status_thumbnail_s").toNonNullString()
            val IS_FROM_SCREEN = intent.getStringExtra("IS_FROM_SCREEN").toNonNullString()

            downloadFile(
                status_id,
                fileName,
                statusLayout,
                status_type,
                filepath,
                download_status_url,
                status_thumbnail_s,
                IS_FROM_SCREEN
            )
        }
        // Asks the system to recreate the service after it is killed for memory.
        return START_STICKY
    }

    /**
     * Called from the finish callback with the folder and file name; the empty listener ignores
     * the scan result.
     */
    fun showMedia(file_path: String, file_name: String) {
        try {
            MediaScannerConnection.scanFile(
                applicationContext, arrayOf("$file_path/$file_name"),
                null, MediaScannerConnection.OnScanCompletedListener { _, _ -> }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Progress runs from 0 to 100. videoId is the id of the download that reports it.
     */
    interface OnVideoProgressUpdateListener {
        /**
         * Called from the dispatcher thread that reads the body, with the truncated percent.
         */
        fun onVideoProgressUpdate(progress: Int, videoId: String?)
    }

    /**
     * Hands the download to the system DownloadManager instead of OkHttp, saving under a fixed
     * name in the external Download folder. The "http" prefix check admits both http and https.
     * true means the request was enqueued, not that the file has arrived.
     */
    private fun downloadTask(downloadUrl: String): Boolean {
        if (!downloadUrl.startsWith("http")) return false
        try {
            val downloadFolder = File(Environment.getExternalStorageDirectory(), "Download")
            if (downloadFolder.exists() == false) {
                downloadFolder.mkdirs()
            }
            val destinationDir = downloadFolder.absolutePath
            val fname = "temp.mcaddon"
            val result = File(destinationDir + File.separator + fname)
            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            // The flags are combined with a bitwise or, so either Wi-Fi or mobile data may carry
            // the download.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setDestinationUri(Uri.fromFile(result))
            // The system notification shows while downloading and stays after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val downloadManager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // Runs right after enqueue, while the system is still fetching the file.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(result.toString()),
                null,
                MediaScannerConnection.OnScanCompletedListener { _, _ -> })
            return true
        } catch (e: Exception) {
            Log.e(">>>>>", e.toString())
        }
        return false
    }
}
