/*
 * Holds the 4-byte class and locale word of an event: a short locale at offset 0, a reserved byte
 * at 2 and the eventClass byte at 3. The byte constructor decodes that layout, and getByteArray
 * encodes it back in the same order.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_CLASS_LOCALE {

    private short locale;
    private char reserved;
    private byte eventClass;

    public MR_EVT_CLASS_LOCALE() {

    }

    public MR_EVT_CLASS_LOCALE(byte[] byteArray, int startPostion) {

        int iTemp;

        iTemp = 0;
        setlocale(NetworkToJavaConverter.byteArrayToShort(byteArray, iTemp + startPostion));
        iTemp = iTemp + 2;
        // Reserved is kept as a sign-extended char, while eventClass stays a raw byte.
        this.setreserved((char) byteArray[iTemp + startPostion]);
        iTemp = iTemp + 1;

        this.seteventClass(byteArray[iTemp + startPostion]);
        iTemp = iTemp + 1;
    }

    public short getlocale() {
        return locale;
    }

    public char getreserved() {
        return reserved;
    }

    public byte geteventClass() {
        return eventClass;
    }

    public void setlocale(short locale) {
        this.locale = locale;
    }

    public void setreserved(char reserved) {
        this.reserved = reserved;
    }

    public void seteventClass(byte eventClass) {
        this.eventClass = eventClass;
    }

    public byte[] getByteArray() {
        // Java zero-fills the new array, which is what lets the reserved byte be skipped below; a
        // stored reserved value is not written back.
        byte[] byteArray = new byte[4];

        int startPosition = 0;

        NetworkToJavaConverter.shortTobyteArray(this.getlocale(), byteArray, startPosition);
        startPosition += 2;

        // the reserved byte is left as zero
        startPosition += 1;
        byteArray[startPosition] = this.eventClass;
        startPosition += 1;

        return byteArray;
    }
}
