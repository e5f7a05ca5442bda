/*
 * Abstract pair of callbacks that subclasses implement for attaching and detaching a Surface2.
 */
package unnamed;

public abstract class ActionHandler3 {
   public abstract void onAttach(Surface2 surface);

   public abstract void onDetach(Surface2 surface);
}
