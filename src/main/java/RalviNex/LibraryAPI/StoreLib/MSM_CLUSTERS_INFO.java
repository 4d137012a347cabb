/*
 * Holds a list of cluster entries as a one-byte count followed by 18-byte entries. It can be built
 * from bytes or from an array of entries. getbytearray writes the same layout back and prints
 * trace text to standard output along the way.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MSM_CLUSTERS_INFO 
{
    private byte count;
    
    private MSM_CLUSTER_INFO[] clusterinfo;
        
    public MSM_CLUSTERS_INFO(byte [] buffer ,int offset)
    {
        this.setCount(buffer[offset]);
        offset+=1;
        
        clusterinfo=new MSM_CLUSTER_INFO[count & 0xFF];
        
        for (int i = 0; i < (count & 0xFF); i++) {
           MSM_CLUSTER_INFO  info = new MSM_CLUSTER_INFO(buffer,offset);
           clusterinfo[i] = info;
           offset+=18;
        }    
    }

    public MSM_CLUSTERS_INFO(MSM_CLUSTER_INFO[] clusterinfo) {
        // The length is cast to a byte, so the array must hold at most 127 entries for count to
        // match it.
        this.setCount((byte)clusterinfo.length);
        for(int i=0; i<clusterinfo.length; i++){
            System.out.println("MSM_CLUSTERS_INFO.MSM_CLUSTERS_INFO()-clusterinfo"+clusterinfo[i]);
        }
        this.setClusterinfo(clusterinfo);
    }

    public byte getCount() {
        return count;
    }

    public void setCount(byte count) {
        this.count = count;
    }

    public MSM_CLUSTER_INFO[] getClusterinfo() {
        return clusterinfo;
    }

    public void setClusterinfo(MSM_CLUSTER_INFO[] clusterinfo) {
        this.clusterinfo = clusterinfo;
        
    }
    public byte[] getbytearray ()
    { 
        // The size is 1 + 18 × count, for example 37 bytes for two entries. Every entry up to
        // count must be non-null and give at least 18 bytes.
        byte[] arr = new byte[1+(18*this.count)];
        arr[0]=this.count;
        int offset=1;
        byte[] clinfo = new byte[18];
        for(int i=0; i<count; i++){
            System.out.println("going to read bytearray of clusterinfo");
            if(this.clusterinfo[i]==null)
                System.out.println("Im null");
            System.out.println(this.clusterinfo[i].getClusterIds());
            System.out.println("here i am......");
            clinfo = this.clusterinfo[i].getbytearray();
            System.out.println("clinfo = "+clinfo);
            for(int iterator=0; iterator<18; iterator++){
                System.out.println("clinfo["+iterator+"] ="+clinfo[iterator]);
            }
            for(int j=0; j<18; j++, offset++){
                arr[offset] = clinfo[j];
            }
        }
    return arr;
    }

    
}
