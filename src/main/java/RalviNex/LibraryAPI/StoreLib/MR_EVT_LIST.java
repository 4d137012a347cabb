/*
 * Decodes an event list: an int count and an int reserved word, then count consecutive 256-byte
 * MR_EVT_DETAIL records starting 8 bytes in.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_LIST {

    private int count;
    private int reserved;
    private MR_EVT_DETAIL[] event;
    private byte[] byteArray;
    private byte[] newByteArray;

    public MR_EVT_LIST(byte[] byteArray, int startPostion) {

        this.byteArray = byteArray;
        int iTemp;

        iTemp = 0;

        this.setcount(NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + startPostion));

        iTemp = iTemp + 4;

        this.setreserved(NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + startPostion));
        iTemp = iTemp + 4;

        // A count of zero gives an empty array, and a negative count throws
        // NegativeArraySizeException here.
        event = new MR_EVT_DETAIL[count];

        for (int i = 0; i < count; i++) {
            event[i] = new MR_EVT_DETAIL(byteArray, iTemp + startPostion);
            // With startPostion 0 and count 3, records start at 8, 264 and 520, so the buffer must
            // hold 776 bytes.
            iTemp = iTemp + 256;// Size of MR_EVT_DETAIL = 256 bytes
        }
    }

    public int getcount() {
        return count;
    }

    public int getreserved() {
        return reserved;
    }

    public byte[] getByteArray() {
        // Copies from index 32 to the end of the whole buffer, whatever startPostion is; a buffer
        // shorter than 32 bytes gives a negative size and throws.
        newByteArray = new byte[byteArray.length - 32];
        System.arraycopy(byteArray, 32, newByteArray, 0, newByteArray.length);

        return newByteArray;
    }

    private void setcount(int count) {
        this.count = count;
    }

    private void setreserved(int reserved) {
        this.reserved = reserved;
    }

    /**
     * @return the event
     */
    public MR_EVT_DETAIL[] getEvent() {
        return event;
    }
}
