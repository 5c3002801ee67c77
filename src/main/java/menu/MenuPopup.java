/*
 * Declares the popup contract: show, dismiss, isShowing, and access to the popup's
 * DropDownListView.
 */
package menu;

import proxy.source.DropDownListView;

public interface MenuPopup {
    void dismiss();

    DropDownListView getListView();

    boolean isShowing();

    void show();
}
