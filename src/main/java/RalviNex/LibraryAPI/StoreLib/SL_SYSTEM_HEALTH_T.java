/*
 * Decodes a system health block: a 2-byte controller count, a 2-byte reserved value, then 64
 * controller health records of 2070 bytes each.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_SYSTEM_HEALTH_T {
    private short               ctrlCount;
    private short               reserved;
    private SL_CTRL_HEALTH_T[ ] ctrlHealth;


    public SL_SYSTEM_HEALTH_T(final byte[] byteArray, int dataIndex){
        this.ctrlHealth = new SL_CTRL_HEALTH_T[64];
        int ii = 0;

        setctrlCount(NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex));         dataIndex += 2;
        setreserved(NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex));  dataIndex += 2;

        // The loop covers all 64 slots whatever ctrlCount says, so the array must hold at least
        // dataIndex + 4 + 64*2070 = dataIndex + 132484 bytes; entries past ctrlCount are still
        // built from the bytes found there.
        for (ii = 0; ii < ctrlHealth.length; ii++) {
            ctrlHealth[ii] = new SL_CTRL_HEALTH_T(byteArray,dataIndex);
            dataIndex += 2070;
        }
    }

    public short getctrlCount() {
        return ctrlCount;
    }

    public short getreserved() {
        return reserved;
    }

    public SL_CTRL_HEALTH_T[] getctrlHealth() {
        return ctrlHealth;
    }

    public void setctrlCount(final short ctrlCount) {
        this.ctrlCount = ctrlCount;
    }
    public void setreserved(final short reserved) {
        this.reserved = reserved;
    }
}
