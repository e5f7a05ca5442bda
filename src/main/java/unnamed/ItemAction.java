package unnamed;

import android.view.View;

/** A music picker row's click: kind 0 picks the track, kind 1 plays or stops its preview. */
public final class ItemAction implements View.OnClickListener {
    public final MusicPickerDialog controller;
    public final int id;
    public final byte kind;

    public ItemAction(MusicPickerDialog controller, int id, byte kind) {
        this.controller = controller;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            controller.pick(id);
        } else {
            controller.togglePreview(id);
        }
    }
}
