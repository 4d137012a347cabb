/*
 * Holds one BBU mode record decoded from six bytes: four single-byte values, then a two-byte word.
 * Only position 0 of that word is kept, via KernelConstants.getBitValue, as transparentLearn. The
 * constructor delegates to update, so an existing instance can be refilled in place from new data.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * Mode Service in BBU Board
 */
public class MR_BBU_MODE {
    byte bbuModeId;       /** 1: Charge 2: Retention 3: Protection  */
    byte retentionTime;   /** Retention time in Days */
    byte serviceLife;     /** Service life in years. */
    byte temperature;     /** Temperature in degrees Celsius. */
    int transparentLearn; /** Transparent Learn */

    public MR_BBU_MODE(byte[] data, int index) {
        update(data, index);
    }

    /**
     * Reads data[index] through data[index+5]. MR_BBU_MODES_GET steps 8 bytes between records, so
     * the last two bytes of each record slot are not read here.
     */
    public void update(byte[] data, int index) {
        this.setBbuModeId(data[index]);
        index++;
        this.setRetentionTime(data[index]);
        index++;
        this.setServiceLife(data[index]);
        index++;
        this.setTemperature(data[index]);
        index++;
        // The two-byte word starts 4 bytes into the record, for example at 16 for a record placed
        // at 12, and the result widens to int when stored.
        this.setTransparentLearn(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToShort(data, index), 0));
        index += 2;
    }

    public byte getBbuModeId() {
        return bbuModeId;
    }

    public void setBbuModeId(byte bbuModeId) {
        this.bbuModeId = bbuModeId;
    }

    public byte getRetentionTime() {
        return retentionTime;
    }

    public void setRetentionTime(byte retentionTime) {
        this.retentionTime = retentionTime;
    }

    public byte getServiceLife() {
        return serviceLife;
    }

    public void setServiceLife(byte serviceLife) {
        this.serviceLife = serviceLife;
    }

    public byte getTemperature() {
        return temperature;
    }

    public void setTemperature(byte temperature) {
        this.temperature = temperature;
    }

    public int getTransparentLearn() {
        return transparentLearn;
    }

    public void setTransparentLearn(int transparentLearn) {
        this.transparentLearn = transparentLearn;
    }
}
