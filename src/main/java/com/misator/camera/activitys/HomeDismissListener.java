/*
 * On each dismissal, writes Boolean.TRUE into the app's key-value store under a key built by
 * StringDecoder. This happens however the dialog was closed.
 */
package com.misator.camera.activitys;

import android.content.DialogInterface;

import app.ads.KeyValueStore;
import app.di.ActivityLauncher;
import app.camera.util2.StringDecoder;

/**
 * 首页对话框消失监听器
 */
public final class HomeDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int flags = HomeActivity.INITIAL_VALUE;
        KeyValueStore config = ActivityLauncher.getConfig();
        String fullKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        // 以解码出的键保存 TRUE 标记
        config.put(Boolean.TRUE, fullKey);
    }
}
