/*
 * Parses a list header made of a four-byte size and a four-byte count. After it come that many
 * 32-byte MR_LD_GUID records starting eight bytes in, once the count has been clamped to what the
 * buffer can hold.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_GUID_LIST {

    private MR_LD_GUID[] guiIdList;
    private long count;
    private long size;

    public MR_LD_GUID_LIST(byte[] bytes, int index) {
        update(bytes, index);
    }

    public void update(byte[] bytes, int index) {

        setsize(NetworkToJavaConverter.byteArrayToInt(bytes, index));
        index += 4;
        setcount(NetworkToJavaConverter.byteArrayToInt(bytes, index));
        index += 4;
        // Clamps count to the whole 32-byte records left in the buffer. For example, a 100-byte
        // buffer read from index 0 leaves 92 bytes after the header, so available is 2: a count of
        // 5 becomes 2 and a count of -1 becomes 0.
        long available = Math.max(0, (bytes.length - index) / 32);
        if (getcount() < 0 || getcount() > available) {
            setcount(Math.max(0, Math.min(getcount(), available)));
        }
        guiIdList = new MR_LD_GUID[(int) getcount()];
        for (int i = 0; i < count; i++) {
            // The array is reallocated just above, so each entry here is built new.
            if (null == guiIdList[i]) {
                guiIdList[i] = new MR_LD_GUID(bytes, index);
            } else {
                guiIdList[i].update(bytes, index);
            }
            index += 32;

        }
    }

    public void setcount(long p1) {
        count = p1;
    }

    public void setsize(long p1) {
        size = p1;
    }

    public void setguid(MR_LD_GUID[] p1) {
        int i = 0;
        for (i = 0; i < guiIdList.length && p1 != null && i < p1.length; i++) {
            guiIdList[i] = p1[i];
        }
    }

    public long getcount() {
        return count;
    }

    public long getsize() {
        return size;
    }

    public MR_LD_GUID[] getguidList() {
        return guiIdList;
    }
}
