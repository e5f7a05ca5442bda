package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The soundtrack channel's state (ChannelHandler kind 16): the scope its render job runs in, the
 * job and task id under way, and the export task whose progress the channel reports.
 */
public final class CaptureController {
    /** The activity whose files folder the rendered soundtracks go to. */
    public android.content.Context activity;
    /** The CoroutineScope that render jobs are launched in. */
    public Object scope = CoroutineScopeKt.MainScope();
    /** The running render Job, or null. */
    public Object job;
    /** The task id of the current render, as Dart gave it. */
    public Object taskId;
    /** The ExportTask of the current render, or null. */
    public Object exportTask;
}
