/*
 * Runs the SMB client channel against a live smbd, which SambaServer starts once per class, and
 * also tests the local HTTP stream server and the storage channel. Every SMB call goes through
 * smb(), which fills in the connection arguments, lets the caller override them and polls until
 * the asynchronous reply lands. The polling idles the main looper so replies posted there are
 * delivered. The tests read and write the share directory on disk directly to check what the
 * server saw. Files written into the share persist across the tests in a class, because the server
 * and its directory start and stop only once.
 */
package com.brareto.social.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.brareto.social.MasterActivity;
import com.brareto.social.warehouse.WarehouseTransferService;

import unnamed.DartMessenger;

/** The SMB client channel against a real Samba, its local stream server, and the storage channel with the transfer service. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    static final String SMB = "com.brareto.social/smb_client";
    static final String STORAGE = "com.brareto.social/storage";
    static final SambaServer samba = new SambaServer();

    MasterActivity app;

    @BeforeClass
    public static void startSamba() throws Exception {
        samba.start();
    }

    @AfterClass
    public static void stopSamba() throws Exception {
        samba.stop();
    }

    @Before
    public void start() {
        // A fresh activity per test gives each test its own messenger and its own recorded
        // messages.
        app = Robolectric.buildActivity(MasterActivity.class).setup().get();
    }

    Map<String, Object> smb(String method, String path, Object... more) throws Exception {
        // The map is copied into a HashMap because Map.of is immutable and the loop below puts
        // overrides into it.
        Map<String, Object> args = new HashMap<>(Map.of("host", "localhost", "share", "share",
                "username", SambaServer.USER, "password", SambaServer.PASSWORD, "domain", "", "path", path));
        for (int i = 0; i < more.length; i += 2) {
            args.put((String) more[i], more[i + 1]);
        }
        DartMessenger.PendingReply reply = app.messenger.invokeMethod(SMB, method, args);
        // Polls every 20 ms for up to 30 seconds, idling the main looper on each turn so a reply
        // posted back to it can complete.
        for (long until = System.currentTimeMillis() + 30000; !reply.done; Thread.sleep(20)) {
            assertTrue(method + " timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
        return (Map<String, Object>) reply.value;
    }

    @Test
    public void shareIsListedChangedAndFilesGoBothWaysWithProgress() throws Exception {
        Files.writeString(new File(samba.share, "hello.txt").toPath(), "hi");
        // Listening first makes sure the progress events from the transfers below are recorded.
        app.messenger.invokeMethod("com.brareto.social/smb_progress", "listen", null);

        List<Map<String, Object>> entries = (List<Map<String, Object>>) smb("list", "/").get("success");
        // Sizes come back as Long, so the 2-byte file is matched against Long.valueOf(2), not the
        // int 2.
        assertTrue(entries.stream().anyMatch(e -> "/hello.txt".equals(e.get("path")) && Long.valueOf(2).equals(e.get("size"))));
        // The same share reached by IP address lists identically, while an address with an octet
        // over 255 is rejected with SMB_BAD_REQUEST.
        assertEquals(entries, smb("list", "/", "host", "127.0.0.1").get("success"));
        assertEquals("SMB_BAD_REQUEST", smb("list", "/", "host", "300.1.1.1").get("error"));

        // mkdir creates the missing parent as well: both made and made/deeper exist afterwards.
        assertTrue(smb("mkdir", "/made/deeper").containsKey("success"));
        assertTrue(new File(samba.share, "made/deeper").isDirectory());
        // Renaming the parent moves its subdirectory along with it.
        smb("rename", "/made", "destinationPath", "/renamed");
        assertTrue(new File(samba.share, "renamed/deeper").isDirectory());

        byte[] bytes = new byte[200_000];
        // A fixed seed gives the same 200,000 bytes on every run.
        new Random(7).nextBytes(bytes);
        File local = File.createTempFile("upload", ".bin");
        Files.write(local.toPath(), bytes);
        assertTrue(smb("upload", "/renamed/up.bin", "sourcePath", local.getPath(), "operationId", "u1").containsKey("success"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(samba.share, "renamed/up.bin").toPath()));
        File copy = new File(local.getParentFile(), "down/copy.bin");
        smb("download", "/renamed/up.bin", "destinationPath", copy.getPath(), "operationId", "d1");
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        Map<String, Object> last = null;
        // The loop keeps overwriting last, so it ends with the final progress event, which must
        // report all 200,000 bytes of the d1 download.
        for (Object[] sent : app.messenger.sentToDart) {
            if (sent[0].equals("com.brareto.social/smb_progress")) {
                last = (Map<String, Object>) ((Map<String, Object>) sent[1]).get("success");
            }
        }
        assertEquals(Map.of("operationId", "d1", "transferred", 200_000L, "total", 200_000L, "phase", "download"), last);
        // A resume offset with no partial file here starts over: the whole file arrives.
        File fresh = new File(local.getParentFile(), "down/fresh.bin");
        // Deleting first ensures that no file is left over from an earlier run.
        fresh.delete();
        smb("download", "/renamed/up.bin", "destinationPath", fresh.getPath(), "operationId", "d2", "resumeFromBytes", 1000L);
        assertArrayEquals(bytes, Files.readAllBytes(fresh.toPath()));

        smb("delete", "/renamed/up.bin");
        assertFalse(new File(samba.share, "renamed/up.bin").exists());
        // Deleting the same file again fails with SMB_NOT_FOUND, while deleting the now-empty
        // directory succeeds.
        assertEquals("SMB_NOT_FOUND", smb("delete", "/renamed/up.bin").get("error"));
        assertTrue(smb("delete", "/renamed").containsKey("success"));
        assertFalse(new File(samba.share, "renamed").exists());
        // Wrong credentials map to SMB_AUTH.
        assertEquals("SMB_AUTH", smb("list", "/", "password", "wrong").get("error"));
        // A cancel that comes before its operation starts makes that operation answer cancelled.
        app.messenger.invokeMethod(SMB, "cancel", Map.of("operationId", "c1"));
        assertEquals("SMB_CANCELLED", smb("list", "/", "operationId", "c1").get("error"));
    }

    @Test
    public void streamUrlServesTheFileWithRanges() throws Exception {
        Files.writeString(new File(samba.share, "clip.mkv").toPath(), "0123456789");
        // The returned URL points at the app's local server; only its port and path are used
        // below.
        URL url = new URL((String) smb("streamUrl", "/clip.mkv").get("success"));
        try (Socket socket = new Socket("127.0.0.1", url.getPort())) {
            OutputStream out = socket.getOutputStream();
            // The range bytes=2-5 is inclusive, so four bytes, "2345", are expected out of the
            // 10-byte file.
            out.write(("GET " + url.getPath() + " HTTP/1.1\r\nRange: bytes=2-5\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            InputStream in = socket.getInputStream();
            // transferTo reads until end of stream, so it returns only once the server closes the
            // connection.
            in.transferTo(response);
            String text = response.toString(StandardCharsets.UTF_8);
            assertTrue(text, text.startsWith("HTTP/1.1 206"));
            assertTrue(text, text.contains("Content-Range: bytes 2-5/10\r\n"));
            // The body follows the blank line that ends the headers.
            assertTrue(text, text.endsWith("\r\n\r\n2345"));
        }
    }

    @Test
    public void storageChecksSpaceInsideDataDirAndRunsTheTransferService() {
        String dataDir = app.getApplicationInfo().dataDir;
        // A path under the app's data directory gets a success envelope.
        assertTrue(app.messenger.invokeMethod(STORAGE, "availableBytes", dataDir + "/files/x").value.toString().contains("success"));
        // A path that climbs out of the data directory with .. is refused with SPACE_CHECK.
        assertEquals("SPACE_CHECK", ((Map<?, ?>) app.messenger.invokeMethod(STORAGE, "availableBytes", dataDir + "/../other").value).get("error"));

        // Clearing earlier starts makes the next lookup return the start that setActiveCount
        // caused.
        shadowOf(app).clearStartedServices();
        assertEquals(Map.of("success", true), app.messenger.invokeMethod(STORAGE, "setActiveCount", 2).value);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(2, started.getIntExtra("count", 0));
        // The service is built from the recorded intent and driven through onStartCommand, so it
        // posts its foreground notification.
        WarehouseTransferService service = Robolectric.buildService(WarehouseTransferService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The notification text begins with the count from the intent, here 2.
        assertTrue(shadowOf(shown).getContentText().toString().startsWith("2 "));
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                app.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()).getImportance());

        app.messenger.invokeMethod(STORAGE, "setActiveCount", 0);
        // A count of 0 stops the transfer service.
        assertEquals(WarehouseTransferService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        boolean[] cancelled = {false};
        // activeTransfer is static, and here it is replaced with a callback that records whether
        // it ran.
        WarehouseTransferService.activeTransfer = () -> cancelled[0] = true;
        // Removing the task must both run that callback and make the service stop itself.
        service.onTaskRemoved(null);
        assertTrue(cancelled[0] && shadowOf(service).isStoppedBySelf());
    }
}
