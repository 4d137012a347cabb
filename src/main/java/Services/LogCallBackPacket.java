/*
 * Pairs an integer callback identifier with a raw log record byte array; the constructor routes
 * both through the setters, and the getter returns the same array reference it was given.
 */
package Services;

public class LogCallBackPacket {

    private int callBackID;
    private byte[] logRecord;

    public LogCallBackPacket(int id, byte[] log) {

        this.setCallBackID(id);
        this.setLogRecord(log);

    }

    public void setCallBackID(int callBackID) {
        this.callBackID = callBackID;
    }

    public void setLogRecord(byte[] logRecord) {
        this.logRecord = logRecord;
    }

    public int getCallBackID() {
        return callBackID;
    }

    public byte[] getLogRecord() {
        return logRecord;
    }

}
