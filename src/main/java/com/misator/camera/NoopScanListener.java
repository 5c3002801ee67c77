/*
 * Does nothing when a media scan finishes, for calls that require a completion listener.
 */
package com.misator.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 空扫描完成监听器
 */
public final class NoopScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // 空实现，无需处理扫描完成事件
    }
}
