/*
 * Parses an enclosure status block from a byte array at a given offset and keeps the result: a
 * header of seven 4-byte integers, then six runs of 8-byte element records. Each constructor
 * passes the buffer to the matching update overload. That overload reads the header counts first
 * and then uses each count to size and fill its array, so the counts must come before the records.
 * The two overloads differ only in which enclosure info reference they keep, and the position and
 * connector getters read through that reference. The array setters keep size and the counts in
 * step when an array is replaced.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_ENCL_STATUS_T {
    /**
     * Byte length as read from the header; it is stored as given and afterwards changed only by
     * the array setters, which add or remove 8 per record.
     */
    private int               size;
    private int               slotCount;
    private int               psCount;
    private int               fanCount;
    private int               tsCount;
    private int               alarmCount;
    private int               simCount;
    private SL_SLOT_STATUS_T[          ] slotStatus;
    private SL_POWER_SUPPLY_STATUS_T[  ] psStatus;
    private SL_FAN_STATUS_T[           ] fanStatus;
    private SL_TEMP_SENSOR_STATUS_T[   ] tsStatus;
    private SL_ALARM_STATUS_T[         ] alarmStatus;
    private SL_SIM_STATUS_T[           ] simStatus;
    /**
     * A given update call sets only one of enclInfo and enclInfoExt; the other keeps its earlier
     * value, which is null on a fresh object, and the position and connector getters test exactly
     * that.
     */
    private MR_ENCL_INFO      enclInfo;
    private MR_ENCL_INFO_EXT  enclInfoExt;

    public SL_ENCL_STATUS_T(final byte[] byteArray, int dataIndex, final MR_ENCL_INFO mr_ENCL_INFO){
        update(byteArray, dataIndex, mr_ENCL_INFO);
    }

    public SL_ENCL_STATUS_T(final byte[] byteArray, int dataIndex, final MR_ENCL_INFO_EXT mr_ENCL_INFO_EXT){
        update(byteArray, dataIndex, mr_ENCL_INFO_EXT);
    }

    /**
     * Reads from dataIndex in fixed order: seven ints (size, then the six counts) taking 28 bytes,
     * then the slot, power supply, fan, temperature sensor, alarm and SIM arrays in that order, 8
     * bytes per record. Example: counts 2, 1, 2, 3, 0, 0 consume 28 + 8*8 = 92 bytes. A zero count
     * yields an empty array, and a negative count makes the allocation throw
     * NegativeArraySizeException. dataIndex is a local copy, so the caller is not told where the
     * block ends.
     */
    public void update(final byte[] byteArray, int dataIndex, final MR_ENCL_INFO mr_ENCL_INFO){
        {
            setsize(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setslotCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setpsCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setfanCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            settsCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setalarmCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setsimCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
        }
        // Each array is sized from the count just read, so the header reads above must run first;
        // the 8-byte stride matches the SIZE constants of the record classes.
        slotStatus = new SL_SLOT_STATUS_T[getslotCount()];
        for (int i = 0; i < slotStatus.length; i++) {
            slotStatus[i] = new SL_SLOT_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        psStatus = new SL_POWER_SUPPLY_STATUS_T[getpsCount()];
        for (int i = 0; i < psStatus.length; i++) {
            psStatus[i] = new SL_POWER_SUPPLY_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        fanStatus = new SL_FAN_STATUS_T[getfanCount()];
        for (int i = 0; i < fanStatus.length; i++) {
            fanStatus[i] = new SL_FAN_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        tsStatus = new SL_TEMP_SENSOR_STATUS_T[gettsCount()];
        for (int i = 0; i < tsStatus.length; i++) {
            tsStatus[i] = new SL_TEMP_SENSOR_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        alarmStatus = new SL_ALARM_STATUS_T[getalarmCount()];
        for (int i = 0; i < alarmStatus.length; i++) {
            alarmStatus[i] = new SL_ALARM_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        simStatus = new SL_SIM_STATUS_T[getsimCount()];
        for (int i = 0; i < simStatus.length; i++) {
            simStatus[i] = new SL_SIM_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        enclInfo = mr_ENCL_INFO;
    }

    /**
     * Same layout and order as the other update overload; only the stored info reference differs,
     * here the extended one.
     */
    public void update(final byte[] byteArray, int dataIndex, final MR_ENCL_INFO_EXT mr_ENCL_INFO_EXT){
        {
            setsize(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setslotCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setpsCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setfanCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            settsCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setalarmCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
            setsimCount(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
            dataIndex += 4;
        }
        slotStatus = new SL_SLOT_STATUS_T[getslotCount()];
        for (int i = 0; i < slotStatus.length; i++) {
            slotStatus[i] = new SL_SLOT_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        psStatus = new SL_POWER_SUPPLY_STATUS_T[getpsCount()];
        for (int i = 0; i < psStatus.length; i++) {
            psStatus[i] = new SL_POWER_SUPPLY_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        fanStatus = new SL_FAN_STATUS_T[getfanCount()];
        for (int i = 0; i < fanStatus.length; i++) {
            fanStatus[i] = new SL_FAN_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        tsStatus = new SL_TEMP_SENSOR_STATUS_T[gettsCount()];
        for (int i = 0; i < tsStatus.length; i++) {
            tsStatus[i] = new SL_TEMP_SENSOR_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        alarmStatus = new SL_ALARM_STATUS_T[getalarmCount()];
        for (int i = 0; i < alarmStatus.length; i++) {
            alarmStatus[i] = new SL_ALARM_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        simStatus = new SL_SIM_STATUS_T[getsimCount()];
        for (int i = 0; i < simStatus.length; i++) {
            simStatus[i] = new SL_SIM_STATUS_T(byteArray, dataIndex);
            dataIndex += 8;
        }
        enclInfoExt = mr_ENCL_INFO_EXT;
    }

    public int getsize() {
        return size;
    }

    public int getslotCount() {
        return slotCount;
    }

    public int getpsCount() {
        return psCount;
    }

    public int getfanCount() {
        return fanCount;
    }

    public int gettsCount() {
        return tsCount;
    }

    public int getalarmCount() {
        return alarmCount;
    }

    public int getsimCount() {
        return simCount;
    }

    public SL_SLOT_STATUS_T[] getslotStatus() {
        return slotStatus;
    }

    public SL_POWER_SUPPLY_STATUS_T[] getpsStatus() {
        return psStatus;
    }

    public SL_FAN_STATUS_T[] getfanStatus() {
        return fanStatus;
    }

    public SL_TEMP_SENSOR_STATUS_T[] gettsStatus() {
        return tsStatus;
    }

    public SL_ALARM_STATUS_T[] getalarmStatus() {
        return alarmStatus;
    }

    public SL_SIM_STATUS_T[] getsimStatus() {
        return simStatus;
    }

    /**
     * Returns the character '0', not the null char, when no MR_ENCL_INFO was supplied, for example
     * after construction with the extended info.
     */
    public char getenclPosition() {
        if ( enclInfo != null) {
            return enclInfo.getenclPosition();
        } else {
            return '0';
        }
    }

    /**
     * Reads only the extended info and falls back to '0' when the object was filled through the
     * MR_ENCL_INFO overload.
     */
    public char getenclPositionExt() {
        if ( enclInfoExt != null) {
            return enclInfoExt.getenclPosition();
        } else {
            return '0';
        }
    }

    /**
     * Same '0' fallback rule as getenclPosition, applied to the connector index.
     */
    public char getenclConnectorIndex() {
        if ( enclInfo != null) {
            return enclInfo.getenclConnectorIndex();
        } else {
            return '0';
        }
    }
    public char getenclConnectorIndexExt() {
        if ( enclInfoExt != null) {
            return enclInfoExt.getenclConnectorIndex();
        } else {
            return '0';
        }
    }

    public MR_ENCL_INFO getMR_ENCL_INFO(){
        return enclInfo;
    }
    public MR_ENCL_INFO_EXT getMR_ENCL_INFO_EXT(){
        return enclInfoExt;
    }

    private void setsize(final int size) {
        this.size = size;
    }


    /**
     * The public count setters change only the count, not size or the array; the array setters
     * compute their size change from the current count, so calling one of these first changes that
     * delta.
     */
    public void setslotCount(final int slotCount) {
        this.slotCount = slotCount;
    }

    public void setpsCount(final int psCount) {
        this.psCount = psCount;
    }

    public void setfanCount(final int fanCount) {
        this.fanCount = fanCount;
    }

    public void settsCount(final int tsCount) {
        this.tsCount = tsCount;
    }

    public void setalarmCount(final int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public void setsimCount(final int simCount) {
        this.simCount = simCount;
    }

    /**
     * Adjusts size by 8 bytes per record gained or lost, computed against the old count before the
     * count is overwritten, so these two calls must stay in this order. Example: size 92,
     * slotCount 2 and a new array of 5 give size 92 + 3*8 = 116 and slotCount 5. A null argument
     * throws NullPointerException before any field changes.
     */
    public void setslotStatus(final SL_SLOT_STATUS_T[] slotStatus) {
        setsize(getsize()+(slotStatus.length - getslotCount())*8);
        setslotCount(slotStatus.length);
        this.slotStatus = slotStatus;
    }

    /**
     * Same size and count bookkeeping as setslotStatus, for power supply records.
     */
    public void setpsStatus(final SL_POWER_SUPPLY_STATUS_T[] psStatus) {
        setsize(getsize()+(psStatus.length - getpsCount())*8);
        setpsCount(psStatus.length);
        this.psStatus = psStatus;
    }

    /**
     * Same bookkeeping for fan records.
     */
    public void setfanStatus(final SL_FAN_STATUS_T[] fanStatus) {
        setsize(getsize()+(fanStatus.length - getfanCount())*8);
        setfanCount(fanStatus.length);
        this.fanStatus = fanStatus;
    }

    /**
     * Same bookkeeping for temperature sensor records.
     */
    public void settsStatus(final SL_TEMP_SENSOR_STATUS_T[] tsStatus) {
        setsize(getsize()+(tsStatus.length - gettsCount())*8);
        settsCount(tsStatus.length);
        this.tsStatus = tsStatus;
    }

    /**
     * Same bookkeeping for alarm records.
     */
    public void setalarmStatus(final SL_ALARM_STATUS_T[] alarmStatus) {
        setsize(getsize()+(alarmStatus.length - getalarmCount())*8);
        setalarmCount(alarmStatus.length);
        this.alarmStatus = alarmStatus;
    }

    /**
     * Same bookkeeping for SIM records.
     */
    public void setsimStatus(final SL_SIM_STATUS_T[] simStatus) {
        setsize(getsize()+(simStatus.length - getsimCount())*8);
        setsimCount(simStatus.length);
        this.simStatus = simStatus;
    }
}
