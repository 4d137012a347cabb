/*
 * Parses a premium-feature list from a byte buffer: a 16-bit count, two skipped bytes, then 8-byte
 * MR_PF_INFO entries read back to back. The first entry always becomes activeFeatures. Each later
 * entry is routed by its getLocale() value into one of six locale-specific fields, and entries
 * with any other locale are read and dropped. Fields with no matching entry stay null, and when
 * two entries share a locale the later one wins. The constructor also prints the count and each
 * entry it keeps to standard output.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_PF_LIST {

    /**
     * Number of 8-byte entries after the 4-byte header, the active entry included.
     */
    private int count;

    private MR_PF_INFO activeFeatures = null;
    private MR_PF_INFO primaryFeatures = null;
    private MR_PF_INFO nvramFeatures = null;
    private MR_PF_INFO upgradeFeatures = null;
    private MR_PF_INFO keyvaultFeatures = null;
    private MR_PF_INFO trialFeatures = null;
    private MR_PF_INFO boottimeFeatures = null;

    /**
     * The constructor does not read this constant; it consumes 4 + 8 × count bytes, and 52 is what
     * a count of 6 gives (4 + 48).
     */
    public static final short MR_PF_LIST_SIZE = 52;

    public MR_PF_LIST(byte[] buf, int offset) {
        count = NetworkToJavaConverter.byteArrayToShort(buf, offset);
        offset += 2;
        offset += 2; // skip the 2 bytes following the count

        System.out.println("count" + count);

        // Read before the loop whatever the count is, so a count of 0 or 1 still consumes one
        // entry; the loop starts at 1, so in total count entries are read.
        activeFeatures = new MR_PF_INFO(buf, offset);
        offset += 8;
        System.out.println("got active" + activeFeatures.getFeatures().toString());

        for (int i = 1; i < count; ++i) {
            MR_PF_INFO mr_pf_Info = new MR_PF_INFO(buf, offset);

            switch (mr_pf_Info.getLocale()) {
                case MR_PF_LOCALE.MR_PF_LOCALE_PRIMARY_KEY:
                    primaryFeatures = mr_pf_Info;
                    System.out.println("got primary" + primaryFeatures.toString());
                    break;

                case MR_PF_LOCALE.MR_PF_LOCALE_UPGRADE_KEY:
                    upgradeFeatures = mr_pf_Info;
                    System.out.println("got upgradeFeatures" + upgradeFeatures.toString());
                    break;

                case MR_PF_LOCALE.MR_PF_LOCALE_PFK_NVRAM:
                    nvramFeatures = mr_pf_Info;
                    System.out.println("got nvram" + nvramFeatures.toString());
                    break;

                case MR_PF_LOCALE.MR_PF_LOCALE_PKF_KEYVAULT:
                    keyvaultFeatures = mr_pf_Info;
                    System.out.println("got keyvaultFeatures" + keyvaultFeatures.toString());
                    break;

                case MR_PF_LOCALE.MR_PF_LOCALE_PFK_BOOT:
                    boottimeFeatures = mr_pf_Info;
                    System.out.println("got boottimeFeatures" + boottimeFeatures.toString());
                    break;
                case MR_PF_LOCALE.MR_PF_LOCALE_PKF_TRIAL:
                    trialFeatures = mr_pf_Info;
                    System.out.println("got trialFeatures" + trialFeatures.toString());
                    break;

                default:
                    break;
            }

            // Advanced for every entry, including ones the switch ignores, so each MR_PF_INFO is
            // read on its own 8-byte step; e.g. count 3 reads entries at offset+4, +12 and +20.
            offset += 8;
        }
    }

    public MR_PF_INFO getActiveFeatures() {
        return activeFeatures;
    }

    /**
     * Setters replace a slot without re-parsing; getters return whatever was last stored, or null
     * when no entry matched.
     */
    public void setActiveFeatures(MR_PF_INFO ActiveFeatures) {
        this.activeFeatures = ActiveFeatures;
    }

    public MR_PF_INFO getPrimaryFeatures() {
        return primaryFeatures;
    }

    public void setPrimaryFeatures(MR_PF_INFO primaryFeatures) {
        this.primaryFeatures = primaryFeatures;
    }

    public MR_PF_INFO getNvramFeatures() {
        return nvramFeatures;
    }

    public void setNvramFeatures(MR_PF_INFO nvramFeatures) {
        this.nvramFeatures = nvramFeatures;
    }

    public MR_PF_INFO getUpgradeFeatures() {
        return upgradeFeatures;
    }

    public void setUpgradeFeatures(MR_PF_INFO upgradeFeatures) {
        this.upgradeFeatures = upgradeFeatures;
    }

    public MR_PF_INFO getKeyvaultFeatures() {
        return keyvaultFeatures;
    }

    public void setKeyvaultFeatures(MR_PF_INFO keyvaultFeatures) {
        this.keyvaultFeatures = keyvaultFeatures;
    }

    public MR_PF_INFO getTrialFeatures() {
        return trialFeatures;
    }

    public void setTrialFeatures(MR_PF_INFO trialFeatures) {
        this.trialFeatures = trialFeatures;
    }

    public MR_PF_INFO getBoottimeFeatures() {
        return boottimeFeatures;
    }

    public void setBoottimeFeatures(MR_PF_INFO boottimeFeatures) {
        this.boottimeFeatures = boottimeFeatures;
    }
}
