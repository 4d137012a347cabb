/*
 * Decodes one 8-byte temperature sensor record: a 4-byte status page value, from which the
 * temperature is taken, then a 4-byte status value.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_TEMP_SENSOR_STATUS_T {
    public static final byte SL_TEMP_SENSOR_STATUS_T_SIZE = 8;

    private int               sesTempSensorStatusPage;
    private int               tempSensorStatusVal;
    private int               temperature;

    public SL_TEMP_SENSOR_STATUS_T(final byte[] byteArray, int dataIndex){
        this.sesTempSensorStatusPage = 0;
        this.tempSensorStatusVal = 0;
        update(byteArray, dataIndex);
    }

    public void update(final byte[] byteArray, int dataIndex) {
        sesTempSensorStatusPage = NetworkToJavaConverter.byteArrayToInt(byteArray,dataIndex);
        dataIndex += 4;

        char[] temp;
        temp = new char[4];

        SL_FAN_STATUS_T.intToSignedByte(sesTempSensorStatusPage, temp,0);

        // The temperature is bits 16–23 of the page value, taken as is with no offset. Example: a
        // page value of 0x00230000 gives 35.
        temperature = (int)(temp[2]);

        tempSensorStatusVal = NetworkToJavaConverter.byteArrayToInt(byteArray,dataIndex);
    }

    public int getsesTempSensorStatusPage() {
        return sesTempSensorStatusPage;
    }

    public int gettempSensorStatusVal() {
        return tempSensorStatusVal;
    }

    /**
     * Returns the stored whole-number reading widened to double, so it never has a fractional
     * part.
     */
    public double getTemperatureValue(){
        return temperature;
    }

}
