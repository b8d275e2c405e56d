// Stand-in for the Sophix hot-patch SDK's SophixApplication: the manifest's application. On onCreate
// it creates the application named by @SophixEntry on a nested class of the subclass, attaches it to
// this base context, forwards the activity lifecycle callbacks it registers and runs its onCreate.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        Class<? extends Application> entry = null;
        for (Class<?> c : getClass().getDeclaredClasses()) {
            SophixEntry e = c.getAnnotation(SophixEntry.class);
            if (e != null) entry = e.value();
        }
        if (entry == null) return;
        // Unlike the Sophix SDK, which loads hot patches before starting the entry application,
        // this stub loads no patch; it only creates the entry application, attaches it and starts
        // it.
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
            Field f = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            f.setAccessible(true);
            List<?> callbacks = (List<?>) f.get(realApplication);
            registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                    getClassLoader(), new Class<?>[]{ActivityLifecycleCallbacks.class}, (p, m, a) -> {
                        if (m.getDeclaringClass() == Object.class) {
                            return m.getName().equals("equals") ? p == a[0] : m.invoke(callbacks, a);
                        }
                        try {
                            for (Object cb : callbacks.toArray()) m.invoke(cb, a);
                        } catch (InvocationTargetException t) {
                            throw t.getCause();
                        }
                        return null;
                    }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
        realApplication.onCreate();
    }
}
