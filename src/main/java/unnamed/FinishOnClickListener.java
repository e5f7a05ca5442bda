/*
 * Closes the dialog's host activity when any dialog button is clicked, whichever button index
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
  public final HostDialog dialog;
  
  public FinishOnClickListener(HostDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.dialog.activity.finish();
  }
}
