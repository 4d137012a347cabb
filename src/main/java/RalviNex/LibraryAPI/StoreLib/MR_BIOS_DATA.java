/*
 * Decodes a 64-byte BIOS settings block. It holds a two-byte boot target id at offset 0,
 * single-byte settings at 2 through 10, a skipped span, and a checksum byte at 63. Fields are read
 * in strict sequence through index, so each field's offset is fixed by the statements above it. No
 * method here re-encodes the block; the setters only change the in-memory values.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_BIOS_DATA {
    private short bootTargetId;        /* 0xff indicates invalid */
    private char doNotExpose;         /* 1 blocks 15/8 exposures to BIOS */
    private byte continueOnError;       /* 1 indicates non-zero status after POST */
    private char verbose;             /* 1 expose POST messages */
    private char geometry;            /* Values correspond to disks.h */
    /**
     * The 57 reserved bytes span offsets 6 to 62. The first five of them are decoded into
     * exposeAllDrives, disableCTO, bootDeviceIsPD, EKMStatus and autoSelectBootLd.
     */
    private byte[] reserved = new byte[57];
    private char checkSum;
    private byte EKMStatus;             /* Encryption Status  */
    private byte exposeAllDrives;
    private byte disableCTO;
    private byte bootDeviceIsPD;
    private byte autoSelectBootLd;

    /**
     * Needs 64 bytes of data from index, the last one being the checksum.
     */
    public MR_BIOS_DATA(byte[] data, int index)
    {
        this.setbootTargetId(NetworkToJavaConverter.byteArrayToShort(data, index));
        index += 2;

        // char fields take a sign-extended byte, so a raw 0xFF reads as 0xFFFF rather than 255;
        // byte fields keep it as -1.
        this.doNotExpose=(char)data[index++];
        this.continueOnError=data[index++];
        this.verbose=(char)data[index++];
        this.geometry=(char)data[index++];
        // These five values come from the start of the reserved span, in the order
        // exposeAllDrives, disableCTO, bootDeviceIsPD, EKMStatus, autoSelectBootLd, which differs
        // from the field declaration order.
        this.exposeAllDrives=data[index++];
        this.disableCTO=data[index++];
        this.bootDeviceIsPD=data[index++];
        this.EKMStatus=data[index++];
        this.autoSelectBootLd=data[index++];

        // After the five values index is at offset 11. Skipping 52 more lands on 63, the checksum
        // byte, because 5 plus 52 covers the 57 reserved bytes.
        index+=52; //reserved 57

        this.checkSum=(char)data[index++];
    }

    public short getbootTargetId() { return this.bootTargetId; }
    public char getdoNotExpose()  { return this.doNotExpose; }
    public byte getcontinueOnError() { return this.continueOnError; }
    public char getverbose()       { return this.verbose; }
    public char getgeometry()      { return this.geometry; }
    public byte getEKMStatus()       { return this.EKMStatus; }
    public byte[] getreserved()   { return this.reserved; }
    public char getcheckSum()      { return this.checkSum; }

    public void setbootTargetId(short value) { this.bootTargetId = value; }
    public void setdoNotExpose(char value) { this.doNotExpose = value; }
    public void setcontinueOnError(byte value){ this.continueOnError = value; }
    public void setverbose(char value) { this.verbose = value; }
    public void setgeometry(char value) { this.geometry = value; }
    public void setreserved(byte[] value) { this.reserved = value; }
    public void setcheckSum(char value) { this.checkSum = value; }
    public void setEKMStatus(byte valye)  { this.EKMStatus = valye; }

    public byte getExposeAllDrives() {
        return exposeAllDrives;
    }

    public void setExposeAllDrives(byte exposeAllDrives) {
        this.exposeAllDrives = exposeAllDrives;
    }

    public byte getDisableCTO() {
        return disableCTO;
    }

    public void setDisableCTO(byte disableCTO) {
        this.disableCTO = disableCTO;
    }

    public byte getBootDeviceIsPD() {
        return bootDeviceIsPD;
    }

    public void setBootDeviceIsPD(byte bootDeviceIsPD) {
        this.bootDeviceIsPD = bootDeviceIsPD;
    }

    public byte getAutoSelectBootLd() {
        return autoSelectBootLd;
    }

    public void setAutoSelectBootLd(byte autoSelectBootLd) {
        this.autoSelectBootLd = autoSelectBootLd;
    }
}
