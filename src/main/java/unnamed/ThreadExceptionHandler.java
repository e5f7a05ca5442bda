/*
 * Coroutine exception handler that acts only on API 26 and 27. There it passes the throwable to
 * the thread's uncaught-exception pre-handler, which it finds by reflection, and on any other API
 * level it does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ThreadExceptionHandler extends ContextElementBase implements ExceptionHandlerElement {
    /**
     * Holds this object while the lookup has not run, and afterwards the found Method or null;
     * being volatile, the cached result is visible to every thread.
     */
    private volatile Object _preHandler = this;

    public ThreadExceptionHandler() {
        super(BitmapDecoder.HANDLER_KEY);
    }

    @Override
    public final void handleException(CoroutineContext2 coroutineContext2, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object object = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            if (object != this) {
                method = (Method) object;
            } else {
                // Resolve the pre-handler getter once and cache it, null when unavailable
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A getter that is not both public and static is treated as unavailable, as is
                    // any failure while looking it up.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                // Even a null result is cached, so a failed lookup is not retried on later
                // exceptions.
                this._preHandler = method;
            }
            // Errors thrown by invoke propagate to the caller, and a return value that is not an
            // UncaughtExceptionHandler is ignored.
            Object preHandler = method != null ? method.invoke(null, new Object[0]) : null;
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
