/*
 * Decodes a 64-byte BBU status record and builds its nested parts from the same buffer. The fixed
 * fields come first. The 4-byte FW status word at offset 8 is kept both as the raw int fwStatus
 * and as a decoded MR_BBU_FW_STATUS. Twenty pad bytes follow at 12 to 31. The last 32 bytes go to
 * MR_BBU_STATUS_DETAIL, which uses batteryType to choose its state type.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_BBU_STATUS {
    private char batteryType;                     /*BBU or CVPM or not present */
    private int subType;                          /* e.g. type of BBU or CVPM*/
    private short voltage;                        /* Input voltage to BBU/CVPM, mV */
    private short current;                        /* Current output from BBU, mA */
    private short temperature;                    /* Current temperature of BBU/CVPM : degrees C */
    private int fwStatus;            /* Secondary status depending on type of battery */
    private MR_BBU_FW_STATUS mrbbufwStatus = null;
    private byte[] pad = new byte[20];            /* For 8 byte alignment following fwStatus */
    private MR_BBU_STATUS_DETAIL detail;

    public MR_BBU_STATUS(byte[] data, int index) {
        // Casting a byte to char sign-extends it, so raw values 0x80 to 0xFF become 0xFF80 to
        // 0xFFFF. The small type codes that MR_BBU_STATUS_DETAIL compares against (1, 4, 5 and 6)
        // are unaffected.
        this.setbatteryType((char)data[index]);
        index++;

        // subType is widened the same way, so a raw byte of 0x80 is stored as 65408.
        this.setsubType((char)data[index]);
        index++;

        this.setvoltage(NetworkToJavaConverter.byteArrayToShort(data, index));
        index += 2;

        this.setcurrent(NetworkToJavaConverter.byteArrayToShort(data, index));
        index += 2;

        this.settemperature(NetworkToJavaConverter.byteArrayToShort(data, index));
        index += 2;

        // MR_BBU_FW_STATUS is built from the same offset before index advances. Moving the
        // increment above it would make it decode the first pad bytes instead.
        this.setfwStatus(NetworkToJavaConverter.byteArrayToInt(data, index));

        mrbbufwStatus = new MR_BBU_FW_STATUS(data, index);
        index += 4;

        int n = 0;
        // These twenty statements copy data[index] through data[index+19] into pad, with n running
        // from 0 to 19. The count must match pad's length of 20 and the index += 20 that follows.
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];

        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];
        this.pad[n] = data[index+n++];

        index+=20;

        // The detail part starts 32 bytes into the record. batteryType selects iBBU state for 1, 4
        // or 5, TMMC state for 6, and plain BBU state for anything else.
        detail = new MR_BBU_STATUS_DETAIL(data, index, this.getbatteryType());
        index+=32;
    }

    public char getbatteryType()   { return this.batteryType; }
    public int getsubType()        { return this.subType; }
    public short getvoltage()      { return this.voltage; }
    public short getcurrent()      { return this.current; }
    public short gettemperature()  { return this.temperature; }
    public int getfwStatus()        { return this.fwStatus; }
    public MR_BBU_FW_STATUS getMrbbufwStatus(){ return this.mrbbufwStatus; }
    public byte[] getpad()         { return this.pad; }
    public MR_BBU_STATUS_DETAIL getMr_bbu_status_detail(){return this.detail; }

    public void setbatteryType(char value)      { this.batteryType = value; }
    public void setsubType(int value)            { this.subType = value; }
    public void setvoltage(short value)         { this.voltage = value; }
    public void setcurrent(short value)         { this.current = value; }
    public void settemperature(short value)     { this.temperature = value; }
    public void setfwStatus(int value)           { this.fwStatus = value; }
    public void setpad(byte[] value)            { this.pad = value; }
}
