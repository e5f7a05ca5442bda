/*
 * Shows a full-screen, transparent, edge-to-edge dialog window whose content is a pf3 compose view
 * placed over a host view. The constructor builds the view, copies the view-tree owners from the
 * host, and then calls applySettings, which is also the entry point for later updates to the
 * dismiss action, properties, source id and layout direction. cancel() does nothing, so a touch
 * that the superclass reports as handled runs dismissAction instead. Back presses go to an sf3
 * callback that is registered with the scope, the Animatable and a ClickListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.brareto.social.R;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

public final class EdgeToEdgeDialog extends gp0 {
   public c62 dismissAction;
   public ModalBottomSheetProperties dialogProperties;
   public long sourceId;
   public final View hostView;
   public final pf3 composeView;

   /**
    * Left empty, so outside touches reach dismissAction through onTouchEvent and do not cancel the
    * dialog directly.
    */
   @Override
   public final void cancel() {
   }

   public final void applySettings(c62 dismissAction, ModalBottomSheetProperties dialogProperties, long sourceId, tv2 layoutDirection) {
      this.dismissAction = dismissAction;
      this.dialogProperties = dialogProperties;
      this.sourceId = sourceId;
      ViewGroup.LayoutParams rootParams = this.hostView.getRootView().getLayoutParams();
      WindowManager.LayoutParams windowParams = null;
      if (rootParams instanceof WindowManager.LayoutParams) {
         windowParams = (WindowManager.LayoutParams) rootParams;
      }
      // Follow the secure flag of the host window
      boolean secure = windowParams != null && (windowParams.flags & 0x2000) != 0;

      // The mask is 8192. A value of 8192 sets FLAG_SECURE, while -8193 has every bit except 8192
      // set, so under the mask it clears the flag (8192 & -8193 = 0).
      this.getWindow().setFlags(secure ? 8192 : -8193, 8192);

      int direction;
      // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 maps to LAYOUT_DIRECTION_RTL
      // (1). Any other ordinal calls ft2.l() and returns before the window layout and input mode
      // are set.
      switch (layoutDirection.ordinal()) {
         case 0:
            direction = 0;
            break;
         case 1:
            direction = 1;
            break;
         default:
            ft2.l();
            return;
      }
      this.composeView.setLayoutDirection(direction);
      Window layoutWindow = this.getWindow();
      if (layoutWindow != null) {
         // A value of -1 is MATCH_PARENT for both width and height, so the window fills the
         // screen.
         layoutWindow.setLayout(-1, -1);
      }

      Window inputWindow = this.getWindow();
      if (inputWindow != null) {
         // 48 is SOFT_INPUT_ADJUST_NOTHING, used on API 30 and above. 16 is
         // SOFT_INPUT_ADJUST_RESIZE, used on older versions.
         inputWindow.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // dismissAction runs only when the superclass returns true for the event. The same boolean
      // is passed back to the caller.
      boolean handled = super.onTouchEvent(event);
      if (handled) {
         this.dismissAction.a();
      }

      return handled;
   }

   public EdgeToEdgeDialog(c62 dismissAction, ModalBottomSheetProperties dialogProperties, long sourceId, View hostView, tv2 layoutDirection, ka1 density, UUID dialogId, Animatable animatable, CoroutineScope scope) {
      super(new ContextThemeWrapper(hostView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
      this.dismissAction = dismissAction;
      this.dialogProperties = dialogProperties;
      this.sourceId = sourceId;
      this.hostView = hostView;
      Window window = this.getWindow();
      if (window != null) {
         // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView
         // below.
         window.requestFeature(1);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         WindowCompat.setDecorFitsSystemWindows(window, false);
         Context context = this.getContext();
         pf3 layout = new pf3(context);
         StringBuilder tag = new StringBuilder("Dialog:");
         tag.append(dialogId);
         // The tag joins "Dialog:" with the dialog UUID, so each dialog gets its own saveable id.
         layout.setTag(R.id.compose_view_saveable_id_tag, tag.toString());
         layout.setClipChildren(false);
         layout.setElevation(density.n0(8.0F));
         layout.setOutlineProvider(new qb1((byte) 1));
         this.composeView = layout;
         this.setContentView(this.composeView);
         // The dialog window has its own view hierarchy, so the lifecycle, ViewModel store and
         // saved-state owners are copied from the host view for the compose content to find.
         this.composeView.setTag(R.id.view_tree_lifecycle_owner, ViewTreeLifecycleOwner.get(hostView));
         this.composeView.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelStoreOwner.get(hostView));
         this.composeView.setTag(R.id.view_tree_saved_state_registry_owner, ViewTreeSavedStateRegistryOwner.get(hostView));
         // Runs only after composeView is assigned, because applySettings sets its layout
         // direction.
         this.applySettings(this.dismissAction, this.dialogProperties, this.sourceId, layoutDirection);
         View decorView = window.getDecorView();
         SoftwareKeyboardControllerCompat viewHelper = new SoftwareKeyboardControllerCompat(decorView);
         int sdk = Build.VERSION.SDK_INT;
         WindowInsetsControllerCompat insetsController;
         if (sdk >= 35) {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
         } else if (sdk >= 30) {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
         } else if (sdk >= 26) {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
         } else {
            insetsController = new WindowInsetsControllerCompat(window, decorView);
         }

         // The light status-bar and navigation-bar appearance both come from jl.C applied to
         // sourceId.
         insetsController.setAppearanceLightStatusBars(jl.C(this.sourceId));
         insetsController.setAppearanceLightNavigationBars(jl.C(this.sourceId));
         ss3 dispatcher = this.d();
         ClickListener onBack = new ClickListener(this, (byte) 0);
         dispatcher.a(this, new sf3(scope, animatable, onBack));
      } else {
         // A dialog without a window cannot hold its content, so construction ends by throwing.
         gq1.t("Dialog has no window");
         throw null;
      }
   }
}
