/*
 * Decodes two consecutive 4-byte integers from a byte array into status fields, using
 * NetworkToJavaConverter.byteArrayToInt.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_ALARM_STATUS_T {

    public static final byte SL_ALARM_STATUS_T_SIZE = 8;

    private int sesAlarmStatusPage = 0;
    private int alarmStatusVal = 0;




    public SL_ALARM_STATUS_T(byte[] data, int offset){
	update(data, offset);
    }

    /**
     * Reads bytes offset..offset+3 and then offset+4..offset+7, which matches the 8 in
     * SL_ALARM_STATUS_T_SIZE.
     */
    public void update(byte[] data, int offset){
	sesAlarmStatusPage = NetworkToJavaConverter.byteArrayToInt(data, offset);
	offset += 4;
	alarmStatusVal = NetworkToJavaConverter.byteArrayToInt(data, offset);
    }

    public int getsesAlarmStatusPage() {
	return sesAlarmStatusPage;
    }

    public int getalarmStatusVal() {
	return alarmStatusVal;
    }

}
