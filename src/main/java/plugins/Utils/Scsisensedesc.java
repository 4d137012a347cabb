/*
 * Declares a flat table of int constants, each packing a two-byte code as 0xHHLL, plus one
 * fallback text and an array of description texts fetched through Resource.getString. There are no
 * methods. The int constants are compile-time constants, so callers get their values copied in at
 * compile time, and reading them never initializes the class. Reading IDSZ_UNKNOWN_ASC or the
 * array runs the static initializer, which calls Resource.getString once per text, in source
 * order. Nothing in the class links a constant to an array slot: the array is ordered by resource
 * key number, and several constants share one value.
 */
package plugins.Utils;

/**
 * Has only static members and the implicit public no-argument constructor, so an instance carries
 * no state and members are reached through the class name. Every int field is a compile-time
 * constant that is inlined into the code that uses it. After changing a value here, recompile
 * every class that reads it, or those classes keep the old number.
 */
public class Scsisensedesc {
	// ------------------------------------------------------------------
	// additional sense code table

	public static final int UCSASC_NOASC = 0x0;
	/**
	 * Values are written as 0xHHLL: value >> 8 gives the high byte and value & 0xFF the low byte.
	 * For 0x001 = 1 that is high byte 0, low byte 1. Leading zeros in the literal change nothing,
	 * so 0x001, 0x0001 and 1 are the same int. Constants sharing a high byte sit together, mostly
	 * in ascending low-byte order.
	 */
	public static final int UCSASC_FILEMARKFOUND = 0x001;
	public static final int UCSASC_EOMFOUND = 0x002;
	public static final int UCSASC_SETMARKFOUND = 0x003;
	public static final int UCSASC_BOMFOUND = 0x004;
	public static final int UCSASC_EODFOUND = 0x005;
	public static final int UCSASC_IOPROCEND = 0x006;
	/**
	 * The low byte jumps from 0x06 to 0x11 here, so no constant in the table holds 7 through 16.
	 * 0x011 is 17 decimal, and the run continues to 0x0017 = 23, all with high byte 0.
	 */
	public static final int UCSASC_AUDIOACTIVE = 0x011;
	public static final int UCSASC_AUDIOPAUSED = 0x012;
	public static final int UCSASC_AUDIODONE = 0x013;
	public static final int UCSASC_AUDIOERR = 0x014;
	public static final int UCSASC_NOAUDIOSTATUS = 0x015;
	/**
	 * Named after its own hex digits instead of a word, as are the other names ending in four hex
	 * digits. The suffix is the value itself, 0x0016 = 22, which makes such names easy to check
	 * against their literals when editing.
	 */
	public static final int UCSASC_0016 = 0x0016;
	public static final int UCSASC_0017 = 0x0017;
	/**
	 * 0x100 = 256 is the first value with high byte 0x01, and it is the only one. The high bytes
	 * 0x02 and 0x03 that follow also start at low byte 0x00.
	 */
	public static final int UCSASC_NOSECSIGNAL = 0x100;
	public static final int UCSASC_NOSEEKCOMP = 0x200;
	/**
	 * High byte 0x03 covers 0x300 to 0x302 (768 to 770) with no gap.
	 */
	public static final int UCSASC_WRITEFAULT = 0x300;
	public static final int UCSASC_NOWRITECURRENT = 0x301;
	public static final int UCSASC_TOOMANYWRITERR = 0x302;
	/**
	 * High byte 0x04 runs without a gap from 0x400 to 0x409 (1024 to 1033). The first five carry
	 * word names and the last five hex names, and no value is repeated between the two groups.
	 */
	public static final int UCSASC_LUNOTREADYBAD = 0x400;
	public static final int UCSASC_LUGOINGREADY = 0x401;
	public static final int UCSASC_LUNOTREADYINITRQ = 0x402;
	public static final int UCSASC_LUNOTREADYMANREQ = 0x403;
	public static final int UCSASC_LUNOTREADYFORMAT = 0x404;
	public static final int UCSASC_0405 = 0x0405;
	public static final int UCSASC_0406 = 0x0406;
	public static final int UCSASC_0407 = 0x0407;
	public static final int UCSASC_0408 = 0x0408;
	public static final int UCSASC_0409 = 0x0409;
	/**
	 * High bytes 0x05, 0x06 and 0x07 each hold a single value with low byte 0x00 (1280, 1536 and
	 * 1792).
	 */
	public static final int UCSASC_LUSELERR = 0x500;
	public static final int UCSASC_NOREFPOSFOUND = 0x600;
	public static final int UCSASC_MULSELECTED = 0x700;
	/**
	 * High byte 0x08 covers 0x800 to 0x804 (2048 to 2052). The last two are named only by their
	 * hex digits.
	 */
	public static final int UCSASC_LUCOMMFAIL = 0x800;
	public static final int UCSASC_LUCOMMTIMEOUT = 0x801;
	public static final int UCSASC_LUCOMMPARITYERR = 0x802;
	public static final int UCSASC_0803 = 0x803;
	public static final int UCSASC_0804 = 0x804;
	/**
	 * High byte 0x09 covers 0x900 to 0x904 (2304 to 2308), and the last value has two names.
	 */
	public static final int UCSASC_TRACKERR = 0x900;
	public static final int UCSASC_TRACKSERVOFAIL = 0x901;
	public static final int UCSASC_FOCUSEVOFAIL = 0x902;
	public static final int UCSASC_SPINDLESERVOFAIL = 0x903;
	/**
	 * HEADSELFAULT and UCSASC_0904 on the next line both equal 0x904 = 2308, so they behave the
	 * same in == comparisons. Java rejects two case labels with the same value in one switch, so a
	 * switch over these codes can use only one name of the pair.
	 */
	public static final int UCSASC_HEADSELFAULT = 0x904;
	public static final int UCSASC_0904 = 0x904;
	/**
	 * 0xA00 = 2560 is the only value with high byte 0x0A.
	 */
	public static final int UCSASC_ERRLOGOVERFLOW = 0xA00;
	/**
	 * High byte 0x0B holds 0xB00 to 0xB02 (2816 to 2818), all under hex names only.
	 */
	public static final int UCSASC_0B00 = 0xB00;
	public static final int UCSASC_0B01 = 0xB01;
	public static final int UCSASC_0B02 = 0xB02;
	/**
	 * High byte 0x0C runs from 0xC00 to 0xC0A (3072 to 3082). Each of 0xC03 to 0xC06 is declared
	 * twice: HARDWRITERASGN equals UCSASC_0C03, CCMISCOMPERR equals UCSASC_0C04, DATAEXPERR equals
	 * UCSASC_0C05 and NOBLOCKCOMPRESS equals UCSASC_0C06.
	 */
	public static final int UCSASC_HARDWRITERR = 0xC00;
	public static final int UCSASC_SOFTWRITEREALLOC = 0xC01;
	public static final int UCSASC_HARDWRITEREALLOC = 0xC02;
	public static final int UCSASC_HARDWRITERASGN = 0xC03;
	public static final int UCSASC_CCMISCOMPERR = 0xC04;
	public static final int UCSASC_DATAEXPERR = 0xC05;
	public static final int UCSASC_NOBLOCKCOMPRESS = 0xC06;
	/**
	 * These four hex-named constants repeat the values of the four word-named ones just above. The
	 * duplicate-case-label rule applies to each pair.
	 */
	public static final int UCSASC_0C03 = 0xC03;
	public static final int UCSASC_0C04 = 0xC04;
	public static final int UCSASC_0C05 = 0xC05;
	public static final int UCSASC_0C06 = 0xC06;
	/**
	 * 0xC07 to 0xC0A are reachable only under their hex names. There is no word-named alias for
	 * them.
	 */
	public static final int UCSASC_0C07 = 0xC07;
	public static final int UCSASC_0C08 = 0xC08;
	public static final int UCSASC_0C09 = 0xC09;
	public static final int UCSASC_0C0A = 0xC0A;
	/**
	 * After 0xC0A the high byte skips 0x0D to 0x0F. 0x1000 = 4096 is the only value with high byte
	 * 0x10.
	 */
	public static final int UCSASC_IDCRCECCERR = 0x1000;
	/**
	 * High byte 0x11 covers 0x1100 to 0x1111 (4352 to 4369). All 18 low bytes from 0x00 to 0x11
	 * are present, two of them under two names each.
	 */
	public static final int UCSASC_HARDREADERR = 0x1100;
	public static final int UCSASC_READTRYFAILED = 0x1101;
	public static final int UCSASC_ERRTOOLONG = 0x1102;
	public static final int UCSASC_MULREADERR = 0x1103;
	public static final int UCSASC_HARDREADAREALLOC = 0x1104;
	public static final int UCSASC_LECORRECTIONERR = 0x1105;
	public static final int UCSASC_HARDCIRCERR = 0x1106;
	public static final int UCSASC_DATARESYNCERR = 0x1107;
	public static final int UCSASC_PARTBLOCKREAD = 0x1108;
	public static final int UCSASC_NOGAPFOUND = 0x1109;
	public static final int UCSASC_MISCORRECTEDERR = 0x110A;
	public static final int UCSASC_HARDREADREASSGN = 0x110B;
	public static final int UCSASC_HARDREADREWRITE = 0x110C;
	/**
	 * DECOMPSERR and CANNOTDECOMP hold the same values as UCSASC_110D and UCSASC_110E two lines
	 * below. So 0x110D and 0x110E each have a word name and a hex name.
	 */
	public static final int UCSASC_DECOMPSERR = 0x110D;
	public static final int UCSASC_CANNOTDECOMP = 0x110E;
	/**
	 * Repeats 0x110D = 4365 under its hex name. Comparing a code against either name gives the
	 * same answer.
	 */
	public static final int UCSASC_110D = 0x110D;
	public static final int UCSASC_110E = 0x110E;
	/**
	 * 0x110F to 0x1111 carry only hex names and continue the run past 0x110E without a gap.
	 */
	public static final int UCSASC_110F = 0x110F;
	public static final int UCSASC_1110 = 0x1110;
	public static final int UCSASC_1111 = 0x1111;
	/**
	 * High bytes 0x12 and 0x13 each hold a single value, 0x1200 = 4608 and 0x1300 = 4864.
	 */
	public static final int UCSASC_NOIDFIELDMARK = 0x1200;
	public static final int UCSASC_NODATAFIELDMARK = 0x1300;
	/**
	 * High byte 0x14 covers 0x1400 to 0x1406 (5120 to 5126). The last two values are declared
	 * again under hex names a few lines down.
	 */
	public static final int UCSASC_NORECORDEDENTITY = 0x1400;
	public static final int UCSASC_NORECORD = 0x1401;
	public static final int UCSASC_NOFILEMARK = 0x1402;
	public static final int UCSASC_NOEOD = 0x1403;
	public static final int UCSASC_BLOCKSEQERR = 0x1404;
	public static final int UCSASC_NORECORDREASGN = 0x1405;
	public static final int UCSASC_NORECORDAUTOREAL = 0x1406;
	/**
	 * Same values as NORECORDREASGN and NORECORDAUTOREAL above, 0x1405 = 5125 and 0x1406 = 5126.
	 * Either name of a pair may appear in a switch, but not both.
	 */
	public static final int UCSASC_1405 = 0x1405;
	public static final int UCSASC_1406 = 0x1406;
	/**
	 * High byte 0x15 covers 0x1500 to 0x1502 (5376 to 5378).
	 */
	public static final int UCSASC_RANDPOSITIONERR = 0x1500;
	public static final int UCSASC_MECHPOSITIONERR = 0x1501;
	public static final int UCSASC_READPOSITIONERR = 0x1502;
	/**
	 * High byte 0x16 covers 0x1600 to 0x1604 (5632 to 5636). Each of 0x1601 to 0x1604 has a word
	 * name here and a hex name just below.
	 */
	public static final int UCSASC_DATASYNCMARKERR = 0x1600;
	public static final int UCSASC_SYNCERREWRITTEN = 0x1601;
	public static final int UCSASC_SYNCERRECREWRITE = 0x1602;
	public static final int UCSASC_SYNCERRAUTOREAL = 0x1603;
	public static final int UCSASC_SYNCERREASSIGN = 0x1604;
	/**
	 * These four hex names repeat the four word-named values above one for one. For example,
	 * UCSASC_1601 == SYNCERREWRITTEN == 0x1601 = 5633.
	 */
	public static final int UCSASC_1601 = 0x1601;
	public static final int UCSASC_1602 = 0x1602;
	public static final int UCSASC_1603 = 0x1603;
	public static final int UCSASC_1604 = 0x1604;
	/**
	 * High byte 0x17 runs from 0x1700 to 0x1709 (5888 to 5897) without a gap. The last value also
	 * gets a hex name.
	 */
	public static final int UCSASC_SOFTNOCORRECTION = 0x1700;
	public static final int UCSASC_SOFTRETRIES = 0x1701;
	public static final int UCSASC_SOFTPLUSHEADOFF = 0x1702;
	public static final int UCSASC_SOFTNEGHEADOFF = 0x1703;
	public static final int UCSASC_SOFTRETRYCIRC = 0x1704;
	public static final int UCSASC_SOFTPREVSECID = 0x1705;
	public static final int UCSASC_SOFTWOECCREALLOC = 0x1706;
	public static final int UCSASC_SOFTWOECCREASSGN = 0x1707;
	public static final int UCSASC_SOFTWOECCREWRITE = 0x1708;
	public static final int UCSASC_SOFTWOECCWRITTEN = 0x1709;
	/**
	 * Same value as SOFTWOECCWRITTEN on the previous line, 0x1709 = 5897.
	 */
	public static final int UCSASC_1709 = 0x1709;
	/**
	 * High byte 0x18 covers 0x1800 to 0x1807 (6144 to 6151). Its last value is declared twice.
	 */
	public static final int UCSASC_SOFTCORRECTION = 0x1800;
	public static final int UCSASC_SOFTRETRYCORREC = 0x1801;
	public static final int UCSASC_SOFTREALLOC = 0x1802;
	public static final int UCSASC_SOFTCIRC = 0x1803;
	public static final int UCSASC_SOFTLEC = 0x1804;
	public static final int UCSASC_SOFTREASSIGN = 0x1805;
	public static final int UCSASC_SOFTREWRITE = 0x1806;
	public static final int UCSASC_SOFTWRITTEN = 0x1807;
	/**
	 * Same value as SOFTWRITTEN on the previous line, 0x1807 = 6151.
	 */
	public static final int UCSASC_1807 = 0x1807;
	/**
	 * High byte 0x19 covers 0x1900 to 0x1903 (6400 to 6403).
	 */
	public static final int UCSASC_DEFECTLISTERR = 0x1900;
	public static final int UCSASC_DEFECTLISTNA = 0x1901;
	public static final int UCSASC_PRIMARYDEFECTERR = 0x1902;
	public static final int UCSASC_GROWNDEFECTERR = 0x1903;
	/**
	 * High bytes 0x1A and 0x1B each hold only low byte 0x00 (6656 and 6912).
	 */
	public static final int UCSASC_ILLPARAMLEN = 0x1A00;
	public static final int UCSASC_SYNCTXERR = 0x1B00;
	/**
	 * High byte 0x1C covers 0x1C00 to 0x1C02 (7168 to 7170).
	 */
	public static final int UCSASC_NODEFECTLIST = 0x1C00;
	public static final int UCSASC_NOPRIMARYDEFECT = 0x1C01;
	public static final int UCSASC_NOGROWNDEFECT = 0x1C02;
	/**
	 * High bytes 0x1D and 0x1E each hold a single value, 7424 and 7680.
	 */
	public static final int UCSASC_VERIFYMISMATCH = 0x1D00;
	public static final int UCSASC_SOFTIDECC = 0x1E00;
	/**
	 * PARTDEFECTLIST and UCSASC_1F00 on the next line are the same value, 0x1F00 = 7936. It is the
	 * only value with high byte 0x1F.
	 */
	public static final int UCSASC_PARTDEFECTLIST = 0x1F00;
	public static final int UCSASC_1F00 = 0x1F00;
	/**
	 * High byte 0x20 holds only 0x2000 = 8192. High byte 0x21 holds 0x2100 and 0x2101, and high
	 * byte 0x22 holds only 0x2200.
	 */
	public static final int UCSASC_INVCMDOPCODE = 0x2000;
	public static final int UCSASC_INVBLOCKADDR = 0x2100;
	public static final int UCSASC_INVELEMENTADDR = 0x2101;
	public static final int UCSASC_ILLFUNC = 0x2200;
	/**
	 * The high byte skips 0x23: after 0x2200 the next value is 0x2400 = 9216. High byte 0x24 then
	 * covers 0x2400 and 0x2401.
	 */
	public static final int UCSASC_INVFIELDINCDB = 0x2400;
	public static final int UCSASC_2401 = 0x2401;
	/**
	 * 0x2500 = 9472 is the only value with high byte 0x25.
	 */
	public static final int UCSASC_LUNOTSUPPORTED = 0x2500;
	/**
	 * High byte 0x26 covers 0x2600 to 0x260D (9728 to 9741) without a gap. That is 14 values: four
	 * word names followed by ten hex names.
	 */
	public static final int UCSASC_INVFIELDINPARAM = 0x2600;
	public static final int UCSASC_PARAMNOTSUPPORT = 0x2601;
	public static final int UCSASC_INVPARAM = 0x2602;
	public static final int UCSASC_NOPFAPARAM = 0x2603;
	public static final int UCSASC_2604 = 0x2604;
	public static final int UCSASC_2605 = 0x2605;
	public static final int UCSASC_2606 = 0x2606;
	public static final int UCSASC_2607 = 0x2607;
	public static final int UCSASC_2608 = 0x2608;
	public static final int UCSASC_2609 = 0x2609;
	public static final int UCSASC_260A = 0x260A;
	public static final int UCSASC_260B = 0x260B;
	public static final int UCSASC_260C = 0x260C;
	public static final int UCSASC_260D = 0x260D;
	/**
	 * High byte 0x27 covers 0x2700 to 0x2705 (9984 to 9989). Only the first has a word name.
	 */
	public static final int UCSASC_WRITEPROTECTED = 0x2700;
	public static final int UCSASC_2701 = 0x2701;
	public static final int UCSASC_2702 = 0x2702;
	public static final int UCSASC_2703 = 0x2703;
	public static final int UCSASC_2704 = 0x2704;
	public static final int UCSASC_2705 = 0x2705;
	/**
	 * High byte 0x28 covers 0x2800 and 0x2801 (10240 and 10241).
	 */
	public static final int UCSASC_NOTREADYTOTRANS = 0x2800;
	public static final int UCSASC_IMPORTEXPORTUSED = 0x2801;
	/**
	 * High byte 0x29 covers 0x2900 to 0x2906 (10496 to 10502). Each of 0x2901 to 0x2903 is
	 * declared under a word name here and a hex name below.
	 */
	public static final int UCSASC_RESET = 0x2900;
	public static final int UCSASC_POWERONOCCURRED = 0x2901;
	public static final int UCSASC_SCSIBUSRESET = 0x2902;
	public static final int UCSASC_BUSDEVRESETMSG = 0x2903;
	/**
	 * These three hex names repeat POWERONOCCURRED, SCSIBUSRESET and BUSDEVRESETMSG. For example,
	 * UCSASC_2902 == SCSIBUSRESET == 10498.
	 */
	public static final int UCSASC_2901 = 0x2901;
	public static final int UCSASC_2902 = 0x2902;
	public static final int UCSASC_2903 = 0x2903;
	/**
	 * 0x2904 to 0x2906 exist only under hex names.
	 */
	public static final int UCSASC_2904 = 0x2904;
	public static final int UCSASC_2905 = 0x2905;
	public static final int UCSASC_2906 = 0x2906;
	/**
	 * High byte 0x2A covers 0x2A00 to 0x2A05 (10752 to 10757). The last three are hex-named.
	 */
	public static final int UCSASC_PARAMCHANGED = 0x2A00;
	public static final int UCSASC_MODEPARAMCHANGED = 0x2A01;
	public static final int UCSASC_LOGPARAMCHANGED = 0x2A02;
	public static final int UCSASC_2A03 = 0x2A03;
	public static final int UCSASC_2A04 = 0x2A04;
	public static final int UCSASC_2A05 = 0x2A05;
	/**
	 * 0x2B00 = 11008 is the only value with high byte 0x2B.
	 */
	public static final int UCSASC_COPYDISCONNECT = 0x2B00;
	/**
	 * High byte 0x2C covers 0x2C00 to 0x2C05 (11264 to 11269).
	 */
	public static final int UCSASC_CMDSEQERR = 0x2C00;
	public static final int UCSASC_TOOMANYWINDOWS = 0x2C01;
	public static final int UCSASC_INVWINDOWCOMB = 0x2C02;
	public static final int UCSASC_2C03 = 0x2C03;
	public static final int UCSASC_2C04 = 0x2C04;
	public static final int UCSASC_2C05 = 0x2C05;
	/**
	 * 0x2D00 = 11520 is the only value with high byte 0x2D.
	 */
	public static final int UCSASC_OVERWRITERR = 0x2D00;
	/**
	 * High byte 0x2E covers 0x2E00 to 0x2E05 (11776 to 11781), all under hex names only.
	 */
	public static final int UCSASC_2E00 = 0x2E00;
	public static final int UCSASC_2E01 = 0x2E01;
	public static final int UCSASC_2E02 = 0x2E02;
	public static final int UCSASC_2E03 = 0x2E03;
	public static final int UCSASC_2E04 = 0x2E04;
	public static final int UCSASC_2E05 = 0x2E05;
	/**
	 * 0x2F00 = 12032 is the only value with high byte 0x2F.
	 */
	public static final int UCSASC_CMDCLEARED = 0x2F00;
	/**
	 * High byte 0x30 covers 0x3000 to 0x3009 (12288 to 12297). Each of 0x3004 to 0x3006 is
	 * declared under a word name here and a hex name below.
	 */
	public static final int UCSASC_INCOMPATMEDIUM = 0x3000;
	public static final int UCSASC_UNKNOWNFORMAT = 0x3001;
	public static final int UCSASC_INCOMPATFORMAT = 0x3002;
	public static final int UCSASC_CLEANCARTRIDGE = 0x3003;
	public static final int UCSASC_WRITERRUNFORMAT = 0x3004;
	public static final int UCSASC_WRITERRBADFORMAT = 0x3005;
	public static final int UCSASC_FORMATERRBADMED = 0x3006;
	/**
	 * These three hex names repeat WRITERRUNFORMAT, WRITERRBADFORMAT and FORMATERRBADMED. 0x3007
	 * to 0x3009 after them have hex names only.
	 */
	public static final int UCSASC_3004 = 0x3004;
	public static final int UCSASC_3005 = 0x3005;
	public static final int UCSASC_3006 = 0x3006;
	public static final int UCSASC_3007 = 0x3007;
	public static final int UCSASC_3008 = 0x3008;
	public static final int UCSASC_3009 = 0x3009;
	/**
	 * High byte 0x31 covers 0x3100 and 0x3101 (12544 and 12545).
	 */
	public static final int UCSASC_BADFORMAT = 0x3100;
	public static final int UCSASC_FORMATERR = 0x3101;
	/**
	 * High byte 0x32 covers 0x3200 and 0x3201 (12800 and 12801).
	 */
	public static final int UCSASC_NODEFECTSPARE = 0x3200;
	public static final int UCSASC_DEFECTLISTUPERR = 0x3201;
	/**
	 * High bytes 0x33 and 0x34 each hold only low byte 0x00 (13056 and 13312).
	 */
	public static final int UCSASC_TAPELENERR = 0x3300;
	public static final int UCSASC_3400 = 0x3400;
	/**
	 * High byte 0x35 covers 0x3500 to 0x3504 (13568 to 13572), all hex-named.
	 */
	public static final int UCSASC_3500 = 0x3500;
	public static final int UCSASC_3501 = 0x3501;
	public static final int UCSASC_3502 = 0x3502;
	public static final int UCSASC_3503 = 0x3503;
	public static final int UCSASC_3504 = 0x3504;
	/**
	 * High bytes 0x36 and 0x37 each hold a single value, 13824 and 14080.
	 */
	public static final int UCSASC_NOINK = 0x3600;
	public static final int UCSASC_ROUNDEDPARAM = 0x3700;
	/**
	 * High byte 0x38 holds only the even low bytes 0x00, 0x02, 0x04 and 0x06. No constant has
	 * 0x3801, 0x3803 or 0x3805.
	 */
	public static final int UCSASC_3800 = 0x3800;
	public static final int UCSASC_3802 = 0x3802;
	public static final int UCSASC_3804 = 0x3804;
	public static final int UCSASC_3806 = 0x3806;
	/**
	 * 0x3900 = 14592 is the only value with high byte 0x39.
	 */
	public static final int UCSASC_NOSAVEPARAM = 0x3900;
	/**
	 * High byte 0x3A covers 0x3A00 to 0x3A04 (14848 to 14852).
	 */
	public static final int UCSASC_NOMEDIA = 0x3A00;
	public static final int UCSASC_3A01 = 0x3A01;
	public static final int UCSASC_3A02 = 0x3A02;
	public static final int UCSASC_3A03 = 0x3A03;
	public static final int UCSASC_3A04 = 0x3A04;
	/**
	 * High byte 0x3B runs from 0x3B00 to 0x3B0E under word names, then 0x3B0F and 0x3B11 to 0x3B16
	 * under hex names.
	 */
	public static final int UCSASC_SEQPOSITIONERR = 0x3B00;
	public static final int UCSASC_TAPEBOMERR = 0x3B01;
	public static final int UCSASC_TAPEEOMERR = 0x3B02;
	public static final int UCSASC_TAPENOTREADY = 0x3B03;
	public static final int UCSASC_SLEWFAIL = 0x3B04;
	public static final int UCSASC_PAPERJAM = 0x3B05;
	public static final int UCSASC_TOPFORMERR = 0x3B06;
	public static final int UCSASC_BOTTOMFORMERR = 0x3B07;
	public static final int UCSASC_POSITIONERR = 0x3B08;
	public static final int UCSASC_READPASTEOM = 0x3B09;
	public static final int UCSASC_READPASTBOM = 0x3B0A;
	public static final int UCSASC_POSITIONPASTEOM = 0x3B0B;
	public static final int UCSASC_POSITIONPASTBOM = 0x3B0C;
	public static final int UCSASC_MEDIADESTFULL = 0x3B0D;
	public static final int UCSASC_NOMEDIAELEMENT = 0x3B0E;
	/**
	 * 0x3B0F = 15119 is followed directly by 0x3B11 = 15121, so low byte 0x10 has no constant in
	 * this run.
	 */
	public static final int UCSASC_3B0F = 0x3B0F;
	public static final int UCSASC_3B11 = 0x3B11;
	public static final int UCSASC_3B12 = 0x3B12;
	public static final int UCSASC_3B13 = 0x3B13;
	public static final int UCSASC_3B14 = 0x3B14;
	public static final int UCSASC_3B15 = 0x3B15;
	public static final int UCSASC_3B16 = 0x3B16;
	/**
	 * The high byte skips 0x3C: after the 0x3B run comes 0x3D00 = 15616, the only value with high
	 * byte 0x3D.
	 */
	public static final int UCSASC_INVIDMSG = 0x3D00;
	/**
	 * High byte 0x3E covers 0x3E00 to 0x3E04 (15872 to 15876).
	 */
	public static final int UCSASC_LUNOTCONFIGYET = 0x3E00;
	public static final int UCSASC_3E01 = 0x3E01;
	public static final int UCSASC_3E02 = 0x3E02;
	public static final int UCSASC_3E03 = 0x3E03;
	public static final int UCSASC_3E04 = 0x3E04;
	/**
	 * High byte 0x3F covers 0x3F00 to 0x3F11 (16128 to 16145), 18 values with no gap. The first
	 * four have word names and the rest hex names.
	 */
	public static final int UCSASC_TARGETOPCHANGED = 0x3F00;
	public static final int UCSASC_MICROCODECHANGED = 0x3F01;
	public static final int UCSASC_OPDEFCHANGED = 0x3F02;
	public static final int UCSASC_INQCHANGED = 0x3F03;
	public static final int UCSASC_3F04 = 0x3F04;
	public static final int UCSASC_3F05 = 0x3F05;
	public static final int UCSASC_3F06 = 0x3F06;
	public static final int UCSASC_3F07 = 0x3F07;
	public static final int UCSASC_3F08 = 0x3F08;
	public static final int UCSASC_3F09 = 0x3F09;
	public static final int UCSASC_3F0A = 0x3F0A;
	public static final int UCSASC_3F0B = 0x3F0B;
	public static final int UCSASC_3F0C = 0x3F0C;
	public static final int UCSASC_3F0D = 0x3F0D;
	public static final int UCSASC_3F0E = 0x3F0E;
	public static final int UCSASC_3F0F = 0x3F0F;
	public static final int UCSASC_3F10 = 0x3F10;
	public static final int UCSASC_3F11 = 0x3F11;
	/**
	 * High byte 0x40 holds three scattered values: low bytes 0x00, 0x80 (128) and 0xFF (255).
	 * 0x40FF = 16639 is the largest int whose high byte is 0x40.
	 */
	public static final int UCSASC_RAMFAIL = 0x4000;
	public static final int UCSASC_DIAGERR = 0x4080;
	public static final int UCSASC_40FF = 0x40FF;
	/**
	 * High bytes 0x41 to 0x46 each hold a single value with low byte 0x00, from 16640 to 17920.
	 */
	public static final int UCSASC_DATAPATHERR = 0x4100;
	public static final int UCSASC_RESETFAIL = 0x4200;
	public static final int UCSASC_MESSAGERR = 0x4300;
	public static final int UCSASC_TARGETINERR = 0x4400;
	public static final int UCSASC_RESELERR = 0x4500;
	public static final int UCSASC_SOFTRESETERR = 0x4600;
	/**
	 * High byte 0x47 covers 0x4700 to 0x4704 (18176 to 18180).
	 */
	public static final int UCSASC_SCSIPARITYERR = 0x4700;
	public static final int UCSASC_4701 = 0x4701;
	public static final int UCSASC_4702 = 0x4702;
	public static final int UCSASC_4703 = 0x4703;
	public static final int UCSASC_4704 = 0x4704;
	/**
	 * Declared before 0x4800 and 0x4900 although its value, 18944, is larger. Declaration order is
	 * therefore not value order, and code that walks these names must not assume they ascend.
	 */
	public static final int UCSASC_CMDPHASERR = 0x4A00;
	public static final int UCSASC_HOSTERRMESSAGE = 0x4800;
	public static final int UCSASC_INVMSGERR = 0x4900;
	public static final int UCSASC_DATAPHASEERR = 0x4B00;
	/**
	 * 0x4C00 = 19456 is the only value with high byte 0x4C.
	 */
	public static final int UCSASC_LUCONFIGERR = 0x4C00;
	/**
	 * High byte 0x4D holds only 0x4D00 and the constant on the next line, whose name ends in NN
	 * but whose value is 0x4DFF = 19967. Low bytes 0x01 to 0xFE have no constant.
	 */
	public static final int UCSASC_4D00 = 0x4D00;
	public static final int UCSASC_4DNN = 0x4DFF;
	/**
	 * 0x4E00 = 19968 is the only value with high byte 0x4E. The high byte then skips 0x4F.
	 */
	public static final int UCSASC_OVERLAPPEDCMD = 0x4E00;
	/**
	 * High byte 0x50 covers 0x5000 to 0x5002 (20480 to 20482).
	 */
	public static final int UCSASC_WRITEAPPENDERR = 0x5000;
	public static final int UCSASC_WRITEAPPENDPOSER = 0x5001;
	public static final int UCSASC_TIMEPOSITIONERR = 0x5002;
	/**
	 * High bytes 0x51 and 0x52 each hold only low byte 0x00 (20736 and 20992).
	 */
	public static final int UCSASC_ERASEFAIL = 0x5100;
	public static final int UCSASC_CARTRIDGEFAULT = 0x5200;
	/**
	 * High byte 0x53 covers 0x5300 to 0x5302 (21248 to 21250).
	 */
	public static final int UCSASC_MEDIALOADFAIL = 0x5300;
	public static final int UCSASC_TAPEUNLOADFAIL = 0x5301;
	public static final int UCSASC_MEDIALOCKED = 0x5302;
	/**
	 * 0x5400 = 21504 is the only value with high byte 0x54.
	 */
	public static final int UCSASC_SCSIHOSTIFFAIL = 0x5400;
	/**
	 * High byte 0x55 covers 0x5500 to 0x5504 (21760 to 21764).
	 */
	public static final int UCSASC_RESOURCEFAIL = 0x5500;
	public static final int UCSASC_5501 = 0x5501;
	public static final int UCSASC_5502 = 0x5502;
	public static final int UCSASC_5503 = 0x5503;
	public static final int UCSASC_5504 = 0x5504;
	/**
	 * The high byte skips 0x56. High bytes 0x57, 0x58 and 0x59 each hold a single value (22272,
	 * 22528 and 22784).
	 */
	public static final int UCSASC_NOTOC = 0x5700;
	public static final int UCSASC_NOGENERATION = 0x5800;
	public static final int UCSASC_BLOCKREADUPDATE = 0x5900;
	/**
	 * High byte 0x5A covers 0x5A00 to 0x5A03 (23040 to 23043).
	 */
	public static final int UCSASC_MEDIASTATECHG = 0x5A00;
	public static final int UCSASC_MEDIARMREQ = 0x5A01;
	public static final int UCSASC_OPSELWRITEPROT = 0x5A02;
	public static final int UCSASC_OPSELWRITEOK = 0x5A03;
	/**
	 * High byte 0x5B covers 0x5B00 to 0x5B03 (23296 to 23299).
	 */
	public static final int UCSASC_LOGEXCEPTION = 0x5B00;
	public static final int UCSASC_PFA = 0x5B01;
	public static final int UCSASC_LOGCOUNTMAX = 0x5B02;
	public static final int UCSASC_LOGLISTCODEND = 0x5B03;
	/**
	 * High byte 0x5C covers 0x5C00 to 0x5C02 (23552 to 23554).
	 */
	public static final int UCSASC_RPLSTATCHANGED = 0x5C00;
	public static final int UCSASC_SPINDLESYNCD = 0x5C01;
	public static final int UCSASC_SPINDLENOTSYNCD = 0x5C02;
	/**
	 * UCSASC_5D00 and UCSASC_PFTE on the next line share the value 0x5D00 = 23808. Only one of
	 * them can appear as a case label in a given switch.
	 */
	public static final int UCSASC_5D00 = 0x5D00;
	public static final int UCSASC_PFTE = 0x5D00;
	/**
	 * After 0x5D01 and 0x5D02 the low byte jumps to 0x10, so 0x5D03 to 0x5D0F have no constant.
	 */
	public static final int UCSASC_5D01 = 0x5D01;
	public static final int UCSASC_5D02 = 0x5D02;
	/**
	 * From here the values come in six blocks. Each block's low byte has a first hex digit of 1 to
	 * 6 and a second digit of 0 to C, so each block has 13 values. Here 0x5D1C = 23836 is followed
	 * by 0x5D20. For any of them, (v & 0xF0) >> 4 gives the block and v & 0x0F the position:
	 * 0x5D6C gives 6 and 12.
	 */
	public static final int UCSASC_5D10 = 0x5D10;
	public static final int UCSASC_5D11 = 0x5D11;
	public static final int UCSASC_5D12 = 0x5D12;
	public static final int UCSASC_5D13 = 0x5D13;
	public static final int UCSASC_5D14 = 0x5D14;
	public static final int UCSASC_5D15 = 0x5D15;
	public static final int UCSASC_5D16 = 0x5D16;
	public static final int UCSASC_5D17 = 0x5D17;
	public static final int UCSASC_5D18 = 0x5D18;
	public static final int UCSASC_5D19 = 0x5D19;
	public static final int UCSASC_5D1A = 0x5D1A;
	public static final int UCSASC_5D1B = 0x5D1B;
	public static final int UCSASC_5D1C = 0x5D1C;
	/**
	 * The second block covers 0x5D20 to 0x5D2C (23840 to 23852).
	 */
	public static final int UCSASC_5D20 = 0x5D20;
	public static final int UCSASC_5D21 = 0x5D21;
	public static final int UCSASC_5D22 = 0x5D22;
	public static final int UCSASC_5D23 = 0x5D23;
	public static final int UCSASC_5D24 = 0x5D24;
	public static final int UCSASC_5D25 = 0x5D25;
	public static final int UCSASC_5D26 = 0x5D26;
	public static final int UCSASC_5D27 = 0x5D27;
	public static final int UCSASC_5D28 = 0x5D28;
	public static final int UCSASC_5D29 = 0x5D29;
	public static final int UCSASC_5D2A = 0x5D2A;
	public static final int UCSASC_5D2B = 0x5D2B;
	public static final int UCSASC_5D2C = 0x5D2C;
	/**
	 * The third block covers 0x5D30 to 0x5D3C (23856 to 23868).
	 */
	public static final int UCSASC_5D30 = 0x5D30;
	public static final int UCSASC_5D31 = 0x5D31;
	public static final int UCSASC_5D32 = 0x5D32;
	public static final int UCSASC_5D33 = 0x5D33;
	public static final int UCSASC_5D34 = 0x5D34;
	public static final int UCSASC_5D35 = 0x5D35;
	public static final int UCSASC_5D36 = 0x5D36;
	public static final int UCSASC_5D37 = 0x5D37;
	public static final int UCSASC_5D38 = 0x5D38;
	public static final int UCSASC_5D39 = 0x5D39;
	public static final int UCSASC_5D3A = 0x5D3A;
	public static final int UCSASC_5D3B = 0x5D3B;
	public static final int UCSASC_5D3C = 0x5D3C;
	/**
	 * The fourth block covers 0x5D40 to 0x5D4C (23872 to 23884).
	 */
	public static final int UCSASC_5D40 = 0x5D40;
	public static final int UCSASC_5D41 = 0x5D41;
	public static final int UCSASC_5D42 = 0x5D42;
	public static final int UCSASC_5D43 = 0x5D43;
	public static final int UCSASC_5D44 = 0x5D44;
	public static final int UCSASC_5D45 = 0x5D45;
	public static final int UCSASC_5D46 = 0x5D46;
	public static final int UCSASC_5D47 = 0x5D47;
	public static final int UCSASC_5D48 = 0x5D48;
	public static final int UCSASC_5D49 = 0x5D49;
	public static final int UCSASC_5D4A = 0x5D4A;
	public static final int UCSASC_5D4B = 0x5D4B;
	public static final int UCSASC_5D4C = 0x5D4C;
	/**
	 * The fifth block covers 0x5D50 to 0x5D5C (23888 to 23900).
	 */
	public static final int UCSASC_5D50 = 0x5D50;
	public static final int UCSASC_5D51 = 0x5D51;
	public static final int UCSASC_5D52 = 0x5D52;
	public static final int UCSASC_5D53 = 0x5D53;
	public static final int UCSASC_5D54 = 0x5D54;
	public static final int UCSASC_5D55 = 0x5D55;
	public static final int UCSASC_5D56 = 0x5D56;
	public static final int UCSASC_5D57 = 0x5D57;
	public static final int UCSASC_5D58 = 0x5D58;
	public static final int UCSASC_5D59 = 0x5D59;
	public static final int UCSASC_5D5A = 0x5D5A;
	public static final int UCSASC_5D5B = 0x5D5B;
	public static final int UCSASC_5D5C = 0x5D5C;
	/**
	 * The sixth and last block covers 0x5D60 to 0x5D6C (23904 to 23916). No block uses 0x7 or
	 * higher as its first low-byte digit.
	 */
	public static final int UCSASC_5D60 = 0x5D60;
	public static final int UCSASC_5D61 = 0x5D61;
	public static final int UCSASC_5D62 = 0x5D62;
	public static final int UCSASC_5D63 = 0x5D63;
	public static final int UCSASC_5D64 = 0x5D64;
	public static final int UCSASC_5D65 = 0x5D65;
	public static final int UCSASC_5D66 = 0x5D66;
	public static final int UCSASC_5D67 = 0x5D67;
	public static final int UCSASC_5D68 = 0x5D68;
	public static final int UCSASC_5D69 = 0x5D69;
	public static final int UCSASC_5D6A = 0x5D6A;
	public static final int UCSASC_5D6B = 0x5D6B;
	public static final int UCSASC_5D6C = 0x5D6C;
	/**
	 * High byte 0x5E starts with 0x5E00 to 0x5E04 (24064 to 24068). All five are declared again
	 * under hex names a few lines down.
	 */
	public static final int UCSASC_LOWPOWER = 0x5E00;
	public static final int UCSASC_IDLEBYTIMER = 0x5E01;
	public static final int UCSASC_STANDBYTIMER = 0x5E02;
	public static final int UCSASC_IDLEBYCMD = 0x5E03;
	public static final int UCSASC_STANDBYCMD = 0x5E04;
	/**
	 * Declared after the 0x5E run, although 0x5DFF = 24063 sits just below 0x5E00 = 24064. It is
	 * the largest value with high byte 0x5D, and it is another place where the list is not sorted.
	 */
	public static final int UCSASC_5DFF = 0x5DFF;
	/**
	 * These five hex names repeat LOWPOWER through STANDBYCMD one for one. For example,
	 * UCSASC_5E03 == IDLEBYCMD == 24067.
	 */
	public static final int UCSASC_5E00 = 0x5E00;
	public static final int UCSASC_5E01 = 0x5E01;
	public static final int UCSASC_5E02 = 0x5E02;
	public static final int UCSASC_5E03 = 0x5E03;
	public static final int UCSASC_5E04 = 0x5E04;
	/**
	 * The 0x5E run continues with low bytes 0x41, 0x42, 0x43, 0x45 and 0x47 only. 0x44, 0x46 and
	 * everything between 0x05 and 0x40 have no constant.
	 */
	public static final int UCSASC_5E41 = 0x5E41;
	public static final int UCSASC_5E42 = 0x5E42;
	public static final int UCSASC_5E43 = 0x5E43;
	public static final int UCSASC_5E45 = 0x5E45;
	public static final int UCSASC_5E47 = 0x5E47;
	/**
	 * 0x6000 = 24576 is the only value with high byte 0x60.
	 */
	public static final int UCSASC_LAMPFAIL = 0x6000;
	/**
	 * High byte 0x61 covers 0x6100 to 0x6102 (24832 to 24834).
	 */
	public static final int UCSASC_VIDEOERR = 0x6100;
	public static final int UCSASC_NOVIDEO = 0x6101;
	public static final int UCSASC_OUTOFOCUS = 0x6102;
	/**
	 * High byte 0x62 holds only 0x6200. High bytes 0x63 and 0x64 each hold low bytes 0x00 and
	 * 0x01.
	 */
	public static final int UCSASC_SCANHEADPOSERR = 0x6200;
	public static final int UCSASC_ENDOFUSERAREA = 0x6300;
	public static final int UCSASC_6301 = 0x6301;
	public static final int UCSASC_ILLTRACKMODE = 0x6400;
	public static final int UCSASC_6401 = 0x6401;
	/**
	 * From 0x6500 on, every constant up to 0x7306 has only a hex-digit name, or an NN name, with
	 * no word aliases and no duplicates.
	 */
	public static final int UCSASC_6500 = 0x6500;
	/**
	 * High byte 0x66 covers 0x6600 to 0x6603 (26112 to 26115).
	 */
	public static final int UCSASC_6600 = 0x6600;
	public static final int UCSASC_6601 = 0x6601;
	public static final int UCSASC_6602 = 0x6602;
	public static final int UCSASC_6603 = 0x6603;
	/**
	 * High byte 0x67 covers 0x6700 to 0x6709 (26368 to 26377), ten values without a gap.
	 */
	public static final int UCSASC_6700 = 0x6700;
	public static final int UCSASC_6701 = 0x6701;
	public static final int UCSASC_6702 = 0x6702;
	public static final int UCSASC_6703 = 0x6703;
	public static final int UCSASC_6704 = 0x6704;
	public static final int UCSASC_6705 = 0x6705;
	public static final int UCSASC_6706 = 0x6706;
	public static final int UCSASC_6707 = 0x6707;
	public static final int UCSASC_6708 = 0x6708;
	public static final int UCSASC_6709 = 0x6709;
	/**
	 * High byte 0x68 holds only 0x6800. High byte 0x69 covers 0x6900 to 0x6902.
	 */
	public static final int UCSASC_6800 = 0x6800;
	public static final int UCSASC_6900 = 0x6900;
	public static final int UCSASC_6901 = 0x6901;
	public static final int UCSASC_6902 = 0x6902;
	/**
	 * High byte 0x6A holds only 0x6A00. High byte 0x6B covers 0x6B00 to 0x6B02 (27392 to 27394).
	 */
	public static final int UCSASC_6A00 = 0x6A00;
	public static final int UCSASC_6B00 = 0x6B00;
	public static final int UCSASC_6B01 = 0x6B01;
	public static final int UCSASC_6B02 = 0x6B02;
	/**
	 * High bytes 0x6C, 0x6D and 0x6E each hold a single value with low byte 0x00.
	 */
	public static final int UCSASC_6C00 = 0x6C00;
	public static final int UCSASC_6D00 = 0x6D00;
	public static final int UCSASC_6E00 = 0x6E00;
	/**
	 * High byte 0x6F covers 0x6F00 to 0x6F05 (28416 to 28421).
	 */
	public static final int UCSASC_6F00 = 0x6F00;
	public static final int UCSASC_6F01 = 0x6F01;
	public static final int UCSASC_6F02 = 0x6F02;
	public static final int UCSASC_6F03 = 0x6F03;
	public static final int UCSASC_6F04 = 0x6F04;
	public static final int UCSASC_6F05 = 0x6F05;
	/**
	 * High byte 0x70 holds 0x7000 = 28672 and, on the next line, the constant named 70NN whose
	 * value is 0x70FF = 28927. No constant covers the low bytes between them.
	 */
	public static final int UCSASC_7000 = 0x7000;
	public static final int UCSASC_70NN = 0x70FF;
	/**
	 * 0x7100 = 28928 is the only value with high byte 0x71.
	 */
	public static final int UCSASC_7100 = 0x7100;
	/**
	 * High byte 0x72 covers 0x7200 to 0x7204 (29184 to 29188).
	 */
	public static final int UCSASC_7200 = 0x7200;
	public static final int UCSASC_7201 = 0x7201;
	public static final int UCSASC_7202 = 0x7202;
	public static final int UCSASC_7203 = 0x7203;
	public static final int UCSASC_7204 = 0x7204;
	/**
	 * High byte 0x73 covers 0x7300 to 0x7306 (29440 to 29446). These are the largest values below
	 * 0x8000.
	 */
	public static final int UCSASC_7300 = 0x7300;
	public static final int UCSASC_7301 = 0x7301;
	public static final int UCSASC_7302 = 0x7302;
	public static final int UCSASC_7303 = 0x7303;
	public static final int UCSASC_7304 = 0x7304;
	public static final int UCSASC_7305 = 0x7305;
	public static final int UCSASC_7306 = 0x7306;
	/**
	 * The high byte jumps from 0x73 to 0x80. 0x8000 to 0x800C (32768 to 32780) are the only values
	 * above 0x7FFF. They fit an int but not a signed short: (short) 0x8000 is -32768. Their high
	 * byte also has bit 7 set, so (byte) (v >> 8) gives -128, while (v >> 8) & 0xFF gives 128.
	 */
	public static final int UCSASC_DEADEVWRITERR = 0x8000;
	public static final int UCSASC_DEADEVBUSRESETER = 0x8001;
	public static final int UCSASC_DEADEVTWOCHECK = 0x8002;
	public static final int UCSASC_DEADEVREMOVED = 0x8003;
	public static final int UCSASC_DEADEVSIOP = 0x8004;
	public static final int UCSASC_DEADEVBADTAG = 0x8005;
	public static final int UCSASC_DEADEVTIMEOUT = 0x8006;
	public static final int UCSASC_DEADEVRESETSYS = 0x8007;
	public static final int UCSASC_DEADEVBUSY = 0x8008;
	public static final int UCSASC_DEADEVCMD = 0x8009;
	public static final int UCSASC_DEADEVSELTIMEOUT = 0x800A;
	public static final int UCSASC_DEADEVSEQERR = 0x800B;
	/**
	 * The last value of the table: 0x800C = 32780, high byte 0x80, low byte 0x0C = 12. It is the
	 * thirteenth value of the run that starts at 0x8000.
	 */
	public static final int UCSASC_DEADEVUNKNOWNSTS = 0x800C;

	// SCSI sense description max length:
	public static final int MAX_SENSE_DESC_LEN = 512;

	/**
	 * Set by a method call, so unlike the int constants above it is not a compile-time constant.
	 * Reading it initializes the class, which also fills the array below. Its key,
	 * UNKNOWN_SENSE_CODE, differs from SCSI_SENSE_DESC_2, even though both calls pass the text
	 * "Unknown Sense Code".
	 */
	public static final String IDSZ_UNKNOWN_ASC = Resource.getString(
			"UNKNOWN_SENSE_CODE", "Unknown Sense Code");


	/**
	 * Holds 467 texts in key order: index i is fetched with key SCSI_SENSE_DESC_(i+1), so index 0
	 * uses key _1 and index 466 uses key _467. Appending an entry needs key _468 to keep that
	 * rule. Indexes are not code values: indexing with 0x1100 = 4352 throws
	 * ArrayIndexOutOfBoundsException. An exception from Resource.getString during initialization
	 * raises ExceptionInInitializerError. final fixes only the reference, so an element assignment
	 * changes the text every reader sees.
	 */
	public static final String[] additionalSenseCodeDescription = {
			Resource.getString("SCSI_SENSE_DESC_1", "No addtional sense information"),
			Resource.getString("SCSI_SENSE_DESC_2", "Unknown Sense Code"),
			Resource.getString("SCSI_SENSE_DESC_3", "End of parition/medium detected"),
			Resource.getString("SCSI_SENSE_DESC_4", "Setmark detected"),
			Resource.getString("SCSI_SENSE_DESC_5", "Beginning of parition/medium detected"),
			Resource.getString("SCSI_SENSE_DESC_6", "End of data detected"),
			Resource.getString("SCSI_SENSE_DESC_7", "I/O process terminated"),
			Resource.getString("SCSI_SENSE_DESC_8", "Audio play operation in progress"),
			Resource.getString("SCSI_SENSE_DESC_9", "Audio play operation paused"),
			Resource.getString("SCSI_SENSE_DESC_10", "Audio play operation successfully completed"),
			Resource.getString("SCSI_SENSE_DESC_11", "Audio play operation stopped due to error"),
			Resource.getString("SCSI_SENSE_DESC_12", "No current audio status to return"),
			Resource.getString("SCSI_SENSE_DESC_13", "No index/sector signal"),
			Resource.getString("SCSI_SENSE_DESC_14", "No seek complete"),
			Resource.getString("SCSI_SENSE_DESC_15", "Peripheral device write fault"),
			Resource.getString("SCSI_SENSE_DESC_16", "No write current"),
			Resource.getString("SCSI_SENSE_DESC_17", "Excessive write errors"),
			Resource.getString("SCSI_SENSE_DESC_18", "Logical unit not ready, cause not reportable"),
			Resource.getString("SCSI_SENSE_DESC_19", "Logical unit is in process of becoming ready"),
			Resource.getString("SCSI_SENSE_DESC_20", "Logical unit not ready, initializing command is required"),
			Resource.getString("SCSI_SENSE_DESC_21", "Logical unit not ready, manual intervention is required"),
			Resource.getString("SCSI_SENSE_DESC_22", "Logical unit not ready, format in progress"),
			Resource.getString("SCSI_SENSE_DESC_23", "Logical unit does not respond to selection"),
			Resource.getString("SCSI_SENSE_DESC_24", "No reference position found"),
			Resource.getString("SCSI_SENSE_DESC_25", "Multiple peripheral device selected"),
			Resource.getString("SCSI_SENSE_DESC_26", "Logical unit communication failure"),
			Resource.getString("SCSI_SENSE_DESC_27", "Logical unit communication time-out"),
			Resource.getString("SCSI_SENSE_DESC_28", "Logical unit communication parity error"),
			Resource.getString("SCSI_SENSE_DESC_29", "Track following error"),
			Resource.getString("SCSI_SENSE_DESC_30", "Tracking servo failure"),
			Resource.getString("SCSI_SENSE_DESC_31", "Focus servo failure"),
			Resource.getString("SCSI_SENSE_DESC_32", "Spindles servo failure"),
			Resource.getString("SCSI_SENSE_DESC_33", "Error log overflow"),
			Resource.getString("SCSI_SENSE_DESC_34", "Write error"),
			Resource.getString("SCSI_SENSE_DESC_35", "Write error recovered with auto reallocation"),
			Resource.getString("SCSI_SENSE_DESC_36", "Write error - auto reallocation failed"),
			Resource.getString("SCSI_SENSE_DESC_37", "ID CRC or ECC error"),
			Resource.getString("SCSI_SENSE_DESC_38", "Unrecovered read error"),
			Resource.getString("SCSI_SENSE_DESC_39", "Read retries exhausted"),
			Resource.getString("SCSI_SENSE_DESC_40", "Error too long to correct"),
			Resource.getString("SCSI_SENSE_DESC_41", "Multiple read errors"),
			Resource.getString("SCSI_SENSE_DESC_42", "Unrecovered read error - auto reallocate failed"),
			Resource.getString("SCSI_SENSE_DESC_43", "L-EC uncorrectible error"),
			Resource.getString("SCSI_SENSE_DESC_44", "CIRC unrecovered error"),
			Resource.getString("SCSI_SENSE_DESC_45", "Data resynchronization error"),
			Resource.getString("SCSI_SENSE_DESC_46", "Incomplete block read"),
			Resource.getString("SCSI_SENSE_DESC_47", "No gap found"),
			Resource.getString("SCSI_SENSE_DESC_48", "Miscorrected error"),
			Resource.getString("SCSI_SENSE_DESC_49",
					"Unrecovered read error - recommend reassignment"),
			Resource
					.getString("SCSI_SENSE_DESC_50", "Unrecovered read error - recommend rewrite the data"),
			Resource.getString("SCSI_SENSE_DESC_51", "Address mark not found for id field"),
			Resource.getString("SCSI_SENSE_DESC_52", "Address mark not found for data field"),
			Resource.getString("SCSI_SENSE_DESC_53", "Recorded entity not found"),
			Resource.getString("SCSI_SENSE_DESC_54", "Record not found"),
			Resource.getString("SCSI_SENSE_DESC_55", "File mark or setmark not found"),
			Resource.getString("SCSI_SENSE_DESC_56", "End of data not found"),
			Resource.getString("SCSI_SENSE_DESC_57", "Block sequence error"),
			Resource.getString("SCSI_SENSE_DESC_58", "Random positioning error"),
			Resource.getString("SCSI_SENSE_DESC_59", "Mechanical positioning error"),
			Resource.getString("SCSI_SENSE_DESC_60", "Position error detected by read of medium"),
			Resource.getString("SCSI_SENSE_DESC_61", "Data synchronization mark error"),
			Resource
					.getString("SCSI_SENSE_DESC_62", "Recovered data with no error correction applied"),
			Resource.getString("SCSI_SENSE_DESC_63", "Recovered data with retries"),
			Resource.getString("SCSI_SENSE_DESC_64", "Recovered data with positive head offset"),
			Resource.getString("SCSI_SENSE_DESC_65", "Recovered data with negative head offset"),
			Resource.getString("SCSI_SENSE_DESC_66", "Recovered data with retries and/or CIRC applied"),
			Resource.getString("SCSI_SENSE_DESC_67", "Recovered data using previous sector id"),
			Resource.getString("SCSI_SENSE_DESC_68",
					"Recovered data without ECC - data auto reallocated"),
			Resource.getString("SCSI_SENSE_DESC_69",
					"Recovered data without ECC - recommended reassignment"),
			Resource.getString("SCSI_SENSE_DESC_70", "Recovered data without ECC - recommended rewrite"),
			Resource.getString("SCSI_SENSE_DESC_71", "Recovered data with error correction applied"),
			Resource.getString("SCSI_SENSE_DESC_72",
					"Recovered data with error correction & retries applied"),
			Resource.getString("SCSI_SENSE_DESC_73", "Recovered data - data auto reallocated"),
			Resource.getString("SCSI_SENSE_DESC_74", "Recovered data with CIRC"),
			Resource.getString("SCSI_SENSE_DESC_75", "Recovered data with L-EC"),
			Resource.getString("SCSI_SENSE_DESC_76", "Recovered data - recommended reassignment"),
			Resource.getString("SCSI_SENSE_DESC_77", "Recovered data - recommended rewrite"),
			Resource.getString("SCSI_SENSE_DESC_78", "Defect list error"),
			Resource.getString("SCSI_SENSE_DESC_79", "Defect list not available"),
			Resource.getString("SCSI_SENSE_DESC_80", "Defect list error in primary list"),
			Resource.getString("SCSI_SENSE_DESC_81", "Defect list error in grown list"),
			Resource.getString("SCSI_SENSE_DESC_82", "Parameter list length error"),
			Resource.getString("SCSI_SENSE_DESC_83", "Synchronous data transfer error"),
			Resource.getString("SCSI_SENSE_DESC_84", "Defect list not found"),
			Resource.getString("SCSI_SENSE_DESC_85", "Primary defect list not found"),
			Resource.getString("SCSI_SENSE_DESC_86", "Grown defect list not found"),
			Resource.getString("SCSI_SENSE_DESC_87", "Miscompare during verify operation"),
			Resource.getString("SCSI_SENSE_DESC_88", "Recovered ID with ECC correction"),
			Resource.getString("SCSI_SENSE_DESC_89", "Invalid command operation code"),
			Resource.getString("SCSI_SENSE_DESC_90", "Logical block address out of range"),
			Resource.getString("SCSI_SENSE_DESC_91", "Invalid element address"),
			Resource.getString("SCSI_SENSE_DESC_92",
					"Illegal function (should use 20 00, 24 00, or 26 00)"),
			Resource.getString("SCSI_SENSE_DESC_93", "Invalid field in CDB"),
			Resource.getString("SCSI_SENSE_DESC_94", "Logical unit not supported"),
			Resource.getString("SCSI_SENSE_DESC_95", "Invalid field in parameter list"),
			Resource.getString("SCSI_SENSE_DESC_96", "Parameter not supported"),
			Resource.getString("SCSI_SENSE_DESC_97", "Parameter value invalid"),
			Resource.getString("SCSI_SENSE_DESC_98", "Threshold parameters not supported"),
			Resource.getString("SCSI_SENSE_DESC_99", "Write protected"),
			Resource.getString("SCSI_SENSE_DESC_100",
					"Not ready to ready transition, medium may have changed"),
			Resource.getString("SCSI_SENSE_DESC_101", "Import or export element accessed"),
			Resource.getString("SCSI_SENSE_DESC_102",
					"Power on, reset, or bus device reset occurred"),
			Resource.getString("SCSI_SENSE_DESC_103", "Parameters changed"),
			Resource.getString("SCSI_SENSE_DESC_104", "Mode parameters changed"),
			Resource.getString("SCSI_SENSE_DESC_105", "Log parameters changed"),
			Resource.getString("SCSI_SENSE_DESC_106",
					"Copy cannot execute since host cannot disconnect"),
			Resource.getString("SCSI_SENSE_DESC_107", "Command sequence error"),
			Resource.getString("SCSI_SENSE_DESC_108", "Too many windows specified"),
			Resource.getString("SCSI_SENSE_DESC_109", "Invalid combination of windows specified"),
			Resource.getString("SCSI_SENSE_DESC_110", "Overwrite error on update in place"),
			Resource.getString("SCSI_SENSE_DESC_111", "Command cleared by another initiator"),
			Resource.getString("SCSI_SENSE_DESC_112", "Incompatible medium installed"),
			Resource.getString("SCSI_SENSE_DESC_113", "Cannot read medium - unknown format"),
			Resource.getString("SCSI_SENSE_DESC_114", "Cannot read medium - incompatible format"),
			Resource.getString("SCSI_SENSE_DESC_115", "Cleaning cartridge installed"),
			Resource.getString("SCSI_SENSE_DESC_116", "Medium format corrupted"),
			Resource.getString("SCSI_SENSE_DESC_117", "Format command failed"),
			Resource.getString("SCSI_SENSE_DESC_118", "No defect spare location available"),
			Resource.getString("SCSI_SENSE_DESC_119", "Defect list update failure"),
			Resource.getString("SCSI_SENSE_DESC_120", "Tape length error"),
			Resource.getString("SCSI_SENSE_DESC_121", "Ribbon, ink, or toner failure"),
			Resource.getString("SCSI_SENSE_DESC_122", "Rounded parameter"),
			Resource.getString("SCSI_SENSE_DESC_123", "Saving parameters not supported"),
			Resource.getString("SCSI_SENSE_DESC_124", "Medium not present"),
			Resource.getString("SCSI_SENSE_DESC_125", "Sequential positioning error"),
			Resource.getString("SCSI_SENSE_DESC_126", "Tape position error at end of medium"),
			Resource.getString("SCSI_SENSE_DESC_127", "Tape position error at beginning of medium"),
			Resource.getString("SCSI_SENSE_DESC_128",
					"Tape or electronic vertical forms unit not ready"),
			Resource.getString("SCSI_SENSE_DESC_129", "SLEW failure"),
			Resource.getString("SCSI_SENSE_DESC_130", "paper jam"),
			Resource.getString("SCSI_SENSE_DESC_131", "failed to sense top of form"),
			Resource.getString("SCSI_SENSE_DESC_132", "failed to sense bottom of form"),
			Resource.getString("SCSI_SENSE_DESC_133", "Reposition error"),
			Resource.getString("SCSI_SENSE_DESC_134", "Read past end of medium"),
			Resource.getString("SCSI_SENSE_DESC_135", "Read past beginning of medium"),
			Resource.getString("SCSI_SENSE_DESC_136", "Position past end of medium"),
			Resource.getString("SCSI_SENSE_DESC_137", "Position past beginning of medium"),
			Resource.getString("SCSI_SENSE_DESC_138", "Medium destination element full"),
			Resource.getString("SCSI_SENSE_DESC_139", "Medium source element empty"),
			Resource.getString("SCSI_SENSE_DESC_140", "Invalid bits in identify message"),
			Resource.getString("SCSI_SENSE_DESC_141",
					"Logical unit has not self configured yet"),
			Resource.getString("SCSI_SENSE_DESC_142",
					"Target operating conditions have changed"),
			Resource.getString("SCSI_SENSE_DESC_143",
					"Microcode has been changed"),
			Resource.getString("SCSI_SENSE_DESC_144",
					"Changed operating definition"),
			Resource.getString("SCSI_SENSE_DESC_145",
					"Inquiry data has changed"),
			Resource.getString("SCSI_SENSE_DESC_146",
					"RAM failure (should use 40 nn)"),
			Resource.getString("SCSI_SENSE_DESC_147",
					"Diagnostic failure on component NN(80-FF)"),
			Resource.getString("SCSI_SENSE_DESC_148",
					"Data path failure ( should use 40 nn)"),
			Resource.getString("SCSI_SENSE_DESC_149",
					"Power-on, self-test failure ( should use 40 nn)"),
			Resource.getString("SCSI_SENSE_DESC_150", "Message error"),
			Resource.getString("SCSI_SENSE_DESC_151",
					"Internal target failure"),
			Resource.getString("SCSI_SENSE_DESC_152",
					"Select or reselect failure"),
			Resource.getString("SCSI_SENSE_DESC_153",
					"Unsuccessful soft reset"),
			Resource.getString("SCSI_SENSE_DESC_154", "SCSI parity error"),
			Resource.getString("SCSI_SENSE_DESC_155", "Command phase error"),
			Resource.getString("SCSI_SENSE_DESC_156",
					"Initiator detected error message received"),
			Resource.getString("SCSI_SENSE_DESC_157", "Invalid message error"),
			Resource.getString("SCSI_SENSE_DESC_158", "Data phase error"),
			Resource.getString("SCSI_SENSE_DESC_159",
					"Logical unit failed self configuration"),
			Resource.getString("SCSI_SENSE_DESC_160",
					"Overlapped commands attempted"),
			Resource.getString("SCSI_SENSE_DESC_161", "Write append error"),
			Resource.getString("SCSI_SENSE_DESC_162",
					"Write append position error"),
			Resource.getString("SCSI_SENSE_DESC_163",
					"Position error related to timing"),
			Resource.getString("SCSI_SENSE_DESC_164", "Erase failure"),
			Resource.getString("SCSI_SENSE_DESC_165", "Cartridge fault"),
			Resource.getString("SCSI_SENSE_DESC_166",
					"Media load or eject failed"),
			Resource.getString("SCSI_SENSE_DESC_167", "Unload tape failure"),
			Resource.getString("SCSI_SENSE_DESC_168",
					"Medium removal prevented"),
			Resource.getString("SCSI_SENSE_DESC_169",
					"SCSI to host system interface failure"),
			Resource.getString("SCSI_SENSE_DESC_170",
					"System resource failure"),
			Resource.getString("SCSI_SENSE_DESC_171",
					"Unable to recover table of contents"),
			Resource.getString("SCSI_SENSE_DESC_172",
					"Generation does not exist"),
			Resource.getString("SCSI_SENSE_DESC_173",
					"Updated block read"),
			Resource.getString("SCSI_SENSE_DESC_174",
					"Operator request or state change input"),
			Resource.getString("SCSI_SENSE_DESC_175",
					"Operator medium removal request"),
			Resource.getString("SCSI_SENSE_DESC_176",
					"Operator selected write protect"),
			Resource.getString("SCSI_SENSE_DESC_177",
					"Operator selected write permit"),
			Resource.getString("SCSI_SENSE_DESC_178",
					"Log exception"),
			Resource.getString("SCSI_SENSE_DESC_179",
					"Threshold condition met"),
			Resource.getString("SCSI_SENSE_DESC_180",
					"Log counter at maximum"),
			Resource.getString("SCSI_SENSE_DESC_181",
					"Log list codes exhausted"),
			Resource.getString("SCSI_SENSE_DESC_182",
					"RPL status change"),
			Resource.getString("SCSI_SENSE_DESC_183",
					"Spindles synchronized"),
			Resource.getString("SCSI_SENSE_DESC_184",
					"Spindles not synchronized"),
			Resource.getString("SCSI_SENSE_DESC_185",
					"Lamp failure"),
			Resource.getString("SCSI_SENSE_DESC_186",
					"Video acquisition error"),
			Resource.getString("SCSI_SENSE_DESC_187",
					"Unable to acquire video"),
			Resource.getString("SCSI_SENSE_DESC_188",
					"Out of focus"),
			Resource.getString("SCSI_SENSE_DESC_189",
					"Scan head positioning error"),
			Resource.getString("SCSI_SENSE_DESC_190",
					"End of user area encountered on this track"),
			Resource.getString("SCSI_SENSE_DESC_191",
					"Illegal mode for this track"),
			Resource.getString("SCSI_SENSE_DESC_192",
					"Operation in progress"),
			Resource.getString("SCSI_SENSE_DESC_193",
					"Cleaning requested"),
			Resource.getString("SCSI_SENSE_DESC_194",
					"Logical unit not ready, rebuild in progress"),
			Resource.getString("SCSI_SENSE_DESC_195",
					"Logical unit not ready, recalculation in progress"),
			Resource.getString("SCSI_SENSE_DESC_196",
					"Logical unit not ready, operation in progress"),
			Resource.getString("SCSI_SENSE_DESC_197",
					"Logical unit not ready, long write in progress"),
			Resource.getString("SCSI_SENSE_DESC_198",
					"Logical unit communication CRC error (Ultra-DMA/32)"),
			Resource.getString("SCSI_SENSE_DESC_199",
					"Head select fault"),
			Resource.getString("SCSI_SENSE_DESC_200",
					"Warning"),
			Resource.getString("SCSI_SENSE_DESC_201",
					"Warning - specified temperature exceeded"),
			Resource.getString("SCSI_SENSE_DESC_202",
					"Warning - enclosure degraded"),
			Resource.getString("SCSI_SENSE_DESC_203",
					"Write error - recommend reassignment"),
			Resource.getString("SCSI_SENSE_DESC_204",
					"Compression check miscompare error"),
			Resource.getString("SCSI_SENSE_DESC_205",
					"Data expansion occurred during compression"),
			Resource.getString("SCSI_SENSE_DESC_206",
					"Block not compressible"),
			Resource.getString("SCSI_SENSE_DESC_207",
					"Write error - recovery needed"),
			Resource.getString("SCSI_SENSE_DESC_208",
					"Write error - recovery failed"),
			Resource.getString("SCSI_SENSE_DESC_209",
					"Write error - loss of streaming"),
			Resource.getString("SCSI_SENSE_DESC_210",
					"Write error - padding blocks added"),
			Resource.getString("SCSI_SENSE_DESC_211",
					"De-compression CRC error"),
			Resource.getString("SCSI_SENSE_DESC_212",
					"Can't decompress using declared algorithm"),
			Resource.getString("SCSI_SENSE_DESC_213",
					"Error reading UPC/EAN number"),
			Resource.getString("SCSI_SENSE_DESC_214",
					"Error reading ISRC number"),
			Resource.getString("SCSI_SENSE_DESC_215",
					"Read error - loss of streaming"),
			Resource.getString("SCSI_SENSE_DESC_216",
					"Record not found - recommend reassignment"),
			Resource.getString("SCSI_SENSE_DESC_217",
					"Record not found - data auto-reallocated"),
			Resource.getString("SCSI_SENSE_DESC_218",
					"Data sync error - data rewritten"),
			Resource.getString("SCSI_SENSE_DESC_219",
					"Data sync error - recommend rewrite"),
			Resource.getString("SCSI_SENSE_DESC_220",
					"Data sync error - data auto-reallocated"),
			Resource.getString("SCSI_SENSE_DESC_221",
					"Data sync error - recommend reassignment"),
			Resource.getString("SCSI_SENSE_DESC_222",
					"Recovered data without ECC - data rewritten"),
			Resource.getString("SCSI_SENSE_DESC_223",
					"Recovered data with ECC - data rewritten"),
			Resource.getString("SCSI_SENSE_DESC_224",
					"Partial defect list transfer"),
			Resource.getString("SCSI_SENSE_DESC_225",
					"Invalid release of active persistent reservation"),
			Resource.getString("SCSI_SENSE_DESC_226",
					"Hardware write protected"),
			Resource.getString("SCSI_SENSE_DESC_227",
					"Logical unit software write protected"),
			Resource.getString("SCSI_SENSE_DESC_228",
					"Associated write protect"),
			Resource.getString("SCSI_SENSE_DESC_229",
					"Persistent write protect"),
			Resource.getString("SCSI_SENSE_DESC_230",
					"Permanent write protect"),
			Resource.getString("SCSI_SENSE_DESC_231",
					"Power on occurred"),
			Resource.getString("SCSI_SENSE_DESC_232",
					"SCSI bus reset occurred"),
			Resource.getString("SCSI_SENSE_DESC_233",
					"Bus device reset function occurred"),
			Resource.getString("SCSI_SENSE_DESC_234",
					"Device internal reset"),
			Resource.getString("SCSI_SENSE_DESC_235",
					"Reservations preempted"),
			Resource.getString("SCSI_SENSE_DESC_236",
					"Current program area is not empty"),
			Resource.getString("SCSI_SENSE_DESC_237",
					"Current program area is empty"),
			Resource.getString("SCSI_SENSE_DESC_238",
					"Cannot write medium - unknown format"),
			Resource.getString("SCSI_SENSE_DESC_239",
					"Cannot write medium - incompatible format"),
			Resource.getString("SCSI_SENSE_DESC_240",
					"Cannot format medium - incompatible medium"),
			Resource.getString("SCSI_SENSE_DESC_241",
					"Cleaning failure"),
			Resource.getString("SCSI_SENSE_DESC_242",
					"Cannot write - application code mismatch"),
			Resource.getString("SCSI_SENSE_DESC_243",
					"Current session not fixated for append"),
			Resource.getString("SCSI_SENSE_DESC_244",
					"Enclosure failure"),
			Resource.getString("SCSI_SENSE_DESC_245",
					"Enclosure services failure"),
			Resource.getString("SCSI_SENSE_DESC_246",
					"Unsupported enclosure function"),
			Resource.getString("SCSI_SENSE_DESC_247",
					"Enclosure services unavailable"),
			Resource.getString("SCSI_SENSE_DESC_248",
					"Enclosure services transfer failure"),
			Resource.getString("SCSI_SENSE_DESC_249",
					"Enclosure services transfer refused"),
			Resource.getString("SCSI_SENSE_DESC_250",
					"Medium not present - tray closed"),
			Resource.getString("SCSI_SENSE_DESC_251",
					"Medium not present - tray open"),
			Resource.getString("SCSI_SENSE_DESC_252",
					"End of medium reached"),
			Resource.getString("SCSI_SENSE_DESC_253",
					"Medium magazine not accessible"),
			Resource.getString("SCSI_SENSE_DESC_254",
					"Medium magazine removed"),
			Resource.getString("SCSI_SENSE_DESC_255",
					"Medium magazine inserted"),
			Resource.getString("SCSI_SENSE_DESC_256",
					"Medium magazine locked"),
			Resource.getString("SCSI_SENSE_DESC_257",
					"Medium magazine unlocked"),
			Resource.getString("SCSI_SENSE_DESC_258",
					"Logical unit failure"),
			Resource.getString("SCSI_SENSE_DESC_259",
					"Timeout on logical unit"),
			Resource.getString("SCSI_SENSE_DESC_260",
					"Tagged overlapped commands (NN = queue tag)"),
			Resource.getString("SCSI_SENSE_DESC_261",
					"System buffer full"),
			Resource.getString("SCSI_SENSE_DESC_262",
					"Failure prediction threshold exceeded"),
			Resource.getString("SCSI_SENSE_DESC_263",
					"Failure prediction threshold exceeded (FALSE)"),
			Resource.getString("SCSI_SENSE_DESC_264",
					"Low power condition on"),
			Resource.getString("SCSI_SENSE_DESC_265",
					"Idle condition activated by timer"),
			Resource.getString("SCSI_SENSE_DESC_266",
					"Standby condition activated by timer"),
			Resource.getString("SCSI_SENSE_DESC_267",
					"Idle condition activated by command"),
			Resource.getString("SCSI_SENSE_DESC_268",
					"Standby condition activated by command"),
			Resource.getString("SCSI_SENSE_DESC_269",
					"Packet does not fit in available space"),
			Resource.getString("SCSI_SENSE_DESC_270",
					"Invalid packet size"),
			Resource.getString("SCSI_SENSE_DESC_271",
					"Voltage fault"),
			Resource.getString("SCSI_SENSE_DESC_272",
					"Automatic document feeder cover up"),
			Resource.getString("SCSI_SENSE_DESC_273",
					"Automatic document feeder lift up"),
			Resource.getString("SCSI_SENSE_DESC_274",
					"Document jam in automatic document feeder"),
			Resource.getString("SCSI_SENSE_DESC_275",
					"Document miss feed in automatic document feeder"),
			Resource.getString("SCSI_SENSE_DESC_276",
					"Configuration failure"),
			Resource.getString("SCSI_SENSE_DESC_277",
					"Configuration of incapable logical units failed"),
			Resource.getString("SCSI_SENSE_DESC_278",
					"Add logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_279",
					"Modification of logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_280",
					"Exchange of logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_281",
					"Remove of logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_282",
					"Attachment of logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_283",
					"Creation of logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_284",
					"Logical unit not configured"),
			Resource.getString("SCSI_SENSE_DESC_285",
					"Data loss on logical unit"),
			Resource.getString("SCSI_SENSE_DESC_286",
					"Multiple logical unit failures"),
			Resource.getString("SCSI_SENSE_DESC_287",
					"Parity/Data mismatch"),
			Resource.getString("SCSI_SENSE_DESC_288",
					"Informational, refer to log"),
			Resource.getString("SCSI_SENSE_DESC_289",
					"State change has occurred"),
			Resource.getString("SCSI_SENSE_DESC_290",
					"Redundancy level got better"),
			Resource.getString("SCSI_SENSE_DESC_291",
					"Redundancy level got worse"),
			Resource.getString("SCSI_SENSE_DESC_292",
					"Rebuild failure occurred"),
			Resource.getString("SCSI_SENSE_DESC_293",
					"Recalculate failure occurred"),
			Resource.getString("SCSI_SENSE_DESC_294",
					"Command to logical unit failed"),
			Resource.getString("SCSI_SENSE_DESC_295",
					"Decompression exception short algorithm ID of NN"),
			Resource.getString("SCSI_SENSE_DESC_296",
					"Decompression exception long algorithm ID"),
			Resource.getString("SCSI_SENSE_DESC_297",
					"Session fixation error"),
			Resource.getString("SCSI_SENSE_DESC_298",
					"Session fixation error writing lead-in"),
			Resource.getString("SCSI_SENSE_DESC_299",
					"Session fixation error writing lead-out"),
			Resource.getString("SCSI_SENSE_DESC_300",
					"Session fixation error - incomplete track in session"),
			Resource.getString("SCSI_SENSE_DESC_301",
					"Empty of partially written reserved track"),
			Resource.getString("SCSI_SENSE_DESC_302",
					"CD control error"),
			Resource.getString("SCSI_SENSE_DESC_303",
					"Power calibration area almost full"),
			Resource.getString("SCSI_SENSE_DESC_304",
					"Power calibration area is full"),
			Resource.getString("SCSI_SENSE_DESC_305",
					"Power calibration area error"),
			Resource.getString("SCSI_SENSE_DESC_306",
					"Program memory area update failure"),
			Resource.getString("SCSI_SENSE_DESC_307",
					"Program memory area is full"),
			Resource.getString("SCSI_SENSE_DESC_308",
					"drive killed - write recovery failed"),
			Resource.getString("SCSI_SENSE_DESC_309",
					"drive killed - scsi bus reset failed"),
			Resource.getString("SCSI_SENSE_DESC_310",
					"drive killed - double check condition"),
			Resource.getString("SCSI_SENSE_DESC_311",
					"drive killed - it was removed"),
			Resource.getString("SCSI_SENSE_DESC_312",
					"drive killed - gross error on siop"),
			Resource.getString("SCSI_SENSE_DESC_313",
					"drive killed - bad tag from drive"),
			Resource.getString("SCSI_SENSE_DESC_314",
					"drive killed - scsi timeout"),
			Resource.getString("SCSI_SENSE_DESC_315",
					"drive killed - reset from system"),
			Resource.getString("SCSI_SENSE_DESC_316",
					"drive killed - busy or parity count hi"),
			Resource.getString("SCSI_SENSE_DESC_317",
					"drive killed - by system command"),
			Resource.getString("SCSI_SENSE_DESC_318",
					"drive killed - selection timeout"),
			Resource.getString("SCSI_SENSE_DESC_319",
					"drive killed - sequence error"),
			Resource.getString("SCSI_SENSE_DESC_320",
					"drive killed - unknown status"),
			Resource.getString("SCSI_SENSE_DESC_321",
					"Logical unit not ready, self-test in progress"),
			Resource.getString("SCSI_SENSE_DESC_322",
					"Unreachable copy target"),
			Resource.getString("SCSI_SENSE_DESC_323",
					"CDB decryption error"),
			Resource.getString("SCSI_SENSE_DESC_324",
					"Data decryption error"),
			Resource.getString("SCSI_SENSE_DESC_325",
					"Too many target descriptors"),
			Resource.getString("SCSI_SENSE_DESC_326",
					"Unsupported target descriptor type code"),
			Resource.getString("SCSI_SENSE_DESC_327",
					"Too many segment descriptors"),
			Resource.getString("SCSI_SENSE_DESC_328",
					"Unsupported segment descriptor type code"),
			Resource.getString("SCSI_SENSE_DESC_329",
					"Unexpected inexact segment"),
			Resource.getString("SCSI_SENSE_DESC_330",
					"Inline data length exceeded"),
			Resource.getString("SCSI_SENSE_DESC_331",
					"Invalid operation for copy source or destination"),
			Resource.getString("SCSI_SENSE_DESC_332",
					"Copy segment granularity violation"),
			Resource.getString("SCSI_SENSE_DESC_333",
					"Transceiver mode changed to single-ended"),
			Resource.getString("SCSI_SENSE_DESC_334",
					"Transceiver mode changed to LVD"),
			Resource.getString("SCSI_SENSE_DESC_335",
					"Reservations released"),
			Resource.getString("SCSI_SENSE_DESC_336",
					"Registrations preempted"),
			Resource.getString("SCSI_SENSE_DESC_337",
					"Illegal power condition request"),
			Resource.getString("SCSI_SENSE_DESC_338",
					"Error detected by third party temporary initiator"),
			Resource.getString("SCSI_SENSE_DESC_339",
					"Third party device failure"),
			Resource.getString("SCSI_SENSE_DESC_340",
					"Copy target device not reachable"),
			Resource.getString("SCSI_SENSE_DESC_341",
					"Incorrect copy target device type"),
			Resource.getString("SCSI_SENSE_DESC_342",
					"Copy target device data underrun"),
			Resource.getString("SCSI_SENSE_DESC_343",
					"Copy target device data overrun"),
			Resource.getString("SCSI_SENSE_DESC_344",
					"Event status notification"),
			Resource.getString("SCSI_SENSE_DESC_345",
					"ESN - power management class event"),
			Resource.getString("SCSI_SENSE_DESC_346",
					"ESN - media class event"),
			Resource.getString("SCSI_SENSE_DESC_347",
					"ESN - device busy class event"),
			Resource.getString("SCSI_SENSE_DESC_348",
					"Medium not present - loadable"),
			Resource.getString("SCSI_SENSE_DESC_349",
					"Medium not present - medium auxiliary memory accessible"),
			Resource.getString("SCSI_SENSE_DESC_350",
					"Mechanical positioning or changer error"),
			Resource.getString("SCSI_SENSE_DESC_351",
					"Logical unit failed self-test"),
			Resource.getString("SCSI_SENSE_DESC_352",
					"Logical unit unable to update self-test log"),
			Resource.getString("SCSI_SENSE_DESC_353",
					"Component device attached"),
			Resource.getString("SCSI_SENSE_DESC_354",
					"Device identifier changed"),
			Resource.getString("SCSI_SENSE_DESC_355",
					"Redundancy group created or modified"),
			Resource.getString("SCSI_SENSE_DESC_356",
					"Redundancy group deleted"),
			Resource.getString("SCSI_SENSE_DESC_357",
					"Spare created or modified"),
			Resource.getString("SCSI_SENSE_DESC_358",
					"Spare deleted"),
			Resource.getString("SCSI_SENSE_DESC_359",
					"Volume set created or modified"),
			Resource.getString("SCSI_SENSE_DESC_360",
					"Volume set deleted"),
			Resource.getString("SCSI_SENSE_DESC_361",
					"Volume set deassigned"),
			Resource.getString("SCSI_SENSE_DESC_362",
					"Volume set reassigned"),
			Resource.getString("SCSI_SENSE_DESC_363",
					"Reported luns data has changed"),
			Resource.getString("SCSI_SENSE_DESC_364",
					"Echo buffer overwritten"),
			Resource.getString("SCSI_SENSE_DESC_365",
					"Medium loadable"),
			Resource.getString("SCSI_SENSE_DESC_366",
					"Medium auxiliary memory accessible"),
			Resource.getString("SCSI_SENSE_DESC_367",
					"Data phase CRC error detected"),
			Resource.getString("SCSI_SENSE_DESC_368",
					"SCSI parity error detected during ST data phase"),
			Resource.getString("SCSI_SENSE_DESC_369",
					"Information unit CRC error detected"),
			Resource.getString("SCSI_SENSE_DESC_370",
					"Asynchronous information protection error detected"),
			Resource.getString("SCSI_SENSE_DESC_371",
					"Insufficient reservation resources"),
			Resource.getString("SCSI_SENSE_DESC_372",
					"Insufficient resources"),
			Resource.getString("SCSI_SENSE_DESC_373",
					"Insufficient registration resources"),
			Resource.getString("SCSI_SENSE_DESC_374",
					"Media failure prediction threshold exceeded"),
			Resource.getString("SCSI_SENSE_DESC_375",
					"Logical unit failure prediction threshold exceeded"),
			Resource.getString("SCSI_SENSE_DESC_376",
					"Hardware impending failure general hard drive failure"),
			Resource.getString("SCSI_SENSE_DESC_377",
					"Hardware impending failure drive error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_378",
					"Hardware impending failure data error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_379",
					"Hardware impending failure seek error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_380",
					"Hardware impending failure too many block reassigns"),
			Resource.getString("SCSI_SENSE_DESC_381",
					"Hardware impending failure access times too high"),
			Resource.getString("SCSI_SENSE_DESC_382",
					"Hardware impending failure start unit times too high"),
			Resource.getString("SCSI_SENSE_DESC_383",
					"Hardware impending failure channel parametrics"),
			Resource.getString("SCSI_SENSE_DESC_384",
					"Hardware impending failure controller detected"),
			Resource.getString("SCSI_SENSE_DESC_385",
					"Hardware impending failure throughput performance"),
			Resource.getString("SCSI_SENSE_DESC_386",
					"Hardware impending failure seek time performance"),
			Resource.getString("SCSI_SENSE_DESC_387",
					"Hardware impending failure spin-up retry count"),
			Resource.getString("SCSI_SENSE_DESC_388",
					"Hardware impending failure drive calibration retry count"),
			Resource.getString("SCSI_SENSE_DESC_389",
					"Controller impending failure general hard drive failure"),
			Resource.getString("SCSI_SENSE_DESC_390",
					"Controller impending failure drive error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_391",
					"Controller impending failure data error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_392",
					"Controller impending failure seek error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_393",
					"Controller impending failure too many block reassigns"),
			Resource.getString("SCSI_SENSE_DESC_394",
					"Controller impending failure access times too high"),
			Resource.getString("SCSI_SENSE_DESC_395",
					"Controller impending failure start unit times too high"),
			Resource.getString("SCSI_SENSE_DESC_396",
					"Controller impending failure channel parametrics"),
			Resource.getString("SCSI_SENSE_DESC_397",
					"Controller impending failure controller detected"),
			Resource.getString("SCSI_SENSE_DESC_398",
					"Controller impending failure throughput performance"),
			Resource.getString("SCSI_SENSE_DESC_399",
					"Controller impending failure seek time performance"),
			Resource.getString("SCSI_SENSE_DESC_400",
					"Controller impending failure spin-up retry count"),
			Resource.getString("SCSI_SENSE_DESC_401",
					"Controller impending failure drive calibration retry count"),
			Resource.getString("SCSI_SENSE_DESC_402",
					"Data channel impending failure general hard drive failure"),
			Resource.getString("SCSI_SENSE_DESC_403",
					"Data channel impending failure drive error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_404",
					"Data channel impending failure data error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_405",
					"Data channel impending failure seek error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_406",
					"Data channel impending failure too many block reassigns"),
			Resource.getString("SCSI_SENSE_DESC_407",
					"Data channel impending failure access times too high"),
			Resource.getString("SCSI_SENSE_DESC_408",
					"Data channel impending failure start unit times too high"),
			Resource.getString("SCSI_SENSE_DESC_409",
					"Data channel impending failure channel parametrics"),
			Resource.getString("SCSI_SENSE_DESC_410",
					"Data channel impending failure controller detected"),
			Resource.getString("SCSI_SENSE_DESC_411",
					"Data channel impending failure throughput performance"),
			Resource.getString("SCSI_SENSE_DESC_412",
					"Data channel impending failure seek time performance"),
			Resource.getString("SCSI_SENSE_DESC_413",
					"Data channel impending failure spin-up retry count"),
			Resource.getString("SCSI_SENSE_DESC_414",
					"Data channel impending failure drive calibration retry count"),
			Resource.getString("SCSI_SENSE_DESC_415",
					"Servo impending failure general hard drive failure"),
			Resource.getString("SCSI_SENSE_DESC_416",
					"Servo impending failure drive error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_417",
					"Servo impending failure data error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_418",
					"Servo impending failure seek error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_419",
					"Servo impending failure too many block reassigns"),
			Resource.getString("SCSI_SENSE_DESC_420",
					"Servo impending failure access times too high"),
			Resource.getString("SCSI_SENSE_DESC_421",
					"Servo impending failure start unit times too high"),
			Resource.getString("SCSI_SENSE_DESC_422",
					"Servo impending failure channel parametrics"),
			Resource.getString("SCSI_SENSE_DESC_423",
					"Servo impending failure controller detected"),
			Resource.getString("SCSI_SENSE_DESC_424",
					"Servo impending failure throughput performance"),
			Resource.getString("SCSI_SENSE_DESC_425",
					"Servo impending failure seek time performance"),
			Resource.getString("SCSI_SENSE_DESC_426",
					"Servo impending failure spin-up retry count"),
			Resource.getString("SCSI_SENSE_DESC_427",
					"Servo impending failure drive calibration retry count"),
			Resource.getString("SCSI_SENSE_DESC_428",
					"Spindle impending failure general hard drive failure"),
			Resource.getString("SCSI_SENSE_DESC_429",
					"Spindle impending failure drive error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_430",
					"Spindle impending failure data error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_431",
					"Spindle impending failure seek error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_432",
					"Spindle impending failure too many block reassigns"),
			Resource.getString("SCSI_SENSE_DESC_433",
					"Spindle impending failure access times too high"),
			Resource.getString("SCSI_SENSE_DESC_434",
					"Spindle impending failure start unit times too high"),
			Resource.getString("SCSI_SENSE_DESC_435",
					"Spindle impending failure channel parametrics"),
			Resource.getString("SCSI_SENSE_DESC_436",
					"Spindle impending failure controller detected"),
			Resource.getString("SCSI_SENSE_DESC_437",
					"Spindle impending failure throughput performance"),
			Resource.getString("SCSI_SENSE_DESC_438",
					"Spindle impending failure seek time performance"),
			Resource.getString("SCSI_SENSE_DESC_439",
					"Spindle impending failure spin-up retry count"),
			Resource.getString("SCSI_SENSE_DESC_440",
					"Spindle impending failure drive calibration retry count"),
			Resource.getString("SCSI_SENSE_DESC_441",
					"Firmware impending failure general hard drive failure"),
			Resource.getString("SCSI_SENSE_DESC_442",
					"Firmware impending failure drive error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_443",
					"Firmware impending failure data error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_444",
					"Firmware impending failure seek error rate too high"),
			Resource.getString("SCSI_SENSE_DESC_445",
					"Firmware impending failure too many block reassigns"),
			Resource.getString("SCSI_SENSE_DESC_446",
					"Firmware impending failure access times too high"),
			Resource.getString("SCSI_SENSE_DESC_447",
					"Firmware impending failure start unit times too high"),
			Resource.getString("SCSI_SENSE_DESC_448",
					"Firmware impending failure channel parametrics"),
			Resource.getString("SCSI_SENSE_DESC_449",
					"Firmware impending failure controller detected"),
			Resource.getString("SCSI_SENSE_DESC_450",
					"Firmware impending failure throughput performance"),
			Resource.getString("SCSI_SENSE_DESC_451",
					"Firmware impending failure seek time performance"),
			Resource.getString("SCSI_SENSE_DESC_452",
					"Firmware impending failure spin-up retry count"),
			Resource.getString("SCSI_SENSE_DESC_453",
					"Firmware impending failure drive calibration retry count"),
			Resource.getString("SCSI_SENSE_DESC_454",
					"Power state change to active"),
			Resource.getString("SCSI_SENSE_DESC_455",
					"Power state change to idle"),
			Resource.getString("SCSI_SENSE_DESC_456",
					"Power state change to standby"),
			Resource.getString("SCSI_SENSE_DESC_457",
					"Power state change to sleep"),
			Resource.getString("SCSI_SENSE_DESC_458",
					"Power state change to device control"),
			Resource.getString("SCSI_SENSE_DESC_459",
					"Assign failure occurred"),
			Resource.getString("SCSI_SENSE_DESC_460",
					"Multiply assigned logical unit"),
			Resource.getString("SCSI_SENSE_DESC_461",
					"Copy protection key exchange failure - authentication failure"),
			Resource.getString("SCSI_SENSE_DESC_462",
					"Copy protection key exchange failure - key not present"),
			Resource.getString("SCSI_SENSE_DESC_463",
					"Copy protection key exchange failure - key not established"),
			Resource.getString("SCSI_SENSE_DESC_464",
					"Read of scrambled sector without authentication"),
			Resource.getString("SCSI_SENSE_DESC_465",
					"Media region code is mismatched to logical unit region"),
			Resource.getString("SCSI_SENSE_DESC_466",
					"Drive region must be permanent/region reset count error"),
			Resource.getString("SCSI_SENSE_DESC_467",
					"RMA/PMA is full") };

}
