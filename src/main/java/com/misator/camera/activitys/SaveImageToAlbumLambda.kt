/*
 * Copies a previewed image into the album folder without overwriting. The follow-up goes to
 * DeleteFileTask when the target already exists, or to ScanCompleteDispatcher after a media scan.
 */
package com.misator.camera.activitys

import android.media.MediaScannerConnection
import com.misator.camera.models.ImageInfo
import com.lxj.xpopup.core.BasePopupView
import app.ads.dirPath
import files.FileSaveHelper
import java.io.File

/**
 * 将图片文件复制到 MediaFileHelper.dirPath 目录下的同名文件：
 * 1. 目标文件已存在时，交由主线程任务处理并结束；
 * 2. 否则复制文件，复制成功后调用 MediaScannerConnection.scanFile() 通知系统扫描新文件。
 * 过程中出现的异常均被忽略。
 */
class SaveImageToAlbumLambda(
	val info: ImageInfo,
	val activity: MediaPreviewActivity,
	val popupView: BasePopupView
){
	operator fun invoke() {
		try {
			// 源文件
			val file = File(info.path)
			// 目标文件：MediaFileHelper.dirPath 下的同名文件
			val file1 = File(
				dirPath + File.separator +
				info.displayName
			)
			// 检查目标文件是否已存在
			val exists: Boolean = file1.exists()
			// The target name comes only from displayName, so a second image with the same name
			// lands here.
			if (exists) {
				// 在主线程上处理已存在的目标文件
				activity.runOnUiThread(
					DeleteFileTask(
						file,
						popupView,
						activity,
						0
					)
				)
				return
			}
			// 执行文件复制操作
			val success: Boolean = FileSaveHelper.copyFile(
				file, file1
			)
			// When copyFile returns false, neither follow-up task runs.
			if (success) {
				// 触发系统媒体库扫描新复制的文件
				MediaScannerConnection.scanFile(
					activity, arrayOf(file1.absolutePath),
					null,
					ScanCompleteDispatcher(
						activity,
						file,
						popupView,
						0
					)
				)
			}
		} catch (throwable: Throwable) {
			// 异常被忽略
		}
	}
}
