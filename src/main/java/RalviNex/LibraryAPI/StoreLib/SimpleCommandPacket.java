/*
 * Holds the fields of a command and serializes them, with an optional data payload, into a byte
 * array through getByteArray. Constructors and setters only store values. Nothing is encoded until
 * getByteArray runs, and each call builds a fresh array from the current fields.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SimpleCommandPacket {

    private byte cmdType;
    private byte cmd;
    private int ctrlId;
    /**
     * Both 8-byte fields start as zeros, and constructors keep these defaults when passed null.
     * getByteArray copies exactly 8 bytes from each, so any replacement set through a setter must
     * be non-null and at least 8 bytes long.
     */
    private byte[] cmdRef = new byte[8];
    private byte[] cmdParamUsage = new byte[8];

    /**
     * dataSize, not the buffer length, decides how many payload bytes are written and how large
     * the packet is.
     */
    private int dataSize = 0;
    private byte[] dataBuffer;

    public SimpleCommandPacket() {
    }

    /**
     * Leaves dataBuffer null, so getByteArray writes dataSize zero bytes as the payload.
     */
    public SimpleCommandPacket(byte cmdType, byte cmd, int ctrlId, int dataSize) {
        this(cmdType, cmd, ctrlId, dataSize, null);
    }

    public SimpleCommandPacket(byte cmdType, byte cmd, int ctrlId, int dataSize, byte[] dataBuffer) {
        this.cmdType = cmdType;
        this.cmd = cmd;
        this.ctrlId = ctrlId;
        this.dataSize = dataSize;
        this.dataBuffer = dataBuffer;
    }

    public SimpleCommandPacket(byte cmdType, byte cmd, int ctrlId, byte[] cmdRef, int dataSize) {
        this.cmdType = cmdType;
        this.cmd = cmd;
        this.ctrlId = ctrlId;

        if(null != cmdRef) {
            this.cmdRef = cmdRef;
        }

        this.dataSize = dataSize;
    }

    public SimpleCommandPacket(byte cmdType, byte cmd, int ctrlId, byte[] cmdRef, int dataSize, byte[] dataBuffer) {
        this.cmdType = cmdType;
        this.cmd = cmd;
        this.ctrlId = ctrlId;

        if(null != cmdRef) {
            this.cmdRef = cmdRef;
        }

        this.dataSize = dataSize;
        this.dataBuffer = dataBuffer;
    }

    public SimpleCommandPacket(byte cmdType, byte cmd, int ctrlId, byte[] cmdRef, byte[] cmdParamUsage, int dataSize, byte[] dataBuffer) {
        this.cmdType = cmdType;
        this.cmd = cmd;
        this.ctrlId = ctrlId;

        if(null != cmdRef) {
            this.cmdRef = cmdRef;
        }

        if(null != cmdParamUsage) {
            this.cmdParamUsage = cmdParamUsage;
        }

        this.dataSize = dataSize;
        this.dataBuffer = dataBuffer;
    }

    public void setCmdType(byte cmdType) {
        this.cmdType = cmdType;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    /**
     * Masks to 0..255, so a byte such as (byte)0xFE is stored as 254 rather than -2; the
     * constructors store a full int with no masking.
     */
    public void setCtrlId(byte ctrlId) {
        this.ctrlId = ctrlId & 0xFF;
    }
    public void setCmdRef(byte[] cmdRef) {
        this.cmdRef = cmdRef;
    }

    public void setCmdParamUsage(byte[] cmdParamUsage) {
        this.cmdParamUsage = cmdParamUsage;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public void setDataBuffer(byte[] dataBuffer) {
        this.dataBuffer = dataBuffer;
    }

    public byte getCmdType() {
        return cmdType;
    }

    public byte getCmd() {
        return cmd;
    }

    public int getCtrlId() {
        return ctrlId;
    }

    public byte[] getCmdRef() {
        return cmdRef;
    }

    public byte[] getCmdParamUsage() {
        return cmdParamUsage;
    }

    public int getDataSize() {
        return dataSize;
    }

    public byte[] getDataBuffer() {
        return dataBuffer;
    }

    /**
     * Builds a 44-byte header followed by dataSize payload bytes: cmdType at 4, cmd at 5, ctrlId
     * as an int at 8, cmdRef at 12 to 19, cmdParamUsage at 20 to 27, dataSize as an int at 32, and
     * the payload from 44. Bytes not written stay zero. With dataSize 16 the result is 60 bytes. A
     * negative dataSize makes the allocation throw, and a non-null dataBuffer shorter than
     * dataSize makes the copy throw.
     */
    public byte[] getByteArray() {
        byte[] cmdPacketArray = new byte[44 + getDataSize()];

        cmdPacketArray[4] = cmdType;
        cmdPacketArray[5] = cmd;
        NetworkToJavaConverter.intToByteArray(ctrlId, cmdPacketArray, 8);
        System.arraycopy(cmdRef, 0, cmdPacketArray, 12, 8);
        System.arraycopy(cmdParamUsage, 0, cmdPacketArray, 20, 8);
        NetworkToJavaConverter.intToByteArray(getDataSize(), cmdPacketArray, 32);

        // A null buffer is accepted, and the payload area is left as zeros.
        if (null != getDataBuffer()) {
            System.arraycopy(getDataBuffer(), 0, cmdPacketArray, 44, getDataSize());
        }

        return cmdPacketArray;
    }
}
