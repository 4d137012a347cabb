/*
 * Decodes one fixed-layout record from a byte buffer into a count, a broken-path value, two
 * connector indexes, two connected port numbers and two 64-bit addresses, and exposes them through
 * getters. The constructor only delegates to update, so an instance can be refilled in place from
 * a new buffer and offset. update writes into the same connectorIndex, connectedPortNumbers and
 * sasAddr arrays instead of allocating new ones, and the getters return those arrays themselves,
 * so a reference taken earlier sees the values of a later update.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pathInfo_MR_PD_INFO {

    private char count;
    private char isPathBroken;
    private byte[] reserved = new byte[4];
    private byte[] connectedPortNumbers = new byte[2];
    private long[] sasAddr = new long[2];
    private byte[] connectorIndex = new byte[2];

    public pathInfo_MR_PD_INFO(byte[] MR_PD_INFObyte, int initalpos) {
        update(MR_PD_INFObyte, initalpos);
    }

    public void update(byte[] MR_PD_INFOByte, int initalpos) {
        // Casting a byte to char sign-extends, so bytes 0x80 to 0xFF arrive as 0xFF80 to 0xFFFF
        // rather than 128 to 255.
        count = (char) (MR_PD_INFOByte[initalpos]);
        initalpos++;
        isPathBroken = (char) (MR_PD_INFOByte[initalpos]);
        initalpos++;
        connectorIndex[0] = MR_PD_INFOByte[initalpos + 0];
        connectorIndex[1] = MR_PD_INFOByte[initalpos + 1];
        initalpos += 2;
        connectedPortNumbers[0] = MR_PD_INFOByte[initalpos + 0];
        connectedPortNumbers[1] = MR_PD_INFOByte[initalpos + 1];
        initalpos += 2;
        // skip reserved bytes
        initalpos += 2;
        // The two addresses sit 8 bytes apart, starting 8 bytes past the entry offset; for
        // example, initalpos 10 reads them at 18 and 26.
        for (int i = 0; i < sasAddr.length; i++) {
            sasAddr[i] = NetworkToJavaConverter.byteArrayToLong(MR_PD_INFOByte, initalpos + (i * 8));
        }
        initalpos += 16;
    }

    public char getcount() {
        return count;
    }

    public char getisPathBroken() {
        return isPathBroken;
    }

    public byte[] getconnectorIndex() {
        return connectorIndex;
    }

    public byte[] getreserved() {
        return reserved;
    }

    public long[] getsasAddr() {
        return sasAddr;
    }

    private void setcount(char count1) {
        count = count1;
    }

    private void setisPathBroken(char isPathBroken1) {
        isPathBroken = isPathBroken1;
    }

    private void setconnectorIndex(byte[] connectorIndex1) {
        connectorIndex = connectorIndex1;
    }

    public byte[] getConnectedPortNumbers() {
        return connectedPortNumbers;
    }

    /**
     * Passing an array shorter than 2 makes the next update throw ArrayIndexOutOfBoundsException,
     * because update writes indexes 0 and 1 into whatever array is stored here.
     */
    public void setConnectedPortNumbers(byte[] connectedPortNumbers) {
        this.connectedPortNumbers = connectedPortNumbers;
    }

    private void setreserved(byte[] reserved1) {
        this.reserved = reserved1;
    }

    private void setsasAddr(long[] sasAddr1) {
        sasAddr = sasAddr1;
    }

}
