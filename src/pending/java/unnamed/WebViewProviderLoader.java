/*
 * Loads a WebView provider factory by reflection and keeps it in holder classes that are
 * initialised on first use. getFactoryClassLoader finds the class loader of the WebView
 * implementation, createFactoryHandler loads SupportLibReflectionUtil through it and invokes
 * createWebViewProviderFactory, and ProviderHolder wraps the result in an rpi. ConverterHolder
 * reads ProviderHolder, so using it first triggers provider creation.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderLoader {

    public static final class ProviderHolder {

        public static final qpi provider;

        static {
            qpi created;
            try {
                created = new rpi(u81.a(
                        WebViewProviderFactoryBoundaryInterface.class,
                        createFactoryHandler()));
            } catch (IllegalAccessException e) {
                created = null;
                v6.a(e);
            } catch (InvocationTargetException e) {
                created = null;
                v6.a(e);
            } catch (NoSuchMethodException e) {
                created = null;
                v6.a(e);
            } catch (ClassNotFoundException e) {
                created = new vk7();
            }

            provider = created;
        }
    }

    public static final class ConverterHolder {
        /**
         * Requires ProviderHolder.provider to be non-null when this holder is first used.
         */
        public static final qkl converter = new qkl(
                WebViewProviderLoader.ProviderHolder.provider.getWebkitToCompatConverter());
    }

    public static ClassLoader getFactoryClassLoader() {
        int version = Build.VERSION.SDK_INT;
        // From API 28 the loader comes from w60.a(); earlier levels call WebView's declared static
        // getFactory(), made accessible, and take the loader of the returned object's class.
        if (version >= 28) {
            return w60.a();
        } else {
            Object factory;
            try {
                Method getFactory = WebView.class.getDeclaredMethod("getFactory");
                getFactory.setAccessible(true);
                factory = getFactory.invoke(null);
            } catch (NoSuchMethodException e) {
                v6.a(e);
                // Each reflection failure returns null instead of a loader.
                return null;
            } catch (InvocationTargetException e) {
                v6.a(e);
                return null;
            } catch (IllegalAccessException e) {
                v6.a(e);
                return null;
            }

            return factory.getClass().getClassLoader();
        }
    }

    public static InvocationHandler createFactoryHandler()
            throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        // Passing false loads the class without running its static initialisers until it is first
        // used.
        Class reflectionUtil = Class
                .forName(
                        "org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                        getFactoryClassLoader()
                );

        Method creatorMethod = reflectionUtil.getDeclaredMethod("createWebViewProviderFactory");
        // The null receiver works because createWebViewProviderFactory is invoked as a static
        // method.
        return (InvocationHandler) creatorMethod.invoke(null);
    }
}
