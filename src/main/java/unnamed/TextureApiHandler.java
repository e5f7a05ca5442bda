/*
 * Bridges platform-channel messages to an EditSession2. Each instance is bound to one kind, and on
 * a message it takes element 0 of the argument list as that kind's message type, rejects null and
 * calls the session. Kinds 1, 2, 5, 8 and 9 finish synchronously and send the reply map
 * themselves. The other kinds pass the map and reply to a MapReplyCallback or MapReplyListener,
 * tagged with a byte. They send directly only when the call throws.
 */
package unnamed;

import android.util.SparseArray;

import io.flutter.view.TextureRegistry$SurfaceProducer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs the EditSession2 call chosen by kind and answers with a map that holds either "result" or
 * "error". Kinds 0 to 9 each have a case, and any other value is handled as save.
 */
public final class TextureApiHandler implements MessageListener {
    public final byte kind;
    public final EditSession2 api;

    public TextureApiHandler(EditSession2 editSession, byte b) {
        this.kind = b;
        this.api = editSession;
    }

    @Override
    public final void onMessage(Object obj, ProjectConfig2 reply) {
        int textureId;
        int width;
        int height;
        switch (this.kind) {
            case 0:
                final HashMap hashMap = new HashMap();
                try {
                    // An empty list or an element of the wrong type throws a RuntimeException,
                    // which the catch turns into an error reply.
                    InitMessage input = (InitMessage) ((ArrayList) obj).get(0);
                    if (input == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // On success nothing is sent here; the map and reply now belong to
                    // MapReplyCallback tag 0.
                    this.api.initialize(input, new MapReplyCallback(hashMap, reply, (byte) 0));
                } catch (Error | RuntimeException e) {
                    hashMap.put("error", Logger3.wrapError(e));
                    reply.send(hashMap);
                }
                return;
            case 1:
                final HashMap hashMap2 = new HashMap();
                try {
                    SurfaceSizeMessage input2 = (SurfaceSizeMessage) ((ArrayList) obj).get(0);
                    if (input2 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    EditSession2 editSession = this.api;
                    // These getClass calls act as null checks: a null session or a null Long
                    // throws NullPointerException, which is reported as an error.
                    editSession.getClass();
                    Long l = input2.textureId;
                    l.getClass();
                    // The cast keeps only the low 32 bits, so 4294967297 becomes 1.
                    textureId = (int) l.longValue();
                    Long l2 = input2.width;
                    l2.getClass();
                    width = (int) l2.longValue();
                    Long l3 = input2.height;
                    l3.getClass();
                    height = (int) l3.longValue();
                    // An unknown texture id is ignored and still answered with a null result.
                    TextureRegistry$SurfaceProducer textureRegistry$SurfaceProducer = (TextureRegistry$SurfaceProducer) ((SparseArray) editSession.surfaceProducers).get(textureId);
                    if (textureRegistry$SurfaceProducer != null) {
                        textureRegistry$SurfaceProducer.setSize(width, height);
                    }
                    // A "result" key with a null value marks success, as distinct from the "error"
                    // key.
                    hashMap2.put("result", null);
                    reply.send(hashMap2);
                } catch (Error | RuntimeException e2) {
                    hashMap2.put("error", Logger3.wrapError(e2));
                    reply.send(hashMap2);
                }
                return;
            case 2:
                HashMap hashMap3 = new HashMap();
                try {
                    LongHolder input3 = (LongHolder) ((ArrayList) obj).get(0);
                    if (input3 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // The single send after the try answers both success and failure exactly once.
                    this.api.release(input3);
                    hashMap3.put("result", null);
                } catch (Error | RuntimeException e3) {
                    hashMap3.put("error", Logger3.wrapError(e3));
                }
                reply.send(hashMap3);
                return;
            case 3:
                final HashMap hashMap4 = new HashMap();
                try {
                    ClipMessage input4 = (ClipMessage) ((ArrayList) obj).get(0);
                    if (input4 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // Processing replies later through MapReplyListener tag 0.
                    this.api.processClip(input4, new MapReplyListener(hashMap4, reply, (byte) 0));
                } catch (Error | RuntimeException e4) {
                    hashMap4.put("error", Logger3.wrapError(e4));
                    reply.send(hashMap4);
                }
                return;
            case 4:
                final HashMap hashMap5 = new HashMap();
                try {
                    ClipMessage input5 = (ClipMessage) ((ArrayList) obj).get(0);
                    if (input5 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // Preview replies through MapReplyCallback tag 1.
                    this.api.previewClip(input5, new MapReplyCallback(hashMap5, reply, (byte) 1));
                } catch (Error | RuntimeException e5) {
                    hashMap5.put("error", Logger3.wrapError(e5));
                    reply.send(hashMap5);
                }
                return;
            case 5:
                HashMap hashMap6 = new HashMap();
                try {
                    PlaybackMessage input6 = (PlaybackMessage) ((ArrayList) obj).get(0);
                    if (input6 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // Same single-send pattern as release.
                    this.api.play(input6);
                    hashMap6.put("result", null);
                } catch (Error | RuntimeException e6) {
                    hashMap6.put("error", Logger3.wrapError(e6));
                }
                reply.send(hashMap6);
                return;
            case 6:
                final HashMap hashMap7 = new HashMap();
                try {
                    ExportMessage input7 = (ExportMessage) ((ArrayList) obj).get(0);
                    if (input7 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // Export replies through MapReplyListener tag 1.
                    this.api.export(input7, new MapReplyListener(hashMap7, reply, (byte) 1));
                } catch (Error | RuntimeException e7) {
                    hashMap7.put("error", Logger3.wrapError(e7));
                    reply.send(hashMap7);
                }
                return;
            case 7:
                final HashMap hashMap8 = new HashMap();
                try {
                    SeekMessage input8 = (SeekMessage) ((ArrayList) obj).get(0);
                    if (input8 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // Seek replies through MapReplyCallback tag 2.
                    this.api.seek(input8, new MapReplyCallback(hashMap8, reply, (byte) 2));
                } catch (Error | RuntimeException e8) {
                    hashMap8.put("error", Logger3.wrapError(e8));
                    reply.send(hashMap8);
                }
                return;
            case 8:
                HashMap hashMap9 = new HashMap();
                try {
                    PlaybackMessage input9 = (PlaybackMessage) ((ArrayList) obj).get(0);
                    if (input9 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    // Same single-send pattern as release.
                    this.api.pause(input9);
                    hashMap9.put("result", null);
                } catch (Error | RuntimeException e9) {
                    hashMap9.put("error", Logger3.wrapError(e9));
                }
                reply.send(hashMap9);
                return;
            case 9:
                HashMap hashMap10 = new HashMap();
                try {
                    // Takes no argument; the status itself becomes the result.
                    hashMap10.put("result", this.api.getStatus());
                } catch (Error | RuntimeException e10) {
                    hashMap10.put("error", Logger3.wrapError(e10));
                }
                reply.send(hashMap10);
                return;
            default:
                // Kinds other than 0 to 9 reach here and save through MapReplyListener tag 2.
                final HashMap hashMap11 = new HashMap();
                try {
                    SaveMessage input10 = (SaveMessage) ((ArrayList) obj).get(0);
                    if (input10 == null) {
                        throw new NullPointerException("messageArg unexpectedly null.");
                    }
                    this.api.save(input10, new MapReplyListener(hashMap11, reply, (byte) 2));
                } catch (Error | RuntimeException e11) {
                    hashMap11.put("error", Logger3.wrapError(e11));
                    reply.send(hashMap11);
                }
                return;
        }
    }
}
