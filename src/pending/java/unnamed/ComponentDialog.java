/*
 * A Dialog that serves as its own lifecycle, saved-state and back-press owner. onCreate restores
 * saved state and, on API 33 and above, hooks the back dispatcher to the platform
 * OnBackInvokedDispatcher before sending ON_CREATE. onStart sends ON_RESUME, and onStop sends
 * ON_DESTROY and then drops the registry, so the next getLifecycleRegistry call builds a fresh
 * one. Each setContentView and addContentView first tags the window's decor view with this dialog
 * for every owner role, so views inside can look it up.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import com.misazo.player.R;
import com.google.gson.annotations.SerializedName;
import kotlin.SynchronizedLazyImpl;

public class ComponentDialog extends Dialog implements b49, dfc, lze, a1c {

    /**
     * Null until first requested and null again after onStop, so read it through
     * getLifecycleRegistry rather than directly.
     */
    public f49 lifecycleRegistry;
    public final SynchronizedLazyImpl backPressedDispatcherLazy;
    public final SynchronizedLazyImpl onBackPressedHandler;
    public final ize savedStateController;

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The saved-state controller is built eagerly, while the two lazies only capture this and
        // run their eo2 and fo2 factories on the first getValue.
        SerializedName savedStateImpl = new SerializedName(this, new pxb(1, this));
        this.savedStateController = new ize(savedStateImpl);
        eo2 dispatcher = new eo2(0, this);
        this.onBackPressedHandler = new SynchronizedLazyImpl<>(dispatcher);
        fo2 callback = new fo2(0, this);
        this.backPressedDispatcherLazy = new SynchronizedLazyImpl<>(callback);
    }

    // Gives callbacks outside this class access to Dialog's own back handling.
    public static void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    /**
     * Creates the registry on demand with f49(this, true) and caches it until onStop clears the
     * field.
     */
    public final f49 getLifecycleRegistry() {
        f49 lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new f49(this, true);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    /**
     * Sets four tags on the same decor view, one per owner role, all pointing at this dialog; each
     * content setter calls this before its super call.
     */
    public final void setViewTreeOwners() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        View decorView2 = window2.getDecorView();
        decorView2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        View decorView3 = window3.getDecorView();
        decorView3.setTag(R.id.view_tree_saved_state_registry_owner, this);
        Window window4 = getWindow();
        View decorView4 = window4.getDecorView();
        decorView4.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        setViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final p29 getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final z0c getNavigationEventDispatcher() {
        // Reached through the back dispatcher, so calling this also forces that lazy to be
        // created.
        return getOnBackPressedDispatcher().b().c;
    }

    @Override
    public final afc getOnBackPressedDispatcher() {
        return (afc) this.backPressedDispatcherLazy.getValue();
    }

    @Override
    public final hze getSavedStateRegistry() {
        ize savedStateRegistryController = this.savedStateController;
        return savedStateRegistryController.b_3;
    }

    /**
     * Delegates to the lazily created ri4 handler instead of running Dialog's own back handling
     * here.
     */
    @Override
    @tb4
    public final void onBackPressed() {
        ((ri4) this.onBackPressedHandler.getValue()).a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkVersion = Build.VERSION.SDK_INT;
        // OnBackInvokedDispatcher exists only from API 33, so older versions skip this hookup.
        if (sdkVersion >= 33) {
            afc onBackPressedDispatcher = getOnBackPressedDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackPressedDispatcher.d(onBackInvokedDispatcher);
        }
        // Saved state is restored before ON_CREATE is sent.
        this.savedStateController.a(savedInstanceState);
        getLifecycleRegistry().f(p29.a.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle outState = super.onSaveInstanceState();
        // The controller writes its state into the bundle that Dialog produced.
        this.savedStateController.b(outState);
        return outState;
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().f(p29.a.ON_RESUME);
    }

    @Override
    public void onStop() {
        // The event is sent to the current registry before the field is cleared, so a later start
        // works with a new registry.
        getLifecycleRegistry().f(p29.a.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        setViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setViewTreeOwners();
        super.setContentView(view, params);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
