package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for a RecyclerView row's ViewHolder as DefaultRowAnimator's lists hold it. */
public class RowHolder extends RecyclerView.ViewHolder {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
