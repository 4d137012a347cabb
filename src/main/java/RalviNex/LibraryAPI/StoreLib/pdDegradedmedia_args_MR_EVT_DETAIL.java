/*
 * Decodes an event argument laid out at fixed offsets from arg_idx: a 4-byte MR_EVT_ARG_PD, a
 * 32-byte MR_EVT_ARG_PD_INFO, a flag field, three 16-bit counters and a 16-byte locality field.
 * All parsing happens in the constructor, and the public setters only overwrite the decoded values
 * afterwards.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class pdDegradedmedia_args_MR_EVT_DETAIL {

    private MR_EVT_ARG_PD pd;
    private MR_EVT_ARG_PD_INFO pdInfo;
    private short errorRate;
    private short numErrors;
    private short badMediaErrCount;
    private short timePeriod;
    private byte[] locality = new byte[16];

    public pdDegradedmedia_args_MR_EVT_DETAIL(byte[] byte_DegradedMedia, int arg_idx) {
        int bit_pos = 0;
        pd = new MR_EVT_ARG_PD(byte_DegradedMedia, arg_idx);
        arg_idx += 4;
        pdInfo = new MR_EVT_ARG_PD_INFO(byte_DegradedMedia, arg_idx);
        arg_idx += 32;
        // Only bit 0 of the byte at arg_idx+36 is examined: errorRate becomes 1 when that bit is
        // set and otherwise keeps its default of 0, and the following 2-byte step moves past the
        // rest of that field.
        if ((byte_DegradedMedia[arg_idx] & (1 << bit_pos)) != 0) {
            errorRate = 1;
        }
        arg_idx += 2;
        // The counters follow at +38 (badMediaErrCount), +40 (numErrors) and +42 (timePeriod); for
        // example, arg_idx 0 places locality at bytes 44 to 59.
        setBadMediaErrCount(NetworkToJavaConverter.byteArrayToShort(byte_DegradedMedia, arg_idx));
        arg_idx += 2;
        setNumErrors(NetworkToJavaConverter.byteArrayToShort(byte_DegradedMedia, arg_idx));
        arg_idx += 2;
        setTimePeriod(NetworkToJavaConverter.byteArrayToShort(byte_DegradedMedia, arg_idx));
        arg_idx += 2;
        // The loop indexes the buffer directly, so a buffer shorter than arg_idx+16 at this point
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < locality.length; i++) {
            locality[i] = byte_DegradedMedia[arg_idx + i];
        }

    }

    public short getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(short error_rate1) {
        errorRate = error_rate1;
    }

    public short getNumErrors() {
        return numErrors;
    }

    public byte[] getLocality() {
        return locality;
    }

    public void setLocality(byte[] locality1) {
        locality = locality1;
    }

    public void setNumErrors(short NumErrors1) {
        numErrors = NumErrors1;
    }

    public short getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(short TimePeriod1) {
        timePeriod = TimePeriod1;
    }

    public MR_EVT_ARG_PD getPd() {
        return pd;
    }

    public MR_EVT_ARG_PD_INFO getPdInfo() {
        return pdInfo;
    }

    public short getBadMediaErrCount() {
        return badMediaErrCount;
    }

    public void setBadMediaErrCount(short BadMediaErrCount1) {
        badMediaErrCount = BadMediaErrCount1;
    }

}
