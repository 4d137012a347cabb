/*
 * Decodes one 8-byte fan record: a 4-byte status page value, from whose bytes the fan speed and
 * speed code are taken, then a 4-byte status value.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_FAN_STATUS_T {
    public static final byte SL_FAN_STATUS_T_SIZE = 8;

    private int               sesFanStatusPage;
    private int               fanStatusVal;
    private char               SpeedMSB;
    private char               SpeedLSB;
    private char               SpeedCode;

    public SL_FAN_STATUS_T(final byte[] byteArray, int dataIndex) {
        this.sesFanStatusPage = 0;
        this.fanStatusVal     = 0;
        update(byteArray, dataIndex);
    }

    /**
     * The page value is split into chars with temp[0] holding bits 0–7 and temp[1] bits 8–15, and
     * so on. The speed uses bits 8–10 as its high part and bits 16–23 as its low part, and the
     * code is bits 24–26.
     */
    public void update(final byte[] byteArray, int dataIndex) {
        sesFanStatusPage = NetworkToJavaConverter.byteArrayToInt(byteArray,dataIndex);

        dataIndex += 4;

        char[] temp;
        temp = new char[4];

        SL_FAN_STATUS_T.intToSignedByte(sesFanStatusPage, temp,0); System.out.println();
            SpeedMSB = (char)(temp[1] & 0x07);
        System.out.println("SpeedMSB = " + (byte) SpeedMSB);
            SpeedLSB = (char)(temp[2]);
        System.out.println("SpeedLSB = " +(byte) SpeedLSB);

        int tempFanSpeed = ((int)SpeedMSB << 8) | (int)SpeedLSB;
        System.out.println("tempFanSpeed = " + tempFanSpeed);

        System.out.println();
            SpeedCode = (char)(temp[3] & 0x07);

        fanStatusVal = NetworkToJavaConverter.byteArrayToInt(byteArray,dataIndex);
    }

    public int getsesFanStatusPage() {
        return sesFanStatusPage;
    }

    public int getfanStatusVal() {
        return fanStatusVal;
    }

    /**
     * Joins the two speed parts into an 11-bit number and multiplies by 10. Example: SpeedMSB 2
     * and SpeedLSB 0x10 give 0x210 = 528, returned as 5280.
     */
    public int getFansSpeed(){
        return  (((int)SpeedMSB) << 8 | (int)SpeedLSB)*10;
    }

    public char getSpeedCode(){
        return SpeedCode;
    }

    /**
     * Spreads value over buffer[offset] to buffer[offset+3], least significant byte first; the
     * temperature sensor class also uses it.
     */
    public static void intToSignedByte(int value, char[] buffer, int offset)
    {
        buffer[offset+0] = (char)( value & 0xFF );
        buffer[offset+1] = (char)((value & 0xFF00) >> 8);
        buffer[offset+2] = (char)((value & 0x00FF0000) >> 16);
        buffer[offset+3] = (char)((value & 0xFF000000) >> 24);
    }


}
