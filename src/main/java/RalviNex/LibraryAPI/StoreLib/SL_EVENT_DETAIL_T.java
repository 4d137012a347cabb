/*
 * Decodes an event detail record from a byte array: a 2-byte status, two reserved bytes, two
 * 4-byte ids, then an MR_EVT_DETAIL starting 12 bytes past the given offset. The whole source
 * array is kept by reference and returned by getByteArray, so later changes to that array show
 * through it.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_EVENT_DETAIL_T {

    private short status;
    private byte[] reserved;
    private int    ctrlId;
    private int    registrationId;
    private MR_EVT_DETAIL evtDetail;
    private byte[] byteArray;

    public SL_EVENT_DETAIL_T(final byte[] byteArray, int dataIndex){
        this.byteArray = byteArray;

        setstatus(NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex));
        dataIndex += 2;

        // The reserved bytes are copied into their own two-element array rather than referenced.
        reserved = new byte[2];
        reserved[0] = byteArray[dataIndex+0];
        reserved[1] = byteArray[dataIndex+1];
        dataIndex += 2;

        setctrlId(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
        dataIndex += 4;

        setregistrationId(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
        dataIndex += 4;

        // The nested detail is parsed at offset + 12; this constructor does not advance past it or
        // record where the record ends.
        evtDetail = new MR_EVT_DETAIL(byteArray, dataIndex);
    }

    public short getstatus() {
        return status;
    }

    public byte[] getreserved() {
        return reserved;
    }

    public int getctrlId() {
        return ctrlId;
    }

    public int getregistrationId() {
        return registrationId;
    }

    public byte[] getByteArray(){
        return byteArray;
    }

    public MR_EVT_DETAIL getevtDetail() {
        return evtDetail;
    }

    private void setstatus(final short status) {
        this.status = status;
    }

    private void setreserved(final byte reserved[]) {
        this.reserved = reserved;
    }

    private void setctrlId(final int ctrlId) {
        this.ctrlId = ctrlId;
    }

    private void setregistrationId(final int registrationId) {
        this.registrationId = registrationId;
    }
}
