package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3 transformer's Transformer.Builder (media3-transformer isn't on the class path): the encoder
 * factory, video MIME type, codec option and listeners that build gives the Transformer (Composition).
 */
public final class TransformerBuilder {
    public final Context context;
    public Object encoderFactory;
    public Object codecOption;
    public String videoMimeType;
    public final List listeners = new ArrayList();

    public TransformerBuilder(Context context) {
        this.context = context;
    }

    public TransformerBuilder setVideoMimeType(String mimeType) {
        this.videoMimeType = mimeType;
        return this;
    }

    public Composition build() {
        Composition transformer = new Composition();
        transformer.context = context;
        transformer.encoderFactory = encoderFactory;
        transformer.videoMimeType = videoMimeType;
        transformer.codecOption = codecOption;
        transformer.listeners.addAll(listeners);
        return transformer;
    }
}
