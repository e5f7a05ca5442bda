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
 * Button (described as its icon is); a slider a SeekBar; a text field an EditText; the player a
 * SurfaceView it renders into (a tap on it runs the chain's tap gesture); a node that carries real
 * composable content a ComposeView hosting it; a layout node a row, a column or a box (a
 * LinearLayout or FrameLayout) of its nodes; any other node holds its nodes in a column.
 */
final class NodeViews {
    /** SeekBar steps between a slider's ends. */
    static final int SLIDER_STEPS = 1000;

    private NodeViews() {
    }

    /** The views of node's nodes, top to bottom. */
    static LinearLayout column(Context context, Composer.Node node) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (Composer.Node child : node.children) {
            View view = view(context, child);
            if (view != null) {
                column.addView(view);
            }
        }
        return column;
    }

    private static View view(Context context, Composer.Node node) {
        Object value = node.value;
        if (value instanceof String) {
            TextView text = new TextView(context);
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
            Button button = new Button(context);
            button.setText(String.join(" ", texts(node, new ArrayList<>())));
            button.setContentDescription(description(node));
            button.setEnabled((Boolean) click[0]);
            button.setOnClickListener(v -> ((kotlin.jvm.functions.Function0) click[1]).invoke());
            return button;
        }
        ModifierChain.Element slider = element(value, "slider");
        if (slider != null) {
            return seekBar(context, slider);
        }
        ModifierChain.Element field = element(value, "textField");
        if (field != null) {
            EditText edit = new EditText(context);
            edit.setText((String) field.values[0]);
            edit.setEnabled((Boolean) field.values[1]);
            edit.setSingleLine((Boolean) field.values[2]);
            edit.addTextChangedListener(new TextChange(text -> ((ActionHandler) field.values[3]).handle(text)));
            return edit;
        }
        ModifierChain.Element placed = element(value, "text");
        if (placed != null) {
            return placedText(context, (String) placed.values[0], value);
        }
        ModifierChain.Element basic = element(value, "basicTextField");
        if (basic != null) {
            EditText edit = new EditText(context);
            edit.setText(((TextFieldValue) basic.values[0]).text.chars);
            edit.addTextChangedListener(new TextChange(text -> ((ActionHandler) basic.values[3]).handle(
                    new TextFieldValue(4, TextRanges.create(text.length(), text.length()), text))));
            return edit;
        }
        ModifierChain.Element composable = element(value, "composable");
        if (composable != null) {
            ComposeView compose = new ComposeView(context);
            compose.setContent((kotlin.jvm.functions.Function2) composable.values[0]);
            return compose;
        }
        if (value instanceof ComposeNodeState) {
            return layout(context, node, ((ComposeNodeState) value).measurePolicy);
        }
        return node.children.isEmpty() ? null : column(context, node);
    }

    /** A text that its modifier places: moved right by its offset, centred in its width where it has one (dp). */
    private static TextView placedText(Context context, String value, Object modifier) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(value);
        text.setTranslationX((Float) element(modifier, "offset").values[0] * density);
        ModifierChain.Element width = element(modifier, "width");
        if (width != null) {
            text.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            text.setLayoutParams(new ViewGroup.LayoutParams(Math.round((Float) width.values[0] * density),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return text;
    }

    /** A layout node's view: a row or a column as its measure policy lays out, else a box that stacks its nodes. */
    private static ViewGroup layout(Context context, Composer.Node node, Object measurePolicy) {
        String policy = measurePolicy == null ? "" : measurePolicy.getClass().getName();
        ViewGroup group;
        boolean row = policy.contains("Row");
        if (row || policy.contains("Column")) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            group = line;
        } else {
            group = new android.widget.FrameLayout(context);
        }
        for (Composer.Node child : node.children) {
            View view = view(context, child);
            if (view != null) {
                float weight = weight(child.value instanceof ComposeNodeState ? ((ComposeNodeState) child.value).modifier : child.value);
                if (weight > 0 && row) {
                    // A weighted node shares out the row's free space, and the row fills its parent's width.
                    view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
                    group.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                group.addView(view);
            }
        }
        return group;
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
        } else if (surface.getParent() != null) {
            ((ViewGroup) surface.getParent()).removeView(surface);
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

    /** A SeekBar over the slider's range: a move hands the value on, and letting go finishes the change. */
    private static SeekBar seekBar(Context context, ModifierChain.Element slider) {
        float value = (Float) slider.values[0];
        ValueRange range = (ValueRange) slider.values[1];
        float span = range.endInclusive - range.start;
        SeekBar bar = new SeekBar(context);
        bar.setMax(SLIDER_STEPS);
        bar.setProgress(span == 0 ? 0 : Math.round((value - range.start) / span * SLIDER_STEPS));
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
        for (Composer.Node child : node.children) {
            ModifierChain.Element icon = element(child.value, "icon");
            String found = icon != null && icon.values.length > 1 && icon.values[1] != null ? (String) icon.values[1] : description(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A text watcher that hands each new text on. */
    private static final class TextChange implements TextWatcher {
        private final java.util.function.Consumer<String> onChange;

        TextChange(java.util.function.Consumer<String> onChange) {
            this.onChange = onChange;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onChange.accept(s.toString());
        }
    }
}
