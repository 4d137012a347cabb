package plugins;

public interface MR_EVENT_ARGS {
    /*
	 * Event argument type identifiers.
	 */
	static final int MR_EVT_ARGS_NONE              = 0x00; /* None */
	static final int MR_EVT_ARGS_CDB_SENSE         = 0x01; /* Dev:0(8), LBA(48), CDB(8), SenseData */
	static final int MR_EVT_ARGS_LD                = 0x02; /* LD Target ID:0(16), LUNID:16(16) */
	static final int MR_EVT_ARGS_LD_COUNT          = 0x03; /* LD count:0(16) */
	static final int MR_EVT_ARGS_LD_LBA            = 0x04; /* LD Target ID:0(16), LUNID:16(16), LBA(64) */
	static final int MR_EVT_ARGS_LD_OWNER          = 0x05; /* LD Target ID:0(16), LUNID:16(16), LeftOwner(8),
		 RightOwner(8) */
	static final int MR_EVT_ARGS_LD_LBA_PD_LBA    = 0x06; /* LD Target ID:0(16), LUNID:16(16), LBA(64),PD LBA(64)
		*/
	static final int MR_EVT_ARGS_LD_PROG           = 0x07; /* LD Target ID:0(16), LUNID:16(16), Progress(8,%),
		* Progress(32,sec), elapsed(32,sec)
		*/
	static final int MR_EVT_ARGS_LD_STATE          = 0x08; /* LD Target ID:0(16), LUNID:16(16), prevState(8),
		newState(8) */
	static final int MR_EVT_ARGS_LD_STRIP          = 0x09; /* LD Target ID:0(16), LUNID:16(16), LBA(64) */
	static final int MR_EVT_ARGS_PD                = 0x0a; /* PD 0(16), Device id(16) */
	static final int MR_EVT_ARGS_PD_ERR            = 0x0b; /* PD 0(16), Device id(16), err(32) */
	static final int MR_EVT_ARGS_PD_LBA            = 0x0c; /* PD 0(16), Device id(16), LBA(64) */
	static final int MR_EVT_ARGS_PD_LBA_LD         = 0x0d; /* PD 0(16), Device id(16), LBA(64), LD Target ID(16),
	                                                   LUNID(16) */
	static final int MR_EVT_ARGS_PD_PROG           = 0x0e; /* PD 0(16), Device id(16), Progress(8,%), Progress(32,sec),
	                                                   elapsed(32,sec) */
	static final int MR_EVT_ARGS_PD_STATE          = 0x0f; /* PD 0(16), Device id(16), prevState(8), newState(8) */
	static final int MR_EVT_ARGS_PCI               = 0x10; /* PCI 0(16), PCI ID(16), PCI regAddr(16), reg(32) */
	static final int MR_EVT_ARGS_RATE              = 0x11; /* Rate(8) */
	static final int MR_EVT_ARGS_STR               = 0x12; /* Str(512) */
	static final int MR_EVT_ARGS_TIME              = 0x13; /* Seconds(32) */
	static final int MR_EVT_ARGS_ECC               = 0x14; /* Err addr(32), Single bit error count(16),
	                                                   Double bit error count(16) */
	static final int MR_EVT_ARGS_LD_PROP           = 0x15; /* TargetID(16), LUNID(16), Name(16) */
	static final int MR_EVT_ARGS_PD_SPARE          = 0x16; /* PD(16), Dev. ID(16), Array Row Index(16),
	                                                   Array Index(16) */
	static final int MR_EVT_ARGS_PD_INDEX          = 0x17; /* PD(16), Dev. ID(16), Array Row Index(16) */
	static final int MR_EVT_ARGS_DIAG_PASS         = 0x18; /* Test ID */
	static final int MR_EVT_ARGS_DIAG_FAIL         = 0x19; /* Test ID, Exec Len, Exec Data, Failure Code, Fail Data */
	static final int MR_EVT_ARGS_PD_LBA_LBA        = 0x1a; /* PD(16), DevID(16), LBA(64), extLBA(32), extLBAlower(32)
	                                                   */
	static final int MR_EVT_ARGS_PORT_PHY          = 0x1b; /* PD(16), DevID(16), Port ID(16), Phy ID(16) */
	static final int MR_EVT_ARGS_PD_MISSING        = 0x1c; /* PD(16), Dev. ID(16), Array Row Index(16) */
	static final int MR_EVT_ARGS_PD_ADDRESS        = 0x1d; /* PD(16), SasAddr(63:0)(64) */
	static final int MR_EVT_ARGS_BITMAP            = 0x1e; /* PD(16), Array Ref(16), Bitmap(32) */
	static final int MR_EVT_ARGS_CONNECTOR         = 0x1f; /* Conn Index(8), Event Data(32) */
	static final int MR_EVT_ARGS_PD_PD             = 0x20; /* PD0(16), Dev. ID0(16), PD1(16), Dev. ID1(16) */
	static final int MR_EVT_ARGS_PD_FRU            = 0x21; /* PD(16), Dev. ID(16), Vendor Name(var), Part(var) */
	static final int MR_EVT_ARGS_PD_PATHINFO       = 0x22; /* PD(16), Dev. ID(16), SasAddr0(63:0)(64),
	                                                   SasAddr1(63:0)(64) */
	static final int MR_EVT_ARGS_PD_POWER_STATE    = 0x23; /* PD(16), Dev. ID(16), prevState(16), newState(16) */
	static final int MR_EVT_ARGS_GENERIC           = 0x24; /* Event data */

	static final int MR_EVT_ARGS_KEYINFO             = 0x25;
 	static final int MR_EVT_ARGS_LD_LD               = 0x26;
 	static final int MR_EVT_ARGS_LD_PIT              = 0x27;
 	static final int MR_EVT_ARGS_LD_VIEW             = 0x28;
 	static final int MR_EVT_ARGS_LD_SNAP_PROG 	     = 0x29;
}
