package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** A Play services task success listener (OnSuccessListener) under the name the app's merged holder uses. */
public interface TaskSuccessListener extends OnSuccessListener<Object> {
}
