package unnamed;

import java.util.ArrayList;
import java.util.Properties;

import jcifs.CIFSContext;
import jcifs.config.PropertyConfiguration;
import jcifs.context.AbstractCIFSContext;
import jcifs.context.BaseContext;
import jcifs.smb.NtlmPasswordAuthenticator;
import jcifs.smb.SmbFile;

import kotlin.collections.CollectionsKt;

public final class SmbShareClient {
    public final String domain;
    public final String host;
    public final String password;
    public final String rootPath;
    public final String sharePath;
    public final String username;
    // One base context (settings and transport pool) serves every client; each call wraps it with its own credentials.
    private static AbstractCIFSContext baseContext;

    public SmbShareClient(String host, String sharePath, String username, String password, String domain, String rootPath) {
        this.host = host;
        this.sharePath = sharePath;
        this.username = username;
        this.password = password;
        this.domain = domain;
        this.rootPath = rootPath;
    }

    public final SmbFile resolveFile(String path, Boolean asDirectory) {
        try {
            String host = this.host;
            // IPv6 addresses need brackets in the URL
            String rootUrl = "smb://" + (StringUtils.contains(host, ':') ? "[" + host + "]" : host) + "/";
            AbstractCIFSContext baseContext;
            // The class lock makes the lazy setup run once even when threads resolve files at the
            // same time; later calls only read the field.
            synchronized (SmbShareClient.class) {
                if (SmbShareClient.baseContext == null) {
                    Properties properties = new Properties();
                    // With SMB2 on and SMB1 off, only SMB2 or newer dialects are negotiated; the
                    // timeouts are in milliseconds and names resolve through DNS alone.
                    properties.setProperty("jcifs.smb.client.enableSMB2", "true");
                    properties.setProperty("jcifs.smb.client.disableSMB1", "true");
                    properties.setProperty("jcifs.smb.client.responseTimeout", "15000");
                    properties.setProperty("jcifs.smb.client.soTimeout", "15000");
                    properties.setProperty("jcifs.resolveOrder", "DNS");
                    PropertyConfiguration propertyConfiguration = new PropertyConfiguration(properties);
                    SmbShareClient.baseContext = new BaseContext(propertyConfiguration);
                }
                baseContext = SmbShareClient.baseContext;
            }
            // Credentials are never cached between calls.
            CIFSContext authContext = baseContext.withCredentials(new NtlmPasswordAuthenticator(this.domain, this.username, this.password));
            SmbFile rootSmbFile = new SmbFile(rootUrl, authContext);
            // The trailing slash makes jcifs treat the share as a directory that children resolve
            // against.
            SmbFile smbFile = new SmbFile(rootSmbFile, this.sharePath.concat("/"));
            // Splitting on '/' can leave empty pieces, e.g. 'docs//a.txt' gives docs, an empty
            // piece and a.txt; the blank ones are dropped.
            Iterable iterable = (Iterable) StringUtils.split(CommonUtils.normalizePath(path), new char[]{'/'});
            ArrayList arrayList = new ArrayList();
            for (Object segment : iterable) {
                if (!StringUtils.isBlank((String) segment)) {
                    arrayList.add(segment);
                }
            }
            // With no segments left, the share directory itself is returned.
            if (arrayList.isEmpty()) {
                return smbFile;
            }
            int i = 0;
            for (Object segment : arrayList) {
                int next = i + 1;
                // This guard fires only if the index overflows int.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String name = (String) segment;
                boolean notLast = i < arrayList.size() - 1;
                StringBuilder sb = new StringBuilder(name);
                // E.g. docs and a.txt with asDirectory null give docs/ then a.txt; with TRUE the
                // last becomes a.txt/. Null counts as false.
                if (notLast || ObjectUtils2.equal(asDirectory, Boolean.TRUE)) {
                    sb.append('/');
                }
                smbFile = new SmbFile(smbFile, sb.toString());
                i = next;
            }
            return smbFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw needs no declared checked type and
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Matches names that start with a letter or digit, followed by letters, digits, '.', '_' or
     * '-', e.g. nas-01.local.
     */
    public static final RegexPattern HOST_NAME_PATTERN = new RegexPattern("^[A-Za-z0-9][A-Za-z0-9._-]*$");
    public static final RegexPattern NUMERIC_HOST_PATTERN = new RegexPattern("^[0-9.]+$");
    /**
     * Matches one to four hex digits, e.g. fe80 or 1.
     */
    public static final RegexPattern HEX_GROUP_PATTERN = new RegexPattern("^[0-9A-Fa-f]{1,4}$");
}
