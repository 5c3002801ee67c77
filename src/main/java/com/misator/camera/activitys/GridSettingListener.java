/*
 * Popup callback whose mode decides which MainActivity views it toggles while a popup is open.
 * With mode 0, show changes nothing, and dismiss hides the grid text and makes the settings bar
 * visible. With any other mode, the group view is hidden on show and shown on dismiss. Those two
 * calls must therefore pair up for group to end visible.
 */
package com.misator.camera.activitys;

import android.view.View;

import androidx.annotation.NonNull;

import com.misator.camera.base.BaseActivity;
import com.misator.camera.databinding.ActivityMainBinding;
import com.lxj.xpopup.core.BasePopupView;

import popup.PopupCallback;

public final class GridSettingListener implements PopupCallback {
    public final int mode;
    public final MainActivity activity;

    public GridSettingListener(
            @NonNull MainActivity mainActivity,
            int i) {
        super();
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onShow(BasePopupView popup) {
        switch (this.mode) {
            case 0:
                break;
            default: {
                int flags = MainActivity.classFlags;
                // 弹窗显示时隐藏 group
                ((ActivityMainBinding) this.activity.getBinding()).group.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onDismiss(BasePopupView popup) {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int flags = MainActivity.classFlags;
                // 隐藏网格提示
                ((ActivityMainBinding) baseActivity.getBinding()).tvMainGrid.setVisibility(View.GONE);
                // 重新显示设置栏
                ((ActivityMainBinding) baseActivity.getBinding()).llSetting.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                int flags = MainActivity.classFlags;
                ((ActivityMainBinding) baseActivity.getBinding()).group.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    private final void setupView(BasePopupView popup) {
    }
}
