/*
 * Decodes a 4-byte physical-device argument: a short deviceId at offset 0, one byte at offset 2
 * held three ways, and slotNumber at offset 3. The constructor only delegates to update, so a
 * caller can re-parse an existing instance in place from another buffer position.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_ARG_PD {

    private short deviceId;
    private char enclIndex;
    public short enclIndexShort;
    private char slotNumber;
    private short enclDeviceId;

    public MR_EVT_ARG_PD(byte[] byteArray, int startPosition) {

        update(byteArray, startPosition);
    }

    public void update(byte[] byteArray, int startPosition) {

        int iTemp;

        iTemp = 0;

        this.setdeviceId(NetworkToJavaConverter.byteArrayToShort(byteArray, iTemp + startPosition));
        iTemp = iTemp + 2;
        // Byte 2 feeds enclIndexShort, enclIndex and enclDeviceId alike, and iTemp is not advanced
        // until all three are read.
        enclIndexShort = NetworkToJavaConverter.U8ToShort(byteArray[iTemp + startPosition]);

        // Masking with 0xFF keeps the byte unsigned, so 0xFE gives char 254 rather than a
        // sign-extended value.
        this.enclIndex = (char) (byteArray[iTemp + startPosition] & 0xFF);
        this.enclDeviceId = NetworkToJavaConverter.U8ToShort(byteArray[iTemp + startPosition]);
        iTemp = iTemp + 1;
        this.setslotNumber((char) (byteArray[iTemp + startPosition] & 0xFF));
        iTemp = iTemp + 1;
    }

    public short getdeviceId() {
        return deviceId;
    }

    public short getenclDeviceId() {
        return (enclDeviceId);
    }

    public char getenclIndex() {
        return enclIndex;
    }

    public char getslotNumber() {
        return slotNumber;
    }

    private void setdeviceId(short deviceId) {
        this.deviceId = deviceId;
    }

    private void setenclIndex(char enclIndex) {
        this.enclIndex = enclIndex;
    }

    private void setslotNumber(char slotNumber) {
        this.slotNumber = slotNumber;
    }

}
