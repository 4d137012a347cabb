package RalviNex.LibraryAPI.StoreLib.Constants;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class SL_CCOH_DEV_CONTENT {

    private int value = 0;
    private int priorityValue = 0;
    private boolean noContentDetected;
    private boolean contentUnknown;
    private boolean mbr;
    private boolean swap;
    private boolean lvm2Member;
    private boolean fileSystem;
    private boolean foreign;

    public SL_CCOH_DEV_CONTENT(byte[] cmdBuffer, int offset) {
        update(cmdBuffer, offset);
    }

    public void update(byte[] cmdBuffer, int offset) {
        value = NetworkToJavaConverter.byteArrayToInt(cmdBuffer, offset);

        if (value == 0) {
            setNoContentDetected(true);
            contentUnknown = mbr = swap = lvm2Member = fileSystem = foreign = false;
            priorityValue = 0;
            return;
        }
        setNoContentDetected(false);

        /* parse the individual bits */
        int index = 0;
        setContentUnknown(KernelConstants.getBitValue(value, index++));

        setMbr(KernelConstants.getBitValue(value, index++));

        setSwap(KernelConstants.getBitValue(value, index++));

        setLvm2Member(KernelConstants.getBitValue(value, index++));

        setFileSystem(KernelConstants.getBitValue(value, index++));

        setForeign(KernelConstants.getBitValue(value, index++));

        initialisePriorityValue();
    }

    /**
     * @return the value
     */
    public int getValueInInt() {
        return value;
    }

    public int getPriorityValue() {
        return priorityValue;
    }

    /**
     * Initialises the priority value as the sum of the weights of the set
     * content bits:
     *
     * MBR -> 16 Swap -> 8 Lvm2 -> 4 FileSystem group -> 2 Unknown group -> 1
     */
    private void initialisePriorityValue() {
        priorityValue = 0;
        if (isNoContentDetected()) {
            priorityValue = 0;
            return;
        }

        if (isContentUnknown()) {
            priorityValue += 1;
        }
        if (isFileSystem()) {
            priorityValue += 2;
        }
        if (isLvm2Member()) {
            priorityValue += 4;
        }
        if (isSwap()) {
            priorityValue += 8;
        }
        if (isMbr()) {
            priorityValue += 16;
        }
    }

    /**
     * @return the noContentDetected
     */
    public boolean isNoContentDetected() {
        return noContentDetected;
    }

    /**
     * @param noContentDetected the noContentDetected to set
     */
    public void setNoContentDetected(boolean noContentDetected) {
        this.noContentDetected = noContentDetected;
    }

    /**
     * @return the contentUnknown
     */
    public boolean isContentUnknown() {
        return contentUnknown;
    }

    /**
     * @param value nonzero sets contentUnknown
     */
    public void setContentUnknown(int value) {
        this.contentUnknown = (value != 0);
    }

    /**
     * @return the mbr
     */
    public boolean isMbr() {
        return mbr;
    }

    /**
     * @param value nonzero sets mbr
     */
    public void setMbr(int value) {
        this.mbr = (value != 0);
    }

    /**
     * @return the swap
     */
    public boolean isSwap() {
        return swap;
    }

    /**
     * @param value nonzero sets swap
     */
    public void setSwap(int value) {
        this.swap = (value != 0);
    }

    /**
     * @return the lvm2Member
     */
    public boolean isLvm2Member() {
        return lvm2Member;
    }

    /**
     * @param value nonzero sets lvm2Member
     */
    public void setLvm2Member(int value) {
        this.lvm2Member = (value != 0);
    }

    /**
     * @return the fileSystem
     */
    public boolean isFileSystem() {
        return fileSystem;
    }

    /**
     * @param value nonzero sets fileSystem
     */
    public void setFileSystem(int value) {
        this.fileSystem = (value != 0);
    }

    /**
     * @return the foreign
     */
    public boolean isForeign() {
        return foreign;
    }

    /**
     * @param value nonzero sets foreign
     */
    public void setForeign(int value) {
        this.foreign = (value != 0);
    }
}
