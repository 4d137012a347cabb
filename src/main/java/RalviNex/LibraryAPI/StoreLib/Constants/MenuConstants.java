/*
 * Integer ids for menu items, grouped by block: 1000 to 1005 for top-level manage entries, 1100
 * and up for actions, 2000 to 2007 for goto targets, and 3000 for help. Code that receives a
 * selection compares the id with these values to decide what to do. Ids in one block are mostly
 * numbered one after another, so a new item usually takes the next free number in its block.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

//Different Menuitem ids
public class MenuConstants {
	//id corresponding to manage menu
	public static final int MANAGE = 1000;
	//id corresponding to refresh
	public static final int REFRESH = 1001;
	//id corresponding to connect to server
	public static final int SERVER = 1002;
	//id corresponding to exit
	public static final int EXIT = 1003;
	//id corresponding to consistency check
	public static final int CHECKCONSISTENCY = 1004;
	//id corresponding to initialize
	public static final int INITIALIZE = 1005;
	//id corresponding to help
	public static final int HELP = 3000;
	//id corresponding to goto
	public static final int GOTO = 2000;
	//id corresponding to controller
	public static final int CONTROLLER = 2001;
	//id corresponding to drive group
	public static final int DRIVEGROUP = 2002;
	//id corresponding to physical drive
	public static final int PHYSICALDRIVE = 2003;
	//id corresponding to virtual drive
	public static final int VIRTUALDRIVE = 2004;
	//id corresponding to tape
	public static final int TAPE = 2005;
	//id corresponding to bbu
	public static final int BBU = 2006;
	//id corresponding to cdrom
	public static final int CDROM = 2007; 
	//id corresponding to create vd
	public static final int CREATEVD = 1100;
	/**
	 * Action ids follow CREATEVD (1100), starting here at 1101.
	 */
	public static final int ACTIONS = 1101;
	/**
	 * The enable, disable and silence ids for the alarm are the three numbers 1102 to 1104, in
	 * that order.
	 */
	public static final int ENABLEALARM = 1102;
	public static final int DISABLEALARM = 1103;
	public static final int SILANCEALARM = 1104;
	/**
	 * Start and stop ids come in pairs of consecutive numbers: patrol read uses 1105 and 1106, and
	 * the next pair uses 1107 and 1108.
	 */
	public static final int STARTPR = 1105;
	public static final int STOPPR = 1106;
	public static final int STARTCC = 1107;
	public static final int STOPCC = 1108;
	/**
	 * Enable and disable ids also sit next to each other: 1109 and 1110 here, then 1111 and 1112.
	 */
	public static final int ENABLESSDGUARD = 1109;
	public static final int DISABLESSDGUARD = 1110;
	public static final int ENABLESMART=1111;
	public static final int DISABLESMART=1112;
	/**
	 * Initialization start and stop ids are 1113 and 1114.
	 */
	public static final int STARTINIT = 1113;
	public static final int STOPINIT = 1114;
	public static final int SCANFOREIGN = 1115;
	/**
	 * The load, save and clear config ids are 1116 to 1118.
	 */
	public static final int LOADCONFIG = 1116;
	public static final int SAVECONFIG = 1117;
	public static final int CLEARCONFIG = 1118;
	public static final int PRESERVEDCACHE = 1119;
	public static final int ENABLESECURITY=1120;
	public static final int DISBLESECURITY=1121;
	public static final int CHANGESECURITYSETTINGS = 1122;
	public static final int SHOWPROGRESS = 1123;
	public static final int LOADFW = 1124;
	public static final int LOADBIOS = 1125;
	public static final int SETCCPROP = 1126;
	public static final int SECUREERASE = 1127;
	public static final int RECONFIG = 1128;
	public static final int SETPRPROPERTY = 1129;
	/**
	 * The enable and disable patrol read ids are 1130 and 1131.
	 */
	public static final int ENABLEPATROLREAD = 1130;
	public static final int DISABLEPATROLREAD = 1131;
	/**
	 * The snapshot ids form the block 1134 to 1140.
	 */
	public static final int ENABLESNAPSHOT = 1134;
	public static final int DISABLESNAPSHOT = 1135;
	public static final int ROLLBACKSNAPSHOT = 1136;
	public static final int DRIVECLEANUPSNAPSHOT = 1137;
	public static final int MANAGESNAPSHOTS = 1138;
	public static final int CREATESNAPSHOT = 1139;
	public static final int DELETESNAPSHOT = 1140;
	/**
	 * The two SSC ids are 1141 and 1142.
	 */
	public static final int CREATESSCD = 1141;
	public static final int MODIFYSSC = 1142;
	public static final int EXPANDVD = 1143;
	public static final int DGPOWERSETTINGS = 1144;
	public static final int ACTIVATEPFK = 1145;
	public static final int MANAGESNAPSHOT = 1146;
	public static final int SECUREJBOD = 1147;
    public static final int SECUREALLSECURECAPABLEJBODS = 1148;
    /**
     * Snapshot schedule management uses 1155.
     */
    public static final int MANAGE_SNAPSHOT_SCHEDULES = 1155;
    public static final int SAVETTYLOG = 1156;
    public static final int MAKEDRIVESUCG = 1157;
    /**
     * Controller power settings use 1160.
     */
    public static final int CONTROLLERPOWERSETTINGS = 1160;
    public static final int JOINMIRROR = 1161;
    public static final int LDSECUREERASE = 1161;
    /**
     * The three SSD caching ids run from 1162 to 1164.
     */
    public static final int ENABLESSDCACHING = 1162;
	public static final int DISABLESSDCACHING = 1163;
	public static final int MANAGESSDCACHING = 1164;
	public static final int REMOVEBLOCKEDACCESS = 1165;
	public static final int DISABLEPI = 1166;
    public static final int FLASHCTRLFIRMWARE = 3;
    public static final int SETBBUPROPERTY = 1167;
    public static final int BBULEARN = 1168;
    public static final int MANAGECCOHCACHEDEVICES = 1166;
    public static final int MANAGECCOHVIRTUALDRIVES = 1167;
    public static final int MAKECCOHVDSONLINE = 1168;
	/**
	 * The cache group and offline removal ids run from 1169 to 1171.
	 */
	public static final int CREATECACHEGROUP = 1169;
	public static final int REMOVEOFFLINECCOHCDS = 1170;
	public static final int REMOVEOFFLINECCOHVDS = 1171;
    /**
     * The three CSA cache ids are 1172 to 1174.
     */
    public static final int CREATECSACACHECADE = 1172;
    public static final int MANAGECSACACHECADE = 1173;
    public static final int DELETESLICEDCSACACHECADE = 1174;
    /**
     * The auto lock recovery ids are 1180 and 1181, and the hide and unhide ids after them are
     * 1182 and 1183.
     */
    public static final int ENABLEAUTOLOCKRECOVERY = 1180;
    public static final int DISABLEAUTOLOCKRECOVERY = 1181;
    public static final int LDHIDE = 1182;
    public static final int LDUNHIDE = 1183;
	
}
