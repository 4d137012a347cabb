/*
 * A SCSI pass-through command: a 64-byte header (SL_SCSI_PASSTHRU_S) followed by dataLen bytes of
 * data. Nothing in the tree shows the header, so this layout is chosen:
 *
 *    0  targetId         u16
 *    2  cmdType          u8   1 for a physical device
 *    3  lun              u8
 *    4  dir              u8   as the DCMD flags: 1 data to the device, 2 data from it
 *    5  cdbLength        u8
 *    6  timeout          u16  seconds
 *    8  cdb              16
 *   24  scsiStatus       u8   set by the controller
 *   25  reserved         3
 *   28  dataLen          u32
 *   32  requestSense     32   set by the controller
 *   64  data             dataLen bytes
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_SCSI_PASSTHRU_T
{
    public static final int SL_SCSI_PASSTHRU_T_SIZE = 64;

    private short targetId;
    private byte cmdType;
    private byte lun;
    private byte dir;
    private short timeout;
    private byte[] cdb = new byte[16];
    private byte cdbLength;
    private byte scsiStatus;
    private byte[] pRequestSenseData = new byte[32];
    private byte[] data;

    /**
     * Keeps at most 16 bytes of cdb, and dataLen bytes of data (zero-padded if data is shorter).
     */
    public SL_SCSI_PASSTHRU_T(short targetId, byte cmdType, byte lun, byte dir, short timeout,
            byte[] cdb, int dataLen, byte[] data)
    {
        this.targetId = targetId;
        this.cmdType = cmdType;
        this.lun = lun;
        this.dir = dir;
        this.timeout = timeout;
        this.cdbLength = (byte) Math.min(cdb.length, this.cdb.length);
        System.arraycopy(cdb, 0, this.cdb, 0, this.cdbLength);
        this.data = new byte[dataLen];
        System.arraycopy(data, 0, this.data, 0, Math.min(dataLen, data.length));
    }

    /**
     * Reads the header at offset and as much of the data as the buffer holds.
     */
    public SL_SCSI_PASSTHRU_T(byte[] buffer, int offset)
    {
        targetId = NetworkToJavaConverter.byteArrayToShort(buffer, offset);
        cmdType = buffer[offset + 2];
        lun = buffer[offset + 3];
        dir = buffer[offset + 4];
        cdbLength = buffer[offset + 5];
        timeout = NetworkToJavaConverter.byteArrayToShort(buffer, offset + 6);
        System.arraycopy(buffer, offset + 8, cdb, 0, cdb.length);
        scsiStatus = buffer[offset + 24];
        int dataLen = NetworkToJavaConverter.byteArrayToInt(buffer, offset + 28);
        System.arraycopy(buffer, offset + 32, pRequestSenseData, 0, pRequestSenseData.length);
        int available = buffer.length - offset - SL_SCSI_PASSTHRU_T_SIZE;
        data = new byte[Math.max(0, Math.min(dataLen, available))];
        System.arraycopy(buffer, offset + SL_SCSI_PASSTHRU_T_SIZE, data, 0, data.length);
    }

    public short gettargetId()
    {
        return targetId;
    }

    public byte getscsiStatus()
    {
        return scsiStatus;
    }

    public byte[] getpRequestSenseData()
    {
        return pRequestSenseData;
    }

    public byte[] getdata()
    {
        return data;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[SL_SCSI_PASSTHRU_T_SIZE + data.length];
        NetworkToJavaConverter.shortTobyteArray(targetId, arr, 0);
        arr[2] = cmdType;
        arr[3] = lun;
        arr[4] = dir;
        arr[5] = cdbLength;
        NetworkToJavaConverter.shortTobyteArray(timeout, arr, 6);
        System.arraycopy(cdb, 0, arr, 8, cdb.length);
        arr[24] = scsiStatus;
        NetworkToJavaConverter.intToByteArray(data.length, arr, 28);
        System.arraycopy(pRequestSenseData, 0, arr, 32, pRequestSenseData.length);
        System.arraycopy(data, 0, arr, SL_SCSI_PASSTHRU_T_SIZE, data.length);
        return arr;
    }
}
