package com.misator.camera.activitys

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * 将 Bitmap 引用写入文件。
 *
 * 从 Ref.ObjectRef<Bitmap?> 中取出 Bitmap 并 JPEG 压缩写入目标文件；没有 Bitmap 时返回 null。
 *
 * @param ref 持有 Bitmap 的引用（Ref.ObjectRef<Bitmap?>）
 * @param outputFile 目标输出文件
 */
suspend fun saveBitmap(ref: Ref.ObjectRef<Bitmap?>, outputFile: File): Unit? {
    val bitmap = ref.element ?: return null
    val fos = FileOutputStream(outputFile)
    fos.use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
    }
    return Unit
}
