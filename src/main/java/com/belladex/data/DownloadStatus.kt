package com.belladex.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One downloaded (or downloading) status file, a row of download_status_table. */
@Entity(tableName = "download_status_table")
data class DownloadStatus(
    @PrimaryKey var id: String,
    var downloadProgress: Int = 0,
    var downloadStatus: Int? = null,
    var status_layout: String? = null,
    var status_type: String? = null,
    var video_url: String? = null,
    var file_name: String? = null,
    var status_thumbnail_s: String? = null,
    var isSelected: Boolean = false
)
