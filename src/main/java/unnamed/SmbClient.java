/*
 * Bridges SMB file work to a platform message channel. The constructor makes sure an MD4 digest is
 * available through Bouncy Castle, records any failure in initError instead of throwing, and then
 * registers a method-call handler and a progress stream handler. startOperation registers each
 * non-blank operation id under a lock, rejects duplicates and hands the body to a cached thread
 * pool. download and upload copy in 61440-byte chunks, check the registry before each read and
 * post progress to the main thread. mapError turns a failure into a code and a user-facing
 * message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jcifs.CIFSUnsupportedCryptoException;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFileOutputStream;
import jcifs.smb.SmbRandomAccessFile;
import jcifs.util.Crypto;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class SmbClient {
  public volatile StreamChannel.EventSink progressSink;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final ExecutorService executor = Executors.newCachedThreadPool();
  public final StreamServer operationRegistry = new StreamServer();
  /**
   * Maps an operation id to its ClosableRegistry; startOperation inserts an entry only for
   * non-blank ids.
   */
  public final ConcurrentHashMap activeOperations = new ConcurrentHashMap();
  /**
   * When an id is found here at start, startOperation removes it and closes that operation's new
   * registry at once.
   */
  public final ConcurrentHashMap cancelledOperations =
      new ConcurrentHashMap();
  /**
   * Guards the cancel lookup and the active-map insertion in startOperation so that they happen as
   * one step.
   */
  public final Object lock = new Object();
  /**
   * Null when crypto setup succeeded; otherwise it holds the throwable caught in the constructor.
   */
  public final Throwable initError;

  public SmbClient(PluginContext binding) {
    EngineBindings messenger = binding.engine;
    Throwable providerError = null;
    try {
      BouncyCastleProvider provider = new BouncyCastleProvider();
      try {
        // Probes this provider instance directly; a failure becomes NoSuchAlgorithmException,
        // which the outer catch stores in initError and which mapError reports as SMB_CRYPTO.
        MessageDigest.getInstance("MD4", provider);
      } catch (Throwable ignored) {
        throw new NoSuchAlgorithmException(
            "Bouncy Castle provider missing MD4");
      }
      try {
        // If jcifs rejects the provider, the rejection is ignored and setup continues with the
        // system-wide check below.
        Crypto.initProvider(provider);
      } catch (CIFSUnsupportedCryptoException ignored) {
      }
      try {
        // If the installed provider named BC cannot supply MD4, it is removed and this instance is
        // inserted at position 1, the most preferred slot.
        MessageDigest.getInstance("MD4", "BC");
      } catch (Throwable ignored) {
        Security.removeProvider("BC");
        Security.insertProviderAt(provider, 1);
      }
    } catch (Throwable error) {
      // Any failure is kept rather than thrown, so the channels below are still registered.
      providerError = error;
    }
    initError = providerError;
    new MethodChannel(messenger.binaryMessenger, "com.brareto.social/smb_client")
        .setMethodCallHandler(new ChannelHandler(this, (byte) 22));
    new StreamChannel(messenger.binaryMessenger, "com.brareto.social/smb_progress")
        .setStreamHandler(new CurveHolder(this, (byte) 22));
  }

  /**
   * Tests run in order and the first match wins; exception-type checks come before the keyword
   * checks on the summary text.
   */
  public static Pair2 mapError(Throwable error) {
    String detail;
    try {
      // Builds a text summary of the error used for keyword matching below.
      ListenerFactory elementMapper = new ListenerFactory((byte) 3);
      Sequence elements =
          SequencesKt.generateSequence(
              (Object) error,
              elementMapper
              );
      ListenerFactory formatter = new ListenerFactory((byte) 4);
      StringBuilder builder = new StringBuilder();
      builder.append("");
      int count = 0;
      for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
        Object element = iterator.next();
        // Elements after the first are preceded by " | "; three elements a, b, c give "a | b | c".
        if (++count > 1) {
          builder.append(" | ");
        }
        StringsKt.appendElement(builder, element, formatter);
      }
      builder.append("");
      detail = builder.toString();
    } catch (Throwable undeclared$) {
      // A throwable raised while building the summary propagates unchanged instead of being
      // mapped.
      throw rethrowUnchecked(undeclared$);
    }
    if (error instanceof SmbAuthException) {
      return new Pair2(
          "SMB_AUTH", "SMB 登录失败：用户名或密码不正确，或该账号没有访问这个共享文件夹的权限。");
    }
    if (error instanceof UnknownHostException) {
      return new Pair2(
          "SMB_HOST", "无法连接 SMB 服务器：请检查服务器 IP、手机和 NAS 是否在同一网络。");
    }
    if (error instanceof SocketTimeoutException) {
      return new Pair2(
          "SMB_TIMEOUT", "SMB 连接超时：请检查 NAS 是否在线以及手机和 NAS 的网络质量。");
    }
    if (error instanceof SmbCryptoException
        || error instanceof CIFSUnsupportedCryptoException
        || error instanceof NoSuchAlgorithmException) {
      return new Pair2(
          "SMB_CRYPTO",
          "SMB 认证组件初始化失败：当前设备缺少 NTLM 需要的 MD4 算法支持，请安装最新包后重试。");
    }
    // Checked before the general SmbException branch; a null message falls back to a fixed
    // not-found text.
    if (error instanceof SmbException2) {
      String message = error.getMessage();
      if (message == null) {
        message = "SMB 路径不存在";
      }
      return new Pair2("SMB_NOT_FOUND", message);
    }
    if (error instanceof SmbException) {
      // Upper-casing with Locale.ROOT keeps keyword matching independent of the device locale; the
      // two NT status codes are tested before any keyword.
      String upper = detail.toUpperCase(Locale.ROOT);
      if (((SmbException) error).getNtStatus() == -1073741771) {
        return new Pair2("SMB_CONFLICT", "已存在同名文件，请更换名称。");
      }
      if (((SmbException) error).getNtStatus() == -1073741790) {
        return new Pair2(
            "SMB_DENIED", "SMB 权限不足：账号没有执行此操作的权限。");
      }
      // Keyword groups are tried in this order, so text containing both TIMEOUT and ACCESS_DENIED
      // yields SMB_TIMEOUT.
      if (StringUtils.contains(upper, "TIMEOUT", false)
          || StringUtils.contains(upper, "TIMED OUT", false)) {
        return new Pair2(
            "SMB_TIMEOUT", "SMB 操作超时：请检查 NAS 是否在线以及手机和 NAS 的网络质量。");
      }
      if (StringUtils.contains(upper, "STATUS_LOGON_FAILURE", false)
          || StringUtils.contains(upper, "LOGON_FAILURE", false)
          || StringUtils.contains(upper, "BAD_PASSWORD", false)) {
        return new Pair2(
            "SMB_AUTH", "SMB 登录失败：用户名或密码不正确。");
      }
      if (StringUtils.contains(upper, "ACCESS_DENIED", false)) {
        return new Pair2(
            "SMB_DENIED", "SMB 权限不足：账号没有访问或操作这个共享文件夹的权限。");
      }
      if (StringUtils.contains(upper, "BAD_NETWORK_NAME", false)
          || StringUtils.contains(upper, "OBJECT_NAME_NOT_FOUND", false)
          || StringUtils.contains(upper, "PATH_NOT_FOUND", false)) {
        return new Pair2(
            "SMB_NOT_FOUND",
            "SMB 共享名或路径不存在：请确认共享名只填写 NAS 里的共享文件夹名称，例如 share、home、download。");
      }
      if (StringUtils.contains(upper, "NO_SUCH_ALGORITHM", false)
          || StringUtils.contains(upper, "NOSUCHALGORITHM", false)
          || StringUtils.contains(upper, "MD4", false)) {
        return new Pair2(
            "SMB_CRYPTO",
            "SMB 认证组件初始化失败：缺少 NTLM 需要的 MD4 算法支持。");
      }
      // SMB exceptions that match no status code or keyword get a generic connection error.
      return new Pair2(
          "SMB_ERROR",
          "SMB 连接失败：请检查服务器地址、共享名、用户名、密码和 NAS 的 SMB 开关。");
    }
    // Reached only by IO errors that are not one of the types checked above.
    if (error instanceof IOException) {
      return new Pair2(
          "SMB_NETWORK",
          "SMB 网络连接中断：请检查手机和 NAS 网络连接后重试。");
    }
    if (error instanceof IllegalArgumentException) {
      String message = error.getMessage();
      if (message == null) {
        message = "SMB 参数错误";
      }
      return new Pair2("SMB_BAD_REQUEST", message);
    }
    // The last chance before the generic error is crypto wording anywhere in the summary; this
    // check runs on the original-case text.
    if (StringUtils.contains(detail, "NoSuchAlgorithmException", true)
        || StringUtils.contains(detail, "MD4", true)) {
      return new Pair2(
          "SMB_CRYPTO",
          "SMB 认证组件初始化失败：缺少 NTLM 需要的 MD4 算法支持。");
    }
    return new Pair2(
        "SMB_ERROR",
        "SMB 操作失败：请检查服务器地址、共享名、账号权限和网络连接。");
  }

  public final void postProgress(
      String operationId, long transferred, long total, String phase) {
    // Operations without an id report no progress.
    if (StringUtils.isBlank(operationId)) {
      return;
    }
    // Posting to the main-looper handler means the ProgressUpdate runs on the main thread rather
    // than on the copying worker.
    mainHandler.post(
        new ProgressUpdate(this, operationId, transferred, total, phase));
  }

  public final void startOperation(
      MethodCall call, MethodResult result, ActionHandler body) {
    String operationId = (String) call.argument("operationId");
    // A missing id is treated as empty, which skips the cancel and duplicate checks and goes
    // straight to the executor.
    if (operationId == null) {
      operationId = "";
    }
    ClosableRegistry registry =
        new ClosableRegistry(operationId);
    if (!StringUtils.isBlank(operationId)) {
      synchronized (this.lock) {
        // If a cancel was recorded for this id before it started, the cancel is consumed and the
        // new registry is closed before the body is scheduled.
        if (this.cancelledOperations.remove(operationId) != null) {
          registry.close();
        }
        if (this.activeOperations.putIfAbsent(operationId, registry) != null) {
          // The compareAndSet on the unregistered registry's closing flag lets the duplicate error
          // be posted once; the running operation keeps its map entry.
          if (registry.closing.compareAndSet(false, true)) {
            mainHandler.post(
                new DispatchTask(
                    result,
                    "SMB_BAD_REQUEST",
                    "SMB 操作标识重复",
                    (byte) 3));
          }
          return;
        }
      }
    }
    // Runs on the cached pool; a rejected duplicate returns before reaching this point.
    executor.execute(
        new TaskDispatcher(
            registry, this, body, result, (byte) 20));
  }

  /**
   * Copies until the source reaches end of file; bytesToCopy only sets the progress total and does
   * not limit the reads.
   */
  public final void download(
      SmbRandomAccessFile source,
      FileOutputStream target,
      long bytesToCopy,
      ClosableRegistry registry,
      long offset)
      throws IOException {
    String operationId = registry.name;
    // Registering the streams lets the registry act on them during the copy; the finally block
    // only unregisters them and leaves closing to the caller.
    registry.register(source, new ClickListener(source, (byte) 21));
    ConcurrentHashMap closables = registry.closeables;
    registry.register(target, new ClickListener(target, (byte) 22));
    try {
      // Each read fills at most 61440 bytes, which is 60 × 1024.
      byte[] buffer = new byte[61440];
      // Counting starts at offset, so progress includes bytes already present; with offset 1000000
      // and a first read of 61440, the first update after a read reports 1061440.
      long transferred = offset;
      postProgress(
          operationId, transferred, bytesToCopy, "download");
      while (true) {
        // Checked before every read, so a closed registry stops the copy within one chunk.
        registry.throwIfClosed();
        int count = source.read(buffer);
        if (count < 0) {
          break;
        }
        target.write(buffer, 0, count);
        transferred += count;
        postProgress(
            operationId, transferred, bytesToCopy, "download");
      }
      target.flush();
      // Checked again after the flush, so a close during the last chunk still fails the download.
      registry.throwIfClosed();
    } finally {
      closables.remove(source);
      closables.remove(target);
    }
  }

  /**
   * Runs the same loop as download in the other direction; it is static, takes the client as a
   * parameter and counts from zero.
   */
  public static void upload(
      SmbClient client,
      FileInputStream source,
      SmbFileOutputStream target,
      long bytesToCopy,
      ClosableRegistry registry) throws IOException {
    String operationId = registry.name;
    registry.register(source, new ClickListener(source, (byte) 20));
    ConcurrentHashMap closables = registry.closeables;
    registry.register(target, new ClickListener(target, (byte) 22));
    try {
      byte[] buffer = new byte[61440];
      long copied = 0;
      client.postProgress(operationId, 0, bytesToCopy, "upload");
      while (true) {
        registry.throwIfClosed();
        int count = source.read(buffer);
        if (count < 0) {
          break;
        }
        target.write(buffer, 0, count);
        copied += count;
        client.postProgress(
            operationId, copied, bytesToCopy, "upload");
      }
      target.flush();
      registry.throwIfClosed();
    } finally {
      closables.remove(source);
      closables.remove(target);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    throw (T) e;
  }
}
