/*
 * Runs one of four SMB operations, chosen by the status byte, on a path parsed from a MethodCall:
 * listing a folder, creating it, deleting an item or renaming it. Each operation resolves its
 * target through CommonUtils.parseSmbUri and resolveFile. Each one also calls throwIfClosed on the
 * ClosableRegistry before it changes or reads anything on the share. The point of that check
 * differs: listing checks before resolving, while create, delete and rename check after their
 * existence tests. Results are plain maps, lists or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import jcifs.smb.SmbFile;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** SMB 文件操作任务：列目录、建目录、删除、重命名 */
public final class SmbFileTask implements ActionHandler {
    public final byte status;
    public final MethodCall context;

    public SmbFileTask(MethodCall context, byte s) {
        status = s;
        this.context = context;
    }

    /**
     * Each branch casts arg to ClosableRegistry; a checked exception from the SMB calls leaves through
     * rethrow unwrapped.
     */
    @Override
    public final Object handle(Object arg) {
        try {
            switch (status) {
                case 0: {
                    return getFileList((ClosableRegistry) arg, context);
                }
                case 1: {
                    return createFolder((ClosableRegistry) arg, context);
                }
                case 2: {
                    return deleteItem((ClosableRegistry) arg, context);
                }
                default: {
                    return renameItem((ClosableRegistry) arg, context);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns one map per child with name, path, directory, size, modifiedAt and an empty
     * mimeType. A missing path throws SmbException2; an existing non-directory goes to
     * Errors.invalidState.
     */
    static Object getFileList(ClosableRegistry arg, MethodCall context) throws Exception {
        // Dereferences arg so that a null registry fails at once with a NullPointerException.
        arg.getClass();
        RegexPattern companion = SmbShareClient.HOST_NAME_PATTERN;
        SmbShareClient target = CommonUtils.parseSmbUri(context);
        arg.throwIfClosed();
        Boolean createIfMissing = Boolean.TRUE;
        String path = target.rootPath;
        // Resolves the root path with TRUE as the second argument; the listing never creates
        // anything itself.
        SmbFile file = target.resolveFile(path, createIfMissing);
        if (!file.exists()) {
            throw new SmbException2("SMB \u8def\u5f84\u4e0d\u5b58\u5728");
        }
        Object result = null;
        if (file.isDirectory()) {
            SmbFile[] files = file.listFiles();
            // listFiles returning null yields an empty list, not an error.
            if (files != null) {
                ArrayList list = new ArrayList<>();
                for (SmbFile child : files) {
                    String name = child.getName();
                    // Directory names come back with a trailing slash.
                    String childName = StringUtils.trimEnd(name, '/');
                    Map map;
                    // Blank names, the dot entries and the .brareto_thumbnails folder never appear
                    // in the result.
                    if (!StringUtils.isBlank(childName) && !childName.equals(".") && !childName.equals("..")
                            && !childName.equals(".brareto_thumbnails")) {
                        Pair nameEntry = new Pair("name", childName);
                        RegexPattern childCompanion = SmbShareClient.HOST_NAME_PATTERN;
                        Intrinsics.checkNotNullParameter(childName, "path");
                        String parent = CommonUtils.normalizePath(path);
                        // If the normalized parent is "/", the child path is "/name"; otherwise it
                        // is parent + "/" + name, so parent "/docs" and child "a.txt" give
                        // "/docs/a.txt".
                        String childPath = parent.equals("/") ? "/".concat(childName) : parent.concat("/").concat(childName);
                        Pair pathEntry = new Pair("path", childPath);
                        Boolean directory = child.isDirectory();
                        Pair directoryEntry = new Pair("directory", directory);
                        // Directories report size 0 instead of whatever length() would return for
                        // them.
                        long size = child.isDirectory() ? 0L : child.length();
                        Pair[] entries = new Pair[6];
                        entries[0] = nameEntry;
                        entries[1] = pathEntry;
                        entries[2] = directoryEntry;
                        Long boxedSize = size;
                        entries[3] = new Pair("size", boxedSize);
                        Long modifiedAt = child.lastModified();
                        entries[4] = new Pair("modifiedAt", modifiedAt);
                        // mimeType is always an empty string here; callers must derive it
                        // themselves.
                        entries[5] = new Pair("mimeType", "");
                        map = MapsKt.mapOf(entries);
                    } else {
                        map = null;
                    }
                    if (map != null) {
                        list.add(map);
                    }
                }
                result = list;
            } else {
                result = CollectionsKt.emptyList();
            }
        } else {
            // A path that exists but is not a folder goes to Errors.invalidState, and the method
            // returns no list.
            Errors.invalidState("SMB \u8def\u5f84\u4e0d\u662f\u6587\u4ef6\u5939");
        }
        return result;
    }

    static Object createFolder(ClosableRegistry arg, MethodCall context) throws Exception {
        arg.getClass();
        RegexPattern companion = SmbShareClient.HOST_NAME_PATTERN;
        SmbShareClient target = CommonUtils.parseSmbUri(context);
        Boolean createIfMissing = Boolean.TRUE;
        SmbFile file = target.resolveFile(target.rootPath, createIfMissing);
        arg.throwIfClosed();
        // An existing path, whether a file or a folder, is left as it is and the call still
        // returns null.
        if (!file.exists()) {
            file.mkdirs();
        }
        return null;
    }

    static Object deleteItem(ClosableRegistry arg, MethodCall context) throws Exception {
        arg.getClass();
        RegexPattern companion = SmbShareClient.HOST_NAME_PATTERN;
        SmbShareClient target = CommonUtils.parseSmbUri(context);
        // The first resolve passes null as the second argument; it uses TRUE only once the item is
        // known to be a directory.
        SmbFile file = target.resolveFile(target.rootPath, null);
        if (!file.exists()) {
            throw new SmbException2("SMB \u8def\u5f84\u4e0d\u5b58\u5728");
        }
        // The closed check comes after the existence test, so a missing path throws SmbException2
        // even on a closed registry.
        arg.throwIfClosed();
        if (file.isDirectory()) {
            file = target.resolveFile(target.rootPath, Boolean.TRUE);
        }
        file.delete();
        return null;
    }

    static Object renameItem(ClosableRegistry arg, MethodCall context) throws Exception {
        arg.getClass();
        RegexPattern companion = SmbShareClient.HOST_NAME_PATTERN;
        SmbShareClient target = CommonUtils.parseSmbUri(context);
        String destination = "";
        // A missing destinationPath argument falls back to "", which is blank and goes to
        // Errors.invalidArgument.
        String requested = (String) context.argument("destinationPath");
        if (requested != null) {
            destination = requested;
        }
        if (!StringUtils.isBlank(destination)) {
            SmbFile file = target.resolveFile(target.rootPath, null);
            if (!file.exists()) {
                throw new SmbException2("SMB \u8def\u5f84\u4e0d\u5b58\u5728");
            }
            // The destination is resolved with the source's directory flag, so a folder and a file
            // are renamed to matching kinds of target.
            SmbFile renamed = target.resolveFile(destination, file.isDirectory());
            arg.throwIfClosed();
            // The false argument to renameTo is passed as given.
            file.renameTo(renamed, false);
        } else {
            Errors.invalidArgument("destinationPath required");
        }
        return null;
    }

    // Rethrows checked exceptions from the SMB calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged. Returning
        // RuntimeException lets callers write throw rethrow(...) so the compiler treats the branch
        // as ending.
        throw (T) thrown;
    }
}
