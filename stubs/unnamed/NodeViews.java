package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.platform.ComposeView;
import androidx.media3.common.Player;

/**
 * Stand-in for Compose UI's renderer: the nodes of a stand-in composition shown as plain Android
 * views. A text is a TextView (placed by its offset where it has one); a clickable with its label a
 * Button (described as its icon is, showing the image under it above the label); a slider a SeekBar;
 * a text field an EditText; the player a
 * SurfaceView it renders into (a tap on it runs the chain's tap gesture); a node that carries real
 * composable content, or a box (a text's row, its bar and its pointer input), a ComposeView hosting it; a layout node a row, a column or a box (a
 * LinearLayout or FrameLayout) of its nodes, a line that scrolls sideways inside a HorizontalScrollView; any other
 * node holds its nodes in a column.
 */
final class NodeViews {
    /** SeekBar steps between a slider's ends. */
    static final int SLIDER_STEPS = 1000;

    private NodeViews() {
    }

    /** The views of node's nodes, top to bottom, in column, or in a new column where column is null. */
    static LinearLayout column(Context context, Composer.Node node, View column) {
        LinearLayout group = reuse(column, "column", LinearLayout.class, context);
        group.setOrientation(LinearLayout.VERTICAL);
        fill(group, node, false);
        return group;
    }

    /**
     * Shows node's nodes in group: a view already at a node's place that shows the same kind of node is kept and
     * brought up to date (so a finger on it stays on it, and hosted Compose content keeps its state); the others
     * are made anew.
     */
    private static void fill(ViewGroup group, Composer.Node node, boolean row) {
        int index = 0;
        for (Composer.Node child : node.children) {
            View old = index < group.getChildCount() ? group.getChildAt(index) : null;
            View view = view(group.getContext(), child, old);
            if (view == null) {
                continue;
            }
            if (view != old) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view, index);
            }
            if (row) {
                float weight = weight(child.value instanceof ComposeNodeState ? ((ComposeNodeState) child.value).modifier : child.value);
                if (weight > 0) {
                    // A weighted node shares out the row's free space, and the row fills its parent's width.
                    ((LinearLayout.LayoutParams) size(view, 0, ViewGroup.LayoutParams.WRAP_CONTENT)).weight = weight;
                    size(group, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            index++;
        }
        while (group.getChildCount() > index) {
            group.removeViewAt(index);
        }
    }

    /** Sets view's width and height on the layout params its parent gave it (new ones while it has none); gives them. */
    private static ViewGroup.LayoutParams size(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        return params;
    }

    /** old where it shows the kind of node named kind as a type, else a new one of that type, named kind. */
    private static <T extends View> T reuse(View old, String kind, Class<T> type, Context context) {
        if (old != null && old.getClass() == type && kind.equals(old.getTag())) {
            return type.cast(old);
        }
        try {
            T view = type.getConstructor(Context.class).newInstance(context);
            view.setTag(kind);
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View view(Context context, Composer.Node node, View old) {
        Object value = node.value;
        if (value instanceof String) {
            TextView text = reuse(old, "text", TextView.class, context);
            text.setText((String) value);
            return text;
        }
        ModifierChain.Element player = element(value, "player");
        if (value instanceof Player || player != null) {
            SurfaceView surface = surface(context, (Player) (player != null ? player.values[0] : value));
            TapGesture tap = tapGesture(value);
            surface.setOnClickListener(tap == null ? null : v -> tap.tap(0L));
            surface.setClickable(tap != null);
            return surface;
        }
        ModifierChain modifier = value instanceof ComposeNodeState ? ((ComposeNodeState) value).modifier
                : value instanceof ModifierChain ? (ModifierChain) value : null;
        Object[] click = click(modifier);
        if (click != null) {
            Button button = reuse(old, "button", Button.class, context);
            button.setText(String.join(" ", texts(node, new ArrayList<>())));
            button.setContentDescription(description(node));
            android.graphics.Bitmap image = image(node);
            button.setCompoundDrawablesWithIntrinsicBounds(null,
                    image == null ? null : new android.graphics.drawable.BitmapDrawable(context.getResources(), image), null, null);
            button.setEnabled((Boolean) click[0]);
            button.setOnClickListener(v -> ((kotlin.jvm.functions.Function0) click[1]).invoke());
            return button;
        }
        ModifierChain.Element slider = element(value, "slider");
        if (slider != null) {
            return seekBar(context, slider, old);
        }
        ModifierChain.Element field = element(value, "textField");
        if (field != null) {
            EditText edit = editText(context, "textField", (String) field.values[0], (Boolean) field.values[2], old,
                    text -> ((ActionHandler) field.values[3]).handle(text));
            edit.setEnabled((Boolean) field.values[1]);
            return edit;
        }
        ModifierChain.Element placed = element(value, "text");
        if (placed != null) {
            return placedText(context, (String) placed.values[0], value, old);
        }
        ModifierChain.Element basic = element(value, "basicTextField");
        if (basic != null) {
            return editText(context, "basicTextField", ((TextFieldValue) basic.values[0]).text.chars, null, old,
                    text -> ((ActionHandler) basic.values[3]).handle(new TextFieldValue(4, TextRanges.create(text.length(), text.length()), text)));
        }
        if (element(value, "box") != null) {
            ComposeView compose = reuse(old, "box", ComposeView.class, context);
            compose.setContent(ComposeNodesKt.box((ModifierChain) value, first(node, child -> element(child.value, "textItemBar")),
                    String.join(" ", texts(node, new ArrayList<>()))));
            return compose;
        }
        ModifierChain.Element composable = element(value, "composable");
        if (composable != null) {
            ComposeView compose = reuse(old, "composable", ComposeView.class, context);
            compose.setContent((kotlin.jvm.functions.Function2) composable.values[0]);
            return compose;
        }
        if (value instanceof ComposeNodeState) {
            return layout(context, node, ((ComposeNodeState) value).measurePolicy, old);
        }
        return node.children.isEmpty() ? null : column(context, node, old);
    }

    /**
     * An EditText with text (on one line where singleLine says so), whose edits go to onChange; what it shows is set
     * only where it differs, so typing goes on.
     */
    private static EditText editText(Context context, String kind, String text, Boolean singleLine, View old,
            java.util.function.Consumer<String> onChange) {
        EditText edit = reuse(old, kind, EditText.class, context);
        TextChange watcher = WATCHERS.get(edit);
        if (watcher == null) {
            watcher = new TextChange();
            WATCHERS.put(edit, watcher);
            edit.addTextChangedListener(watcher);
        }
        watcher.onChange = null;
        if (!edit.getText().toString().equals(text)) {
            edit.setText(text);
        }
        if (singleLine != null && !singleLine.equals(watcher.singleLine)) {
            edit.setSingleLine(singleLine);
            watcher.singleLine = singleLine;
        }
        watcher.onChange = onChange;
        return edit;
    }

    private static final java.util.Map<EditText, TextChange> WATCHERS = new java.util.WeakHashMap<>();

    /** A text that its modifier places: moved right by its offset, centred in its width where it has one (dp). */
    private static TextView placedText(Context context, String value, Object modifier, View old) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = reuse(old, "placedText", TextView.class, context);
        text.setText(value);
        text.setTranslationX((Float) element(modifier, "offset").values[0] * density);
        ModifierChain.Element width = element(modifier, "width");
        if (width != null) {
            text.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            size(text, Math.round((Float) width.values[0] * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return text;
    }

    /** A layout node's view: a row or a column as its measure policy lays out, else a box that stacks its nodes. */
    private static ViewGroup layout(Context context, Composer.Node node, Object measurePolicy, View old) {
        String policy = measurePolicy == null ? "" : measurePolicy.getClass().getName();
        boolean row = policy.contains("Row");
        if (row || policy.contains("Column")) {
            // A line that scrolls sideways (horizontalScroll) is held by a HorizontalScrollView: its nodes keep their own width.
            android.widget.HorizontalScrollView scroll = element(((ComposeNodeState) node.value).modifier, "horizontalScroll") == null ? null
                    : reuse(old, "horizontalScroll", android.widget.HorizontalScrollView.class, context);
            LinearLayout line = reuse(scroll == null ? old : scroll.getChildAt(0), row ? "row" : "column", LinearLayout.class, context);
            line.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            fill(line, node, row);
            if (scroll != null && line.getParent() != scroll) {
                scroll.removeAllViews();
                scroll.addView(line);
            }
            return scroll != null ? scroll : line;
        }
        android.widget.FrameLayout box = reuse(old, "box", android.widget.FrameLayout.class, context);
        fill(box, node, false);
        return box;
    }

    /** The weight (RowScope.weight) in value's modifier chain, or 0. */
    private static float weight(Object value) {
        if (value instanceof ModifierChain.Combined) {
            return Math.max(weight(((ModifierChain.Combined) value).outer), weight(((ModifierChain.Combined) value).inner));
        }
        return value instanceof WeightSpec ? ((WeightSpec) value).weight : 0f;
    }

    /** The SurfaceView the player renders into, one per player across compositions. */
    private static SurfaceView surface(Context context, Player player) {
        SurfaceView surface = SURFACES.get(player);
        if (surface == null || surface.getContext() != context) {
            surface = new SurfaceView(context);
            surface.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (200 * context.getResources().getDisplayMetrics().density)));
            player.setVideoSurfaceView(surface);
            SURFACES.put(player, surface);
        }
        return surface;
    }

    private static final java.util.Map<Player, SurfaceView> SURFACES = new java.util.WeakHashMap<>();

    /** Whether a node with modifier is clicked, and what a click runs: {enabled, action}, or null when it isn't clickable. */
    private static Object[] click(ModifierChain modifier) {
        ModifierChain.Element clickable = element(modifier, "clickable");
        if (clickable != null) {
            return new Object[] {clickable.values[0], clickable.values[clickable.values.length - 1]};
        }
        ModifierChain.Element button = element(modifier, "button");
        if (button != null) {
            return new Object[] {button.values[1], button.values[0]};
        }
        ModifierChain.Element selectable = element(modifier, "selectable");
        if (selectable != null) {
            return new Object[] {selectable.values[0], selectable.values[4]};
        }
        ModifierChain.Element chip = element(modifier, "filterChip");
        return chip == null ? null : new Object[] {chip.values[1], chip.values[2]};
    }

    /**
     * A SeekBar over the slider's range: a move hands the value on, and letting go finishes the change. The value
     * shown follows the slider's, but not under a finger.
     */
    private static SeekBar seekBar(Context context, ModifierChain.Element slider, View old) {
        float value = (Float) slider.values[0];
        ValueRange range = (ValueRange) slider.values[1];
        float span = range.endInclusive - range.start;
        SeekBar bar = reuse(old, "slider", SeekBar.class, context);
        bar.setMax(SLIDER_STEPS);
        if (!bar.isPressed()) {
            bar.setProgress(span == 0 ? 0 : Math.round((value - range.start) / span * SLIDER_STEPS));
        }
        bar.setEnabled((Boolean) slider.values[2]);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    ((ActionHandler) slider.values[3]).handle(range.start + span * progress / SLIDER_STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Action finished = (Action) slider.values[4];
                if (finished != null) {
                    finished.invoke();
                }
            }
        });
        return bar;
    }

    /** The element named name in value's modifier chain, or null. */
    static ModifierChain.Element element(Object value, String name) {
        if (value instanceof ModifierChain.Combined) {
            ModifierChain.Combined combined = (ModifierChain.Combined) value;
            ModifierChain.Element found = element(combined.outer, name);
            return found != null ? found : element(combined.inner, name);
        }
        if (value instanceof ModifierChain.Element && ((ModifierChain.Element) value).name.equals(name)) {
            return (ModifierChain.Element) value;
        }
        return null;
    }

    /** The tap gesture in value's modifier chain, or null. */
    private static TapGesture tapGesture(Object value) {
        if (value instanceof ModifierChain.Combined) {
            TapGesture found = tapGesture(((ModifierChain.Combined) value).outer);
            return found != null ? found : tapGesture(((ModifierChain.Combined) value).inner);
        }
        return value instanceof TapGesture ? (TapGesture) value : null;
    }

    /** The texts under node, in order. */
    private static List<String> texts(Composer.Node node, List<String> into) {
        for (Composer.Node child : node.children) {
            if (child.value instanceof String) {
                into.add((String) child.value);
            }
            texts(child, into);
        }
        return into;
    }

    /** The description of the first icon under node that has one, or null. */
    private static String description(Composer.Node node) {
        return first(node, child -> {
            ModifierChain.Element icon = element(child.value, "icon");
            return icon != null && icon.values.length > 1 ? (String) icon.values[1] : null;
        });
    }

    /** The bitmap of the first image under node, or null. */
    private static android.graphics.Bitmap image(Composer.Node node) {
        return first(node, child -> {
            ModifierChain.Element image = element(child.value, "image");
            Object bitmap = image == null ? null : image.values[0];
            return bitmap instanceof BitmapWrapper ? ((BitmapWrapper) bitmap).bitmap
                    : bitmap instanceof BitmapImage ? ((BitmapImage) bitmap).bitmap : null;
        });
    }

    /** The first value that own finds on a node under node, depth first (a node's own before those under it), or null. */
    private static <T> T first(Composer.Node node, java.util.function.Function<Composer.Node, T> own) {
        for (Composer.Node child : node.children) {
            T found = own.apply(child);
            if (found == null) {
                found = first(child, own);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A text watcher that hands each new text on, to whichever composition's callback it holds now. */
    private static final class TextChange implements TextWatcher {
        java.util.function.Consumer<String> onChange;
        /** Whether the field was set to one line (null: not set). */
        Boolean singleLine;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (onChange != null) {
                onChange.accept(s.toString());
            }
        }
    }
}
