/*
 * Turns an integer bitmask from the drive's adapter into one boolean flag per drive operation, and
 * answers whether a numbered operation may run on that drive. update() reads each flag with
 * KernelConstants.getBitValue and then stores the drive it was given. The constructor only
 * delegates to update(), so calling update() again refreshes the flags and the drive together.
 * isOperationAllowed() maps operation codes onto those flags, adding checks on the parent
 * SASAdapter and on the drive's live state and information. Any code it does not list is allowed.
 */
package RalviNex.SASPhysical;

import RalviNex.SASAdapter.SASAdapter;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class SASPhysicalDriveOperationsAllowed 
{
    /**
     * Most flags start true, but the constructor runs update(), which overwrites every flag except
     * foreignImportNotAllowed, so these initial values only persist for that one field.
     */
    private boolean makeOnline = true;
    private boolean makeOffline = true;
    private boolean makeFailed = true;
    private boolean makeBad = true;
    private boolean makeUncofigured = true;
    private boolean makeSpare = true;
    private boolean removeSpare = true;
    private boolean replaceMissing = true;
    private boolean markMissing = true;
    private boolean startRebuild = true;
    private boolean stopRebuild = true;
    private boolean startLocate = true;
    /**
     * Set from bit 13 only when the drive is foreign; otherwise it keeps its previous value, which
     * is true on a newly built object.
     */
    private boolean foreignImportNotAllowed = true;
    private boolean startCopyBack = true;
    private boolean stopCopyBack = true;
    private boolean fwDownloadNotAllowed = true;
    private boolean reprovision = true;
    private boolean makeSystem = true;
    private boolean T10PowerModeSupported;
    private boolean suspendRebuild = true;
    private boolean resumeRebuild = true; 
    private boolean suspendCopyback = true;
    private boolean resumeCopyback = true;
    private boolean startSecureEraseNonSED;
    private boolean stopSecureEraseNonSED;
    /**
     * Two fields share this line: isSMARTSupported comes from bit 26 and prepareForRemoval from
     * bit 27, and prepareForRemoval decides codes 14 and 15 on adapters that report removal
     * support.
     */
    private boolean isSMARTSupported;    private boolean prepareForRemoval;
    private boolean enableSecurityonJBOD;
    /**
     * Drive from the latest update(); isOperationAllowed() and isBad() read its parent and state
     * on every call rather than caching them.
     */
    private SASPhysicalDrive sasPd = null;

    /**
     * pdObject must be non-null and carry loaded pdInfo, because update() dereferences it before
     * storing it; a null drive makes construction throw NullPointerException.
     */
    public SASPhysicalDriveOperationsAllowed(int operationsAllowed, SASPhysicalDrive pdObject) 
    {
        update(operationsAllowed,pdObject);
    }

    /**
     * Reads bit positions 0 to 11 and 13 to 28, one per flag, and a flag is true whenever
     * getBitValue returns nonzero for its position.
     */
    public void update(int aOperationsAllowed, SASPhysicalDrive pdObject) 
    {
        this.makeOnline = KernelConstants.getBitValue(aOperationsAllowed, 0) != 0;
        this.makeOffline = KernelConstants.getBitValue(aOperationsAllowed, 1) != 0;
        this.makeFailed = KernelConstants.getBitValue(aOperationsAllowed, 2) != 0;
        this.makeBad = KernelConstants.getBitValue(aOperationsAllowed, 3) != 0;
        this.makeUncofigured = KernelConstants.getBitValue(aOperationsAllowed, 4) != 0;
        this.makeSpare = KernelConstants.getBitValue(aOperationsAllowed, 5) != 0;
        this.removeSpare = KernelConstants.getBitValue(aOperationsAllowed, 6) != 0;
        this.replaceMissing = KernelConstants.getBitValue(aOperationsAllowed, 7) != 0;
        this.markMissing = KernelConstants.getBitValue(aOperationsAllowed, 8) != 0;
        this.startRebuild = KernelConstants.getBitValue(aOperationsAllowed, 9) != 0;
        this.stopRebuild = KernelConstants.getBitValue(aOperationsAllowed, 10) != 0;
        this.startLocate = KernelConstants.getBitValue(aOperationsAllowed, 11) != 0;
        
        // The foreign check walks pdInfo, state and pdType, so any null along that chain throws
        // here, after bits 0 to 11 are already stored and before sasPd changes.
        if(pdObject.pdInfo.getstate_MR_PD_INFO1().getpdType_MR_PD_INFO1().getisForeign() == 1)
        {

            this.foreignImportNotAllowed = KernelConstants.getBitValue(aOperationsAllowed, 13) !=0;
        }
        
        this.startCopyBack = KernelConstants.getBitValue(aOperationsAllowed, 14) != 0;
        this.stopCopyBack = KernelConstants.getBitValue(aOperationsAllowed, 15) != 0;
        // Stored with the same set-bit-means-true rule as every other flag, so the getter returns
        // true exactly when bit 16 is set.
        this.fwDownloadNotAllowed = KernelConstants.getBitValue(aOperationsAllowed, 16) != 0;
        this.reprovision = KernelConstants.getBitValue(aOperationsAllowed, 17) != 0;
        this.makeSystem = KernelConstants.getBitValue(aOperationsAllowed, 18) != 0;
        this.T10PowerModeSupported = KernelConstants.getBitValue(aOperationsAllowed, 19) != 0;
        this.suspendRebuild = KernelConstants.getBitValue(aOperationsAllowed, 20) != 0;
        this.resumeRebuild = KernelConstants.getBitValue(aOperationsAllowed, 21) != 0;
        this.suspendCopyback = KernelConstants.getBitValue(aOperationsAllowed, 22) != 0;
        this.resumeCopyback = KernelConstants.getBitValue(aOperationsAllowed, 23) != 0;
        this.startSecureEraseNonSED = KernelConstants.getBitValue(aOperationsAllowed, 24) != 0;
        this.stopSecureEraseNonSED = KernelConstants.getBitValue(aOperationsAllowed, 25) != 0;
        this.isSMARTSupported = KernelConstants.getBitValue(aOperationsAllowed, 26) != 0;
        this.prepareForRemoval = KernelConstants.getBitValue(aOperationsAllowed, 27) != 0;
        this.enableSecurityonJBOD =  KernelConstants.getBitValue(aOperationsAllowed, 28) != 0;
        // Assigned last, so if an earlier read throws, some flags hold new values while sasPd
        // still points at the previous drive.
        this.sasPd = pdObject;
    }
    
    /**
     * Codes are plain ints matched exactly; a code with no case, such as 0 or 12, falls out of the
     * switch and is allowed. The parent is cast to SASAdapter, which throws ClassCastException for
     * any other parent type.
     */
    public boolean isOperationAllowed(int aPDOperation)
    {
        // Runs before the switch, so on such an adapter the decoded flags are ignored entirely:
        // code 5 returns false even when startRebuild is true.
        if (((SASAdapter) sasPd.parent()).isWarhawk()) // warhawk
        {
            // Only operation 0 is allowed, and only while the drive is not in state 24
            if ((aPDOperation == 0) && (sasPd.getState() != 24))
            {
                return true;
            }
            else 
            {
                return false;
            }
        }

        switch (aPDOperation) 
        {
            case 1 -> {
                 return isMakeOnline();
            }
            case 2 -> {
                 return isMakeOffline();
            }
            case 3 -> {
                return isReplaceMissing();
            }
            case 4 -> {
                return isMarkMissing();
            }
            case 5 -> {
                return isStartRebuild();
            }
            case 6 -> {
                return isStopRebuild();
            }
            // Code 7 is allowed regardless of any decoded flag.
            case 7 -> {
                return true;
            }
            // Codes 8 and 9 both depend on startLocate, and codes 10, 11, 20 and 21 all depend on
            // makeSpare.
            case 8 -> {
                return isStartLocate();
            }
            case 9 -> {
                return isStartLocate();
            }
            case 10 -> {
                return isMakeSpare();
            }
            case 11 -> {
                return isMakeSpare();
            }
            case 20 -> {
                return isMakeSpare();
            }
            case 21 -> {
                return isMakeSpare();
            }
            case 13 -> {
                return isRemoveSpare();
            }
            // Example: adapter type 1, enclosure device ID 5, removal-support flag 0, makeOnline,
            // makeOffline, stopRebuild and removeSpare all false, but drive state 1. isBad() is
            // then true, so the negated OR below returns false.
            case 14 -> {
                SASAdapter adp=  (SASAdapter) sasPd.parent();

                // Only adapter type 1 can pass; any other type is refused before the drive's
                // information is read.
                if (adp.getAdapterType() != 1)
                    return false;
                
                // A drive whose converted enclosure device ID equals 0xFFFF is refused before any
                // flag is consulted.
                if(NetworkToJavaConverter.unsignedIntToLong (sasPd.getInformation().getenclDeviceId())  == 0XFFFF )
                {
                	return false;	
                }                
                // When the adapter reports removal support as 1, only the prepareForRemoval bit
                // decides. Otherwise the code falls through to a fallback that allows removal only
                // when none of the listed operations apply and the drive is not bad.
                if (adp.getInformation ().getadapterOperations3_MR_CTRL_INFO ().getSupportAllowedOpsforDrvRemoval () == 1)
                {
                    if( canPrepareForRemoval() )
                        return true;
	
                    return false;
                }                
                // Allowed only when none of these operations apply to the drive
                return !(isMakeOnline() || isMakeOffline() || isStopRebuild() || isRemoveSpare() || isBad());    
            }
            // Code 15 applies exactly the same checks, in the same order, as code 14.
            case 15 -> {
                SASAdapter adp=  (SASAdapter) sasPd.parent();
                if (adp.getAdapterType() != 1)
                    return false;
                
                if(NetworkToJavaConverter.unsignedIntToLong (sasPd.getInformation().getenclDeviceId())  == 0XFFFF )
                	return false;
                
                if (adp.getInformation ().getadapterOperations3_MR_CTRL_INFO ().getSupportAllowedOpsforDrvRemoval () == 1)
                {
                      if(canPrepareForRemoval() )
                          return true;
	
                      return false;
                }                
                return !(isMakeOnline() || isMakeOffline() || isStopRebuild() || isRemoveSpare() || isBad());
            }
            // Code 19 returns false whatever the decoded flags say.
            case 19 ->{
                return false;
            }
            // The large operation codes are matched by exact value, and each maps to a single
            // flag.
            case 33751296 ->{
                return isMakeSystemSupported();
            }
            case 34275584 -> {
                return isStartCopyBack();
            }
            case 34275840 -> {
                return isStopCopyBack();
            }
            // Reads the field directly; the enableSecurityonJBOD() getter would return the same
            // value.
            case 34342144 -> {
                return enableSecurityonJBOD;
            }
        }
        // Reached for every code without a case, so any new operation code is allowed until a case
        // is added for it.
        return true;
    }

    public boolean isMakeOnline() 
    {
        return this.makeOnline;
    }

    public boolean isMakeOffline() 
    {
        return this.makeOffline;
    }

    public boolean isMakeFailed() 
    {
        return this.makeFailed;
    }

    public boolean isMakeBad() 
    {
        return this.makeBad;
    }

    public boolean isMakeUncofigured() 
    {
        return this.makeUncofigured;
    }

    public boolean isMakeSpare() 
    {
        return this.makeSpare;
    }

    public boolean isRemoveSpare() 
    {
        return this.removeSpare;
    }

    public boolean isReplaceMissing() 
    {
        return this.replaceMissing;
    }

    public boolean isMarkMissing() 
    {
        return this.markMissing;
    }

    public boolean isStartRebuild() 
    {
        return this.startRebuild;
    }

    public boolean isStopRebuild() 
    {
        return this.stopRebuild;
    }

    public boolean isStartLocate() 
    {
        return this.startLocate;
    }

    /**
     * Unlike the bit-based flags, this is computed from the drive's current state on each call:
     * state 1 counts as bad, and the makeBad bit plays no part.
     */
    public boolean isBad() 
    {
        return (sasPd.getState() == 1);
    }
        
    /**
     * Returns true on a fresh object unless a foreign drive's bit 13 was clear at the last
     * update().
     */
    public boolean isforeignImportNotAllowed() 
    {                    
            return this.foreignImportNotAllowed;
        
    }

    public boolean isStartCopyBack() 
    {
        return this.startCopyBack;
    }

    public boolean isStopCopyBack() 
    {
        return this.stopCopyBack;
    }

    public boolean isFwDownloadNotAllowed() 
    {
        return this.fwDownloadNotAllowed;
    }
    
    public boolean isReprovisionAllowed() 
    {
        return this.reprovision;
    }

    public boolean isMakeSystemSupported() 
    {
        return this.makeSystem;
    }

    public boolean isT10PowerModeSupported() 
    {
        return this.T10PowerModeSupported;
    }

    public boolean isSuspendRebuild()
    {
        return this.suspendRebuild;
    }

    public boolean isResumeRebuild()
    {
        return this.resumeRebuild;
    }

     public boolean isSuspendCopyback()
    {
        return this.suspendCopyback;
    }

    public boolean isResumeCopyback()
    {
        return this.resumeCopyback;
    }

    public boolean canStartSecureEraseNonSED()
    {
        return this.startSecureEraseNonSED;
    }

    public boolean canStopSecureEraseNonSED()
    {
        return this.stopSecureEraseNonSED;
    }
    
    public boolean isSMARTSupported()
    {
        return this.isSMARTSupported;
    }
    public boolean canPrepareForRemoval()
    {
        return this.prepareForRemoval;
    }
    public boolean enableSecurityonJBOD()
    {
        return this.enableSecurityonJBOD;
    }    
}
