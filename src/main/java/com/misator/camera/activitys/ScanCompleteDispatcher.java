/*
 * Receives a media-scan completion and posts a task to one of two activities, chosen by kind. Kind
 * 0 treats the activity as MediaPreviewActivity and the payload as a popup, then builds a
 * DeleteFileTask. Any other kind treats them as PrivateGalleryActivity and ImageInfo, then builds
 * a FileDeleteTask. The file and payload captured at construction are passed into the task
 * unchanged.
 */
package com.misator.camera.activitys;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.misator.camera.base.BaseActivity;
import com.misator.camera.models.ImageInfo;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

/**
 * 扫描完成事件分发器
 * 处理媒体扫描完成后的UI更新逻辑
 */
public final class ScanCompleteDispatcher implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Must agree with the activity and payload types supplied, or the casts in onScanCompleted
     * throw ClassCastException.
     */
    public final int kind;
    public final BaseActivity activity;
    public final java.io.File file;
    public final Object payload;

    public ScanCompleteDispatcher(
            @NonNull BaseActivity baseActivity,
            @NonNull java.io.File file,
            @NonNull Object any,
            int i) {
        super();
        this.kind = i;
        this.activity = baseActivity;
        this.file = file;
        this.payload = any;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0: {
                File file = this.file;
                BasePopupView popup = (BasePopupView) this.payload;
                MediaPreviewActivity previewActivity = (MediaPreviewActivity) this.activity;
                // runOnUiThread makes the task run on the activity's main thread, since the scan
                // callback may arrive on another thread.
                previewActivity.runOnUiThread(new DeleteFileTask(file, popup, previewActivity, 0x1));
                return;
            }
            default: {
                File file = this.file;
                ImageInfo info = (ImageInfo) this.payload;
                PrivateGalleryActivity privateActivity = (PrivateGalleryActivity) this.activity;
                privateActivity.runOnUiThread(new FileDeleteTask(file, privateActivity, info, 0x1));
                return;
            }
        }
    }
}
