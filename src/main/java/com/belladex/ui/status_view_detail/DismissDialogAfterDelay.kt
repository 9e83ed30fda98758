/*
 * Waits two seconds in the caller's coroutine, then closes any dialog that is set; cancelling
 * during the wait skips the dismissal.
 */
package com.belladex.ui.status_view_detail

import kotlinx.coroutines.delay

/**
 * 延迟关闭对话框
 * 
 * @param statusVideoPhotoPlay 状态视频/照片播放器实例
 * 
 * 延迟时间：2秒
 * 执行后：关闭可空的对话框（dialog?.dismiss()）
 */
suspend fun dismissDialogAfterDelay(statusVideoPhotoPlay: StatusVideoPhotoPlay){
    delay(2_000L)
    statusVideoPhotoPlay.dialog?.dismiss()
}
