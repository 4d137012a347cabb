package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_EVT_ARG_LD {

    private short targetId;

    private char ldIndex;
    private char isRemote;
    private char reserved;

    public MR_EVT_ARG_LD(byte[] byteArray, int startPostion) {

        int iTemp;

        iTemp = 0;

        this.settargetId(NetworkToJavaConverter.byteArrayToShort(byteArray, iTemp + startPostion));
        iTemp = iTemp + 2;

        this.setldIndex((char) byteArray[iTemp + startPostion]);
        iTemp = iTemp + 1;

        this.setreserved((char) byteArray[iTemp + startPostion]);
        iTemp = iTemp + 1;
    }

    public short gettargetId() {
        return targetId;
    }

    public char getldIndex() {
        return ldIndex;
    }

    public char getreserved() {
        return reserved;
    }

    private void settargetId(short targetId) {
        this.targetId = targetId;
    }

    private void setldIndex(char ldIndex) {
        this.ldIndex = ldIndex;
    }

    private void setreserved(char reserved) {
        this.reserved = reserved;
    }

    public Boolean getIsRemote() {
        return isRemote == '\u0001';
    }

    public void setIsRemote(char isRemote) {
        this.isRemote = isRemote;
    }
}
