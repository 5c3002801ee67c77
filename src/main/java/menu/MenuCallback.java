/*
 * Declares a single callback, onMenuOpened, which is handed a MenuBuilder when a menu opens.
 */
package menu;

public interface MenuCallback {
    void onMenuOpened(MenuBuilder menuBuilder);
}
