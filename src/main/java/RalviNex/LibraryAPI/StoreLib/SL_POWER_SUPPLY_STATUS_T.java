/*
 * Decodes one 8-byte power supply record as two 4-byte integers read in sequence, the status page
 * value and then the status value; the SIZE constant matches the stride SL_ENCL_STATUS_T uses.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_POWER_SUPPLY_STATUS_T {
    public static final byte SL_POWER_SUPPLY_STATUS_T_SIZE = 8;

    private int               sesPowerSupplyStatusPage;
    private int               psStatusVal;

    public SL_POWER_SUPPLY_STATUS_T(final byte[] byteArray, int dataIndex){
        this.sesPowerSupplyStatusPage = 0;
        this.psStatusVal = 0;
        update(byteArray, dataIndex);
    }

    /**
     * The caller must supply at least 8 bytes from dataIndex onward.
     */
    public void update(final byte[] byteArray, int dataIndex) {
        sesPowerSupplyStatusPage = NetworkToJavaConverter.byteArrayToInt(byteArray,dataIndex);
        dataIndex += 4;

        psStatusVal = NetworkToJavaConverter.byteArrayToInt(byteArray,dataIndex);
    }

    public int getsesPowerSupplyStatusPage() {
        return sesPowerSupplyStatusPage;
    }

    public int getpsStatusVal() {
        return psStatusVal;
    }
}
