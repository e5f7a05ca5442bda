package unnamed;

import android.view.View;

/**
 * A music picker row's click: kind 0 picks the track, kind 1 plays or stops its preview. Kinds 24 and 25 are the
 * video renderer's pre-render stage progress (0..1), invoked with a fraction: 25 reports it to a TranscodeProgress,
 * 24 to a ReverseProgress (target).
 */
public final class ItemAction implements View.OnClickListener, ErrorSink {
    public final MusicPickerDialog controller;
    public final int id;
    public final byte kind;
    public final Object target;

    public ItemAction(MusicPickerDialog controller, int id, byte kind) {
        this.controller = controller;
        this.id = id;
        this.kind = kind;
        this.target = null;
    }

    public ItemAction(Object target, byte kind) {
        this.controller = null;
        this.id = 0;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            controller.pick(id);
        } else {
            controller.togglePreview(id);
        }
    }

    @Override
    public Object handle(Object fraction) {
        double value = ((Number) fraction).doubleValue();
        if (kind == 25) {
            ((TranscodeProgress) target).update(value);
        } else {
            ((ReverseProgress) target).update(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
