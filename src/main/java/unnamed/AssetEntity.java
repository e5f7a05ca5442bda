/*
 * Holds one media-store row as an immutable value: id, file path, timing, size, kind, favourite
 * and trash flags, relative path and MIME type. The constructor derives parentPath from either the
 * relative path or the file's directory, depending on the global MediaStoreUtils.useRelativePath
 * switch. toContentUri turns the kind and id into a content URI that a ContentResolver can open.
 * equals, hashCode and toString treat every stored field except parentPath as part of the value.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class AssetEntity {
    public final long id, duration, createDt, modifiedDate;
    public final int width, height, type, orientation;
    public final boolean isFavorite, isTrashed;
    /**
     * parentPath is computed in the constructor rather than passed in. path, displayName and
     * mimeType have methods called on them directly in equals, so they must not be null when
     * entities are compared.
     */
    public final String path, displayName, parentPath, androidQRelativePath, mimeType;

    public AssetEntity(long id, String path, long duration, long createDt, int width, int height, int type, String displayName, long modifiedDate, int orientation, boolean isFavorite, boolean isTrashed, String androidQRelativePath, String mimeType) {
        this.id = id;
        this.path = path;
        this.duration = duration;
        this.createDt = createDt;
        this.width = width;
        this.height = height;
        this.type = type;
        this.displayName = displayName;
        this.modifiedDate = modifiedDate;
        this.orientation = orientation;
        this.isFavorite = isFavorite;
        this.isTrashed = isTrashed;
        this.androidQRelativePath = androidQRelativePath;
        this.mimeType = mimeType;
        // When relative paths are not in use, parentPath falls back to the directory of the
        // absolute path, e.g. "/storage/emulated/0/DCIM/a.jpg" gives "/storage/emulated/0/DCIM".
        // Reassigning the parameter here leaves the androidQRelativePath field holding the
        // original argument.
        if (!MediaStoreUtils.useRelativePath) {
            androidQRelativePath = new File(path).getParent();
        }
        this.parentPath = androidQRelativePath;
    }

    /**
     * Maps the stored kind to the matching MediaStore collection and appends the id. For example,
     * type 2 with id 42 yields the video collection URI ending in /42. Any kind other than 1, 2 or
     * 3 falls back to the generic files collection.
     */
    public final Uri toContentUri() {
        int type = this.type;
        // type 1 is an image, 2 a video and 3 an audio file
        int mediaKind = 0;
        // The intermediate numbering differs from type: audio becomes 2 and video becomes 3, so
        // this mapping and the selection below must stay in step.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    mediaKind = 2;
                }
            } else {
                mediaKind = 3;
            }
        } else {
            mediaKind = 1;
        }
        Uri uri;
        if (mediaKind == 1) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (mediaKind == 2) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (mediaKind == 3) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            uri = MediaStoreUtils.filesContentUri();
        }
        Uri withAppendedId = ContentUris.withAppendedId(uri, this.id);
        return withAppendedId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssetEntity) {
                AssetEntity assetEntity = (AssetEntity) obj;
                // Compares every field except the derived parentPath. Only androidQRelativePath
                // goes through the null-tolerant helper; the other strings call equals directly.
                if (this.id == assetEntity.id && this.path.equals(assetEntity.path) && this.duration == assetEntity.duration && this.createDt == assetEntity.createDt && this.width == assetEntity.width && this.height == assetEntity.height && this.type == assetEntity.type && this.displayName.equals(assetEntity.displayName) && this.modifiedDate == assetEntity.modifiedDate && this.orientation == assetEntity.orientation && this.isFavorite == assetEntity.isFavorite && this.isTrashed == assetEntity.isTrashed && Preconditions2.areEqual(this.androidQRelativePath, assetEntity.androidQRelativePath) && this.mimeType.equals(assetEntity.mimeType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // Folds the fields in the same order that equals compares them, using a multiplier of 31
        // per step, so equal entities hash alike; parentPath is left out to match equals.
        int head = ComposeInsertor.hashLong(ComposeInsertor.hashLong(HashSteps.hashString(Long.hashCode(this.id) * 31, 31, this.path), 31, this.duration), 31, this.createDt);
        int withWidth = Messages.hashInt(this.width, head, 31);
        int withHeight = Messages.hashInt(this.height, withWidth, 31);
        int withModified = ComposeInsertor.hashLong(HashSteps.hashString(Messages.hashInt(this.type, withHeight, 31), 31, this.displayName), 31, this.modifiedDate);
        int withFlags = HashSteps.hashBoolean(HashSteps.hashBoolean(Messages.hashInt(this.orientation, withModified, 31), 31, this.isFavorite), 29791, this.isTrashed);
        String str2 = this.androidQRelativePath;
        // A null relative path contributes 0 instead of throwing.
        if (str2 != null) {
            hashCode = str2.hashCode();
        } else {
            hashCode = 0;
        }
        return this.mimeType.hashCode() + ((withFlags + hashCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssetEntity(id=");
        sb.append(this.id);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", createDt=");
        sb.append(this.createDt);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", modifiedDate=");
        sb.append(this.modifiedDate);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", isTrashed=");
        sb.append(this.isTrashed);
        sb.append(", lat=");
        // lat and lng always print as null because the entity stores no coordinates.
        sb.append((Object) null);
        sb.append(", lng=");
        sb.append((Object) null);
        sb.append(", androidQRelativePath=");
        sb.append(this.androidQRelativePath);
        sb.append(", mimeType=");
        return HeaderUtil.appendAndBuild(sb, this.mimeType, ")");
    }
}
