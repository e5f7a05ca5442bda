package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** A text overlay's bitmap: the overlay's text in its size, colour, background and alignment, drawn once. */
public final class FrameSourceA extends FrameSource {
    public final ClipState clip;
    public final Context context;
    private Bitmap bitmap;

    public FrameSourceA(ClipState clip, Context context) {
        this.clip = clip;
        this.context = context;
    }

    @Override
    public Bitmap getBitmap(long presentationTimeUs) {
        if (bitmap == null) {
            bitmap = draw();
        }
        return bitmap;
    }

    private Bitmap draw() {
        String text = clip.text != null ? clip.text : "";
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(clip.textSizePx > 0 ? clip.textSizePx : 16.0f * density);
        paint.setColor(clip.color);
        paint.setTypeface(Typeface.DEFAULT);
        int width = 1;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        Layout.Alignment alignment = clip.alignment == null ? Layout.Alignment.ALIGN_NORMAL
                : clip.alignment.ordinal() == 1 ? Layout.Alignment.ALIGN_CENTER
                : clip.alignment.ordinal() == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).build();
        Bitmap out = Bitmap.createBitmap(width, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(clip.backgroundColor);
        if (clip.textOutline) {
            TextPaint stroke = new TextPaint(paint);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(Math.max(1.0f, paint.getTextSize() / 12.0f));
            stroke.setColor(0xFF000000);
            StaticLayout.Builder.obtain(text, 0, text.length(), stroke, width).setAlignment(alignment).build().draw(canvas);
        }
        layout.draw(canvas);
        return out;
    }
}
