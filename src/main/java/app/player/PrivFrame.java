/*
 * Frame with id PRIV that carries an owner string and a byte payload, with content-based equality
 * and hashing and a Parcel round trip.
 */
package app.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.StringConcat;

public final class PrivFrame extends IdFrame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new PrivFrameCreator();
    public final String owner;
    public final byte[] data;

    /**
     * Reads in the same order that writeToParcel writes, owner first and then bytes; changing one
     * order without the other breaks frames read back from a Parcel.
     */
    public PrivFrame(Parcel parcel) {
        super("PRIV");
        String readString = parcel.readString();
        this.owner = readString;
        this.data = parcel.createByteArray();
    }

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PrivFrame.class == obj.getClass()) {
                PrivFrame privFrame = (PrivFrame) obj;
                // The owner is compared with PlatformUtil.areEqual and the payload by content, so
                // separate arrays holding the same bytes still match.
                if (PlatformUtil.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String ownerValue = this.owner;
        // Uses the same fields as equals, with array content hashing. Example: a null owner and
        // null data give (0 + 527) * 31 + 0 = 16337.
        return (((ownerValue != null ? ownerValue.hashCode() : 0) + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override // java.lang.Object
    public final String toString() {
        String frameId = this.id;
        String ownerValue = this.owner;
        // Only the id and the owner are printed, as id then ": owner=" then owner; the payload
        // bytes are left out.
        return StringConcat.concat(new StringBuilder(String.valueOf(frameId).length() + 8 + String.valueOf(ownerValue).length()), frameId, ": owner=", ownerValue);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }
}
