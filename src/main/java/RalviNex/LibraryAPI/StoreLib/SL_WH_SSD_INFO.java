/*
 * Decodes a fixed-layout per-SSD health record, including its cage and location, from a byte
 * buffer into fields with getters and setters. The constructor advances a running index through
 * the buffer in field order, so the decode order is the record layout. Unlike SL_WH_DD_INFO, this
 * class has no threshold predicates, so callers compare life left and temperature with the
 * thresholds themselves.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_WH_SSD_INFO {

    /**
     * Values the Location byte is expected to hold, lower or upper.
     */
    public static final byte SSD_LOCATION_LOWER = 0x00;
    public static final byte SSD_LOCATION_UPPER = 0x01;

    /**
     * Flash type codes matched against getFlashType; 0xFF fits in a short as 255, so it compares
     * as a positive value.
     */
    public static final short SL_WH_FLASHTYPE_UNKNOWN = 0xFF;
    public static final short SL_WH_FLASHTYPE_SLC = 0x00;
    public static final short SL_WH_FLASHTYPE_MLC = 0x01;
    public static final short SL_WH_FLASHTYPE_EMLC = 0x02;

    private byte Cage;
    private byte Location;
    private short Temperature;
    private short FlashType;
    private short LifeCurveStatus;
    private int SSDLifeLeft;
    /**
     * Held as signed bytes; the int getters sign-extend them, so a raw byte above 127 reads back
     * as a negative number.
     */
    private byte LifeLeftWarningThreshold;
    private byte LifeLeftErrorThreshold;
    private short TemperatureWarningThreshold;
    private short TemperatureErrorThreshold;
    private short Reserved1;
    
    /**
     * Reads 20 bytes from offset: cage and location as single bytes at +0 and +1; shorts for
     * temperature, flash type and life-curve status at +2, +4 and +6; life left as an int at +8;
     * the life thresholds as bytes at +12 and +13; then shorts at +14, +16 and +18. The buffer
     * must hold at least offset + 20 bytes.
     */
    public SL_WH_SSD_INFO(byte[] buffer, int offset) {
        int index = offset;

        setCage(buffer[index++]);
        setLocation(buffer[index++]);

        setTemperature(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setFlashType(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setLifeCurveStatus(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setSSDLifeLeft(NetworkToJavaConverter.byteArrayToInt(buffer, index));
	    index += 4;

        setDriveLifeWarningThreshold(buffer[index++]);
        setDriveLifeErrorThreshold(buffer[index++]);

        setTemperatureWarningThreshold(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setTemperatureErrorThreshold(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setReserved1(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;
	}

    public byte getCage() {
        return Cage;
    }

    public void setCage(byte value) {
        Cage = value;
    }

    public byte getLocation() {
        return Location;
    }

    public void setLocation(byte value) {
        Location = value;
    }

    public short getTemperature() {
        return Temperature;
    }

    public void setTemperature(short value) {
        Temperature = value;
    }

    public short getFlashType() {
        return FlashType;
    }

    public void setFlashType(short value) {
        FlashType = value;
    }

    public short getLifeCurveStatus() {
        return LifeCurveStatus;
    }

    public void setLifeCurveStatus(short value) {
        LifeCurveStatus = value;
    }

    public int getSSDLifeLeft() {
        return SSDLifeLeft;
    }

    public void setSSDLifeLeft(int value) {
        SSDLifeLeft = value;
    }

    public int getDriveLifeWarningThreshold() {
        return LifeLeftWarningThreshold;
    }

    public void setDriveLifeWarningThreshold(byte value) {
        LifeLeftWarningThreshold = value;
    }

    public int getDriveLifeErrorThreshold() {
        return LifeLeftErrorThreshold;
    }

    public void setDriveLifeErrorThreshold(byte value) {
        LifeLeftErrorThreshold = value;
    }

    public short getReserved1() {
        return Reserved1;
    }

    public void setReserved1(short value) {
        Reserved1 = value;
    }

    public short getTemperatureWarningThreshold() {
        return TemperatureWarningThreshold;
    }

    public void setTemperatureWarningThreshold(short value) {
        TemperatureWarningThreshold = value;
    }

    public short getTemperatureErrorThreshold() {
        return TemperatureErrorThreshold;
    }

    public void setTemperatureErrorThreshold(short value) {
        TemperatureErrorThreshold = value;
    }
}
