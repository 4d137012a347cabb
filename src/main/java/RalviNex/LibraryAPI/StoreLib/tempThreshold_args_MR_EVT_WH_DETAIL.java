/*
 * Decodes a five-byte temperature-threshold record: a one-byte sensor number, then the
 * thresholds-exceeded short, then the temperature short. Values are set once in the constructor,
 * and the setters are private, so callers can only read them.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class tempThreshold_args_MR_EVT_WH_DETAIL {
    private byte sensorNum;
    private short thresholdsExceeded;
    private short temperature;

    /**
     * Package-private, so only this package can build instances. The array must hold at least
     * offset + 5 bytes, or indexing throws ArrayIndexOutOfBoundsException.
     */
    tempThreshold_args_MR_EVT_WH_DETAIL(byte[] parsebyte, int offset) {
        setSensorNum(parsebyte[offset]);
        offset++;

        // The shorts start at an odd relative position. For offset 10, the sensor is byte 10,
        // thresholdsExceeded is bytes 11 and 12, and temperature is bytes 13 and 14.
        setThresholdsExceeded(NetworkToJavaConverter.byteArrayToShort(parsebyte, offset));
        offset += 2;

        // The offset is not advanced after this final read, and the record ends at offset + 5.
        setTemperature(NetworkToJavaConverter.byteArrayToShort(parsebyte, offset));
    }

    public byte getSensorNum() {
        return sensorNum;
    }

    private void setSensorNum(byte sensorNum) {
        this.sensorNum = sensorNum;
    }

    public short getThresholdsExceeded() {
        return thresholdsExceeded;
    }

    private void setThresholdsExceeded(short thresholdsExceeded) {
        this.thresholdsExceeded = thresholdsExceeded;
    }

    public short getTemperature() {
        return temperature;
    }

    private void setTemperature(short temperature) {
        this.temperature = temperature;
    }


}
