/*
 * Callback that receives the id of a selected settings menu item.
 */
package unnamed;

public interface SettingMenuItemListener {
  void onSettingMenuItemSelected(int settingItemId);
}
