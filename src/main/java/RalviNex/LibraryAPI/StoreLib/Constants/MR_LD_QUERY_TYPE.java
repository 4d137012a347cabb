package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_LD_QUERY_TYPE {
	public static final byte MR_LD_QUERY_TYPE_ALL = 0x00;
	public static final byte MR_LD_QUERY_TYPE_EXPOSED_TO_HOST = 0x01; // VDs exposed via target ID as real VDs
	public static final byte MR_LD_QUERY_TYPE_USED_TGT_IDS = 0x02; // VDs excluding peer and those mapped to ld ids
	public static final byte MR_LD_QUERY_TYPE_CLUSTER_ACCESS = 0x03; // Query cluster access of a VD
	public static final byte MR_LD_QUERY_TYPE_CLUSTER_LOCALE = 0x04;
	

}
