/*
 * Holds cluster information laid out as 16 identifier bytes followed by three single-byte fields:
 * cluster supported, maximum HA nodes and SSHA support. One constructor parses a raw buffer and
 * the other takes ready values. getbytearray writes the fields back in that order as 19 bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MSM_CLUSTER_INFO {
    private byte[] clusterIds = new byte[16];
    private byte clusterSupported = (byte) 0;
    private byte maxHaNodes = (byte) 0;
    private int sshaSupport = (byte) 0;

    /**
     * Needs input to hold at least offset + 18 bytes. The 16 identifier bytes are copied into a
     * new array. sshaSupport is not read here, so it keeps its initial 0.
     */
    public MSM_CLUSTER_INFO(byte[] input, int offset) {
        byte[] temp = new byte[16];
        for (int i = 0; i < 16; i++) {
            temp[i] = input[offset + i];
        }
        this.setClusterIds(temp);
        this.setclusterSupported(input[offset + 16]);
        this.setmaxHaNodes(input[offset + 17]);
    }

    public MSM_CLUSTER_INFO(byte[] clusterIds, byte clusterSupported, byte maxHaNodes, int sshaSupport) {
        this.setClusterIds(clusterIds);
        this.setclusterSupported(clusterSupported);
        this.setmaxHaNodes(maxHaNodes);
        this.setSshaSupport(sshaSupport);
    }

    /**
     * Prints 32 lines to standard output before building the array. Byte 18 keeps only the low 8
     * bits of sshaSupport, so a value of 257 is written as 1.
     */
    public byte[] getbytearray() {
        byte[] temp = new byte[19];
        for (int i = 0; i < 16; i++) {
            System.out.println("clusterIds[" + i + "] = " + this.clusterIds[i]);
        }
        for (int i = 0; i < 16; i++) {
            System.out.println("adding contents...");
            temp[i] = this.clusterIds[i];
        }
        temp[16] = this.clusterSupported;
        temp[17] = this.maxHaNodes;
        temp[18] = (byte) this.sshaSupport;

        return temp;
    }

    public byte[] getClusterIds() {
        String retVal = "";
        for (int i = 0; i < this.clusterIds.length; i++) {
            retVal += NetworkToJavaConverter.byteToHex(this.clusterIds[i]);
        }
        return this.clusterIds;
    }

    public void setClusterIds(byte[] clusterIds) {
        this.clusterIds = clusterIds;
    }

    public boolean isclusterSupported() {
        return this.clusterSupported == (byte) 1;
    }

    public void setclusterSupported(byte clusterSupported) {
        this.clusterSupported = (byte) clusterSupported;
    }

    /**
     * The comparison uses a signed byte. Only raw values 2 to 127 give true; 128 to 255 read as
     * negative and give false.
     */
    public boolean ismaxHaNodes() {
        if (this.maxHaNodes > (byte) 1) return true;
        else return false;
    }

    public void setmaxHaNodes(byte maxHaNodes) {
        this.maxHaNodes = (byte) maxHaNodes;
    }

    public boolean getSshaSupport() {
        return this.sshaSupport == 1;
    }

    public void setSshaSupport(int sshaSupport) {
        this.sshaSupport = sshaSupport;
    }
}
