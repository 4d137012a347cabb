/*
 * Turns a 64-bit peer-mismatch word into thirty-six separate flags, one per bit from bit 0 to bit
 * 35. The constructor walks those bits in a fixed order and stores each result through its setter.
 * Each is... getter then reports its flag as true only when the stored value equals 1. The bit
 * reading itself is delegated to KernelConstants.getBitValue.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

import Services.KernelConstants;

/**
 * Each instance is a decoded snapshot of one mismatch word; it keeps no reference to the word it
 * was built from.
 */
public class MR_CTRL_PEER_MISMATCH_REASON {

    /**
     * Each flag starts at 0 and is overwritten by the constructor, so every field reflects the
     * input word once construction ends. Values are kept as int rather than boolean because they
     * come straight from getBitValue.
     */
    private int MISMATCHPCIINFO = 0;
    private int MISMATCHMAXARMS = 0;
    private int MISMATCHMAXSPANS = 0;
    private int MISMATCHMAXARRAYS = 0;
    private int MISMATCHMAXLDS = 0;
    private int MISMATCHCTRLSUPPORTSSAS = 0;
    private int MISMATCHCTRLSUPPORTSSATA = 0;
    private int MISMATCHALLOWMIXINENCLOSURE = 0;
    private int MISMATCH_ALLOWMIXINLD = 0;
    private int MISMATCHALLOWSSDMIXINLD = 0;
    private int MISMATCHALLOWMIXSSDHDDINLD = 0;
    private int MISMATCHMAXPDS = 0;
    private int MISMATCHDDFSIZE = 0;
    private int MISMATCHMAXPITSPERLD = 0;
    private int MISMATCHMAXVIEWSPERLD = 0;
    private int MISMATCHMAXTARGETID = 0;
    private int MISMATCHMAXBVLVDSIZE = 0;
    private int MISMATCHCOERCIONMODE = 0;
    private int MISMATCHMAINTAINPDFAILHISTORY = 0;
    private int MISMATCHUSEFDEONLY = 0;
    private int MISMATCHENABLESPINDOWNUNCONFIGURED = 0;
    private int MISMATCHAUTOENHANCEDIMPORT = 0;
    private int MISMATCHDISABLESPINDOWNHS = 0;
    private int MISMATCHENABLEJBOD = 0;
    private int MISMATCHENABLEPI = 0;
    private int MISMATCHPREVENTPIIMPORT = 0;
    private int MISMATCHSPINDOWNTIME = 0;
    private int MISMATCHDEFAULTLDPSPOLICY = 0;
    private int MISMATCHDISABLELDPSINTERVAL = 0;
    private int MISMATCHDISABLELDPSTIME = 0;
    private int MISMATCHDISABLESAS = 0;
    private int MISMATCHMAXDISKS = 0;
    private int MISMATCHENABLERAID6 = 0;
    private int MISMATCHDISABLERAID5 = 0;
    private int MISMATCHENABLESECURITY = 0;
    /**
     * This is the last flag and is filled from bit 35, the highest bit the constructor reads.
     */
    private int MISMATCHFWVERSION = 0;

    /**
     * Bits are assigned strictly in declaration order by a running counter, so the field for each
     * step depends on how many steps come before it. Inserting, removing or reordering a step
     * shifts the bit index of every later field. Bits 36 through 63 of mismatch are never read.
     */
    public MR_CTRL_PEER_MISMATCH_REASON(long mismatch) {
        //b0 : MISMATCHPCIINFO
        int bit = 0;
        // Bit index 0 is the lowest bit, so for mismatch = 0x5 this step reads a set bit, step b1
        // reads a clear one, and step b2 reads a set one.
        setMISMATCHPCIINFO(KernelConstants.getBitValue(mismatch, bit));

        //b1 : MISMATCHMAXARMS
        bit++;
        // From here on, each step increments bit once before reading, which keeps the index equal
        // to the number in the step's comment label.
        setMISMATCHMAXARMS(KernelConstants.getBitValue(mismatch, bit));

        //b2 : MISMATCHMAXSPANS
        bit++;
        setMISMATCHMAXSPANS(KernelConstants.getBitValue(mismatch, bit));

        //b3 : MISMATCHMAXARRAYS
        bit++;
        setMISMATCHMAXARRAYS(KernelConstants.getBitValue(mismatch, bit));

        //b4 : MISMATCHMAXLDS
        bit++;
        setMISMATCHMAXLDS(KernelConstants.getBitValue(mismatch, bit));

        //b5 : MISMATCHCTRLSUPPORTSSAS
        bit++;
        setMISMATCHCTRLSUPPORTSSAS(KernelConstants.getBitValue(mismatch, bit));

        //b6 : MISMATCHCTRLSUPPORTSSATA
        bit++;
        setMISMATCHCTRLSUPPORTSSATA(KernelConstants.getBitValue(mismatch, bit));

        //b7 : MISMATCHALLOWMIXINENCLOSURE
        bit++;
        setMISMATCHALLOWMIXINENCLOSURE(KernelConstants.getBitValue(mismatch, bit));

        //b8 : MISMATCH_ALLOWMIXINLD
        bit++;
        // Bit 8 is the first bit of the second byte of the word, so a mismatch value that fits in
        // one byte leaves this flag and every later flag unset.
        setMISMATCH_ALLOWMIXINLD(KernelConstants.getBitValue(mismatch, bit));

        //b9 : MISMATCHALLOWSSDMIXINLD
        bit++;
        setMISMATCHALLOWSSDMIXINLD(KernelConstants.getBitValue(mismatch, bit));

        //b10 : MISMATCHALLOWMIXSSDHDDINLD
        bit++;
        setMISMATCHALLOWMIXSSDHDDINLD(KernelConstants.getBitValue(mismatch, bit));

        //b11 : MISMATCHMAXPDS
        bit++;
        setMISMATCHMAXPDS(KernelConstants.getBitValue(mismatch, bit));

        //b12 : MISMATCHDDFSIZE
        bit++;
        setMISMATCHDDFSIZE(KernelConstants.getBitValue(mismatch, bit));

        //b13 : MISMATCHMAXPITSPERLD
        bit++;
        setMISMATCHMAXPITSPERLD(KernelConstants.getBitValue(mismatch, bit));

        //b14 : MISMATCHMAXVIEWSPERLD
        bit++;
        setMISMATCHMAXVIEWSPERLD(KernelConstants.getBitValue(mismatch, bit));

        //b15 : MISMATCHMAXTARGETID
        bit++;
        setMISMATCHMAXTARGETID(KernelConstants.getBitValue(mismatch, bit));

        //b16 : MISMATCHMAXBVLVDSIZE
        bit++;
        // Bits 16 and above lie beyond the range of a short, so a value widened from a short
        // carries only sign-extension copies of bit 15 here.
        setMISMATCHMAXBVLVDSIZE(KernelConstants.getBitValue(mismatch, bit));

        //b17 : MISMATCHCOERCIONMODE
        bit++;
        setMISMATCHCOERCIONMODE(KernelConstants.getBitValue(mismatch, bit));

        //b18 : MISMATCHMAINTAINPDFAILHISTORY
        bit++;
        setMISMATCHMAINTAINPDFAILHISTORY(KernelConstants.getBitValue(mismatch, bit));

        //b19 : MISMATCHUSEFDEONLY
        bit++;
        setMISMATCHUSEFDEONLY(KernelConstants.getBitValue(mismatch, bit));

        //b20 : MISMATCHENABLESPINDOWNUNCONFIGURED
        bit++;
        setMISMATCHENABLESPINDOWNUNCONFIGURED(KernelConstants.getBitValue(mismatch, bit));

        //b21 : MISMATCHAUTOENHANCEDIMPORT
        bit++;
        setMISMATCHAUTOENHANCEDIMPORT(KernelConstants.getBitValue(mismatch, bit));

        //b22 : MISMATCHDISABLESPINDOWNHS
        bit++;
        setMISMATCHDISABLESPINDOWNHS(KernelConstants.getBitValue(mismatch, bit));

        //b23 : MISMATCHENABLEJBOD
        bit++;
        setMISMATCHENABLEJBOD(KernelConstants.getBitValue(mismatch, bit));

        //b24 : MISMATCHENABLEPI
        bit++;
        // This step starts the fourth byte of the word, which covers bits 24 through 31.
        setMISMATCHENABLEPI(KernelConstants.getBitValue(mismatch, bit));

        //b25 : MISMATCHPREVENTPIIMPORT
        bit++;
        setMISMATCHPREVENTPIIMPORT(KernelConstants.getBitValue(mismatch, bit));

        //b26 : MISMATCHSPINDOWNTIME
        bit++;
        setMISMATCHSPINDOWNTIME(KernelConstants.getBitValue(mismatch, bit));

        //b27 : MISMATCHDEFAULTLDPSPOLICY
        bit++;
        setMISMATCHDEFAULTLDPSPOLICY(KernelConstants.getBitValue(mismatch, bit));

        //b28 : MISMATCHDISABLELDPSINTERVAL
        bit++;
        setMISMATCHDISABLELDPSINTERVAL(KernelConstants.getBitValue(mismatch, bit));

        //b29 : MISMATCHDISABLELDPSTIME
        bit++;
        setMISMATCHDISABLELDPSTIME(KernelConstants.getBitValue(mismatch, bit));

        //b30 : MISMATCHDISABLESAS
        bit++;
        setMISMATCHDISABLESAS(KernelConstants.getBitValue(mismatch, bit));

        //b31 : MISMATCHMAXDISKS
        bit++;
        // Bit 31 is the sign bit of an int. If the caller widened a negative int to long, sign
        // extension also sets bits 32 through 35, which turns on the next four flags.
        setMISMATCHMAXDISKS(KernelConstants.getBitValue(mismatch, bit));

        //b32 : MISMATCHENABLERAID6
        bit++;
        // This bit and the three after it are reachable only because the parameter is a long; an
        // int argument alone cannot set them independently of bit 31.
        setMISMATCHENABLERAID6(KernelConstants.getBitValue(mismatch, bit));

        //b33 : MISMATCHDISABLERAID5
        bit++;
        setMISMATCHDISABLERAID5(KernelConstants.getBitValue(mismatch, bit));

        //b34 : MISMATCHENABLESECURITY
        bit++;
        setMISMATCHENABLESECURITY(KernelConstants.getBitValue(mismatch, bit));

        //b35 : MISMATCHFWVERSION
        bit++;
        // This final read leaves bit at 35, and nothing past this bit is decoded.
        setMISMATCHFWVERSION(KernelConstants.getBitValue(mismatch, bit));
    }

    /**
     * Each is... getter boxes the result as Boolean, and it never returns null. Any stored value
     * other than exactly 1, such as 0 or 2, reads as false.
     */
    public Boolean isMISMATCHPCIINFO() {
        return MISMATCHPCIINFO == 1;
    }

    /**
     * The setters are public and store the argument unchecked, so a caller can override a decoded
     * flag after construction. Only the value 1 will then read as set.
     */
    public void setMISMATCHPCIINFO(int MISMATCHPCIINFO) {
        this.MISMATCHPCIINFO = MISMATCHPCIINFO;
    }

    /**
     * This getter reads the bit-1 flag; it is spelled istMISMATCHMAXARMS, unlike the other
     * getters, so callers must use that exact name.
     */
    public Boolean istMISMATCHMAXARMS() {
        return MISMATCHMAXARMS == 1;
    }

    public void setMISMATCHMAXARMS(int MISMATCHMAXARMS) {
        this.MISMATCHMAXARMS = MISMATCHMAXARMS;
    }

    public Boolean isMISMATCHMAXSPANS() {
        return MISMATCHMAXSPANS == 1;
    }

    public void setMISMATCHMAXSPANS(int MISMATCHMAXSPANS) {
        this.MISMATCHMAXSPANS = MISMATCHMAXSPANS;
    }

    public Boolean isMISMATCHMAXARRAYS() {
        return MISMATCHMAXARRAYS == 1;
    }

    public void setMISMATCHMAXARRAYS(int MISMATCHMAXARRAYS) {
        this.MISMATCHMAXARRAYS = MISMATCHMAXARRAYS;
    }

    public Boolean isMISMATCHMAXLDS() {
        return MISMATCHMAXLDS == 1;
    }

    public void setMISMATCHMAXLDS(int MISMATCHMAXLDS) {
        this.MISMATCHMAXLDS = MISMATCHMAXLDS;
    }

    public Boolean isMISMATCHCTRLSUPPORTSSAS() {
        return MISMATCHCTRLSUPPORTSSAS == 1;
    }

    public void setMISMATCHCTRLSUPPORTSSAS(int MISMATCHCTRLSUPPORTSSAS) {
        this.MISMATCHCTRLSUPPORTSSAS = MISMATCHCTRLSUPPORTSSAS;
    }

    public Boolean isMISMATCHCTRLSUPPORTSSATA() {
        return MISMATCHCTRLSUPPORTSSATA == 1;
    }

    public void setMISMATCHCTRLSUPPORTSSATA(int MISMATCHCTRLSUPPORTSSATA) {
        this.MISMATCHCTRLSUPPORTSSATA = MISMATCHCTRLSUPPORTSSATA;
    }

    public Boolean isMISMATCHALLOWMIXINENCLOSURE() {
        return MISMATCHALLOWMIXINENCLOSURE == 1;
    }

    public void setMISMATCHALLOWMIXINENCLOSURE(int MISMATCHALLOWMIXINENCLOSURE) {
        this.MISMATCHALLOWMIXINENCLOSURE = MISMATCHALLOWMIXINENCLOSURE;
    }

    public Boolean isMISMATCH_ALLOWMIXINLD() {
        return MISMATCH_ALLOWMIXINLD == 1;
    }

    public void setMISMATCH_ALLOWMIXINLD(int MISMATCH_ALLOWMIXINLD) {
        this.MISMATCH_ALLOWMIXINLD = MISMATCH_ALLOWMIXINLD;
    }

    public Boolean isMISMATCHALLOWSSDMIXINLD() {
        return MISMATCHALLOWSSDMIXINLD == 1;
    }

    public void setMISMATCHALLOWSSDMIXINLD(int MISMATCHALLOWSSDMIXINLD) {
        this.MISMATCHALLOWSSDMIXINLD = MISMATCHALLOWSSDMIXINLD;
    }

    public Boolean isMISMATCHALLOWMIXSSDHDDINLD() {
        return MISMATCHALLOWMIXSSDHDDINLD == 1;
    }

    public void setMISMATCHALLOWMIXSSDHDDINLD(int MISMATCHALLOWMIXSSDHDDINLD) {
        this.MISMATCHALLOWMIXSSDHDDINLD = MISMATCHALLOWMIXSSDHDDINLD;
    }

    public Boolean isMISMATCHMAXPDS() {
        return MISMATCHMAXPDS == 1;
    }

    public void setMISMATCHMAXPDS(int MISMATCHMAXPDS) {
        this.MISMATCHMAXPDS = MISMATCHMAXPDS;
    }

    public Boolean isMISMATCHDDFSIZE() {
        return MISMATCHDDFSIZE == 1;
    }

    public void setMISMATCHDDFSIZE(int MISMATCHDDFSIZE) {
        this.MISMATCHDDFSIZE = MISMATCHDDFSIZE;
    }

    public Boolean isMISMATCHMAXPITSPERLD() {
        return MISMATCHMAXPITSPERLD == 1;
    }

    public void setMISMATCHMAXPITSPERLD(int MISMATCHMAXPITSPERLD) {
        this.MISMATCHMAXPITSPERLD = MISMATCHMAXPITSPERLD;
    }

    public Boolean isMISMATCHMAXVIEWSPERLD() {
        return MISMATCHMAXVIEWSPERLD == 1;
    }

    public void setMISMATCHMAXVIEWSPERLD(int MISMATCHMAXVIEWSPERLD) {
        this.MISMATCHMAXVIEWSPERLD = MISMATCHMAXVIEWSPERLD;
    }

    public Boolean isMISMATCHMAXTARGETID() {
        return MISMATCHMAXTARGETID == 1;
    }

    public void setMISMATCHMAXTARGETID(int MISMATCHMAXTARGETID) {
        this.MISMATCHMAXTARGETID = MISMATCHMAXTARGETID;
    }

    public Boolean isMISMATCHMAXBVLVDSIZE() {
        return MISMATCHMAXBVLVDSIZE == 1;
    }

    public void setMISMATCHMAXBVLVDSIZE(int MISMATCHMAXBVLVDSIZE) {
        this.MISMATCHMAXBVLVDSIZE = MISMATCHMAXBVLVDSIZE;
    }

    public Boolean isMISMATCHCOERCIONMODE() {
        return MISMATCHCOERCIONMODE == 1;
    }

    public void setMISMATCHCOERCIONMODE(int MISMATCHCOERCIONMODE) {
        this.MISMATCHCOERCIONMODE = MISMATCHCOERCIONMODE;
    }

    public Boolean isMISMATCHMAINTAINPDFAILHISTORY() {
        return MISMATCHMAINTAINPDFAILHISTORY == 1;
    }

    public void setMISMATCHMAINTAINPDFAILHISTORY(int MISMATCHMAINTAINPDFAILHISTORY) {
        this.MISMATCHMAINTAINPDFAILHISTORY = MISMATCHMAINTAINPDFAILHISTORY;
    }

    public Boolean isMISMATCHUSEFDEONLY() {
        return MISMATCHUSEFDEONLY == 1;
    }

    public void setMISMATCHUSEFDEONLY(int MISMATCHUSEFDEONLY) {
        this.MISMATCHUSEFDEONLY = MISMATCHUSEFDEONLY;
    }

    public Boolean isMISMATCHENABLESPINDOWNUNCONFIGURED() {
        return MISMATCHENABLESPINDOWNUNCONFIGURED == 1;
    }

    public void setMISMATCHENABLESPINDOWNUNCONFIGURED(int MISMATCHENABLESPINDOWNUNCONFIGURED) {
        this.MISMATCHENABLESPINDOWNUNCONFIGURED = MISMATCHENABLESPINDOWNUNCONFIGURED;
    }

    public Boolean isMISMATCHAUTOENHANCEDIMPORT() {
        return MISMATCHAUTOENHANCEDIMPORT == 1;
    }

    public void setMISMATCHAUTOENHANCEDIMPORT(int MISMATCHAUTOENHANCEDIMPORT) {
        this.MISMATCHAUTOENHANCEDIMPORT = MISMATCHAUTOENHANCEDIMPORT;
    }

    public Boolean isMISMATCHDISABLESPINDOWNHS() {
        return MISMATCHDISABLESPINDOWNHS == 1;
    }

    public void setMISMATCHDISABLESPINDOWNHS(int MISMATCHDISABLESPINDOWNHS) {
        this.MISMATCHDISABLESPINDOWNHS = MISMATCHDISABLESPINDOWNHS;
    }

    public Boolean isMISMATCHENABLEJBOD() {
        return MISMATCHENABLEJBOD == 1;
    }

    public void setMISMATCHENABLEJBOD(int MISMATCHENABLEJBOD) {
        this.MISMATCHENABLEJBOD = MISMATCHENABLEJBOD;
    }

    public Boolean isMISMATCHENABLEPI() {
        return MISMATCHENABLEPI == 1;
    }

    public void setMISMATCHENABLEPI(int MISMATCHENABLEPI) {
        this.MISMATCHENABLEPI = MISMATCHENABLEPI;
    }

    public Boolean isMISMATCHPREVENTPIIMPORT() {
        return MISMATCHPREVENTPIIMPORT == 1;
    }

    public void setMISMATCHPREVENTPIIMPORT(int MISMATCHPREVENTPIIMPORT) {
        this.MISMATCHPREVENTPIIMPORT = MISMATCHPREVENTPIIMPORT;
    }

    public Boolean isMISMATCHSPINDOWNTIME() {
        return MISMATCHSPINDOWNTIME == 1;
    }

    public void setMISMATCHSPINDOWNTIME(int MISMATCHSPINDOWNTIME) {
        this.MISMATCHSPINDOWNTIME = MISMATCHSPINDOWNTIME;
    }

    public Boolean isMISMATCHDEFAULTLDPSPOLICY() {
        return MISMATCHDEFAULTLDPSPOLICY == 1;
    }

    public void setMISMATCHDEFAULTLDPSPOLICY(int MISMATCHDEFAULTLDPSPOLICY) {
        this.MISMATCHDEFAULTLDPSPOLICY = MISMATCHDEFAULTLDPSPOLICY;
    }

    public Boolean isMISMATCHDISABLELDPSINTERVAL() {
        return MISMATCHDISABLELDPSINTERVAL == 1;
    }

    public void setMISMATCHDISABLELDPSINTERVAL(int MISMATCHDISABLELDPSINTERVAL) {
        this.MISMATCHDISABLELDPSINTERVAL = MISMATCHDISABLELDPSINTERVAL;
    }

    public Boolean isMISMATCHDISABLELDPSTIME() {
        return MISMATCHDISABLELDPSTIME == 1;
    }

    public void setMISMATCHDISABLELDPSTIME(int MISMATCHDISABLELDPSTIME) {
        this.MISMATCHDISABLELDPSTIME = MISMATCHDISABLELDPSTIME;
    }

    public Boolean isMISMATCHDISABLESAS() {
        return MISMATCHDISABLESAS == 1;
    }

    public void setMISMATCHDISABLESAS(int MISMATCHDISABLESAS) {
        this.MISMATCHDISABLESAS = MISMATCHDISABLESAS;
    }

    public Boolean isMISMATCHMAXDISKS() {
        return MISMATCHMAXDISKS == 1;
    }

    public void setMISMATCHMAXDISKS(int MISMATCHMAXDISKS) {
        this.MISMATCHMAXDISKS = MISMATCHMAXDISKS;
    }

    public Boolean isMISMATCHENABLERAID6() {
        return MISMATCHENABLERAID6 == 1;
    }

    public void setMISMATCHENABLERAID6(int MISMATCHENABLERAID6) {
        this.MISMATCHENABLERAID6 = MISMATCHENABLERAID6;
    }

    public Boolean isMISMATCHDISABLERAID5() {
        return MISMATCHDISABLERAID5 == 1;
    }

    public void setMISMATCHDISABLERAID5(int MISMATCHDISABLERAID5) {
        this.MISMATCHDISABLERAID5 = MISMATCHDISABLERAID5;
    }

    public Boolean isMISMATCHENABLESECURITY() {
        return MISMATCHENABLESECURITY == 1;
    }

    public void setMISMATCHENABLESECURITY(int MISMATCHENABLESECURITY) {
        this.MISMATCHENABLESECURITY = MISMATCHENABLESECURITY;
    }

    /**
     * This getter reports bit 35, the highest bit decoded from the word.
     */
    public Boolean isMISMATCHFWVERSION() {
        return MISMATCHFWVERSION == 1;
    }

    /**
     * This setter writes the bit-35 flag, which the constructor fills last.
     */
    public void setMISMATCHFWVERSION(int MISMATCHFWVERSION) {
        this.MISMATCHFWVERSION = MISMATCHFWVERSION;
    }
}
