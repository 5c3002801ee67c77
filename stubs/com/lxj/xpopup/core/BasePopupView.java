// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, served by no registry). A FrameLayout that
// inflates the subclass's implementation layout once, calls onCreate(), and shows itself in a real
// Dialog; dismiss() closes that dialog, removes the view and fires the popupInfo's callback and
// the dismissWith action. Only the members that the app calls or overrides.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.popup.DialogConfig;

public class BasePopupView extends FrameLayout {
    public DialogConfig popupInfo;
    private View implView;
    private boolean created;
    private Dialog dialog;
    private Runnable afterDismiss;
    private final LifecycleEventObserver destroyObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getContentView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected int gravity() {
        return Gravity.CENTER;
    }

    protected void place(WindowManager.LayoutParams params) {
    }

    /** Inflates the implementation layout once; show() does it when not done yet, then calls onCreate() once. */
    protected void addInnerContent() {
        if (implView != null) return;
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addView(implView);
    }

    public void show() {
        if (dialog != null) return;
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
        }
        DialogConfig info = popupInfo != null ? popupInfo : new DialogConfig();
        Dialog shown = new Dialog(getContext());
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(this);
        shown.setCancelable(!Boolean.FALSE.equals(info.getDismissOnBackPressed()));
        shown.setCanceledOnTouchOutside(!Boolean.FALSE.equals(info.getDismissOnTouchOutside()));
        shown.setOnDismissListener(d -> closed());
        Window window = shown.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (Boolean.FALSE.equals(info.getHasShadowBg())) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity();
            int width = getPopupWidth() > 0 ? getPopupWidth() : info.getMaxWidth();
            params.width = width > 0 ? width : gravity() == Gravity.CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = getMaxHeight() > 0 ? getMaxHeight() : info.getMaxHeight();
            if (height > 0) params.height = height;
            params.x = info.getOffsetX();
            place(params);
            window.setAttributes(params);
        }
        dialog = shown;
        if (info.getLifecycle() != null) info.getLifecycle().addObserver(destroyObserver);
        shown.show();
        // In this stub, onShow and the callback's onShow run as soon as the dialog opens, since no
        // show animation plays; XPopup calls them only once its show animation ends.
        onShow();
        if (info.getPopupCallback() != null) info.getPopupCallback().onShow(this);
    }

    public void dismiss() {
        // This stub plays no dismiss animation, so closed() and any dismissWith action follow
        // without the animation delay that XPopup waits out first.
        if (dialog != null) dialog.dismiss();
    }

    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    private void closed() {
        dialog = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo != null && popupInfo.getLifecycle() != null) popupInfo.getLifecycle().removeObserver(destroyObserver);
        if (popupInfo != null && popupInfo.getPopupCallback() != null) popupInfo.getPopupCallback().onDismiss(this);
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
    }
}
