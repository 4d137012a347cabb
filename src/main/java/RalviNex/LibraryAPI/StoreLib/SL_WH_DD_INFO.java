/*
 * Decodes a fixed-layout drive health record from a byte buffer and answers status questions about
 * it. The constructor walks a running index through the buffer and calls the setters in field
 * order, so the decode order and the record layout must change together. The setters can also
 * overwrite any decoded value. The drive-life and status predicates read the fields directly, so
 * they reflect whatever value was set last.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_WH_DD_INFO {

    public static final short AUX_POW_NOT_PRESENT = 0x0000;
    public static final short AUX_POW_PRESENT = 0x0001;
    public static final short AUX_POW_NOT_SUPPORTED = 0xFF;

    public static final short SSD_THROTTLING = 90;
    public static final short NO_SSD_THROTTLING = 100;

    /**
     * DDStatus codes tested by the isDDStatus predicates; any other value makes all four
     * predicates return false.
     */
    public static final int SL_WH_DD_STATUS_GOOD = 0;
    public static final int SL_WH_DD_STATUS_WARNING = 1;
    public static final int SL_WH_DD_STATUS_ERROR = 2;
    public static final int SL_WH_DD_STATUS_UNKNOWN = 0xFF;

    private short AuxiliaryPowerPresent;
    private short LifeCurveStatus;
    private int SSDLifeLeft;
    private int DDStatus;
    /**
     * Thresholds are held as signed bytes and widened to int by their getters, so a raw byte above
     * 127 reads back as a negative number.
     */
    private byte LifeLeftWarningThreshold;
    private byte LifeLeftErrorThreshold;
    private short TemperatureWarningThreshold;
    private short TemperatureErrorThreshold;
    private short Temperature;
    private short Reserved1;

    /**
     * Reads 22 bytes starting at offset: shorts at +0 and +2, life left as an int at +4, status as
     * an int at +8, the two life thresholds as single bytes at +12 and +13, then four shorts at
     * +14, +16, +18 and +20. The buffer must hold at least offset + 22 bytes. Multi-byte values
     * are decoded by NetworkToJavaConverter.
     */
    public SL_WH_DD_INFO(byte[] buffer, int offset) {
        int index = offset;

        setAuxiliaryPowerPresent(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setLifeCurveStatus(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setSSDLifeLeft(NetworkToJavaConverter.byteArrayToInt(buffer, index));
	    index += 4;

        setDDStatus(NetworkToJavaConverter.byteArrayToInt(buffer, index));
	    index += 4;

        setDriveLifeWarningThreshold(buffer[index++]);
        setDriveLifeErrorThreshold(buffer[index++]);

        setTemperatureWarningThreshold(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setTemperatureErrorThreshold(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setTemperature(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;

        setReserved1(NetworkToJavaConverter.byteArrayToShort(buffer, index));
	    index += 2;
    }

    public short getAuxiliaryPowerPresent() {
        return AuxiliaryPowerPresent;
    }

    public void setAuxiliaryPowerPresent(short value) {
        AuxiliaryPowerPresent = value;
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

    public int getDDStatus() {
        return DDStatus;
    }

    public void setDDStatus(int value) {
        DDStatus = value;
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

    /**
     * True when life left is strictly above the warning threshold; with warning 20, a value of 21
     * is optimal and 20 is not.
     */
    public boolean isDriveLifeLeftOptimal() {
        boolean status = false;

        if (SSDLifeLeft > LifeLeftWarningThreshold) {
            status = true;
        }

        return status;
    }

    /**
     * True in the band above the error threshold, up to and including the warning threshold; with
     * warning 20 and error 10, values 11 through 20 qualify. If the warning threshold is not above
     * the error threshold, the band is empty and this never returns true.
     */
    public boolean isDriveLifeLeftNeedsAttention() {
        boolean status = false;

        if ((SSDLifeLeft <= LifeLeftWarningThreshold) &&
                (SSDLifeLeft > LifeLeftErrorThreshold)) {
            status = true;
        }

        return status;
    }

/**
 * True at or below the error threshold, so with error 10 a value of 10 counts as exhausted. The
 * three life predicates put every value in exactly one band only while the warning threshold is at
 * least the error threshold; with warning 5 and error 10, a value of 8 is both optimal and
 * exhausted.
 */
public boolean isDriveLifeLeftExhausted() {
    boolean status = false;

    if (SSDLifeLeft <= LifeLeftErrorThreshold) {
        status = true;
    }

    return status;
}

public boolean isDDStatusGood() {
    return (DDStatus == SL_WH_DD_STATUS_GOOD);
}

public boolean isDDStatusWarning() {
    return (DDStatus == SL_WH_DD_STATUS_WARNING);
}

public boolean isDDStatusError() {
    return (DDStatus == SL_WH_DD_STATUS_ERROR);
}

public boolean isDDStatusUnknown() {
    return (DDStatus == SL_WH_DD_STATUS_UNKNOWN);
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

public short getTemperature() {
    return Temperature;
}

public void setTemperature(short value) {
    Temperature = value;
}

}
