/*
 * Decodes a 256-byte event record with the same layout as MR_EVT_DETAIL, but hands its 96-byte
 * argument area at offset 32 to args_MR_EVT_WH_DETAIL. Ints seqNum, timeStamp and code sit at 0, 4
 * and 8, the MR_EVT_CLASS_LOCALE at 12, argType at 16 and 128 description bytes at 128. The source
 * buffer and offset are kept for getByteArray.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_WH_DETAIL {

    private int seqNum;
    private int timeStamp;
    private int code;
    private MR_EVT_CLASS_LOCALE cl;
    private char argType;
    private byte[] reserved1 = new byte[15];
    private args_MR_EVT_WH_DETAIL args_MR_EVT_WH_DETAIL1;
    private byte[] description = new byte[128];

    private byte[] byteArray;
    private byte[] newByteArray;
    private int startPostion;

    public MR_EVT_WH_DETAIL(byte[] byteArray, int startPostion) {
        this.byteArray = byteArray;
        this.startPostion = startPostion;
        int iTemp;

        iTemp = 0;

        setseqNum(NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + startPostion));
        iTemp = iTemp + 4;

        this.settimeStamp(NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + startPostion));
        iTemp = iTemp + 4;

        this.setcode(NetworkToJavaConverter.byteArrayToInt(byteArray, iTemp + startPostion));
        iTemp = iTemp + 4;

        cl = new MR_EVT_CLASS_LOCALE(byteArray, iTemp + startPostion);

        iTemp = iTemp + 4;
        this.setargType((char) byteArray[iTemp + startPostion]);
        iTemp = iTemp + 1;
        iTemp = iTemp + 15;

        args_MR_EVT_WH_DETAIL1 = new args_MR_EVT_WH_DETAIL(byteArray, iTemp + startPostion, argType);
        // Advances by a fixed 96 bytes whatever argType holds, so description always starts at
        // offset 128.
        iTemp = iTemp + 96;

        for (int i = 0; i < 128; i++) {
            description[i] = byteArray[iTemp + startPostion + i];
        }

        iTemp = iTemp + description.length;

    }

    public int getseqNum() {
        return seqNum;
    }

    public int gettimeStamp() {
        return timeStamp;
    }

    public int getcode() {
        return code;
    }

    public MR_EVT_CLASS_LOCALE getcl() {
        return cl;
    }

    public char getargType() {
        return argType;
    }

    public byte[] getreserved1() {
        return reserved1;
    }

    public byte[] getByteArray() {
        newByteArray = new byte[256];
        // Each call takes a fresh 256-byte copy from the kept buffer and overwrites newByteArray;
        // an array returned earlier is not changed.
        System.arraycopy(byteArray, startPostion, newByteArray, 0, 256);

        return newByteArray;
    }

    public args_MR_EVT_WH_DETAIL getargs_MR_EVT_WH_DETAIL1() {
        return args_MR_EVT_WH_DETAIL1;
    }

    public byte[] getdescription() {
        return description;
    }

    private void setseqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    private void settimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    private void setcode(int code) {
        this.code = code;
    }

    private void setargType(char argType) {
        this.argType = argType;
    }

    private void setreserved1(byte[] reserved1) {
        this.reserved1 = reserved1;
    }
}
