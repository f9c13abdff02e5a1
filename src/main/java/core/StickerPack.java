/*
 * Holds the pack fields read from the provider plus the isWhitelisted flag. It flattens them into
 * a Parcel in a fixed order that the Parcel constructor reads back.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack as the provider serves it; it travels between the screens as a Parcelable.
 */
public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    /** File names of the stickers, in the order the pack lists them. */
    public final List<String> stickers;
    /** Set once the messaging app reports the pack as added. */
    public boolean isWhitelisted;

    /**
     * The stickers list is stored by reference, so later changes by the caller show in the pack;
     * isWhitelisted starts false.
     */
    public StickerPack(String identifier, String name, String publisher, String trayImageFile, List<String> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.stickers = stickers;
    }

    /**
     * Must read in the exact order writeToParcel writes: four strings, the list, then the flag
     * byte.
     */
    protected StickerPack(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.createStringArrayList());
        isWhitelisted = in.readByte() != 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, since the pack holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        // A null list is written as empty, so a pack parceled with null stickers comes back with
        // an empty list.
        dest.writeStringList(stickers == null ? new ArrayList<>() : stickers);
        dest.writeByte((byte) (isWhitelisted ? 1 : 0));
    }
}
