package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_LD_ACCESS_STATUS {
 public static final byte MR_LD_ACCESS_STATUS_USER = 0x00;
    public static final byte MR_LD_ACCESS_STATUS_SSC_OFFLINE = 0x01;
    public static final byte MR_LD_ACCESS_STATUS_PEER_UNAVAILABLE = 0x02; /*VDisk is not available on current RAID controller*/
           
}
