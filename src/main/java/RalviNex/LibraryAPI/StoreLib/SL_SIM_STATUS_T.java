/*
 * One 8-byte SIM entry of SL_ENCL_STATUS_T: the SES status page int, then the SIM status int.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_SIM_STATUS_T {

    public static final byte SL_SIM_STATUS_T_SIZE = 8;

    private int sesSimStatusPage = 0;
    private int simStatusVal = 0;

    public SL_SIM_STATUS_T(byte[] data, int offset){
	update(data, offset);
    }

    public void update(byte[] data, int offset){
	sesSimStatusPage = NetworkToJavaConverter.byteArrayToInt(data, offset);
	offset += 4;
	simStatusVal = NetworkToJavaConverter.byteArrayToInt(data, offset);
    }
}
