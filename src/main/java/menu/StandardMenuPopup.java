/*
 * Shows a MenuBuilder's items as an anchored drop-down list inside a popup window. The class acts
 * as the menu's presenter and as the window's dismiss and key listener. show wires the anchor, the
 * listeners, the measured width and the adapter into the popup and displays it. onDismiss undoes
 * that wiring, closes the menu and notifies the dismiss listener. The dismissed flag only ever
 * becomes true, so an instance cannot be shown again once it has been dismissed. Selecting a
 * submenu hands presentation to a new SubMenuPopup and passes the dismiss listener on to it.
 */
package menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.R$dimen;
import androidx.appcompat.R$layout;
import androidx.appcompat.widget.ListPopupWindow;

import callbacks.GlobalLayoutListener;
import listeners.AttachStateChangeListener;
import proxy.source.DropDownListView;

public final class StandardMenuPopup extends BaseMenuPresenter implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Row layout passed to the MenuAdapter that the constructor creates; it is set once, in the
     * static block.
     */
    public static final int ITEM_LAYOUT;
    public final MenuAdapter adapter;
    public View anchorView;
    public final androidx.appcompat.widget.a_2 popup;
    public final MenuBuilder menu;
    public PopupDismissListener dismissListener;
    public final int contentWidth;
    public final AttachStateChangeListener attachStateListener;
    public final GlobalLayoutListener globalLayoutListener;
    /**
     * Set by onDismiss and never cleared in this class; from then on isShowing returns false and
     * show throws.
     */
    public boolean dismissed;
    public boolean showTitle;
    public int gravity;
    public final Context context;
    public MenuPresenterCallback presenterCallback;
    public final int defStyleAttr;
    /**
     * Caches measuredWidth between shows; updateMenuView clears it, so the next show remeasures
     * after the items change.
     */
    public boolean widthMeasured;
    public int measuredWidth;
    public final boolean overflowOnly;
    public View attachedView;
    /**
     * The observer that received the global layout listener, or null when nothing is registered;
     * show uses the null case to add the listener only once.
     */
    public ViewTreeObserver viewTreeObserver;


    public StandardMenuPopup(int defStyleAttr, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        gravity = 0;
        globalLayoutListener = new GlobalLayoutListener(2, this);
        attachStateListener = new AttachStateChangeListener(3, this);
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        LayoutInflater from = LayoutInflater.from(context);
        adapter = new MenuAdapter(menu, from, overflowOnly, ITEM_LAYOUT);
        this.defStyleAttr = defStyleAttr;
        Resources resources = context.getResources();
        // Width limit for content measurement: the larger of half the screen width and the
        // preference-dialog width dimension. For example, a 1080 px wide screen with a 580 px
        // dimension gives max(540, 580) = 580.
        contentWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(R$dimen.abc_config_prefDialogWidth));
        this.anchorView = anchorView;
        popup = new androidx.appcompat.widget.a_2(context, null, defStyleAttr, 0);
        // Runs last, once the adapter and popup exist, because it registers this finished
        // presenter with the menu.
        menu.addMenuPresenter(this, context);
    }

    static {
        ITEM_LAYOUT = R$layout.abc_popup_menu_item_layout;
    }

    @Override
    public final boolean isShowing() {
        // Returns true only before onDismiss has run and while the popup's own showing check
        // passes.
        return !dismissed && popup.I.isShowing();
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        // Forces the next show to remeasure the content width, since changed items can change it;
        // the adapter then refreshes its rows.
        widthMeasured = false;
        MenuAdapter menuAdapter = adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
        // Closes of any other menu are ignored, so only this popup's own menu dismisses it and
        // reaches the callback.
        if (menuBuilder != menu) {
            return;
        }
        dismiss();
        MenuPresenterCallback menuPresenterCallback = presenterCallback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menuBuilder, closeAll);
        }
    }

    @Override
    public final void addMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean handlesActionItems() {
        return false;
    }

    @Override
    public final void setForceShowIcon(boolean forceShowIcon) {
        adapter.forceShowIcon = forceShowIcon;
    }

    @Override
    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        popup.p = offset;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // The cast requires a PopupDismissListener: any other OnDismissListener type throws
        // ClassCastException, while null clears the listener.
        dismissListener = (PopupDismissListener) onDismissListener;
    }

    @Override
    public final void setVerticalOffset(int offset) {
        popup.j(offset);
    }

    @Override
    public final DropDownListView getListView() {
        return popup.e;
    }

    @Override
    public final void dismiss() {
        // Dismisses only a visible popup, so repeated calls, or calls after onDismiss, do nothing.
        if (isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public final void onDismiss() {
        // Set first, so isShowing is already false when the menu close and the listeners below
        // run.
        dismissed = true;
        menu.close(true);
        ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
        if (viewTreeObserver != null) {
            // A dead observer can no longer remove listeners, so a fresh one is fetched from the
            // attached view before unregistering.
            if (!viewTreeObserver.isAlive()) {
                this.viewTreeObserver = this.attachedView.getViewTreeObserver();
            }
            this.viewTreeObserver.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.viewTreeObserver = null;
        }
        // Relies on attachedView having been set by show, which also registers this class as the
        // window's dismiss listener.
        this.attachedView.removeOnAttachStateChangeListener(this.attachStateListener);
        PopupDismissListener popupDismissListener = this.dismissListener;
        if (popupDismissListener != null) {
            // Notified last, after the menu and the view listeners have been cleaned up.
            popupDismissListener.onDismiss();
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Menu key released (ACTION_UP, KEYCODE_MENU)
        if (keyEvent.getAction() != 1 || keyCode != 82) {
            return false;
        }
        dismiss();
        return true;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items is refused, and this popup stays as it is.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        // The submenu popup anchors on attachedView, the view this popup was shown from, and
        // reuses this popup's style attribute, context and overflow flag.
        SubMenuPopup subMenuPopup = new SubMenuPopup(defStyleAttr, context, attachedView, subMenuBuilder, overflowOnly);
        MenuPresenterCallback menuPresenterCallback = presenterCallback;
        subMenuPopup.presenterCallback = menuPresenterCallback;
        PopupHelper popupHelper = subMenuPopup.popup;
        if (popupHelper != null) {
            popupHelper.setCallback(menuPresenterCallback);
        }
        boolean forceShowIcon = BaseMenuPresenter.shouldForceShowIcon(subMenuBuilder);
        subMenuPopup.forceShowIcon = forceShowIcon;
        BaseMenuPresenter menuPopup = subMenuPopup.popup;
        if (menuPopup != null) {
            menuPopup.setForceShowIcon(forceShowIcon);
        }
        // The dismiss listener moves to the submenu popup; clearing it here means this popup's
        // onDismiss no longer calls it.
        subMenuPopup.onDismissListener = dismissListener;
        dismissListener = null;
        menu.close(false);
        // The fallback position for the submenu starts from two values read from this popup.
        int x = popup.p;
        int y = popup.m();
        // Right-aligned gravity: open the submenu from the anchor's right edge
        if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == 5) {
            x += anchorView.getWidth();
        }
        // When the submenu popup shows by itself, the computed x and y are not used.
        if (subMenuPopup.tryShow()) {
            MenuPresenterCallback menuPresenterCallback2 = presenterCallback;
            if (menuPresenterCallback2 != null) {
                menuPresenterCallback2.onOpenSubMenu(subMenuBuilder);
            }
            return true;
        }
        // Without an anchor the submenu cannot be placed, so the selection reports failure.
        if (subMenuPopup.anchorView == null) {
            return false;
        }
        // Shows the submenu at the computed position; e.g. with right gravity, a starting x of 0
        // and a 200 px wide anchor, the submenu opens at x 200.
        subMenuPopup.showPopup(x, y, true, true);
        MenuPresenterCallback menuPresenterCallback2 = presenterCallback;
        if (menuPresenterCallback2 != null) {
        menuPresenterCallback2.onOpenSubMenu(subMenuBuilder);
    }
    return true;
    }

    @Override
    public final void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    public final void setAnchorView(View view) {
        anchorView = view;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
    }

    @Override
    public final void setCallback(MenuPresenterCallback menuPresenterCallback) {
        presenterCallback = menuPresenterCallback;
    }

    @Override
    public final void show() {
        View view;
        if (isShowing()) {
            return;
        }
        // A dismissed instance, or one with no anchor, fails here with IllegalStateException, so a
        // dismissed popup cannot be reused.
        if (dismissed || (view = anchorView) == null) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
        attachedView = view;
        // Routes window dismissal to onDismiss, which undoes the registrations made below.
        popup.I.setOnDismissListener(this);
        ListPopupWindow listPopupWindow = popup;
        listPopupWindow.z = this;
        listPopupWindow.H = true;
        listPopupWindow.I.setFocusable(true);
        // Adds the layout listener only when none was registered before, so that repeated setup
        // does not stack listeners; the stored observer is refreshed either way.
        boolean firstObserver = viewTreeObserver == null;
        ViewTreeObserver viewTreeObserver = attachedView.getViewTreeObserver();
        this.viewTreeObserver = viewTreeObserver;
        if (firstObserver) viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        attachedView.addOnAttachStateChangeListener(attachStateListener);
        listPopupWindow.y = attachedView;
        listPopupWindow.v = gravity;
        // Measures only when the cache has been cleared, passing contentWidth to
        // measureContentWidth as the limit.
        if (!widthMeasured) {
            measuredWidth = BaseMenuPresenter.measureContentWidth(adapter, context, contentWidth);
            widthMeasured = true;
        }
        listPopupWindow.q(measuredWidth);
        listPopupWindow.I.setInputMethodMode(2);
        // Copies epicenterBounds, so later changes to the presenter's rect do not reach the popup.
        listPopupWindow.G = this.epicenterBounds != null ? new Rect(this.epicenterBounds) : null;
        // The list view is read only after this first show call; the popup is shown again at the
        // end, once the header and adapter are in place.
        listPopupWindow.show();
        DropDownListView dropDownListView = listPopupWindow.e;
        dropDownListView.setOnKeyListener(this);
        if (showTitle && menu.headerTitle != null) {
            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(R$layout.abc_popup_menu_header_item_layout, dropDownListView, false);
            TextView textView = (TextView) frameLayout.findViewById(16908310);
            if (textView != null) textView.setText(menu.headerTitle);
            frameLayout.setEnabled(false);
            // Added as a non-selectable, disabled header, so the title row cannot be picked as a
            // menu item.
            dropDownListView.addHeaderView(frameLayout, null, false);
        }
        listPopupWindow.o(adapter);
        listPopupWindow.show();
    }
}
