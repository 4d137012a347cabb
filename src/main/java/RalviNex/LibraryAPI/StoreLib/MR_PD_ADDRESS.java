/*
 * The 24-byte address of one device in MR_PD_LIST. Only the first 7 bytes are read by callers,
 * so this layout is chosen for them: device id (u16) at 0, enclosure device id (u16) at 2,
 * enclosure index (u8) at 4, slot number (u8) at 5 and SCSI device type (u8) at 6 (0 disk,
 * 1 tape, 3 processor, 5 CD-ROM, 0x0D enclosure, 0x1F virtual enclosure); the other 17 bytes are
 * kept as read.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PD_ADDRESS
{
    private short deviceId;
    private short enclDeviceId;
    private char enclIndex;
    private char slotNumber;
    private char scsiDevType;
    private byte[] reserved = new byte[17];

    public MR_PD_ADDRESS(short deviceId, short enclDeviceId, char enclIndex, char slotNumber, char scsiDevType)
    {
        this.deviceId = deviceId;
        this.enclDeviceId = enclDeviceId;
        this.enclIndex = enclIndex;
        this.slotNumber = slotNumber;
        this.scsiDevType = scsiDevType;
    }

    public MR_PD_ADDRESS(byte[] byteArray, int offset)
    {
        deviceId = NetworkToJavaConverter.byteArrayToShort(byteArray, offset);
        offset += 2;
        enclDeviceId = NetworkToJavaConverter.byteArrayToShort(byteArray, offset);
        offset += 2;
        enclIndex = (char) NetworkToJavaConverter.getUnsignedVal(byteArray[offset]);
        offset += 1;
        slotNumber = (char) NetworkToJavaConverter.getUnsignedVal(byteArray[offset]);
        offset += 1;
        scsiDevType = (char) NetworkToJavaConverter.getUnsignedVal(byteArray[offset]);
        offset += 1;
        System.arraycopy(byteArray, offset, reserved, 0, reserved.length);
    }

    public short getdeviceId()
    {
        return deviceId;
    }

    public short getenclDeviceId()
    {
        return enclDeviceId;
    }

    public char getenclIndex()
    {
        return enclIndex;
    }

    public char getslotNumber()
    {
        return slotNumber;
    }

    public char getscsiDevType()
    {
        return scsiDevType;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[24];
        NetworkToJavaConverter.shortTobyteArray(deviceId, arr, 0);
        NetworkToJavaConverter.shortTobyteArray(enclDeviceId, arr, 2);
        arr[4] = (byte) enclIndex;
        arr[5] = (byte) slotNumber;
        arr[6] = (byte) scsiDevType;
        System.arraycopy(reserved, 0, arr, 7, reserved.length);
        return arr;
    }
}
