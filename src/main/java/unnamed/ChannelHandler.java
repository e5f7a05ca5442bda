/*
 * Routes calls from several callback interfaces through one object, using the byte kind to pick
 * the behavior and casting target to whatever type that interface and kind expect. It handles
 * Flutter WebView channel messages and their replies, method calls for soundtrack rendering, push
 * registration and SMB operations, caption byte consumption, flash completion and removal of an
 * observer from a shared list. Incoming channel messages are unpacked from an argument list, run
 * against a native object and answered with a wrapped list. Replies coming back are turned into
 * Result objects for an ActionHandler. Kind values are reused across interfaces, so a kind is only
 * meaningful for the interface the object was registered under.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslError;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebStorage;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ChannelHandler implements BinaryMessenger.Reply, Disposable, ChannelCallHandler, FlashCompletionListener, Consumer, SeiConsumer, BinaryMessenger.MessageHandler {

    /**
     * Selects the branch in every switch below, and any kind that no case names falls to that
     * method's default branch. For example, every kind other than 25 is treated as a renderer
     * error in accept.
     */
    public final byte kind;
    /**
     * The object that calls are forwarded to. Each method casts it to a different type, so a
     * target that does not match what the kind expects fails with ClassCastException at the cast.
     */
    public final Object target;

    public ChannelHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public void dispose() {
        // Removes this target from the shared observer list by building a new list under the
        // global lock and swapping it in, so the old collection object is never changed. Example:
        // observers [a, b, a] with target a become [b, a], and an absent target leaves an equal
        // copy.
        Function2 listener = (Function2) this.target;
        synchronized (SnapshotGlobals.lock) {
            Iterable listeners = (Iterable) SnapshotGlobals.applyObservers;
            // The size value only sets the initial capacity of the copy and does not affect which
            // entries are kept.
            ArrayList remaining = new ArrayList<>(CollectionUtils.sizeOrDefault(listeners, 10));
            // Drops only the first registered entry equal to this listener.
            boolean removed = false;
            for (Object item : listeners) {
                boolean keep = true;
                if (!removed && ObjectUtils2.areEqual(item, listener)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(item);
                }
            }
            // The field is replaced while the lock is still held, so another disposer cannot copy
            // a stale list in between.
            SnapshotGlobals.applyObservers = remaining;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 25 passes the object on as a received value. Any other kind passes it on as a
        // renderer error, so a payload of the wrong type throws at the cast.
        switch (this.kind) {
            case 25:
                ((ValueReceiver) this.target).receive((ReceivedValue) obj);
                return;
            default:
                ((RendererErrorListener) this.target).onRendererError((RendererException) obj);
                return;
        }
    }

    @Override
    public void onMessage(Object obj, BinaryMessenger.Reply result) {
        // Kinds 1 and 9 act on a ProxyApi, and every other kind creates a WebViewClient proxy.
        // Once the arguments have been read, each branch replies exactly once, with either a
        // one-element result list or a three-element error list.
        switch (this.kind) {
            case 1: {
                ProxyApi proxyApi = (ProxyApi) this.target;
                // Calling getClass on null throws NullPointerException, so this call and the
                // similar ones below reject a null message or a null argument before the casts.
                obj.getClass();
                List list = (List) obj;
                Object obj2 = list.get(0);
                obj2.getClass();
                SslError sslError = (SslError) obj2;
                Object obj3 = list.get(1);
                obj3.getClass();
                SslErrorType errorType = (SslErrorType) obj3;
                // i starts at 0, so ordinal 4, whose case sets nothing, passes 0 to hasError.
                int i = 0;
                List response;
                try {
                    // Maps the channel's enum to the SslError constants.
                    switch (errorType.ordinal()) {
                        // Example: ordinal 0 checks constant 4 and ordinal 3 checks constant 5.
                        // Ordinal 6 has no native value and throws, and the catch below turns that
                        // into an error reply.
                        case 0:
                            i = 4;
                            break;
                        case 1:
                            i = 1;
                            break;
                        case 2:
                            i = 2;
                            break;
                        case 3:
                            i = 5;
                            break;
                        case 4:
                            break;
                        case 5:
                            i = 3;
                            break;
                        case 6:
                            proxyApi.registrar.getClass();
                            throw new IllegalArgumentException(errorType + " doesn't represent a native value.");
                        default:
                            i = -1;
                            break;
                    }
                    // hasError reports whether the SslError includes the mapped constant, and that
                    // Boolean becomes the only element of the reply.
                    response = ArrayUtils.singletonListOf(sslError.hasError(i));
                } catch (Throwable th) {
                    // A FlutterError keeps its own code, message and details. Any other throwable
                    // becomes its simple class name, its toString, and its cause plus stack trace,
                    // so the other side always receives three entries.
                    if (th instanceof FlutterError) {
                        FlutterError flutterError = (FlutterError) th;
                        response = ArrayUtils.listOf(new Object[]{flutterError.code, flutterError.message, flutterError.details});
                    } else {
                        response = ArrayUtils.listOf(new String[]{th.getClass().getSimpleName(), th.toString(),
                                "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                    }
                }
                result.reply(response);
                return;
            }
            case 9: {
                ProxyApi proxyApi2 = (ProxyApi) this.target;
                obj.getClass();
                Object obj4 = ((List) obj).get(0);
                obj4.getClass();
                // The argument is the identifier chosen by the caller for the new instance. The
                // casts and unboxing sit outside the try, so bad arguments throw to the caller of
                // onMessage instead of becoming an error reply.
                long longValue = (Long) obj4;
                List response2;
                try {
                    ((InstanceManager) proxyApi2.registrar.instanceManager).addInstance(longValue, WebStorage.getInstance());
                    response2 = ArrayUtils.singletonListOf(null);
                } catch (Throwable th2) {
                    if (th2 instanceof FlutterError) {
                        FlutterError flutterError2 = (FlutterError) th2;
                        response2 = ArrayUtils.listOf(new Object[]{flutterError2.code, flutterError2.message, flutterError2.details});
                    } else {
                        response2 = ArrayUtils.listOf(new String[]{th2.getClass().getSimpleName(), th2.toString(),
                                "Cause: " + th2.getCause() + ", Stacktrace: " + Log.getStackTraceString(th2)});
                    }
                }
                result.reply(response2);
                return;
            }
            default: {
                ClientApi clientProxyApi = (ClientApi) this.target;
                obj.getClass();
                Object obj5 = ((List) obj).get(0);
                obj5.getClass();
                long longValue2 = (Long) obj5;
                List response3;
                try {
                    ((InstanceManager) clientProxyApi.registrar.instanceManager).addInstance(longValue2, new WebViewClientProxy(clientProxyApi));
                    response3 = ArrayUtils.singletonListOf(null);
                } catch (Throwable th3) {
                    if (th3 instanceof FlutterError) {
                        FlutterError flutterError3 = (FlutterError) th3;
                        response3 = ArrayUtils.listOf(new Object[]{flutterError3.code, flutterError3.message, flutterError3.details});
                    } else {
                        response3 = ArrayUtils.listOf(new String[]{th3.getClass().getSimpleName(), th3.toString(),
                                "Cause: " + th3.getCause() + ", Stacktrace: " + Log.getStackTraceString(th3)});
                    }
                }
                result.reply(response3);
                return;
            }
        }
    }

    /**
     * Ignores kind, so the target must be a CallbackOwner whatever the kind is.
     */
    public void setCallback(Callback callback) {
        ((CallbackOwner) this.target).callback = callback;
    }

    @Override
    public void reply(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every kind casts target to ActionHandler, and the kind only chooses which channel name
        // appears in the connection-error message.
        ActionHandler resultCallback = (ActionHandler) this.target;
        switch (this.kind) {
            case 0:
                // Decoding rule: a list of two or more entries is an error whose first three
                // entries are the code, message and details as strings. A shorter list, including
                // an empty one, is a success and yields Unit. Anything that is not a list,
                // including null, means the channel could not be reached.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list.get(0), (String) list.get(1), (String) list.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                // The empty details string gives this failure the same three-part shape as an
                // error decoded from a list.
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslError.pigeon_newInstance'.", ""))));
                return;
            // This case decodes replies the same way as kind 0, and only the channel named in the
            // failure differs.
            case 2:
                if (obj instanceof List) {
                    List list2 = (List) obj;
                    if (list2.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list2.get(0), (String) list2.get(1), (String) list2.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.SslErrorHandler.pigeon_newInstance'.", ""))));
                return;
            case 3:
                if (obj instanceof List) {
                    List list3 = (List) obj;
                    if (list3.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list3.get(0), (String) list3.get(1), (String) list3.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.View.pigeon_newInstance'.", ""))));
                return;
            case 4:
                if (obj instanceof List) {
                    List list4 = (List) obj;
                    if (list4.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list4.get(0), (String) list4.get(1), (String) list4.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceError.pigeon_newInstance'.", ""))));
                return;
            case 5:
                if (obj instanceof List) {
                    List list5 = (List) obj;
                    if (list5.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list5.get(0), (String) list5.get(1), (String) list5.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceRequest.pigeon_newInstance'.", ""))));
                return;
            case 6:
                if (obj instanceof List) {
                    List list6 = (List) obj;
                    if (list6.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list6.get(0), (String) list6.get(1), (String) list6.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebResourceResponse.pigeon_newInstance'.", ""))));
                return;
            case 7:
                if (obj instanceof List) {
                    List list7 = (List) obj;
                    if (list7.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list7.get(0), (String) list7.get(1), (String) list7.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebSettings.pigeon_newInstance'.", ""))));
                return;
            case 8:
                if (obj instanceof List) {
                    List list8 = (List) obj;
                    if (list8.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list8.get(0), (String) list8.get(1), (String) list8.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebStorage.pigeon_newInstance'.", ""))));
                return;
            case 10:
                if (obj instanceof List) {
                    List list9 = (List) obj;
                    if (list9.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list9.get(0), (String) list9.get(1), (String) list9.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_newInstance'.", ""))));
                return;
            case 11:
                if (obj instanceof List) {
                    List list10 = (List) obj;
                    if (list10.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list10.get(0), (String) list10.get(1), (String) list10.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.pigeon_newInstance'.", ""))));
                return;
            case 13:
                if (obj instanceof List) {
                    List list11 = (List) obj;
                    if (list11.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list11.get(0), (String) list11.get(1), (String) list11.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewPoint.pigeon_newInstance'.", ""))));
                return;
            // Any kind not listed, such as 1, 9 or 12, reports the X509Certificate channel when no
            // list comes back.
            default:
                if (obj instanceof List) {
                    List list12 = (List) obj;
                    if (list12.size() > 1) {
                        resultCallback.handle(new Result(new ParseFailure(new FlutterError((String) list12.get(0), (String) list12.get(1), (String) list12.get(2)))));
                        return;
                    } else {
                        resultCallback.handle(new Result(unit));
                        return;
                    }
                }
                resultCallback.handle(new Result(new ParseFailure(new FlutterError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.X509Certificate.pigeon_newInstance'.", ""))));
                return;
        }
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        // The target is cast before the switch, so every kind must carry a CaptionReader. Kind 21
        // parses the buffer as SEI messages, and any other kind treats it as raw cc_data. Both
        // write caption samples to the reader's outputs at the presentation time j in
        // microseconds.
        CaptionReader captionReader = (CaptionReader) this.target;
        switch (this.kind) {
            case 21:
                CeaUtil.consume(j, parsableByteArray, captionReader.outputs);
                return;
            default:
                CeaUtil.consumeCcData(j, parsableByteArray, captionReader.outputs);
                return;
        }
    }

    @Override
    public void onCompleted() {
        // Holding the wrapper's lock makes the null check and the completion one step relative to
        // other holders of that lock. A missing pending listener is only logged, and
        // completePending still runs.
        FlashWrapper flashWrapper = (FlashWrapper) this.target;
        synchronized (flashWrapper.lock) {
            if (flashWrapper.pendingListener == null) {
                Logger3.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            flashWrapper.completePending();
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // d stays null unless a progress value is found, so a progress call replies null by
        // default.
        Double d = null;
        switch (this.kind) {
            case 16:
                call.getClass();
                String str = call.method;
                // The switch tests the string's hash first and then confirms it with equals, so a
                // matching hash on a different method name still ends in notImplemented.
                int iHashCode = str.hashCode();
                if (iHashCode == -1367724422) {
                    if (str.equals("cancel")) {
                        CaptureController captureController = (CaptureController) this.target;
                        // Cancel only stops the job whose taskId matches, and the reply is
                        // success(null) whether or not anything was cancelled.
                        if (ObjectUtils2.areEqual(call.argument("taskId"), (String) captureController.taskId)) {
                            Job job = (Job) captureController.job;
                            if (job != null) {
                                job.cancel(null);
                            }
                        }
                        ((MethodResult) result).success(null);
                        return;
                    }
                    ((MethodResult) result).notImplemented();
                    return;
                }
                if (iHashCode != -1001078227) {
                    if (iHashCode == -934592106 && str.equals("render")) {
                        CaptureController captureController2 = (CaptureController) this.target;
                        // Only one render runs at a time: while job is non-null, a new render gets
                        // a BUSY error reply.
                        if ((Job) captureController2.job != null) {
                            ((MethodResult) result).error("BUSY", "已有配乐任务正在进行", null);
                            return;
                        } else {
                            // The task id is stored before the launch so that later cancel and
                            // progress calls carrying the same id can match it. The result handle
                            // is passed into the action, which is left to answer the render call.
                            captureController2.taskId = (String) call.argument("taskId");
                            captureController2.job = Coroutines.launch((CoroutineScope) captureController2.scope, null, null, new ComposeSoundtrackAction(call, captureController2, (MethodResult) result, null), 3);
                            return;
                        }
                    }
                    ((MethodResult) result).notImplemented();
                    return;
                }
                if (str.equals("progress")) {
                    CaptureController captureController3 = (CaptureController) this.target;
                    // Progress is only reported for the current task id, so any other id gets
                    // null.
                    if (ObjectUtils2.areEqual(call.argument("taskId"), (String) captureController3.taskId)) {
                        ExportTask exportTask = (ExportTask) captureController3.exportTask;
                        if (exportTask != null) {
                            Size2 size = new Size2();
                            Composition composition = exportTask.composition;
                            Integer numValueOf = null;
                            // A state of 2 means the progress value was filled in.
                            if (composition != null && composition.queryProgress(size) == 2) {
                                numValueOf = size.progress;
                            }
                            if (numValueOf != null) {
                                // Turns a percentage into a fraction by dividing by the double
                                // 100.0; for example, 45 becomes 0.45 rather than the 0 that
                                // integer division would give.
                                d = Double.valueOf(numValueOf.intValue() / 100.0d);
                            }
                        }
                    }
                    ((MethodResult) result).success(d);
                    return;
                }
                ((MethodResult) result).notImplemented();
                return;
            case 17:
                PushRegistration pushRegistration = (PushRegistration) this.target;
                Handler handler = (Handler) pushRegistration.handler;
                call.getClass();
                // Only "register" is handled. The handler field is used to post the timeout and
                // failure tasks.
                if (call.method.equals("register")) {
                    ArrayList arrayList = (ArrayList) pushRegistration.waiters;
                    // When either key literal is blank, the caller gets success(null) and no
                    // registration starts.
                    if (StringUtils.isBlank("YOUR_APP_KEY") || StringUtils.isBlank("YOUR_APP_SECRET")) {
                        ((MethodResult) result).success(null);
                    } else {
                        String str2 = (String) pushRegistration.token;
                        // A token that is already known answers the call at once, wrapped into a
                        // map.
                        if (str2 != null) {
                            Map map = PushRegistration.wrapToken(str2);
                            ((MethodResult) result).success(map);
                        } else {
                            // A caller without a token is queued in waiters, and the queued result
                            // is left for later code to answer.
                            arrayList.add(result);
                            // Only the first waiting caller starts a registration attempt.
                            if (arrayList.size() <= 1) {
                                // Each attempt gets a new sequence number that is shared by the
                                // timeout, the register callback and the failure task, which lets
                                // them be told apart from earlier attempts.
                                int i = pushRegistration.seq + 1;
                                pushRegistration.seq = i;
                                // The timeout fires 10000 ms, or 10 seconds, after the attempt
                                // starts.
                                handler.postDelayed(new TimeoutTask(pushRegistration, i, (byte) 10), 10000L);
                                Object outcome;
                                // This try only catches failures thrown synchronously while
                                // getting the service or calling register. Results that arrive
                                // later go through RegisterCallback.
                                try {
                                    CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
                                    cloudPushService.register(((Context) pushRegistration.context).getApplicationContext(),
                                            new RegisterCallback(cloudPushService, pushRegistration, i));
                                    outcome = Unit.INSTANCE;
                                } catch (Throwable th) {
                                    outcome = new ParseFailure(th);
                                }
                                // A thrown failure is posted as EMAS_REGISTER_FAILED for the same
                                // sequence number rather than being answered here.
                                if (Result.exceptionOrNull(outcome) != null) {
                                    handler.post(new DispatchTask2(pushRegistration, i, null, "EMAS_REGISTER_FAILED", (byte) 3));
                                }
                            }
                        }
                    }
                    return;
                }
                ((MethodResult) result).notImplemented();
                return;
            default:
                SmbClient smbClient = (SmbClient) this.target;
                call.getClass();
                String str3 = call.method;
                switch (str3) {
                    case "cancel":
                        String str4 = (String) call.argument("operationId");
                        // A missing operationId becomes empty and therefore counts as blank, so
                        // the locked block is skipped and the call still succeeds.
                        if (str4 == null) {
                            str4 = "";
                        }
                        if (!StringUtils.isBlank(str4)) {
                            synchronized (smbClient.lock) {
                                // Under the lock, an active operation with this id is closed. An
                                // id that is not active is recorded with the current time in
                                // cancelledOperations instead.
                                ClosableRegistry smbRequest = (ClosableRegistry) smbClient.activeOperations.get(str4);
                                if (smbRequest != null) {
                                    smbRequest.close();
                                } else {
                                    smbClient.cancelledOperations.put(str4, Long.valueOf(System.currentTimeMillis()));
                                }
                                // Forget cancellations older than one minute.
                                long jCurrentTimeMillis = System.currentTimeMillis() - 60000L;
                                Collection collectionEntrySet = smbClient.cancelledOperations.entrySet();
                                // Example: at time 200000 the cutoff is 140000, and the predicate
                                // built from it decides which recorded times are dropped. The map
                                // is trimmed on every cancel that has a non-blank id.
                                ProxyApiCallHandler proxyApiCallHandler = new ProxyApiCallHandler((byte) 6, jCurrentTimeMillis);
                                collectionEntrySet.removeIf(new DelegatingPredicate(proxyApiCallHandler, (byte) 0));
                            }
                        }
                        ((MethodResult) result).success(null);
                        return;
                    case "download":
                        // The remaining methods all go through startOperation, which receives the
                        // call, the result and a task object. The byte selects the action:
                        // SmbFileHandler uses 0 download, 1 upload and 2 streamUrl, and
                        // SmbFileTask uses 0 list, 1 mkdir, 2 delete and 3 rename.
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileHandler(call, smbClient, (byte) 0));
                        return;
                    case "list":
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileTask(call, (byte) 0));
                        return;
                    case "mkdir":
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileTask(call, (byte) 1));
                        return;
                    case "delete":
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileTask(call, (byte) 2));
                        return;
                    case "rename":
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileTask(call, (byte) 3));
                        return;
                    case "upload":
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileHandler(call, smbClient, (byte) 1));
                        return;
                    case "streamUrl":
                        smbClient.startOperation(call, (MethodResult) result, new SmbFileHandler(call, smbClient, (byte) 2));
                        return;
                    default:
                        ((MethodResult) result).notImplemented();
                        return;
                }
        }
    }
}
