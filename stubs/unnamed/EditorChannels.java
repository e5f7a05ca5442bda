package unnamed;

/** Stand-in for a library bundle of an owner, a payload, a callback and an extra value. */
public class EditorChannels {
    public Object owner;
    public Object payload;
    public Object callback;
    public Object extra;
    /** The video editor channel's reply kept while a call is pending (PluginHandler's open, PageStateLambda). */
    public MethodResult pendingResult;
    /** The video editor channel's activity, whose files folder the export cleanup reads (MultiStepCoroutine kind 20). */
    public Object context;
    /** The video editor channel's coroutine scope, in which its calls run (PluginHandler kind 1). */
    public Object scope;

    public EditorChannels() {
    }

    /** A bundle of the four values (a deferred's onAwait clause: the deferred, its register and result functions, no extra). */
    public EditorChannels(Object owner, Object payload, Object callback, Object extra) {
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
        this.extra = extra;
    }
}
