package com.brareto.social.files;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Debian's Samba for the tests: smbd on the loopback interface, with its own configuration, state
 * and one share ("share") under target/samba, and the current user as its SMB user.
 */
final class SambaServer {
    /**
     * The share's only valid user is whoever runs the JVM.
     */
    static final String USER = System.getProperty("user.name");
    static final String PASSWORD = "share-secret";

    /**
     * The path is made absolute because it is written into smb.conf, where it must not depend on
     * smbd's working directory.
     */
    final File root = new File("target/samba").getAbsoluteFile();
    final File share = new File(root, "share");
    private Process smbd;

    void start() throws Exception {
        // Every directory the config points at is created first; mkdirs does nothing for those
        // that already exist.
        for (String dir : new String[] {"share", "lock", "state", "cache", "pid", "private", "log"}) {
            new File(root, dir).mkdirs();
        }
        File conf = new File(root, "smb.conf");
        String r = root.getPath();
        // The interfaces and bind interfaces only settings keep smbd on the loopback interface
        // alone.
        Files.writeString(conf.toPath(), String.join("\n",
                "[global]",
                "  server role = standalone server",
                "  interfaces = lo",
                "  bind interfaces only = yes",
                "  smb ports = 445",
                "  server min protocol = SMB2",
                "  lock directory = " + r + "/lock",
                "  state directory = " + r + "/state",
                "  cache directory = " + r + "/cache",
                "  pid directory = " + r + "/pid",
                "  private dir = " + r + "/private",
                "  ncalrpc dir = " + r + "/state/ncalrpc",
                "  log file = " + r + "/log/smbd.log",
                "  passdb backend = tdbsam:" + r + "/private/passdb.tdb",
                "  load printers = no",
                "  printcap name = /dev/null",
                "  disable spoolss = yes",
                "[share]",
                "  path = " + share.getPath(),
                "  read only = no",
                "  valid users = " + USER,
                ""));
        // -s makes smbpasswd read the new password from standard input twice: once, and again as
        // confirmation.
        Process add = new ProcessBuilder("smbpasswd", "-c", conf.getPath(), "-a", "-s", USER).redirectErrorStream(true).start();
        // Closing stdin before waitFor lets smbpasswd see the end of input instead of waiting for
        // more.
        try (OutputStream in = add.getOutputStream()) {
            in.write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        }
        if (add.waitFor() != 0) {
            // Error output is merged into standard output, so the message carries everything
            // smbpasswd printed.
            throw new IOException("smbpasswd: " + new String(add.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        }
        // -F keeps smbd in the foreground, so this Process is the daemon itself and isAlive
        // reflects its state.
        smbd = new ProcessBuilder("/usr/sbin/smbd", "-F", "-s", conf.getPath())
                .redirectErrorStream(true).redirectOutput(new File(root, "log/smbd.out")).start();
        // Tries a connect with a 200 ms timeout every 100 ms, and gives up after 15 seconds or as
        // soon as smbd has exited.
        for (long until = System.currentTimeMillis() + 15000; ; Thread.sleep(100)) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", 445), 200);
                return;
            } catch (IOException notYet) {
                if (!smbd.isAlive() || System.currentTimeMillis() > until) {
                    throw new IOException("smbd did not start; see " + root + "/log");
                }
            }
        }
    }

    /** smbd runs in its own session: on SIGTERM it signals its whole process group, which must not be the JVM's. */
    void stop() throws InterruptedException {
        if (smbd != null) {
            // Children are destroyed before the parent, while they can still be found as its
            // descendants.
            smbd.descendants().forEach(ProcessHandle::destroy);
            smbd.destroy();
            // Waiting for exit means the daemon is gone before stop returns.
            smbd.waitFor();
        }
    }
}
