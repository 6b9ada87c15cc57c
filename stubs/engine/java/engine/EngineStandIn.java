/*
 * A plain stand-in for the engine, the local SNMPv1 service that the console reads, writes and
 * follows by traps. It is not the engine: it holds OID -> value pairs loaded from a data file,
 * answers GET and SET in the community in force, asks an activated remote row's agent for its
 * type, and sends the few traps that the console's jobs need. It talks to 127.0.0.0/8 alone.
 *
 * Settings, as name=value arguments: host, port, community, trapHost, trapPort, data, scanPort.
 * Typed lines "set <oid> i:<n>" or "set <oid> s:<text>" change a value and send it in a
 * simple-data trap, as the engine does on a device event.
 */
package engine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class EngineStandIn implements CommandResponder {

    static final String ROOT = "1.3.6.1.4.1.850";
    static final OID ENGLOCALCOMMUNITY = new OID(ROOT + ".10.1.2.15.0");
    static final OID NUMDEVS = new OID(ROOT + ".10.2.1.0");
    static final OID NUMRMTS = new OID(ROOT + ".10.6.1.0");
    static final OID RMTENTRY = new OID(ROOT + ".10.6.2.1");
    static final OID RMTROWSTATUS = new OID(ROOT + ".10.6.2.1.2");
    static final OID ENGTYPE = new OID(ROOT + ".10.1.2.2.0");
    static final int SERVER = 3, COMMUNITY = 5, PORT = 6, TYPE = 8;
    static final OID AUTODISC = new OID(ROOT + ".10.1.11");
    static final int NETWORKIP = 1, COMMSTR = 3, FORCE = 4, CANCEL = 5, STATUS = 6, COUNT = 7,
            SCANCOUNT = 8, FOUNDCOUNT = 9, QUEUEDCOUNT = 10, ADDEDCOUNT = 11, IPFOUND = 12,
            COMMFOUND = 13, PORTFOUND = 14;
    static final int SIMPLEDATA = 1001, TABLECHANGED = 1002, IPAUTODISC = 1007;

    private final Map<String, String> settings = new HashMap<String, String>();
    private final TreeMap<OID, Variable> values = new TreeMap<OID, Variable>();
    private final long started = System.currentTimeMillis();
    private Snmp snmp;
    private volatile Thread scanner;

    public EngineStandIn(String... args) throws IOException {
        settings.put("host", "127.0.0.1");
        settings.put("port", "3664");
        settings.put("community", "renvirel");
        settings.put("trapHost", "127.0.0.1");
        settings.put("trapPort", "3665");
        settings.put("data", "stubs/engine/engine.mib");
        settings.put("scanPort", "3664");
        for (String arg : args) {
            settings.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        }
        loopback(settings.get("host"));
        loopback(settings.get("trapHost"));
        for (String line : Files.readAllLines(Paths.get(settings.get("data")))) {
            line = line.trim();
            if (line.length() > 0 && !line.startsWith("#")) {
                String[] parts = line.split("\\s+", 2);
                values.put(new OID(parts[0]), parse(parts[1]));
            }
        }
    }

    private static InetAddress loopback(String host) throws IOException {
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) {
            throw new IOException(host + " is not a loopback address");
        }
        return address;
    }

    /** Reads a typed value: "i:<n>" is an integer, "s:<text>" a string. */
    static Variable parse(String typed) {
        if (typed.startsWith("i:")) {
            return new Integer32(Integer.parseInt(typed.substring(2).trim()));
        }
        return new OctetString(typed.startsWith("s:") ? typed.substring(2) : typed);
    }

    public EngineStandIn start() throws IOException {
        snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(loopback(settings.get("host")),
                Integer.parseInt(settings.get("port")))));
        snmp.addCommandResponder(this);
        snmp.listen();
        return this;
    }

    public void stop() throws IOException {
        scanner = null;
        snmp.close();
    }

    public synchronized Variable get(String oid) {
        return values.get(new OID(oid));
    }

    /** Changes a value as the engine would on a device event, and sends it in a trap. */
    public void set(String oid, String typed) {
        VariableBinding vb = new VariableBinding(new OID(oid), parse(typed));
        synchronized (this) {
            values.put(vb.getOid(), vb.getVariable());
        }
        trap(SIMPLEDATA, vb);
    }

    private synchronized String community() {
        Variable local = values.get(ENGLOCALCOMMUNITY);
        return local == null || local.toString().isEmpty() ? settings.get("community") : local.toString();
    }

    public void processPdu(CommandResponderEvent event) {
        PDU request = event.getPDU();
        event.setProcessed(true);
        // A request in any other community gets no answer, as an SNMPv1 agent does.
        if (request == null || !new OctetString(event.getSecurityName()).toString().equals(community())) {
            return;
        }
        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        List<VariableBinding> changed = new ArrayList<VariableBinding>();
        synchronized (this) {
            for (int i = 0; i < response.size(); i++) {
                VariableBinding vb = response.get(i);
                // Only SET is told apart here, so GETNEXT is answered by an exact lookup like GET,
                // whereas an SNMPv1 agent answers GETNEXT with the next OID in order.
                if (request.getType() == PDU.SET) {
                    // Any OID and any value type is stored without a check, whereas an SNMPv1
                    // agent answers a SET on an unknown or read-only object with an error such as
                    // noSuchName or readOnly.
                    values.put(vb.getOid(), vb.getVariable());
                    changed.add(vb);
                } else if (values.containsKey(vb.getOid())) {
                    vb.setVariable(values.get(vb.getOid()));
                } else {
                    // Bindings before the failing one already hold looked-up values in this stub,
                    // whereas an SNMPv1 agent returns the request's bindings unchanged with the
                    // error.
                    response.setErrorStatus(PDU.noSuchName);
                    response.setErrorIndex(i + 1);
                    break;
                }
            }
        }
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
                    event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
                    event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
        } catch (Exception e) {
            System.err.println("EngineStandIn: no response sent: " + e);
        }
        for (VariableBinding vb : changed) {
            afterSet(vb);
        }
    }

    private void afterSet(VariableBinding vb) {
        OID oid = vb.getOid();
        int value = vb.getVariable() instanceof Integer32 ? vb.getVariable().toInt() : 0;
        if (oid.startsWith(RMTROWSTATUS) && (value == 1 || value == 6)) {
            synchronized (this) {
                if (value == 6) {
                    removeRemoteRow(oid.last());
                }
                int rows = 0;
                for (OID key : values.keySet()) {
                    rows += key.startsWith(RMTROWSTATUS) ? 1 : 0;
                }
                values.put(NUMRMTS, new Integer32(rows));
            }
            // Off the thread that answers requests: a GET sent from it would wait on itself.
            new Thread(() -> {
                if (value == 1) {
                    fillType(oid.last());
                }
                trap(TABLECHANGED, vb);
            }, "remote row").start();
        } else if (oid.equals(autodisc(FORCE)) && value == 1) {
            scanner = new Thread(this::scan, "scan");
            scanner.start();
        } else if (oid.equals(autodisc(CANCEL)) && value == 1) {
            scanner = null;
        }
    }

    /** Removes row `row` of the remote table; the rows after it move up one index. */
    private void removeRemoteRow(int row) {
        TreeMap<OID, Variable> moved = new TreeMap<OID, Variable>();
        for (OID key : new ArrayList<OID>(values.keySet())) {
            if (key.startsWith(RMTENTRY) && key.size() == RMTENTRY.size() + 2 && key.last() >= row) {
                Variable v = values.remove(key);
                if (key.last() > row) {
                    OID up = new OID(key);
                    up.set(up.size() - 1, key.last() - 1);
                    moved.put(up, v);
                }
            }
        }
        values.putAll(moved);
    }

    /** Gives an activated remote row without a type the OID_ENGTYPE that its agent answers, as the engine does. */
    private void fillType(int row) {
        String server, community;
        int port;
        synchronized (this) {
            if (values.containsKey(remote(TYPE, row)) || !values.containsKey(remote(SERVER, row))
                    || !values.containsKey(remote(PORT, row)) || !values.containsKey(remote(COMMUNITY, row))) {
                return;
            }
            server = values.get(remote(SERVER, row)).toString();
            port = values.get(remote(PORT, row)).toInt();
            community = values.get(remote(COMMUNITY, row)).toString();
        }
        Variable type = server.startsWith("127.") ? ask(server, port, community, ENGTYPE) : null;
        if (type != null) {
            synchronized (this) {
                values.put(remote(TYPE, row), type);
            }
        }
    }

    private static OID remote(int column, int row) {
        return new OID(RMTENTRY).append(column).append(row);
    }

    private static OID autodisc(int column) {
        return new OID(AUTODISC).append(column).append(0);
    }

    /** An SNMPv1 target at "address/port" in this community. */
    private static CommunityTarget<UdpAddress> target(String address, String community) {
        CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(new UdpAddress(address), new OctetString(community));
        target.setVersion(SnmpConstants.version1);
        return target;
    }

    private void trap(int specific, VariableBinding... vbs) {
        PDUv1 trap = new PDUv1();
        trap.setType(PDU.V1TRAP);
        trap.setEnterprise(new OID(ROOT));
        trap.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
        trap.setSpecificTrap(specific);
        trap.setAgentAddress(new IpAddress(settings.get("host")));
        trap.setTimestamp((System.currentTimeMillis() - started) / 10);
        for (VariableBinding vb : vbs) {
            trap.add(vb);
        }
        try {
            snmp.send(trap, target(settings.get("trapHost") + "/" + settings.get("trapPort"), community()));
        } catch (IOException e) {
            System.err.println("EngineStandIn: trap not sent: " + e);
        }
    }

    /** Expands one entry of the scan list: a single address, a range a-b, or a subnet prefix "a.b.c.". */
    static List<String> expand(String entry) {
        List<String> addresses = new ArrayList<String>();
        entry = entry.trim();
        if (entry.endsWith(".")) {
            for (int i = 1; i <= 254; i++) {
                addresses.add(entry + i);
            }
        } else if (entry.contains("-")) {
            long first = toLong(entry.substring(0, entry.indexOf('-')));
            long last = toLong(entry.substring(entry.indexOf('-') + 1));
            for (long a = first; a <= last; a++) {
                addresses.add((a >> 24 & 255) + "." + (a >> 16 & 255) + "." + (a >> 8 & 255) + "." + (a & 255));
            }
        } else if (entry.length() > 0) {
            addresses.add(entry);
        }
        return addresses;
    }

    private static long toLong(String address) {
        long value = 0;
        for (String octet : address.trim().split("\\.")) {
            value = value * 256 + Integer.parseInt(octet);
        }
        return value;
    }

    private void scan() {
        List<String> addresses = new ArrayList<String>();
        String[] communities;
        synchronized (this) {
            for (String entry : String.valueOf(values.get(autodisc(NETWORKIP))).split(",")) {
                addresses.addAll(expand(entry));
            }
            communities = String.valueOf(values.get(autodisc(COMMSTR))).split(",");
        }
        int port = Integer.parseInt(settings.get("scanPort"));
        int scanned = 0, found = 0;
        progress(1, addresses.size(), scanned, found);
        for (String address : addresses) {
            if (scanner != Thread.currentThread()) {
                return;
            }
            String community = null;
            // Addresses outside 127.0.0.0/8 count as scanned and not found; nothing is sent there.
            if (address.startsWith("127.")) {
                for (String c : communities) {
                    if (community == null && ask(address, port, c, NUMDEVS) != null) {
                        community = c;
                    }
                }
            }
            scanned++;
            if (community == null) {
                progress(2, addresses.size(), scanned, found);
            } else {
                found++;
                progress(2, addresses.size(), scanned, found,
                        new VariableBinding(autodisc(IPFOUND), new OctetString(address)),
                        new VariableBinding(autodisc(COMMFOUND), new OctetString(community)),
                        new VariableBinding(autodisc(PORTFOUND), new Integer32(port)));
            }
        }
        progress(4, addresses.size(), scanned, found);
    }

    /** The value of `oid` at the agent at address:port in this community, or null without an answer. */
    private Variable ask(String address, int port, String community, OID oid) {
        CommunityTarget<UdpAddress> target = target(address + "/" + port, community);
        target.setTimeout(300);
        target.setRetries(0);
        PDUv1 get = new PDUv1();
        get.setType(PDU.GET);
        get.add(new VariableBinding(oid));
        try {
            PDU answer = snmp.send(get, target).getResponse();
            return answer == null || answer.getErrorStatus() != 0 ? null : answer.get(0).getVariable();
        } catch (IOException e) {
            return null;
        }
    }

    private void progress(int status, int count, int scanned, int found, VariableBinding... agent) {
        List<VariableBinding> vbs = new ArrayList<VariableBinding>();
        vbs.add(new VariableBinding(autodisc(STATUS), new Integer32(status)));
        vbs.add(new VariableBinding(autodisc(COUNT), new Integer32(count)));
        vbs.add(new VariableBinding(autodisc(SCANCOUNT), new Integer32(scanned)));
        vbs.add(new VariableBinding(autodisc(FOUNDCOUNT), new Integer32(found)));
        vbs.add(new VariableBinding(autodisc(QUEUEDCOUNT), new Integer32(0)));
        vbs.add(new VariableBinding(autodisc(ADDEDCOUNT), new Integer32(found)));
        for (VariableBinding vb : agent) {
            vbs.add(vb);
        }
        trap(IPAUTODISC, vbs.toArray(new VariableBinding[0]));
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        EngineStandIn engine = new EngineStandIn(args).start();
        System.out.println("Engine stand-in on " + engine.settings.get("host") + ":" + engine.settings.get("port")
                + ", traps to " + engine.settings.get("trapHost") + ":" + engine.settings.get("trapPort"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] parts = line.trim().split("\\s+", 3);
            if (parts.length == 3 && parts[0].equals("set")) {
                engine.set(parts[1], parts[2]);
                System.out.println("set " + parts[1] + " = " + engine.get(parts[1]));
            } else if (line.trim().length() > 0) {
                System.out.println("usage: set <oid> i:<n> | set <oid> s:<text>");
            }
        }
        // Without standard input (started in the background) the stand-in keeps serving.
        Thread.currentThread().join();
    }
}
