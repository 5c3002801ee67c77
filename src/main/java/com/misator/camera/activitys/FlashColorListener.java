/*
 * Popup callback that ignores show and, on dismiss, clears the color filter of one MainActivity
 * icon so it is drawn untinted again. The binding is fetched from the activity at dismiss time
 * rather than kept in a field, so it reflects the activity's current views.
 */
package com.misator.camera.activitys;

import androidx.annotation.NonNull;

import com.misator.camera.base.BaseActivity;
import com.misator.camera.databinding.ActivityMainBinding;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupCallback;

/**
 * 弹窗关闭时清除闪光灯或分辨率按钮图标的着色
 */
public final class FlashColorListener implements PopupCallback {
    /**
     * 0 selects the flash icon; every other value, negatives included, selects the resolution
     * icon.
     */
    public final int mode;
    public final MainActivity activity;

    public FlashColorListener(
            @NonNull MainActivity mainActivity,
            int i) {
        super();
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onShow(BasePopupView popup) {
    }

    @Override
    public final void onDismiss(BasePopupView popup) {
        // Held as BaseActivity, so the result of getBinding must be cast to ActivityMainBinding
        // before its views can be reached.
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int flags = MainActivity.classFlags;
                // 清除闪光灯按钮图标的着色
                ((ActivityMainBinding) baseActivity.getBinding()).imgFlash.setColorFilter(null);
                return;
            }
            default: {
                int flags = MainActivity.classFlags;
                // 清除分辨率按钮图标的着色
                ((ActivityMainBinding) baseActivity.getBinding()).imgResolution.setColorFilter(null);
                return;
            }
        }
    }

    private final void resetView(BasePopupView popup) {
    }

    private final void setupView(BasePopupView popup) {
    }
}
