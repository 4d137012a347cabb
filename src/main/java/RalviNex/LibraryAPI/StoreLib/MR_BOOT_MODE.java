package RalviNex.LibraryAPI.StoreLib;

public class MR_BOOT_MODE {
    public static final int MR_BOOT_MODE_USER = 0;    // User Mode (high boot impact, normal operation)
    public static final int MR_BOOT_MODE_COE = 1;     // Cache Offload Enabled Mode
    public static final int MR_BOOT_MODE_HCOE = 2;    // Hibernate Cache Offload Enabled Mode
    public static final int MR_BOOT_MODE_HSM = 3;     // Hibernate Sleep Mode
}
