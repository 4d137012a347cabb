/*
 * The answers of a stand-in controller (StandInController) to the operations that the client
 * kernel's objects offer, beyond its discovery (KernelCommands): a configuration added, a logical
 * drive deleted, the free space of an array, the consistency check of a logical drive and its
 * progress, drive states (online, offline, global hot spare), controller properties, patrol read,
 * the battery's firmware status and the manufacturing defaults. Each reads and changes the
 * controller's state (its drives, KernelCommands' arrays and logical drives, and what this class
 * keeps) and raises the event that the kernel's handlers (SASAdapter.processAllAEN) take for the
 * change, so that the kernel's objects refresh; a change the state doesn't allow is refused.
 * Premium feature and trial key activation is always refused. A consistency check or patrol read
 * runs for controller.N.taskSeconds; its end is noticed when its progress is next read.
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.LibraryAPI.StoreLib.MR_SPAN;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;

import Services.NetworkToJavaConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

class KernelOperations {
    /** a change that the controller's state doesn't allow */
    static final int STATUS_REFUSED = 2;

    static final int MR_LD_STATE_OFFLINE = 0;
    static final int MR_LD_STATE_DEGRADED = 2;

    /** event locales, and the argument types of MR_EVT_DETAIL (plugins/MR_EVENT_ARGS) */
    static final int LOCALE_LD = 1, LOCALE_PD = 2, LOCALE_CTRL = 32, LOCALE_CONFIG = 64;
    static final int ARGS_NONE = 0, ARGS_LD = 0x02, ARGS_LD_STATE = 0x08, ARGS_PD_STATE = 0x0F, ARGS_PD_SPARE = 0x16;
    /** the event codes, chosen from those the kernel's handlers take for each change */
    static final int EVT_CONFIG = 4, EVT_PR_DONE = 35, EVT_PR_STARTED = 39, EVT_CC_DONE = 65,
        EVT_CC_STARTED = 66, EVT_CC_CANCELLED = 67, EVT_LD_STATE = 81, EVT_PD_STATE = 115,
        EVT_SPARE_CREATED = 132, EVT_SPARE_REMOVED = 135, EVT_CTRL_PROPERTIES = 220;

    /** the patrol read states of MR_PR_STATUS */
    static final int PR_STOPPED = 0, PR_ACTIVE = 2;
    static final int MR_PR_STATUS_S = 16;
    /** MR_LD_PROGRESS: active bits, then 2-byte progress (of 65535) and elapsed seconds a task, consistency check first */
    static final int MR_LD_PROGRESS_S = 36;
    static final int MR_BBU_FW_STATUS_S = 48;
    /** the battery's firmware status bit of a charging pack (MR_BBU_FW_STATUS) */
    static final int BBU_CHARGE_ACTIVE = 1 << 3;

    static final int DCMD_MFC_DEFAULTS_GET = 0x010E0201;
    static final int DCMD_PF_KEY_ACTIVATE = 0x01160200;

    private final StandInController controller;
    private final KernelCommands config;
    private final long taskMillis;
    MR_CTRL_PROP properties;
    private final MR_MFC_DEFAULTS mfcDefaults = new MR_MFC_DEFAULTS();
    /** the consistency checks running: target id to start time */
    private final Map<Integer, Long> checks = new HashMap<Integer, Long>();
    private long patrolReadStart;
    private int patrolReadIterations;
    private final int batteryCharge;

    KernelOperations(StandInController controller, KernelCommands config, Properties settings) {
        this.controller = controller;
        this.config = config;
        String prefix = "controller." + controller.id + ".";
        taskMillis = 1000 * Long.parseLong(settings.getProperty(prefix + "taskSeconds", "60"));
        batteryCharge = Integer.parseInt(settings.getProperty(prefix + "battery.charge", "100"));
        properties = new MR_CTRL_PROP(new byte[StoreLibConstants.MR_CTRL_PROP_S], 0);
        char rate = (char) Integer.parseInt(settings.getProperty(prefix + "rate", "30"));
        properties.setrebuildRate(rate);
        properties.setpatrolReadRate(rate);
        properties.setbgiRate(rate);
        properties.setccRate(rate);
        properties.setreconRate(rate);
    }

    int answer(byte[] b) {
        switch (b[4] << 8 | b[5]) {
            case 0x0101:
                return StoreLibStandIn.put(b, properties.getByteArray());
            case 0x0102:
                properties = new MR_CTRL_PROP(b, StoreLibStandIn.DATA);
                raise(EVT_CTRL_PROPERTIES, LOCALE_CTRL, ARGS_NONE, new byte[0], "Controller properties changed");
                return StoreLibStandIn.STATUS_OK;
            case 0x010E:
                return StoreLibStandIn.put(b, patrolReadStatus());
            case 0x0111:
            case 0x0112:
                return patrolRead(b[5] == 0x11);
            case 0x0201:
                return driveState(b, MR_PD_STATE.MR_PD_STATE_OFFLINE, MR_PD_STATE.MR_PD_STATE_ONLINE);
            case 0x0202:
                return driveState(b, MR_PD_STATE.MR_PD_STATE_ONLINE, MR_PD_STATE.MR_PD_STATE_OFFLINE);
            case 0x020A:
                return driveState(b, MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD, MR_PD_STATE.MR_PD_STATE_HOT_SPARE);
            case 0x020D:
                controller.devices.spareRemoved(NetworkToJavaConverter.byteArrayToShort(b, 12));
                return driveState(b, MR_PD_STATE.MR_PD_STATE_HOT_SPARE, MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD);
            case 0x0303:
            case 0x0306:
            case 0x0307:
            case 0x0308:
                return logicalDriveCommand(b, b[5], logicalDrive(b[12 + 3]));
            case 0x0309:
            case 0x030A:
                return controller.arraysAndSnapshots.initialisation(b[5] == StoreLibConstants.SL_START_INITIALIZATION, b[12 + 3]);
            case 0x0401:
                return addConfiguration(new MR_CONFIG_DATA(b, StoreLibStandIn.DATA));
            case 0x0408:
                return arrayInformation(b, arrayOf(NetworkToJavaConverter.byteArrayToShort(b, 14), config.arrays));
            case 0x0503:
                byte[] fwStatus = new byte[MR_BBU_FW_STATUS_S];
                NetworkToJavaConverter.intToByteArray(batteryFwStatus(), fwStatus, 0);
                return StoreLibStandIn.put(b, fwStatus);
            default:
                return controller.devices.answer(b);
        }
    }

    int firmwareCommand(byte[] b, SL_DCMD_INPUT_T dcmd) {
        switch (dcmd.getopCode()) {
            case DCMD_MFC_DEFAULTS_GET:
                return StoreLibStandIn.put(b, StandInController.DCMD_DATA, dcmd.getpData().length, mfcDefaults.getByteArray());
            case DCMD_PF_KEY_ACTIVATE:
                return STATUS_REFUSED;
            default:
                return controller.devices.firmwareCommand(b, dcmd);
        }
    }

    private KernelCommands.LogicalDrive logicalDrive(int targetId) {
        for (KernelCommands.LogicalDrive ld : config.logicalDrives) {
            if (ld.targetId == targetId) {
                return ld;
            }
        }
        return null;
    }

    private List<KernelCommands.LogicalDrive> logicalDrives(KernelCommands.Array array) {
        List<KernelCommands.LogicalDrive> lds = new ArrayList<KernelCommands.LogicalDrive>();
        for (KernelCommands.LogicalDrive ld : config.logicalDrives) {
            if (ld.array == array) {
                lds.add(ld);
            }
        }
        return lds;
    }

    /** the state of a logical drive: offline when more of its drives are offline than its RAID level bears */
    static int state(KernelCommands.LogicalDrive ld) {
        int offline = 0;
        for (StandInController.Drive d : ld.array.drives) {
            offline += (d.state == MR_PD_STATE.MR_PD_STATE_ONLINE) ? 0 : 1;
        }
        int borne = ld.raidLevel == 6 ? 2 : (ld.raidLevel == 1 || ld.raidLevel == 5) ? 1 : 0;
        return offline == 0 ? KernelCommands.MR_LD_STATE_OPTIMAL : offline <= borne ? MR_LD_STATE_DEGRADED : MR_LD_STATE_OFFLINE;
    }

    // ---- configuration ----

    /**
     * Adds the arrays (on unconfigured drives, which go online) and logical drives (each on one
     * array, in free space of it) of the configuration, when all of it fits.
     */
    private int addConfiguration(MR_CONFIG_DATA request) {
        List<KernelCommands.Array> added = new ArrayList<KernelCommands.Array>();
        for (MR_ARRAY entry : request.getarray()) {
            KernelCommands.Array a = new KernelCommands.Array();
            a.ref = entry.getarrayRef();
            for (int i = 0; i < entry.getnumDrives(); i++) {
                StandInController.Drive d = config.drive(entry.getpd_MR_ARRAY1()[i].getref().getdeviceId());
                if (d == null || d.state != MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD || a.drives.contains(d) || inArray(d, added)) {
                    return STATUS_REFUSED;
                }
                a.drives.add(d);
            }
            if (a.drives.isEmpty() || arrayOf(a.ref, config.arrays) != null || arrayOf(a.ref, added) != null) {
                return STATUS_REFUSED;
            }
            added.add(a);
        }
        List<KernelCommands.LogicalDrive> lds = new ArrayList<KernelCommands.LogicalDrive>();
        for (MR_LD_CONFIG entry : request.getld()) {
            KernelCommands.LogicalDrive ld = newLogicalDrive(entry, added, lds);
            if (ld == null) {
                return STATUS_REFUSED;
            }
            lds.add(ld);
        }
        for (KernelCommands.Array a : added) {
            for (StandInController.Drive d : a.drives) {
                d.state = MR_PD_STATE.MR_PD_STATE_ONLINE;
            }
        }
        config.arrays.addAll(added);
        config.logicalDrives.addAll(lds);
        raise(EVT_CONFIG, LOCALE_CONFIG, ARGS_NONE, new byte[0], "Configuration added");
        return StoreLibStandIn.STATUS_OK;
    }

    private static boolean inArray(StandInController.Drive d, List<KernelCommands.Array> arrays) {
        for (KernelCommands.Array a : arrays) {
            if (a.drives.contains(d)) {
                return true;
            }
        }
        return false;
    }

    private static KernelCommands.Array arrayOf(short ref, List<KernelCommands.Array> arrays) {
        for (KernelCommands.Array a : arrays) {
            if (a.ref == ref) {
                return a;
            }
        }
        return null;
    }

    /** the logical drive an MR_LD_CONFIG asks for, or null when it doesn't fit */
    private KernelCommands.LogicalDrive newLogicalDrive(MR_LD_CONFIG entry, List<KernelCommands.Array> added,
            List<KernelCommands.LogicalDrive> others) {
        MR_SPAN span = entry.getspan()[0];
        KernelCommands.LogicalDrive ld = new KernelCommands.LogicalDrive();
        ld.targetId = entry.getproperties().getldRef().gettargetId();
        ld.raidLevel = entry.getparams().getPRL();
        List<KernelCommands.Array> arrays = new ArrayList<KernelCommands.Array>(config.arrays);
        arrays.addAll(added);
        ld.array = arrayOf(span.getarrayRef(), arrays);
        ld.name = new String(entry.getproperties().getname()).trim();
        ld.stripeSize = entry.getparams().getstripeSize();
        ld.startBlock = span.getstartBlock();
        ld.blocks = span.getnumBlocks();
        if (entry.getparams().getspanDepth() != 1 || ld.array == null || logicalDrive(ld.targetId) != null
                || ld.targetId >= StoreLibConstants.MAX_LOGICAL_DRIVES || ld.blocks <= 0
                || ld.startBlock + ld.blocks > KernelCommands.driveBlocks(ld.array) || !raidLevelFits(ld)) {
            return null;
        }
        List<KernelCommands.LogicalDrive> neighbours = logicalDrives(ld.array);
        neighbours.addAll(others);
        for (KernelCommands.LogicalDrive other : neighbours) {
            if (other.targetId == ld.targetId || (other.array == ld.array
                    && ld.startBlock < other.startBlock + other.blocks && other.startBlock < ld.startBlock + ld.blocks)) {
                return null;
            }
        }
        return ld;
    }

    /** RAID 0 on any number of drives, 1 on two, 5 on three or more, 6 on four or more */
    private static boolean raidLevelFits(KernelCommands.LogicalDrive ld) {
        int n = ld.array.drives.size();
        return ld.raidLevel == 0 || (ld.raidLevel == 1 && n == 2) || (ld.raidLevel == 5 && n >= 3) || (ld.raidLevel == 6 && n >= 4);
    }

    /**
     * SL_ARRAY_INFO_T, laid out as it reads it: the MR_ARRAY, total and used blocks, the free
     * holes between the logical drives, then the logical drives (reference, start, blocks).
     */
    private int arrayInformation(byte[] b, KernelCommands.Array array) {
        if (array == null) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        byte[] info = new byte[StoreLibConstants.SL_ARRAY_INFO_S];
        MR_ARRAY entry = config.configuration().getarray()[config.arrays.indexOf(array)];
        System.arraycopy(entry.getByteArray(), 0, info, 0, StoreLibConstants.MR_ARRAY_S);
        long driveBlocks = KernelCommands.driveBlocks(array);
        List<KernelCommands.LogicalDrive> lds = logicalDrives(array);
        lds.sort((x, y) -> Long.compare(x.startBlock, y.startBlock));
        long used = 0;
        long free = 0;
        int holes = 0;
        for (int i = 0; i <= lds.size(); i++) {
            long end = (i < lds.size()) ? lds.get(i).startBlock : driveBlocks;
            if (end > free) {
                NetworkToJavaConverter.LongToByteArray(free, info, 312 + 16 * holes);
                NetworkToJavaConverter.LongToByteArray(end - free, info, 320 + 16 * holes++);
            }
            if (i < lds.size()) {
                KernelCommands.LogicalDrive ld = lds.get(i);
                MR_LD_REF ref = new MR_LD_REF();
                ref.settargetId((char) ld.targetId);
                System.arraycopy(ref.getByteArray(), 0, info, 832 + 24 * i, 4);
                NetworkToJavaConverter.LongToByteArray(ld.startBlock, info, 840 + 24 * i);
                NetworkToJavaConverter.LongToByteArray(ld.blocks, info, 848 + 24 * i);
                used += ld.blocks;
                free = ld.startBlock + ld.blocks;
            }
        }
        NetworkToJavaConverter.LongToByteArray(driveBlocks * array.drives.size(), info, 288);
        NetworkToJavaConverter.LongToByteArray(used * array.drives.size(), info, 296);
        NetworkToJavaConverter.intToByteArray(holes, info, 308);
        NetworkToJavaConverter.intToByteArray(lds.size(), info, 828);
        return StoreLibStandIn.put(b, info);
    }

    // ---- logical drives ----

    /**
     * Deletes a logical drive (its array too, when it held no other; the drives become
     * unconfigured), starts or cancels its consistency check (only on a redundant, optimal one),
     * or gives its progress.
     */
    private int logicalDriveCommand(byte[] b, int cmd, KernelCommands.LogicalDrive ld) {
        if (ld == null) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        byte[] args = ldArgument(ld);
        switch (cmd) {
            case StoreLibConstants.SL_DELETE_LD:
                checks.remove(ld.targetId);
                config.logicalDrives.remove(ld);
                if (logicalDrives(ld.array).isEmpty()) {
                    config.arrays.remove(ld.array);
                    for (StandInController.Drive d : ld.array.drives) {
                        d.state = MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD;
                    }
                }
                raise(EVT_CONFIG, LOCALE_CONFIG, ARGS_NONE, new byte[0], "Logical drive " + ld.targetId + " deleted");
                return StoreLibStandIn.STATUS_OK;
            case StoreLibConstants.SL_START_CHECK_CONSISTENCY:
                if (checking(ld) || ld.raidLevel == 0 || state(ld) != KernelCommands.MR_LD_STATE_OPTIMAL) {
                    return STATUS_REFUSED;
                }
                checks.put(ld.targetId, System.currentTimeMillis());
                raise(EVT_CC_STARTED, LOCALE_LD, ARGS_LD, args, "Consistency check started on logical drive " + ld.targetId);
                return StoreLibStandIn.STATUS_OK;
            case StoreLibConstants.SL_CANCEL_CHECK_CONSISTENCY:
                if (!checking(ld)) {
                    return STATUS_REFUSED;
                }
                checks.remove(ld.targetId);
                raise(EVT_CC_CANCELLED, LOCALE_LD, ARGS_LD, args, "Consistency check cancelled on logical drive " + ld.targetId);
                return StoreLibStandIn.STATUS_OK;
            default:
                return StoreLibStandIn.put(b, progress(ld));
        }
    }

    /** whether a consistency check runs on the logical drive; one whose time is up ends here */
    private boolean checking(KernelCommands.LogicalDrive ld) {
        Long start = checks.get(ld.targetId);
        if (start != null && System.currentTimeMillis() - start >= taskMillis) {
            checks.remove(ld.targetId);
            raise(EVT_CC_DONE, LOCALE_LD, ARGS_LD, ldArgument(ld), "Consistency check done on logical drive " + ld.targetId);
        }
        return checks.containsKey(ld.targetId);
    }

    /**
     * MR_LD_PROGRESS of a logical drive: while its consistency check runs, that one active, with
     * its progress (of 65535) and elapsed seconds.
     */
    byte[] progress(KernelCommands.LogicalDrive ld) {
        byte[] progress = new byte[MR_LD_PROGRESS_S];
        if (checking(ld)) {
            long elapsed = System.currentTimeMillis() - checks.get(ld.targetId);
            progress[0] = 1;
            NetworkToJavaConverter.shortTobyteArray((short) (elapsed * 65535 / taskMillis), progress, 4);
            NetworkToJavaConverter.shortTobyteArray((short) (elapsed / 1000), progress, 6);
        }
        controller.arraysAndSnapshots.progress(ld, progress);
        return progress;
    }

    /** MR_EVT_ARG_LD: the target id */
    private static byte[] ldArgument(KernelCommands.LogicalDrive ld) {
        byte[] args = new byte[6];
        NetworkToJavaConverter.shortTobyteArray((short) ld.targetId, args, 0);
        return args;
    }

    // ---- drives ----

    /**
     * Takes a drive from one state to another: online and offline for drives in an array, global
     * hot spare for unconfigured ones; the logical drives of its array take their new state.
     */
    private int driveState(byte[] b, int from, int to) {
        StandInController.Drive d = config.drive(NetworkToJavaConverter.byteArrayToShort(b, 12));
        if (d == null) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        if (d.state != from) {
            return STATUS_REFUSED;
        }
        Map<KernelCommands.LogicalDrive, Integer> before = new HashMap<KernelCommands.LogicalDrive, Integer>();
        for (KernelCommands.LogicalDrive ld : config.logicalDrives) {
            before.put(ld, state(ld));
        }
        d.state = to;
        byte[] args = new byte[6];
        NetworkToJavaConverter.shortTobyteArray(d.deviceId, args, 0);
        args[3] = (byte) d.slot;
        if (from == MR_PD_STATE.MR_PD_STATE_HOT_SPARE || to == MR_PD_STATE.MR_PD_STATE_HOT_SPARE) {
            raise(to == MR_PD_STATE.MR_PD_STATE_HOT_SPARE ? EVT_SPARE_CREATED : EVT_SPARE_REMOVED, LOCALE_PD,
                ARGS_PD_SPARE, args, "Global hot spare " + (to == MR_PD_STATE.MR_PD_STATE_HOT_SPARE ? "created" : "removed")
                + " on drive " + d.deviceId);
            return StoreLibStandIn.STATUS_OK;
        }
        args[4] = (byte) from;
        args[5] = (byte) to;
        raise(EVT_PD_STATE, LOCALE_PD, ARGS_PD_STATE, args, "State change on drive " + d.deviceId
            + " from " + Integer.toHexString(from) + " to " + Integer.toHexString(to));
        for (KernelCommands.LogicalDrive ld : config.logicalDrives) {
            if (before.get(ld) != state(ld)) {
                byte[] ldArgs = ldArgument(ld);
                ldArgs[4] = before.get(ld).byteValue();
                ldArgs[5] = (byte) state(ld);
                raise(EVT_LD_STATE, LOCALE_LD, ARGS_LD_STATE, ldArgs, "State change on logical drive " + ld.targetId
                    + " from " + before.get(ld) + " to " + state(ld));
            }
        }
        return StoreLibStandIn.STATUS_OK;
    }

    // ---- controller ----

    /** Starts patrol read when it doesn't run, stops it when it does. */
    private int patrolRead(boolean start) {
        patrolReadStatus();
        if (start == (patrolReadStart != 0)) {
            return STATUS_REFUSED;
        }
        patrolReadStart = start ? System.currentTimeMillis() : 0;
        if (start) {
            raise(EVT_PR_STARTED, LOCALE_CTRL, ARGS_NONE, new byte[0], "Patrol read started");
        } else {
            raise(EVT_PR_DONE, LOCALE_CTRL, ARGS_NONE, new byte[0], "Patrol read stopped");
        }
        return StoreLibStandIn.STATUS_OK;
    }

    /**
     * MR_PR_STATUS: the completed runs, the state and the drives done of those in the
     * configuration; a run whose time is up ends here.
     */
    private byte[] patrolReadStatus() {
        long elapsed = System.currentTimeMillis() - patrolReadStart;
        if (patrolReadStart != 0 && elapsed >= taskMillis) {
            patrolReadStart = 0;
            patrolReadIterations++;
            raise(EVT_PR_DONE, LOCALE_CTRL, ARGS_NONE, new byte[0], "Patrol read done");
        }
        int configured = 0;
        for (StandInController.Drive d : controller.drives) {
            configured += (d.state == MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD) ? 0 : 1;
        }
        byte[] status = new byte[MR_PR_STATUS_S];
        NetworkToJavaConverter.intToByteArray(patrolReadIterations, status, 0);
        status[4] = (byte) (patrolReadStart != 0 ? PR_ACTIVE : PR_STOPPED);
        status[5] = (byte) (patrolReadStart != 0 ? configured * elapsed / taskMillis : 0);
        return status;
    }

    /** MR_BBU_FW_STATUS as a word: charging while the pack is not full, and a learn cycle running */
    int batteryFwStatus() {
        return (batteryCharge < 100 ? BBU_CHARGE_ACTIVE : 0) | controller.devices.learnStatus();
    }

    private void raise(int code, int locale, int argType, byte[] args, String description) {
        controller.raise(code, 0, locale, argType, args, description);
    }
}
