/*
 * Popup callback that does nothing on show and, on dismiss, resets MainActivity views chosen by
 * mode. It reads the binding from the activity at that moment.
 */
package com.misator.camera.activitys;

import androidx.annotation.NonNull;

import com.misator.camera.base.BaseActivity;
import com.misator.camera.databinding.ActivityMainBinding;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupCallback;

public final class TimerSettingListener implements PopupCallback {

    /**
     * Only 0 has its own branch; every other value falls to the default branch.
     */
    public final int mode;
    public final MainActivity activity;

    public TimerSettingListener(@NonNull MainActivity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onShow(BasePopupView popup) {
    }

    @Override
    public final void onDismiss(BasePopupView popup) {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            // The raw values 8 and 0 used here are View.GONE and View.VISIBLE.
            case 0: {
                int flags = MainActivity.classFlags;
                // 隐藏对焦提示，重新显示设置栏
                ((ActivityMainBinding) baseActivity.getBinding()).tvMainFocusing.setVisibility(8);
                ((ActivityMainBinding) baseActivity.getBinding()).llSetting.setVisibility(0);
                return;
            }
            default: {
                int flags = MainActivity.classFlags;
                // 清除定时器按钮图标的着色
                ((ActivityMainBinding) baseActivity.getBinding()).imgTimer.setColorFilter(null);
                return;
            }
        }
    }

    private final void resetView(BasePopupView popup) {
    }

    private final void setupView(BasePopupView popup) {
    }
}
