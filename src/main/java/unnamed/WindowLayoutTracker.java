/*
 * Multiplexes window layout listeners onto one WindowLayoutComponent registration per Context. Two
 * maps, kept in step under one lock, track the wrapper for each context and the context of each
 * listener. addListener registers with the component only when a context gets its first listener.
 * removeListener unregisters the wrapper once its last listener is gone.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutTracker extends WindowLayoutBase {
   /**
    * Maps each context to its wrapper; an entry is added together with the component registration
    * and removed together with the unregistration.
    */
   public final LinkedHashMap listenersByContext = new LinkedHashMap();
   /**
    * Maps each listener to the context it was added for; removeListener uses it to find the
    * wrapper.
    */
   public final LinkedHashMap contextByListener = new LinkedHashMap();
   public final ReentrantLock lock = new ReentrantLock();

   public WindowLayoutTracker(WindowLayoutComponent component, WindowLayoutCallback callback) {
      super(component, callback);
   }

   @Override
   public final void addListener(Context context, Executor executor, WindowLayoutListener listener) {
      LinkedHashMap contextToListeners = this.listenersByContext;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         ContextLayoutListener contextListener = (ContextLayoutListener) contextToListeners.get(context);
         Map listenerToContext = this.contextByListener;
         // An existing wrapper simply gains the listener, and no second component registration is
         // made.
         if (contextListener != null) {
            contextListener.register(listener);
            listenerToContext.put(listener, context);
         } else {
            // The wrapper is stored and given the listener before it is registered, so it already
            // holds the listener when the component first calls it.
            ContextLayoutListener newWrapper = new ContextLayoutListener(context);
            contextToListeners.put(context, newWrapper);
            listenerToContext.put(listener, context);
            newWrapper.register(listener);
            component.addWindowLayoutInfoListener(context, (Consumer) newWrapper);
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void removeListener(WindowLayoutListener listener) {
      LinkedHashMap contextToListeners = this.listenersByContext;
      LinkedHashMap listenerToContext = this.contextByListener;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         Context context = (Context) listenerToContext.get(listener);
         // Unknown or already-removed listeners are ignored, so removing twice just returns.
         if (context == null) {
            return;
         }

         ContextLayoutListener contextListener = (ContextLayoutListener) contextToListeners.get(context);
         if (contextListener == null) {
            return;
         }

         // The wrapper's listener set is changed under the wrapper's own lock as well as the
         // tracker lock.
         ReentrantLock contextLock = contextListener.lock;
         contextLock.lock();

         try {
            contextListener.listeners.remove(listener);
         } finally {
            contextLock.unlock();
         }

         listenerToContext.remove(listener);
         // Once the last listener leaves, both the map entry and the component registration are
         // dropped, so the next add for this context registers afresh.
         if (contextListener.listeners.isEmpty()) {
            contextToListeners.remove(context);
            component.removeWindowLayoutInfoListener((Consumer) contextListener);
         }
      } finally {
         lock.unlock();
      }
   }
}
