/*
 * The 96-byte argument union of MR_EVT_DETAIL (at its offset 32). The event's argType, whose
 * codes are listed in plugins/MR_EVENT_ARGS, chooses the member that is read; the getters of the
 * other members return null. Where nothing in the tree shows a member's offsets, its fields follow
 * each other packed, in the order MR_EVENT_ARGS gives; rate (0x11) and the connector index (0x1F)
 * are a u8 at 0, str (0x12) the whole 96 bytes and generic (0x24) a u32 at 0.
 *
 * As in the union, the LD or PD argument that a member starts with is also given by getld() or
 * getpd(): getld() for argTypes 0x02-0x09, 0x15, 0x26-0x29 and 0x2B, getpd() for 0x01, 0x0A-0x0F,
 * 0x16, 0x17, 0x1C, 0x20-0x23, 0x25, 0x2C, 0x2D and 0x33. The handlers that match an event with a
 * drive by getld()/getpd() rely on this.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class args_MR_EVT_DETAIL
{
    /**
     * The string case copies exactly this many bytes from offset, so for argType 0x12 byteArray
     * must hold at least offset + 96 bytes, or System.arraycopy throws IndexOutOfBoundsException.
     */
    public static final int ARGS_SIZE = 96;

    /**
     * Set after the switch by startsWithLd, independently of the member parse. For 0x06 this holds
     * the same bytes as the ld inside ldLbaPdLba.
     */
    private MR_EVT_ARG_LD ld;
    /**
     * Set after the switch by startsWithPd. For 0x0D only this pd is exposed: the LD at offset 12
     * of pdLbaLd is reachable only through that member, and getld() returns null.
     */
    private MR_EVT_ARG_PD pd;
    private cdbSense_args_MR_EVT_DETAIL cdbSense;
    private ldCount_args_MR_EVT_DETAIL ldCount;
    private ldLba_args_MR_EVT_DETAIL ldLba;
    private ldOwner_args_MR_EVT_DETAIL ldOwner;
    private ldLbaPdLba_args_MR_EVT_DETAIL ldLbaPdLba;
    private ldProg_args_MR_EVT_DETAIL ldProg;
    private ldState_args_MR_EVT_DETAIL ldState;
    private ldStrip_args_MR_EVT_DETAIL ldStrip;
    private pdErr_args_MR_EVT_DETAIL pdErr;
    private pdLba_args_MR_EVT_DETAIL pdLba;
    private pdLbaLd_args_MR_EVT_DETAIL pdLbaLd;
    private pdProg_args_MR_EVT_DETAIL pdProg;
    private pdState_args_MR_EVT_DETAIL pdState;
    private pci_args_MR_EVT_DETAIL pci;
    /**
     * Primitive members default to 0 when another argType was read, so a 0 here cannot be told
     * apart from a real zero rate, unlike the object members, which stay null.
     */
    private int rate;
    private int connectorIndex;
    private byte[] str;
    private time_args_MR_EVT_DETAIL time;
    private ecc_args_MR_EVT_DETAIL ecc;
    private ldProp_args_MR_EVT_DETAIL ldProp;
    private pdSpare_args_MR_EVT_DETAIL pdSpare;
    /**
     * Filled together with pdSpare for 0x16; both parse the same bytes starting at offset.
     */
    private MR_EVT_ARGS_PD_SPARE argsPdSpare;
    private pdIndex_args_MR_EVT_DETAIL pdIndex;
    private diagPass_args_MR_EVT_DETAIL diagPass;
    private diagFail_args_MR_EVT_DETAIL diagFail;
    private pdLbaLba_args_MR_EVT_DETAIL pdLbaLba;
    private portPhy_args_MR_EVT_DETAIL portPhy;
    private pdMissing_args_MR_EVT_DETAIL pdMissing;
    private MR_PD_ADDRESS pdAddress;
    private MR_EVT_ARGS_BITMAP argsBitmap;
    private pdPair_args_MR_EVT_DETAIL pdPair;
    /**
     * Filled together with pdPair for 0x20; both read from the same offset.
     */
    private MR_EVT_ARGS_PD_PD argsPdPd;
    private pdFRU_args_MR_EVT_DETAIL pdFRU;
    private pdPath_args_MR_EVT_DETAIL pdPath;
    private int generic;
    private keyInfo_args_MR_EVT_DETAIL keyInfo;
    private MR_EVT_ARGS_LD_LD ldLd;
    private MR_EVT_ARGS_LD_PIT ldPit;
    private MR_EVT_ARGS_LD_VIEW view;
    private ldSnapProg_args_MR_EVT_DETAIL ldSnapProg;
    private MR_PF_INFO pfInfo;
    private PDTemp_Args_MR_EVT_DETAIL pdTemp;
    private PDLife_Args_MR_EVT_DETAIL pdLife;
    private pdDegradedmedia_args_MR_EVT_DETAIL pdDegradedMedia;
    private bbuScapInfo_args_MR_EVT_DETAIL bbuScapInfo;

    /**
     * Each member parser starts at the same offset, so all views overlap the same bytes, as in the
     * union. Members not chosen by argType stay null and the int members stay 0. Codes with no
     * case and outside both prefix sets (0x00, 0x2E to 0x32, anything above 0x34) leave every
     * field unset and raise no error. Example: argType 0x02 has no case, so the switch hits
     * default, and then startsWithLd builds ld from the first four bytes.
     */
    public args_MR_EVT_DETAIL(byte[] byteArray, int offset, char argType)
    {
        // The char is compared by its numeric code, so the hex case labels match the argType
        // values directly.
        switch (argType)
        {
            case 0x01: cdbSense = new cdbSense_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x03: ldCount = new ldCount_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x04: ldLba = new ldLba_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x05: ldOwner = new ldOwner_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x06: ldLbaPdLba = new ldLbaPdLba_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x07: ldProg = new ldProg_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x08: ldState = new ldState_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x09: ldStrip = new ldStrip_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x0B: pdErr = new pdErr_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x0C: pdLba = new pdLba_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x0D: pdLbaLd = new pdLbaLd_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x0E: pdProg = new pdProg_args_MR_EVT_DETAIL(byteArray, offset); break;
            // Falls through: 0x0F and 0x23 share one layout and both fill pdState.
            case 0x0F:
            case 0x23: pdState = new pdState_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x10: pci = new pci_args_MR_EVT_DETAIL(byteArray, offset); break;
            // Reads only the first byte of the union; the other 95 bytes are ignored for this
            // type.
            case 0x11: rate = NetworkToJavaConverter.getUnsignedVal(byteArray[offset]); break;
            // Copies the whole 96 bytes, including any padding after the text, so callers must
            // find the end of the string themselves.
            case 0x12:
                str = new byte[ARGS_SIZE];
                System.arraycopy(byteArray, offset, str, 0, ARGS_SIZE);
                break;
            case 0x13: time = new time_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x14: ecc = new ecc_args_MR_EVT_DETAIL(byteArray, offset); break;
            // Falls through: 0x15 and 0x2B both parse as ldProp, and both are also in the LD
            // prefix set.
            case 0x15:
            case 0x2B: ldProp = new ldProp_args_MR_EVT_DETAIL(byteArray, offset); break;
            // Two views of one argType. Either getter may be used, and both reflect the same
            // bytes.
            case 0x16:
                pdSpare = new pdSpare_args_MR_EVT_DETAIL(byteArray, offset);
                argsPdSpare = new MR_EVT_ARGS_PD_SPARE(byteArray, offset);
                break;
            case 0x17: pdIndex = new pdIndex_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x18: diagPass = new diagPass_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x19: diagFail = new diagFail_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x1A: pdLbaLba = new pdLbaLba_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x1B: portPhy = new portPhy_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x1C: pdMissing = new pdMissing_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x1D: pdAddress = new MR_PD_ADDRESS(byteArray, offset); break;
            case 0x1E: argsBitmap = new MR_EVT_ARGS_BITMAP(byteArray, offset); break;
            // Like rate, this reads a single byte at offset 0. It is 0, not null, for other types.
            case 0x1F: connectorIndex = NetworkToJavaConverter.getUnsignedVal(byteArray[offset]); break;
            // As for 0x16, both objects parse the same bytes from offset.
            case 0x20:
                pdPair = new pdPair_args_MR_EVT_DETAIL(byteArray, offset);
                argsPdPd = new MR_EVT_ARGS_PD_PD(byteArray, offset);
                break;
            case 0x21: pdFRU = new pdFRU_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x22: pdPath = new pdPath_args_MR_EVT_DETAIL(byteArray, offset); break;
            // Four bytes converted by byteArrayToInt; the remaining 92 bytes are not read.
            case 0x24: generic = NetworkToJavaConverter.byteArrayToInt(byteArray, offset); break;
            case 0x25: keyInfo = new keyInfo_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x26: ldLd = new MR_EVT_ARGS_LD_LD(byteArray, offset); break;
            case 0x27: ldPit = new MR_EVT_ARGS_LD_PIT(byteArray, offset); break;
            case 0x28: view = new MR_EVT_ARGS_LD_VIEW(byteArray, offset); break;
            case 0x29: ldSnapProg = new ldSnapProg_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x2A: pfInfo = new MR_PF_INFO(byteArray, offset); break;
            case 0x2C: pdTemp = new PDTemp_Args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x2D: pdLife = new PDLife_Args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x33: pdDegradedMedia = new pdDegradedmedia_args_MR_EVT_DETAIL(byteArray, offset); break;
            case 0x34: bbuScapInfo = new bbuScapInfo_args_MR_EVT_DETAIL(byteArray, offset); break;
            // Unknown codes fall here silently. The LD and PD prefix checks below still run, which
            // is how 0x02 and 0x0A get any value at all.
            default: break;
        }
        // Runs after the switch rather than inside it, so the prefix view is added on top of
        // whatever member was parsed. Example: 0x08 fills ldState and also ld, both reading the
        // first four bytes.
        if (startsWithLd(argType)) {
            ld = new MR_EVT_ARG_LD(byteArray, offset);
        }
        if (startsWithPd(argType)) {
            pd = new MR_EVT_ARG_PD(byteArray, offset);
        }
    }

    /**
     * The LD and PD code sets are disjoint, so at most one of ld and pd is ever set. Codes 0x10 to
     * 0x14, 0x18 to 0x1B, 0x1D to 0x1F, 0x24, 0x2A and 0x34 get neither.
     */
    private static boolean startsWithLd(char argType)
    {
        return (argType >= 0x02 && argType <= 0x09) || argType == 0x15
                || (argType >= 0x26 && argType <= 0x29) || argType == 0x2B;
    }

    /**
     * 0x0A has no switch case, so pd is its only parsed value. 0x23 fills both pdState and pd.
     */
    private static boolean startsWithPd(char argType)
    {
        return argType == 0x01 || (argType >= 0x0A && argType <= 0x0F) || argType == 0x16
                || argType == 0x17 || argType == 0x1C || (argType >= 0x20 && argType <= 0x23)
                || argType == 0x25 || argType == 0x2C || argType == 0x2D || argType == 0x33;
    }

    /**
     * Returns the stored instance, not a copy, and null when argType was not in the LD set.
     */
    public MR_EVT_ARG_LD getld() { return ld; }
    /**
     * Null unless argType was in the PD set.
     */
    public MR_EVT_ARG_PD getpd() { return pd; }
    public cdbSense_args_MR_EVT_DETAIL getcdbSense_args_MR_EVT_DETAIL1() { return cdbSense; }
    public ldCount_args_MR_EVT_DETAIL getldCount_args_MR_EVT_DETAIL1() { return ldCount; }
    public ldLba_args_MR_EVT_DETAIL getldLba_args_MR_EVT_DETAIL1() { return ldLba; }
    public ldOwner_args_MR_EVT_DETAIL getldOwner_args_MR_EVT_DETAIL1() { return ldOwner; }
    public ldLbaPdLba_args_MR_EVT_DETAIL getldLbaPdLba_args_MR_EVT_DETAIL1() { return ldLbaPdLba; }
    public ldProg_args_MR_EVT_DETAIL getldProg_args_MR_EVT_DETAIL1() { return ldProg; }
    public ldState_args_MR_EVT_DETAIL getldState_args_MR_EVT_DETAIL1() { return ldState; }
    public ldStrip_args_MR_EVT_DETAIL getldStrip_args_MR_EVT_DETAIL1() { return ldStrip; }
    public pdErr_args_MR_EVT_DETAIL getpdErr_args_MR_EVT_DETAIL1() { return pdErr; }
    public pdLba_args_MR_EVT_DETAIL getpdLba_args_MR_EVT_DETAIL1() { return pdLba; }
    public pdLbaLd_args_MR_EVT_DETAIL getpdLbaLd_args_MR_EVT_DETAIL1() { return pdLbaLd; }
    public pdProg_args_MR_EVT_DETAIL getpdProg_args_MR_EVT_DETAIL1() { return pdProg; }
    public pdState_args_MR_EVT_DETAIL getpdState_args_MR_EVT_DETAIL1() { return pdState; }
    public pci_args_MR_EVT_DETAIL getpci_args_MR_EVT_DETAIL1() { return pci; }
    /**
     * 0 when argType was not 0x11.
     */
    public int getrate() { return rate; }
    /**
     * Returns the internal array itself, so writes through it change this object. Null unless
     * argType was 0x12.
     */
    public byte[] getstr() { return str; }
    public time_args_MR_EVT_DETAIL gettime_args_MR_EVT_DETAIL1() { return time; }
    public ecc_args_MR_EVT_DETAIL getecc_args_MR_EVT_DETAIL1() { return ecc; }
    public ldProp_args_MR_EVT_DETAIL getldProp_args_MR_EVT_DETAIL1() { return ldProp; }
    public pdSpare_args_MR_EVT_DETAIL getpdSpare_args_MR_EVT_DETAIL1() { return pdSpare; }
    /**
     * Non-null only for 0x16, the same case that fills pdSpare.
     */
    public MR_EVT_ARGS_PD_SPARE getArgs_pd_Spare() { return argsPdSpare; }
    public pdIndex_args_MR_EVT_DETAIL getPdIndex_args_MR_EVT_DETAIL1() { return pdIndex; }
    public diagPass_args_MR_EVT_DETAIL getdiagPass_args_MR_EVT_DETAIL() { return diagPass; }
    public diagFail_args_MR_EVT_DETAIL getdiagFail_args_MR_EVT_DETAIL() { return diagFail; }
    public pdLbaLba_args_MR_EVT_DETAIL getpdLbaLba_args_MR_EVT_DETAIL1() { return pdLbaLba; }
    public portPhy_args_MR_EVT_DETAIL getportPhy_args_MR_EVT_DETAIL1() { return portPhy; }
    public pdMissing_args_MR_EVT_DETAIL getpdMissing_args_MR_EVT_DETAIL1() { return pdMissing; }
    /**
     * Null unless argType was 0x1D; this code is in neither prefix set, so getpd() is null for it
     * as well.
     */
    public MR_PD_ADDRESS getpdAddress() { return pdAddress; }
    public MR_EVT_ARGS_BITMAP getArgsBitmap() { return argsBitmap; }
    /**
     * 0 when argType was not 0x1F.
     */
    public int getconnectorIndex() { return connectorIndex; }
    public pdPair_args_MR_EVT_DETAIL getpdPair_args_MR_EVT_DETAIL1() { return pdPair; }
    /**
     * Non-null only for 0x20, alongside pdPair.
     */
    public MR_EVT_ARGS_PD_PD getArgs_pd_pd() { return argsPdPd; }
    public pdFRU_args_MR_EVT_DETAIL getpdFRU_args_MR_EVT_DETAIL() { return pdFRU; }
    public pdPath_args_MR_EVT_DETAIL getPdPath_args_MR_EVT_DETAIL1() { return pdPath; }
    /**
     * 0 when argType was not 0x24.
     */
    public int getgeneric() { return generic; }
    public keyInfo_args_MR_EVT_DETAIL getkeyInfo_args_MR_EVT_DETAIL() { return keyInfo; }
    /**
     * Non-null only for 0x26. getld() is also filled for this code from the same starting bytes.
     */
    public MR_EVT_ARGS_LD_LD getLD_ld_MR_EVT_DETAIL1() { return ldLd; }
    public MR_EVT_ARGS_LD_PIT getMR_EVT_ARGS_LD_PIT() { return ldPit; }
    public MR_EVT_ARGS_LD_VIEW getView_args_MR_EVT_DETAIL1() { return view; }
    public ldSnapProg_args_MR_EVT_DETAIL getldSnapProg_args_MR_EVT_DETAIL() { return ldSnapProg; }
    /**
     * Null unless argType was 0x2A, which sets neither ld nor pd.
     */
    public MR_PF_INFO getpfInfo() { return pfInfo; }
    public PDTemp_Args_MR_EVT_DETAIL getPDTemp_args_MR_EVT_DETAIL() { return pdTemp; }
    public PDLife_Args_MR_EVT_DETAIL getPDLife_Args_MR_EVT_DETAIL() { return pdLife; }
    public pdDegradedmedia_args_MR_EVT_DETAIL getPdDegradedmedia_args_MR_EVT_DETAIL1() { return pdDegradedMedia; }
    /**
     * Null unless argType was 0x34, which is in neither prefix set.
     */
    public bbuScapInfo_args_MR_EVT_DETAIL getBbuScapInfo_args_MR_EVT_DETAIL1() { return bbuScapInfo; }
}
