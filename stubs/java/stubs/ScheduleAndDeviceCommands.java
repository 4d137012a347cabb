/*
 * The answers of a stand-in controller (StandInController) to the kernel's schedule and device
 * operations beyond KernelOperations: the consistency check schedule, the patrol read properties,
 * the battery's FRU, modes, properties and learn cycle, the extended enclosure status, dedicated hot spares
 * and the operations a drive allows in its state. Each reads and changes what this class keeps
 * (and the drives' states) and raises the event the kernel's handlers take for the change: patrol
 * read properties changed (304), battery properties changed (306), learn cycle started (147) and
 * ended (150), hot spare created (132). A learn cycle runs for controller.N.taskSeconds; its end
 * is noticed when the battery's status is next read.
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.MR_BBU_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_CC_SCHEDULE_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_PD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;

import Services.NetworkToJavaConverter;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

class ScheduleAndDeviceCommands {
    static final int DCMD_CC_SCHEDULE_GET = 0x01140200, DCMD_CC_SCHEDULE_SET = 0x01140300;
    static final int DCMD_BBU_MODES_GET = 0x05070100, DCMD_BBU_FRU_GET = 0x010E0302;
    static final int MR_BBU_MODE_S = 8;
    static final int LOCALE_BBU = 8;
    static final int EVT_PR_PROPERTIES = 304, EVT_BBU_PROPERTIES = 306, EVT_LEARN_STARTED = 147, EVT_LEARN_ENDED = 150;
    /** MR_CC_SCHEDULE_PROPERTIES.opMode: 1 auto, 2 disabled, 3 manual */
    static final byte CC_AUTO = 1, CC_DISABLED = 2, CC_MANUAL = 3;
    /** the patrol read modes of MR_PR_PROPERTIES.opMode: auto, manual, disabled */
    static final char PR_DISABLED = 2;
    static final int MR_PR_PROPERTIES_S = 208;
    static final int SL_ENCL_STATUS_EX_HEADER = 132;
    /** the battery's firmware status bit of a learn cycle running (MR_BBU_FW_STATUS) */
    static final int BBU_LEARN_CYCLE_ACTIVE = 1 << 6;
    /** the dedicated bit of MR_SPARE's spare type */
    static final byte SPARE_DEDICATED = 1;
    /** the bits of a drive's allowed operations (SASPhysicalDriveOperationsAllowed) the stand-in does */
    static final int ALLOW_ONLINE = 1, ALLOW_OFFLINE = 1 << 1, ALLOW_SPARE = 1 << 5, ALLOW_REMOVE_SPARE = 1 << 6;

    private final StandInController controller;
    private final long taskMillis;
    private final boolean battery;
    /** the modes the battery offers (controller.N.battery.modes), each as MR_BBU_MODE reads it */
    private final byte[][] batteryModes;
    /** MR_MFC_MFG_2: the battery's FRU (controller.N.battery.fru); there is no TMM */
    private final byte[] batteryFru = new byte[32];
    private MR_CC_SCHEDULE_PROPERTIES ccSchedule;
    private MR_PR_PROPERTIES prProperties;
    private MR_BBU_PROPERTIES batteryProperties;
    private long learnStart;
    /** the dedicated hot spares: device id to their MR_SPARE */
    private final Map<Short, MR_SPARE> dedicated = new HashMap<Short, MR_SPARE>();

    ScheduleAndDeviceCommands(StandInController controller, Properties settings) {
        this.controller = controller;
        String prefix = "controller." + controller.id + ".";
        taskMillis = 1000 * Long.parseLong(settings.getProperty(prefix + "taskSeconds", "60"));
        battery = Integer.parseInt(settings.getProperty(prefix + "battery", "0")) != 0;
        ccSchedule = new MR_CC_SCHEDULE_PROPERTIES(new byte[168], 0);
        ccSchedule.setopMode(CC_DISABLED);
        ccSchedule.setmaxLds((byte) 1);
        prProperties = new MR_PR_PROPERTIES(new byte[MR_PR_PROPERTIES_S], 0);
        prProperties.setmaxPD((char) controller.drives.size());
        batteryProperties = new MR_BBU_PROPERTIES(new byte[StoreLibConstants.MR_BBU_PROPERTIES_S], 0);
        batteryProperties.setautoLearnPeriod(Integer.parseInt(settings.getProperty(prefix + "battery.learnPeriod", "0")));
        byte[] fru = settings.getProperty(prefix + "battery.fru", "").getBytes();
        System.arraycopy(fru, 0, batteryFru, 0, Math.min(fru.length, 8));
        String[] modes = settings.getProperty(prefix + "battery.modes", "").trim().split("\\s*,\\s*");
        batteryModes = new byte[modes[0].isEmpty() ? 0 : modes.length][MR_BBU_MODE_S];
        for (int i = 0; i < batteryModes.length; i++) {
            String[] fields = modes[i].split("\\s+");
            for (int j = 0; j < 4; j++) {
                batteryModes[i][j] = Byte.parseByte(fields[j]);
            }
        }
    }

    int answer(byte[] b) {
        switch (b[4] << 8 | b[5]) {
            case 0x010F:
                return StoreLibStandIn.put(b, prProperties.getByteArray());
            case 0x0110:
                return setPatrolReadProperties(new MR_PR_PROPERTIES(b, StoreLibStandIn.DATA));
            case 0x0505:
                return setBatteryProperties(new MR_BBU_PROPERTIES(b, StoreLibStandIn.DATA));
            case 0x0506:
                return startLearnCycle();
            case 0x020B:
                return makeDedicatedSpare(NetworkToJavaConverter.byteArrayToShort(b, 12), new MR_SPARE(b, StoreLibStandIn.DATA));
            case 0x0214:
                return allowedOperations(b, controller.kernelCommands.drive(NetworkToJavaConverter.byteArrayToShort(b, 12)));
            case 0x0805:
                return enclosureStatus(b, NetworkToJavaConverter.byteArrayToShort(b, 12));
            default:
                return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
    }

    int firmwareCommand(byte[] b, SL_DCMD_INPUT_T dcmd) {
        switch (dcmd.getopCode()) {
            case DCMD_CC_SCHEDULE_GET:
                return StoreLibStandIn.put(b, StandInController.DCMD_DATA, dcmd.getpData().length, ccSchedule.getByteArray());
            case DCMD_CC_SCHEDULE_SET:
                return setConsistencyCheckSchedule(new MR_CC_SCHEDULE_PROPERTIES(b, StandInController.DCMD_DATA));
            case DCMD_BBU_FRU_GET:
                return battery ? StoreLibStandIn.put(b, StandInController.DCMD_DATA, dcmd.getpData().length, batteryFru)
                    : StoreLibStandIn.STATUS_INVALID_COMMAND;
            case DCMD_BBU_MODES_GET:
                return battery ? StoreLibStandIn.put(b, StandInController.DCMD_DATA, dcmd.getpData().length, batteryModes())
                    : StoreLibStandIn.STATUS_INVALID_COMMAND;
            default:
                return controller.arraysAndSnapshots.firmwareCommand(b, dcmd);
        }
    }

    /** Takes a schedule of a known mode, at least one check at a time, excluding logical drives there are. */
    private int setConsistencyCheckSchedule(MR_CC_SCHEDULE_PROPERTIES schedule) {
        if (schedule.getopMode() < CC_AUTO || schedule.getopMode() > CC_MANUAL || schedule.getmaxLDs() < 1
                || schedule.getexcludeLdCount() < 0 || schedule.getexcludeLdCount() > StoreLibConstants.MAX_LOGICAL_DRIVES) {
            return KernelOperations.STATUS_REFUSED;
        }
        for (int i = 0; i < schedule.getexcludeLdCount(); i++) {
            if (!logicalDriveExists(schedule.getexcludedLD()[i])) {
                return KernelOperations.STATUS_REFUSED;
            }
        }
        ccSchedule = schedule;
        return StoreLibStandIn.STATUS_OK;
    }

    private boolean logicalDriveExists(int targetId) {
        for (KernelCommands.LogicalDrive ld : controller.kernelCommands.logicalDrives) {
            if (ld.targetId == targetId) {
                return true;
            }
        }
        return false;
    }

    /** Takes patrol read properties of a known mode reading at most the drives there are. */
    private int setPatrolReadProperties(MR_PR_PROPERTIES properties) {
        if (properties.getopMode() > PR_DISABLED || properties.getmaxPD() > controller.drives.size()) {
            return KernelOperations.STATUS_REFUSED;
        }
        prProperties = properties;
        controller.raise(EVT_PR_PROPERTIES, 0, KernelOperations.LOCALE_CTRL, KernelOperations.ARGS_NONE, new byte[0],
            "Patrol read properties changed");
        return StoreLibStandIn.STATUS_OK;
    }

    // ---- battery ----

    /** MR_BBU_PROPERTIES as last set */
    MR_BBU_PROPERTIES batteryProperties() {
        return batteryProperties;
    }

    /** MR_BBU_MODES_GET: the count (a word with its padding), then the modes */
    private byte[] batteryModes() {
        byte[] list = new byte[4 + MR_BBU_MODE_S * batteryModes.length];
        list[0] = (byte) batteryModes.length;
        for (int i = 0; i < batteryModes.length; i++) {
            System.arraycopy(batteryModes[i], 0, list, 4 + MR_BBU_MODE_S * i, MR_BBU_MODE_S);
        }
        return list;
    }

    /** Takes battery properties whose mode is none (0) or one the battery offers. */
    private int setBatteryProperties(MR_BBU_PROPERTIES properties) {
        if (!battery) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        boolean offered = properties.getbbuMode() == 0;
        for (byte[] mode : batteryModes) {
            offered |= mode[0] == properties.getbbuMode();
        }
        if (!offered) {
            return KernelOperations.STATUS_REFUSED;
        }
        batteryProperties = properties;
        controller.raise(EVT_BBU_PROPERTIES, 0, LOCALE_BBU, KernelOperations.ARGS_NONE, new byte[0], "Battery properties changed");
        return StoreLibStandIn.STATUS_OK;
    }

    private int startLearnCycle() {
        if (!battery) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        if (learnStatus() != 0) {
            return KernelOperations.STATUS_REFUSED;
        }
        learnStart = System.currentTimeMillis();
        controller.raise(EVT_LEARN_STARTED, 0, LOCALE_BBU, KernelOperations.ARGS_NONE, new byte[0], "Battery learn cycle started");
        return StoreLibStandIn.STATUS_OK;
    }

    /** the learn cycle bit of the battery's firmware status; a cycle whose time is up ends here */
    int learnStatus() {
        if (learnStart != 0 && System.currentTimeMillis() - learnStart >= taskMillis) {
            learnStart = 0;
            controller.raise(EVT_LEARN_ENDED, 0, LOCALE_BBU, KernelOperations.ARGS_NONE, new byte[0], "Battery learn cycle done");
        }
        return learnStart != 0 ? BBU_LEARN_CYCLE_ACTIVE : 0;
    }

    // ---- drives and enclosure ----

    /**
     * Makes an unconfigured drive a hot spare dedicated to one or more of the arrays there are, as
     * the MR_SPARE sent names them.
     */
    private int makeDedicatedSpare(short deviceId, MR_SPARE request) {
        StandInController.Drive d = controller.kernelCommands.drive(deviceId);
        if (d == null) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        int count = request.getarrayCount();
        if (d.state != MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD || count < 1 || count > request.getarrayRef().length) {
            return KernelOperations.STATUS_REFUSED;
        }
        for (int i = 0; i < count; i++) {
            if (!arrayExists(request.getarrayRef()[i])) {
                return KernelOperations.STATUS_REFUSED;
            }
        }
        byte[] spare = request.getByteArray();
        System.arraycopy(new MR_SPARE(new MR_PD_REF(deviceId, (short) 0)).getByteArray(), 0, spare, 0, 4);
        spare[4] = SPARE_DEDICATED;
        dedicated.put(deviceId, new MR_SPARE(spare, 0));
        d.state = MR_PD_STATE.MR_PD_STATE_HOT_SPARE;
        byte[] args = new byte[4 + spare.length];
        NetworkToJavaConverter.shortTobyteArray(deviceId, args, 0);
        args[3] = (byte) d.slot;
        System.arraycopy(spare, 0, args, 4, spare.length);
        controller.raise(KernelOperations.EVT_SPARE_CREATED, 0, KernelOperations.LOCALE_PD, KernelOperations.ARGS_PD_SPARE, args,
            "Dedicated hot spare created on drive " + deviceId);
        return StoreLibStandIn.STATUS_OK;
    }

    private boolean arrayExists(short ref) {
        for (KernelCommands.Array a : controller.kernelCommands.arrays) {
            if (a.ref == ref) {
                return true;
            }
        }
        return false;
    }

    /** the configuration's spare entry of a hot spare drive: dedicated as made, else global */
    MR_SPARE spare(StandInController.Drive d) {
        MR_SPARE spare = dedicated.get(d.deviceId);
        return spare != null ? spare : new MR_SPARE(new MR_PD_REF(d.deviceId, (short) 0));
    }

    /** A hot spare removed is no longer dedicated. */
    void spareRemoved(short deviceId) {
        dedicated.remove(deviceId);
    }

    /** the drive's allowed operations (SL_PD_ALLOWED_OPER): those of the stand-in its state lets it take */
    private int allowedOperations(byte[] b, StandInController.Drive d) {
        if (d == null) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        int allowed = 0;
        switch (d.state) {
            case MR_PD_STATE.MR_PD_STATE_ONLINE:
                allowed = ALLOW_OFFLINE;
                break;
            case MR_PD_STATE.MR_PD_STATE_OFFLINE:
                allowed = ALLOW_ONLINE;
                break;
            case MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD:
                allowed = ALLOW_SPARE;
                break;
            case MR_PD_STATE.MR_PD_STATE_HOT_SPARE:
                allowed = ALLOW_REMOVE_SPARE;
                break;
            default:
                break;
        }
        byte[] word = new byte[StoreLibConstants.SL_PD_ALLOWED_OPER_S];
        NetworkToJavaConverter.intToByteArray(allowed, word, 0);
        return StoreLibStandIn.put(b, word);
    }

    /**
     * SL_ENCL_STATUS_EX_T: size, the element counts and the creation failure, then the status of
     * each slot; the enclosure has no other elements.
     */
    private int enclosureStatus(byte[] b, short deviceId) {
        if (deviceId != controller.enclosureId) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        int slots = controller.drives.size();
        byte[] status = new byte[SL_ENCL_STATUS_EX_HEADER + 8 * slots];
        NetworkToJavaConverter.intToByteArray(status.length, status, 0);
        status[6] = (byte) slots;
        for (int i = 0; i < slots; i++) {
            NetworkToJavaConverter.intToByteArray(KernelCommands.SES_STATUS_PAGE, status, SL_ENCL_STATUS_EX_HEADER + 8 * i);
            NetworkToJavaConverter.intToByteArray(KernelCommands.SES_STATUS_OK, status, SL_ENCL_STATUS_EX_HEADER + 8 * i + 4);
        }
        return StoreLibStandIn.put(b, status);
    }
}
