/*
 * On each non-null result, checks the fragment and throws IllegalStateException while its
 * isViewPending flag is still set. Null results are ignored.
 */
package unnamed;

public final class FragmentViewListener implements ResultCallback {
   public final ViewFragment fragment;

   public FragmentViewListener(ViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(Object value) {
      if ((ViewResult) value != null) {
         ViewFragment fragment = this.fragment;
         if (fragment.isViewPending) {
            throw new IllegalStateException("Fragment " + fragment
                  + " did not return a View from onCreateView() or this was called before onCreateView().");
         }
      }
   }
}
