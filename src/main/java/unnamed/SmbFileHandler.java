/*
 * Runs one SMB operation, chosen by `mode`, against the share parsed from the method call. Mode 0
 * downloads the remote file to `destinationPath`, resuming when the local partial file already has
 * exactly the requested byte count. Mode 1 uploads the local `sourcePath` over the remote file.
 * Any other mode registers a session on a loopback HTTP server, started lazily, and returns a URL
 * for it. The `ClosableRegistry` argument goes to the transfer calls, and stream mode checks it
 * before starting. Download and upload return null, and any throwable escapes unchecked through
 * `sneakyThrow`.
 */
package unnamed;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;
import jcifs.smb.SmbRandomAccessFile;

import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

public final class SmbFileHandler implements ActionHandler {
    /**
     * Performs the byte transfers, and in stream mode supplies the `StreamServer` through
     * `operationRegistry`.
     */
    public final SmbClient copier;
    public final MethodCall params;
    /**
     * 0 downloads, 1 uploads, and any other value creates a stream session.
     */
    public final byte mode;

    public SmbFileHandler(MethodCall methodCall, SmbClient smbClient, byte i) {
        this.mode = i;
        this.params = methodCall;
        this.copier = smbClient;
    }

    @Override // unnamed.ActionHandler
    public final Object handle(Object obj) {
        try {
            String str;
            String str2 = null;
            switch (this.mode) {
                case 0:
                    MethodCall methodCall = this.params;
                    SmbClient smbClient = this.copier;
                    ClosableRegistry closableRegistry = (ClosableRegistry) obj;
                    closableRegistry.getClass();
                    RegexPattern hostNamePattern = SmbShareClient.HOST_NAME_PATTERN;
                    SmbShareClient parseSmbUri = CommonUtils.parseSmbUri(methodCall);
                    String str3 = (String) methodCall.argument("destinationPath");
                    // Turning a missing argument into "" lets the one `isEmpty` check reject both
                    // absent and empty paths.
                    if (str3 == null) {
                        str3 = "";
                    }
                    if (!StringUtils.isEmpty(str3)) {
                        SmbFile resolveFile = parseSmbUri.resolveFile(parseSmbUri.rootPath, Boolean.FALSE);
                        if (!resolveFile.exists()) {
                            throw new SmbException2("SMB 文件不存在");
                        }
                        if (resolveFile.isDirectory()) {
                            Checks.warn("SMB 文件夹不能直接下载");
                            break;
                        } else {
                            File file = new File(str3);
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // Clamping a negative length to 0 also caps the resume offset at 0.
                            long length = resolveFile.length();
                            if (length < 0) {
                                length = 0;
                            }
                            Number number = (Number) methodCall.argument("resumeFromBytes");
                            // The offset is bounded by the remote length: 5000 with a length of
                            // 3000 gives 3000, -10 gives 0, and a missing argument gives 0.
                            long clamp = MathUtil.coerceIn(number != null ? number.longValue() : 0L, 0L, length);
                            // Start over unless the partial local file matches the resume offset
                            if (!file.exists() || file.length() != clamp) {
                                // Opening without append creates or truncates the file. The offset
                                // then resets to 0, so a local file of 4096 bytes with a requested
                                // offset of 5000 is emptied and downloaded from the start.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                fileOutputStream.close();
                                clamp = 0L;
                            }
                            SmbRandomAccessFile smbRandomAccessFile = new SmbRandomAccessFile(resolveFile, "r");
                            Throwable th = null;
                            try {
                                smbRandomAccessFile.seek(clamp);
                                // Append mode is used only when the offset is above 0, so the kept
                                // local prefix is followed by bytes read from the same remote
                                // position.
                                FileOutputStream fileOutputStream3 = new FileOutputStream(file, clamp > 0);
                                Throwable th2 = null;
                                try {
                                    // Gets the total remote length and the starting offset along
                                    // with the registry.
                                    smbClient.download(smbRandomAccessFile, fileOutputStream3, length, closableRegistry, clamp);
                                } catch (Throwable th3) {
                                    // Closes the local stream while keeping the transfer error as
                                    // the primary exception; on success the stream is closed right
                                    // after the transfer.
                                    th2 = th3;
                                    try {
                                        throw th2;
                                    } catch (Throwable th4) {
                                        CloseableKt.closeFinally(fileOutputStream3, th2);
                                        throw th4;
                                    }
                                }
                                fileOutputStream3.close();
                            } catch (Throwable th5) {
                                th = th5;
                                try {
                                    throw th;
                                } catch (Throwable th6) {
                                    // Closes the remote file with the same error-preserving
                                    // pattern; the normal path closes it after the local stream.
                                    AutoCloseableKt.closeFinally(smbRandomAccessFile, th);
                                    throw th6;
                                }
                            }
                            AutoCloseableKt.closeFinally(smbRandomAccessFile, null);
                        }
                    } else {
                        Checks.error("destinationPath required");
                        break;
                    }
                    break;
                case 1:
                    MethodCall methodCall2 = this.params;
                    SmbClient smbClient2 = this.copier;
                    ClosableRegistry closableRegistry2 = (ClosableRegistry) obj;
                    closableRegistry2.getClass();
                    RegexPattern hostNamePattern2 = SmbShareClient.HOST_NAME_PATTERN;
                    SmbShareClient parseSmbUri2 = CommonUtils.parseSmbUri(methodCall2);
                    String str4 = (String) methodCall2.argument("sourcePath");
                    if (str4 == null) {
                        str4 = "";
                    }
                    if (!StringUtils.isEmpty(str4)) {
                        File file2 = new File(str4);
                        // A directory or missing path is rejected before any remote file is
                        // opened.
                        if (!file2.exists() || !file2.isFile()) {
                            throw new SmbException2("本机上传文件不存在");
                        }
                        SmbFile resolveFile2 = parseSmbUri2.resolveFile(parseSmbUri2.rootPath, Boolean.FALSE);
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        Throwable th7 = null;
                        try {
                            // With append false, the remote file is written from its start.
                            SmbFileOutputStream openOutputStream = resolveFile2.openOutputStream(false);
                            Throwable th8 = null;
                            try {
                                openOutputStream.getClass();
                                // The local file length is passed as the total byte count.
                                SmbClient.upload(smbClient2, fileInputStream, openOutputStream, file2.length(), closableRegistry2);
                            } catch (Throwable th9) {
                                th8 = th9;
                                try {
                                    throw th8;
                                } catch (Throwable th10) {
                                    // The inner remote stream is always closed before the outer
                                    // local input stream.
                                    CloseableKt.closeFinally(openOutputStream, th8);
                                    throw th10;
                                }
                            }
                            openOutputStream.close();
                        } catch (Throwable th11) {
                            th7 = th11;
                            try {
                                throw th7;
                            } catch (Throwable th12) {
                                CloseableKt.closeFinally(fileInputStream, th7);
                                throw th12;
                            }
                        }
                        fileInputStream.close();
                    } else {
                        Checks.error("sourcePath required");
                        break;
                    }
                    break;
                default:
                    MethodCall methodCall3 = this.params;
                    SmbClient smbClient3 = this.copier;
                    ClosableRegistry closableRegistry3 = (ClosableRegistry) obj;
                    closableRegistry3.getClass();
                    RegexPattern hostNamePattern3 = SmbShareClient.HOST_NAME_PATTERN;
                    SmbShareClient parseSmbUri3 = CommonUtils.parseSmbUri(methodCall3);
                    // Checked before any remote lookup; after this point the stream mode does not
                    // use the registry again.
                    closableRegistry3.throwIfClosed();
                    SmbFile resolveFile3 = parseSmbUri3.resolveFile(parseSmbUri3.rootPath, Boolean.FALSE);
                    if (!resolveFile3.exists()) {
                        throw new SmbException2("SMB 文件不存在");
                    }
                    if (resolveFile3.isDirectory()) {
                        Checks.warn("SMB 文件夹不能直接播放");
                        break;
                    } else {
                        StreamServer streamServer = smbClient3.operationRegistry;
                        String name = resolveFile3.getName();
                        name.getClass();
                        // Keeps only the text after the last '/'.
                        String lastSegment = StringUtils.getLastSegment(name, '/');
                        long length2 = resolveFile3.length();
                        streamServer.getClass();
                        lastSegment.getClass();
                        StreamServer.evict(streamServer);
                        ServerSocket serverSocket = (ServerSocket) streamServer.serverSocket;
                        // Double-checked creation: the unlocked read skips the lock once the
                        // server exists, and the re-read under the lock ensures concurrent calls
                        // create only one socket and one accept thread.
                        if (serverSocket == null) {
                            synchronized (streamServer) {
                                serverSocket = (ServerSocket) streamServer.serverSocket;
                                if (serverSocket == null) {
                                    InetAddress byName = InetAddress.getByName("127.0.0.1");
                                    // Port 0 lets the system pick a free port, and binding to the
                                    // loopback address accepts only local connections; the backlog
                                    // is 50.
                                    serverSocket = new ServerSocket(0, 50, byName);
                                    streamServer.serverSocket = serverSocket;
                                    Thread thread = new Thread(new DispatchRunnable2(serverSocket, streamServer, (byte) 19));
                                    thread.setName("media-smb-stream-server");
                                    // As a daemon, the server thread does not keep the process
                                    // alive.
                                    thread.setDaemon(true);
                                    thread.start();
                                }
                            }
                        }
                        String uuid = UUID.randomUUID().toString();
                        uuid.getClass();
                        // The session id is a random UUID with its hyphens removed, 32 hex
                        // characters, and it serves as the key in the sessions map.
                        String replace = uuid.replace("-", "");
                        // 24 random bytes from the server's `SecureRandom` encode to 32 Base64
                        // characters with no padding needed; this token is stored in the session
                        // and also placed in the URL.
                        byte[] bArr = new byte[24];
                        ((SecureRandom) streamServer.random).nextBytes(bArr);
                        String encodeToString = Base64.encodeToString(bArr, 11);
                        encodeToString.getClass();
                        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) streamServer.sessions;
                        // A negative remote length is stored as 0, and the session starts with the
                        // current time in an `AtomicLong`.
                        StreamSession streamSession = new StreamSession(parseSmbUri3, lastSegment, length2 < 0 ? 0L : length2, encodeToString, new AtomicLong(System.currentTimeMillis()));
                        concurrentHashMap.put(replace, streamSession);
                        // The "media" fallback affects only the URL's last segment; the session
                        // keeps the raw name.
                        if (StringUtils.isEmpty(lastSegment)) {
                            str = "media";
                        } else {
                            str = lastSegment;
                        }
                        // Form-style encoding turns spaces into '+' and escapes '/' and other
                        // reserved characters.
                        String encodedName = URLEncoder.encode(str, "UTF-8");
                        // The URL path holds the loopback host, the server's bound port, then the
                        // segments smb, session id, token and encoded name, in that order.
                        str2 = new StringBuilder("http://127.0.0.1:").append(serverSocket.getLocalPort()).append("/smb/").append(replace).append("/").append(encodeToString).append("/").append(encodedName).toString();
                        break;
                    }
            }
            // Still null for the download and upload modes.
            return str2;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged;
        // the declared return type only lets callers write `throw` in front.
        throw (T) thrown;
    }
}
