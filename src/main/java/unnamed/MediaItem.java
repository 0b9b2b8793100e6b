/*
 * Holds one photo's id, modification time, path, pixel size, drawable resource and selection flag.
 * It can be written to and rebuilt from a Parcel, so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order: id,
 * lastModified, path, width, height, resId, then selected as one byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a list: its file (or a drawable resource when there is no path), its size and
 * whether it is selected.
 */
public class MediaItem implements Parcelable {
    private int id;
    private long lastModified;
    private String path;
    public int width;
    public int height;
    public int resId;
    public boolean selected;

    /**
     * resId stays 0 and selected stays false; callers set them through the public fields.
     */
    public MediaItem(int id, long lastModified, String path, int width, int height) {
        this.id = id;
        this.lastModified = lastModified;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    protected MediaItem(Parcel in) {
        id = in.readInt();
        lastModified = in.readLong();
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        resId = in.readInt();
        // Any non-zero byte reads as selected, and writeToParcel writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(lastModified);
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(resId);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
