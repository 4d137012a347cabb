/*
 * The answers of a stand-in controller (StandInController) to the commands that the client
 * kernel's discovery sends besides the plugins' ones: PCI information, drive and enclosure
 * information, enclosure status, topology, configuration, logical drive information, battery and
 * mux settings. They are built with the project's StoreLib classes from the controller's state:
 * its drives and enclosure, and the arrays, logical drives and battery that storelib.properties
 * gives it (controller.N.array.M, controller.N.ld.M, controller.N.battery*). Drives in an array
 * are online.
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_LD_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_PD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_SPAN;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.SL_SLOT_STATUS_T;
import RalviNex.LibraryAPI.StoreLib.pd_MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;

import Services.NetworkToJavaConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Builds the controller's replies from the settings given to the constructor. Arrays are read
 * first, because each logical drive setting names an array by its index. Each logical drive then
 * gets driveBlocks blocks, the size of the smallest drive in its array. Both lists are read by
 * consecutive index and stop at the first missing one, so settings array.0 and array.2 yield one
 * array. answer picks a reply by the opcode bytes at 4 and 5 and writes it with
 * StoreLibStandIn.put, handing any other opcode to controller.operations; firmwareCommand answers
 * only the mux list and hands everything else on the same way. Configuration and logical drive
 * information are rebuilt from the lists on each call, and battery values are read from the
 * settings on each call. An unknown device, enclosure or target id gives STATUS_INVALID_COMMAND,
 * as does a battery type of 0.
 */
class KernelCommands {
    static final int MR_LD_STATE_OPTIMAL = 3;
    /** the SES enclosure status page, and an element status of OK */
    static final int SES_STATUS_PAGE = 2;
    static final int SES_STATUS_OK = 1;
    /** stripe size 64 KB, as 2^7 blocks of 512 bytes */
    static final char STRIPE_64K = 7;

    /** An array: its drives. */
    static class Array {
        short ref;
        List<StandInController.Drive> drives = new ArrayList<StandInController.Drive>();
    }

    /** A logical drive on one array: blocks of each of its drives from startBlock on. */
    static class LogicalDrive {
        int targetId;
        int raidLevel;
        Array array;
        String name;
        char stripeSize = STRIPE_64K;
        long startBlock;
        long blocks;
        /** MR_LD_PARAMETERS.piType: 0 without protection information */
        byte piType;
    }

    private final StandInController controller;
    private final Properties settings;
    final List<Array> arrays = new ArrayList<Array>();
    final List<LogicalDrive> logicalDrives = new ArrayList<LogicalDrive>();

    KernelCommands(StandInController controller, Properties settings) {
        this.controller = controller;
        this.settings = settings;
        for (int ref = 0; setting("array." + ref, null) != null; ref++) {
            Array array = new Array();
            array.ref = (short) ref;
            for (String id : setting("array." + ref, "").split(",")) {
                StandInController.Drive drive = drive(Short.parseShort(id.trim()));
                drive.state = MR_PD_STATE.MR_PD_STATE_ONLINE;
                array.drives.add(drive);
            }
            arrays.add(array);
        }
        for (int id = 0; setting("ld." + id, null) != null; id++) {
            String[] fields = setting("ld." + id, "").split(",", 3);
            LogicalDrive ld = new LogicalDrive();
            ld.targetId = id;
            ld.raidLevel = Integer.parseInt(fields[0].trim());
            ld.array = arrays.get(Integer.parseInt(fields[1].trim()));
            ld.name = fields.length > 2 ? fields[2] : "";
            ld.blocks = driveBlocks(ld.array);
            ld.piType = (byte) number("ld." + id + ".piType");
            logicalDrives.add(ld);
        }
    }

    private String setting(String key, String fallback) {
        return settings.getProperty("controller." + controller.id + "." + key, fallback);
    }

    private int number(String key) {
        return Integer.parseInt(setting(key, "0"));
    }

    StandInController.Drive drive(short deviceId) {
        for (StandInController.Drive d : controller.drives) {
            if (d.deviceId == deviceId) {
                return d;
            }
        }
        return null;
    }

    int answer(byte[] b) {
        switch (b[4] << 8 | b[5]) {
            case 0x010B:
                return StoreLibStandIn.put(b, pciInformation());
            case 0x0106:
                return StoreLibStandIn.put(b, topology());
            case 0x0200:
                return deviceInformation(b, NetworkToJavaConverter.byteArrayToShort(b, 12));
            case 0x0300:
                return logicalDriveInformation(b, b[12 + 3]);
            case 0x0400:
                return StoreLibStandIn.put(b, configuration().getByteArray());
            case 0x0500:
            case 0x0501:
            case 0x0502:
            case 0x0504:
                return battery(b, b[5]);
            case 0x0801:
                return enclosureStatus(b, NetworkToJavaConverter.byteArrayToShort(b, 12));
            default:
                return controller.operations.answer(b);
        }
    }

    int firmwareCommand(byte[] b, SL_DCMD_INPUT_T dcmd) {
        if (dcmd.getopCode() == 0x07020100) {
            // MR_SAS_MUX_LIST: this controller has no multiplexed ports
            return StoreLibStandIn.put(b, StandInController.DCMD_DATA, dcmd.getpData().length, new byte[5]);
        }
        return controller.operations.firmwareCommand(b, dcmd);
    }

    /** MR_DRV_PCI_INFORMATION: bus, device, function, interrupt line, and the domain at 80. */
    private byte[] pciInformation() {
        String[] address = setting("pci", "0000:00:00.0").split("[:.]");
        byte[] pci = new byte[StoreLibConstants.MR_DRV_PCI_INFORMATION_S];
        NetworkToJavaConverter.intToByteArray(Integer.parseInt(address[1], 16), pci, 0);
        pci[4] = (byte) Integer.parseInt(address[2], 16);
        pci[5] = (byte) Integer.parseInt(address[3], 16);
        NetworkToJavaConverter.intToByteArray(Integer.parseInt(address[0], 16), pci, 80);
        return pci;
    }

    /**
     * The topology that SL_TOPOLOGY_HEAD_NODE_T keeps as read, laid out here as a node count and
     * 8-byte nodes: device id, parent device id (0xFFFF for the controller), SCSI device type, slot.
     */
    private byte[] topology() {
        byte[] nodes = new byte[4 + 8 * (controller.drives.size() + 1)];
        NetworkToJavaConverter.intToByteArray(controller.drives.size() + 1, nodes, 0);
        node(nodes, 4, controller.enclosureId, (short) 0xFFFF, StandInController.SCSI_ENCLOSURE, 0);
        for (int i = 0; i < controller.drives.size(); i++) {
            StandInController.Drive d = controller.drives.get(i);
            node(nodes, 12 + 8 * i, d.deviceId, controller.enclosureId, StandInController.SCSI_DISK, d.slot);
        }
        return nodes;
    }

    private static void node(byte[] nodes, int at, short deviceId, short parent, int type, int slot) {
        NetworkToJavaConverter.shortTobyteArray(deviceId, nodes, at);
        NetworkToJavaConverter.shortTobyteArray(parent, nodes, at + 2);
        nodes[at + 4] = (byte) type;
        nodes[at + 5] = (byte) slot;
    }

    /**
     * MR_PD_INFO of a drive or of the enclosure, laid out as MR_PD_INFO reads it: reference at 0,
     * inquiry data at 4, SCSI device type at 165, firmware state at 184, raw, non-coerced and
     * coerced size at 232, enclosure device id at 256, enclosure index and slot at 258.
     */
    private int deviceInformation(byte[] b, short deviceId) {
        StandInController.Drive d = drive(deviceId);
        if (d == null && deviceId != controller.enclosureId) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        byte[] info = new byte[StoreLibConstants.MR_PD_INFO_S];
        int type = (d == null) ? StandInController.SCSI_ENCLOSURE : StandInController.SCSI_DISK;
        System.arraycopy(new MR_PD_REF(deviceId, (short) 0).getByteArray(), 0, info, 0, 4);
        String[] model = setting(d == null ? "enclosureModel" : "driveModel", "").split(" ");
        info[4] = (byte) type;
        inquiry(info, 4 + 8, 8, model, 0);
        inquiry(info, 4 + 16, 16, model, 1);
        inquiry(info, 4 + 32, 4, model, 2);
        info[165] = (byte) type;
        if (d != null) {
            NetworkToJavaConverter.shortTobyteArray((short) d.state, info, 184);
            for (int at = 232; at <= 248; at += 8) {
                NetworkToJavaConverter.LongToByteArray(d.blocks, info, at);
            }
            NetworkToJavaConverter.shortTobyteArray(controller.enclosureId, info, 256);
            info[259] = (byte) d.slot;
        } else {
            NetworkToJavaConverter.shortTobyteArray((short) 0xFFFF, info, 256);
        }
        return StoreLibStandIn.put(b, info);
    }

    private static void inquiry(byte[] info, int at, int length, String[] model, int field) {
        byte[] text = String.format("%-" + length + "s", field < model.length ? model[field] : "").getBytes();
        System.arraycopy(text, 0, info, at, length);
    }

    /** SL_ENCL_STATUS_T: the counts, then an 8-byte status a slot; the enclosure has no other elements. */
    private int enclosureStatus(byte[] b, short deviceId) {
        if (deviceId != controller.enclosureId) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        int slots = controller.drives.size();
        byte[] status = new byte[28 + slots * SL_SLOT_STATUS_T.SL_SLOT_STATUS_T_SIZE];
        NetworkToJavaConverter.intToByteArray(status.length, status, 0);
        NetworkToJavaConverter.intToByteArray(slots, status, 4);
        for (int i = 0; i < slots; i++) {
            NetworkToJavaConverter.intToByteArray(SES_STATUS_PAGE, status, 28 + 8 * i);
            NetworkToJavaConverter.intToByteArray(SES_STATUS_OK, status, 28 + 8 * i + 4);
        }
        return StoreLibStandIn.put(b, status);
    }

    MR_CONFIG_DATA configuration() {
        MR_CONFIG_DATA config = new MR_CONFIG_DATA();
        if (!arrays.isEmpty()) {
            MR_ARRAY[] entries = new MR_ARRAY[arrays.size()];
            for (int i = 0; i < entries.length; i++) {
                Array a = arrays.get(i);
                pd_MR_ARRAY[] pds = new pd_MR_ARRAY[32];
                for (int j = 0; j < pds.length; j++) {
                    pds[j] = new pd_MR_ARRAY(new MR_PD_REF(j < a.drives.size() ? a.drives.get(j).deviceId : (short) -1, (short) 0));
                }
                entries[i] = new MR_ARRAY(a.ref, (char) a.drives.size(), pds, driveBlocks(a));
            }
            config.setarray(entries);
        }
        if (!logicalDrives.isEmpty()) {
            MR_LD_CONFIG[] entries = new MR_LD_CONFIG[logicalDrives.size()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = logicalDriveConfig(logicalDrives.get(i));
            }
            config.setld(entries);
        }
        List<MR_SPARE> spares = new ArrayList<MR_SPARE>();
        for (StandInController.Drive d : controller.drives) {
            if (d.state == MR_PD_STATE.MR_PD_STATE_HOT_SPARE) {
                spares.add(controller.devices.spare(d));
            }
        }
        if (!spares.isEmpty()) {
            config.setspare(spares.toArray(new MR_SPARE[spares.size()]));
        }
        return config;
    }

    /** the blocks an array uses of each of its drives: all of its smallest drive */
    static long driveBlocks(Array a) {
        long blocks = Long.MAX_VALUE;
        for (StandInController.Drive d : a.drives) {
            blocks = Math.min(blocks, d.blocks);
        }
        return blocks;
    }

    private MR_LD_CONFIG logicalDriveConfig(LogicalDrive ld) {
        MR_LD_CONFIG config = new MR_LD_CONFIG();
        MR_LD_REF ref = config.getproperties().getldRef();
        ref.settargetId((char) ld.targetId);
        config.getproperties().setname(ld.name.getBytes());
        config.getparams().setPRL((char) ld.raidLevel);
        config.getparams().setstripeSize(ld.stripeSize);
        config.getparams().setnumDrives((char) ld.array.drives.size());
        config.getparams().setspanDepth((char) 1);
        config.getparams().setstate((char) KernelOperations.state(ld));
        config.getparams().setISConsistent((char) 1);
        config.getparams().setPIType(ld.piType);
        config.getspan()[0].setstartBlock(ld.startBlock);
        config.getspan()[0].setnumBlocks(ld.blocks);
        config.getspan()[0].setarrayRef(ld.array.ref);
        return config;
    }

    /** the blocks a logical drive holds: RAID 0 all of its drives, 1 one, 5 all but one, 6 all but two */
    private static long size(LogicalDrive ld) {
        int n = ld.array.drives.size();
        int dataDrives = ld.raidLevel == 1 ? 1 : ld.raidLevel == 5 ? n - 1 : ld.raidLevel == 6 ? n - 2 : n;
        return dataDrives * ld.blocks;
    }

    /** MR_LD_INFO: the logical drive's MR_LD_CONFIG, then its size at 256 and its progress at 264. */
    private int logicalDriveInformation(byte[] b, int targetId) {
        for (LogicalDrive ld : logicalDrives) {
            if (ld.targetId == targetId) {
                byte[] info = new byte[StoreLibConstants.MR_LD_INFO_S];
                System.arraycopy(logicalDriveConfig(ld).getByteArray(), 0, info, 0, StoreLibConstants.MR_LD_CONFIG_S);
                NetworkToJavaConverter.LongToByteArray(size(ld), info, StoreLibConstants.MR_LD_CONFIG_S);
                System.arraycopy(controller.operations.progress(ld), 0, info, StoreLibConstants.MR_LD_CONFIG_S + 8,
                    KernelOperations.MR_LD_PROGRESS_S);
                return StoreLibStandIn.put(b, info);
            }
        }
        return StoreLibStandIn.STATUS_INVALID_COMMAND;
    }

    /**
     * The battery commands: status (0), capacity (1), design (2) and properties (4), laid out as
     * MR_BBU_STATUS, MR_BBU_CAPACITY_INFO and MR_BBU_DESIGN_INFO read them. Without a battery they
     * fail.
     */
    private int battery(byte[] b, int cmd) {
        int type = number("battery");
        if (type == 0) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        int capacity = number("battery.capacity");
        byte[] answer;
        switch (cmd) {
            case 0:
                answer = new byte[StoreLibConstants.MR_BBU_STATUS_S];
                answer[0] = (byte) type;
                NetworkToJavaConverter.shortTobyteArray((short) number("battery.voltage"), answer, 2);
                NetworkToJavaConverter.shortTobyteArray((short) number("battery.temperature"), answer, 6);
                NetworkToJavaConverter.intToByteArray(controller.operations.batteryFwStatus(), answer, 8);
                break;
            case 1:
                answer = new byte[StoreLibConstants.MR_BBU_CAPACITY_INFO_S];
                NetworkToJavaConverter.shortTobyteArray((short) number("battery.charge"), answer, 0);
                NetworkToJavaConverter.shortTobyteArray((short) number("battery.charge"), answer, 2);
                NetworkToJavaConverter.shortTobyteArray((short) (capacity * number("battery.charge") / 100), answer, 4);
                NetworkToJavaConverter.shortTobyteArray((short) capacity, answer, 6);
                break;
            case 2:
                answer = new byte[StoreLibConstants.MR_BBU_DESIGN_INFO_S];
                NetworkToJavaConverter.shortTobyteArray((short) capacity, answer, 4);
                NetworkToJavaConverter.shortTobyteArray((short) number("battery.voltage"), answer, 6);
                byte[] name = setting("battery.name", "").getBytes();
                System.arraycopy(name, 0, answer, 26, Math.min(name.length, 8));
                byte[] chemistry = setting("battery.chemistry", "").getBytes();
                System.arraycopy(chemistry, 0, answer, 34, Math.min(chemistry.length, 5));
                break;
            default:
                answer = controller.devices.batteryProperties().getByteArray();
        }
        return StoreLibStandIn.put(b, answer);
    }
}
