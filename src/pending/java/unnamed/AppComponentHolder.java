/*
 * Plain mutable holder for the application, preference and network instance providers and the
 * dialog-related providers; it has no logic, and each field stays null until something assigns it.
 */
package unnamed;

import android.app.Application;

public final class AppComponentHolder {
    public InstanceProvider<Application> applicationProvider;
    public InstanceProvider<PreferenceStore> preferencesProvider;
    public InstanceProvider<NetworkClient> networkProvider;
    public DialogThemeProvider dialogThemeProvider;
    public DialogInflaterProvider dialogInflaterProvider;
    public DialogWindowProvider dialogWindowProvider;
    public DialogConfigProvider dialogConfigProvider;
    public DialogLayoutProvider dialogLayoutProvider;
    public DialogLayoutParamsProvider dialogLayoutParamsProvider;
    public DialogAnimationProvider dialogAnimationProvider;
    public DialogStyleProvider dialogStyleProvider;
}
