/*
 * Runs the console panel for a shutdown engine reached over SNMP: it shows two monitored UPS
 * panels, the event list, the shutdown and command options, the operating mode and a password, and
 * writes the user's edits back to the engine. The constructor only sets shared statics and starts
 * a loading bar; run then opens the trap port, builds the system tray menu, locates the engine or
 * shows a login dialog, lays out the widgets and starts an InitSession worker. InitSession reads
 * engine, device and remote data with blocking SNMP gets off the event thread, and its done method
 * swaps in deviceData and remoteDevices and calls refreshDisplay. User edits set change flags and
 * enable Save; saveData gathers a DataForSave on the event thread and UpdateData writes only the
 * flagged parts. Incoming traps either patch one field in place or start a fresh InitSession. Many
 * fields are static and set by the constructor, so encode, decode and the parentApp delegates
 * depend on an instance having been built.
 */
package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.model.Data;
import com.renvirel.sdaconsole.model.DelayData;
import com.renvirel.sdaconsole.model.VarKey;
import com.renvirel.sdaconsole.model.snmp.Snmp;
import com.renvirel.sdaconsole.utilities.Debug;
import com.renvirel.sdaconsole.utilities.gui.Globals;
import com.renvirel.sdaconsole.utilities.gui.TlOptionPane;
import com.renvirel.sdaconsole.view.LoadingBar;
import com.renvirel.sdaconsole.view.Preloads;
import com.renvirel.sdaconsole.view.StatusPanel;
import com.renvirel.sdaconsole.view.dialog.DevcADOptionsDlg;
import com.renvirel.sdaconsole.view.dialog.DevcADProgressDlg;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.event.TrapEvent;
import uk.co.westhawk.snmp.event.TrapListener;
import uk.co.westhawk.snmp.pdu.OneTrapPduv1;
import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnObject;
import uk.co.westhawk.snmp.stack.AsnObjectId;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.DefaultTrapContext;
import uk.co.westhawk.snmp.stack.Pdu;
import uk.co.westhawk.snmp.stack.PduException;
import uk.co.westhawk.snmp.stack.SnmpContext;
import uk.co.westhawk.snmp.stack.SnmpContextBasisFace;
import uk.co.westhawk.snmp.stack.varbind;

public class Sdagent extends JPanel
                     implements ActionListener,
                                TrapListener,
                                ListSelectionListener {

    /** Console-specific Log4J category. */
    private static final Logger log = Debug.getLog(Sdagent.class);

    // snmpVersion values:
    private static final int SNMPV1       = 1;
    private static final int SNMPV2       = 2;
    private static final int SNMPV3       = 3;

    // Console version:  We currently have versions:  1, 2, and 3 (see values
    //                   above.)
    //
    public static final int DEF_SNMPVERSION  = SNMPV1;
    public static final String DEF_HOST      = "localhost";
    public static final String DEF_COMMUNITY = "renvirel";
    public static final int DEF_SNMPPORT     = 3664;
    public static final int DEF_TRAPPORT     = 3665;
    public static final boolean USE_JARFILE  = true;

    public static final String NODE_NAME = "/SdAgent";
    public static final int DEVICE_UNKNOWN = 0;
    public static final int DEVICE_POWERALERT = 1;
    public static final int DEVICE_SNMPCARD = 2;
    public static final int DEVICE_RPDU = 3;

    // Engine types.
    public static final int ENGINE_UPS        = 1;
    public static final int ENGINE_SHUTDOWN   = 2;
    public static final int ENGINE_DELTA         = 3;
    public static final int ENGINE_SINETICA   = 4;
    public static final int ENGINE_NETSILICON = 5;

    // The default date format is DateFormat.MEDIUM.
    //
    private static final int DEF_DATEFORMAT = DateFormat.MEDIUM;


    // Types of values for variables.  These are used to flag the way a
    // particular variable string may need to be converted when it is moved
    // to/from the engine.
    //
    // SUBTYPE_STR_STRING -- AsnObjOctets and the native format are the same;
    //                       string move as is.
    // SUBTYPE_STR_DATE   -- AsnObjOctets and native format differ.
    // SUBTYPE_STR_TIME   -- AsnObjOctets and native format differ.
    // SUBTYPE_INT_DATE   -- AsnObjInteger and native format differ.
    //
    public static final int SUBTYPE_NOP        = 0;  // no-op to pad arrays
    /**
     * encode converts only SUBTYPE_STR_DATE values, turning a display date into year, month and
     * day digits; decode also rewrites STR_INT and STR_FLOAT, mapping an empty string to "0" and
     * "0.0", and turns STR_DATE and STR_TIME digit strings into locale-formatted text. The
     * remaining subtypes pass through both methods unchanged.
     */
    public static final int SUBTYPE_STR_INT    = 1;
    public static final int SUBTYPE_STR_FLOAT  = 2;
    public static final int SUBTYPE_STR_STRING = 3;
    public static final int SUBTYPE_STR_DATE   = 4;
    public static final int SUBTYPE_STR_TIME   = 5;
    public static final int SUBTYPE_INT_INT    = 6;
    public static final int SUBTYPE_INT_HEX    = 7;
    public static final int SUBTYPE_INT_DATE   = 8;

    // Bit masks for events.
    //
    public static final int EVENT_BROADCAST      = 0x1;
    /**
     * Each mask is a single bit, so an event's action mask is the sum of the actions it triggers;
     * updateEvent builds it from EVENT_SHUTDOWN and EVENT_EXCCMD. A mask of zero means the event
     * triggers nothing, and refreshEventDisplay and getSelectedEvent treat any nonzero mask as a
     * selected event.
     */
    public static final int EVENT_NOTIFY         = 0x2;
    public static final int EVENT_EXCCMD         = 0x4;
    public static final int EVENT_SHUTDOWN       = 0x8;
    public static final int EVENT_DEVSHUTDOWN    = 0x10;
    public static final int EVENT_SNMPNOTIFY     = 0x20;
    public static final int EVENT_LOGGING        = 0x40;
    public static final int EVENT_LOADCTL        = 0x80;
    public static final int EVENT_OSSHUTDOWNBCAST = 0x100;

    // Common index keys.  The variables keyENGONLINE and keyNUMDEVS are
    // used frequently to test if the engine is running, if any devices are
    // currently being monitored, etc.
    //
    // keyENGONLINE, keyNUMDEVS and keyCONDEVNDX are initialized in the
    // constructor; they can be used like constants:
    //
    //      VarKey vk = Sdagent.keyENGONLINE;
    public static VarKey keyENGONLINE;
    public static VarKey keyNUMDEVS;
    public static VarKey keyCONDEVNDX;
    public static VarKey keyCONTYPE;

    // Major button names used in top-most Console screen.  These are the
    // names which appear on each button.
    //
    public static final String MAJOR_BTN_STAT = "Status";
    public static final String MAJOR_BTN_ACTS = "Actions";
    public static final String MAJOR_BTN_STGS = "Settings";
    public static final String MAJOR_BTN_LOGS = "Logs";
    public static final String MAJOR_BTN_HELP = "Help";

    // Output source values.
    //
    public static final int OUT_SOURCE_OTHER   = 1;
    public static final int OUT_SOURCE_NONE    = 2;
    public static final int OUT_SOURCE_NORMAL  = 3;
    public static final int OUT_SOURCE_BYPASS  = 4;
    public static final int OUT_SOURCE_BATTERY = 5;
    public static final int OUT_SOURCE_BOOSTER = 6;
    public static final int OUT_SOURCE_REDUCER = 7;

    // Battery status values.
    //
    public static final int BATT_STATUS_UNKNOWN  = 1;
    public static final int BATT_STATUS_NORMAL   = 2;
    public static final int BATT_STATUS_LOW      = 3;
    public static final int BATT_STATUS_DEPLETED = 4;


    // Generic trap numbers:  These are standard and cannot be changed.
    //
    private static final int GENTRAP_COLD_START   = 0;
    private static final int GENTRAP_WARM_START    = 1;
    private static final int GENTRAP_LINK_DOWN    = 2;
    private static final int GENTRAP_LINK_UP      = 3;
    private static final int GENTRAP_AUTH_FAIL    = 4;
    private static final int GENTRAP_NEIGHBORLOSS = 5;
    private static final int GENTRAP_ENTERPRISE   = 6;


    // Specific trap numbers, for gentrap = GENTRAP_ENTERPRISE.
    //
    public static final int TRIPPNTFY_AGENTSTART = 1;
    public static final int TRIPPNTFY_AGENTSTOP  = 2;

    // Specific trap numbers sent by the engine.
    //
    private static final int TRIPPNTFY_VARTBLDATA    = 1000;
    /**
     * Of the engine's specific trap numbers, trapReceived acts on TRIPPNTFY_SIMPLEDATA,
     * TRIPPNTFY_TABLECHANGED and TRIPPNTFY_IPAUTODISC; any other specific number is logged as
     * unexpected and dropped.
     */
    private static final int TRIPPNTFY_SIMPLEDATA    = 1001;
    private static final int TRIPPNTFY_TABLECHANGED  = 1002;
    private static final int TRIPPNTFY_THRESHOLD     = 1003;
    private static final int TRIPPNTFY_DATALOG       = 1004;
    private static final int TRIPPNTFY_EVENTLOG      = 1005;
    private static final int TRIPPNTFY_EVTTBLDATA    = 1006;
    private static final int TRIPPNTFY_IPAUTODISC    = 1007;
    private static final int TRIPPNTFY_SCHEDEVENT    = 1008;
    private static final int TRIPPNTFY_DUPSCHEDEVENT = 1012;


    // Illegal row index marking a "dev/comm" column.
    //
    public static final int VARROW_DEVCOMM = 9999;


    // ShutdownUPS Files
    //
    public static final String jarFiles = "sdaconsole.jar";

    // Shutdown Request Types:
    public static final int SHUTREQ_ALL = 1;
    /**
     * saveData picks SHUTREQ_ONE when the standard radio button is selected and SHUTREQ_ALL when
     * the redundant one is.
     */
    public static final int SHUTREQ_ONE = 2;

    /**
     * Static so that getImage, getSavedString, getSavedInt and setSavedValue can forward to the
     * application; it is set by the constructor, so those static helpers throw a null reference
     * exception until an instance has been built.
     */
    public static ConsoleApplication parentApp = null;
    /**
     * The connection settings are copied from the constructor arguments. run passes engineHost,
     * snmpCommunity and snmpPort to findEngineIP and opens the trap context on trapPort, so later
     * changes do not reopen anything; snmpCommunity is also the fallback community UpdateData uses
     * when the password is cleared.
     */
    public int  snmpVersion;
    public String engineHost;
    public String snmpCommunity;
    public int snmpPort;
    public int trapPort;
    public final String consoleTitle;

    public String  engineVersion = "";
    public String  driverVersion;
    private final JFrame consoleFrame;

    // Maximum number of devices.
    //
    public static final int MAX_DEVICES = 250;
    
    /**
     * Created at the start of run and shared by every worker; each engine get and set in this
     * class goes through its blocking calls. resetActionMasks and
     * checkIfDeletionAndDiscoveryAreAllowed call it from button handlers, so the event thread
     * waits there for the engine's reply.
     */
    public Snmp snmp;
    private static Preloads preloads;
    /**
     * Resource holder read by getLocalString and getLocalImage. It must hold its bundles before
     * the constructor runs, because the constructor already calls getLocalString for the loading
     * bar and the Java version message.
     */
    public static Data data;
    /**
     * Set from outside this class while an auto-discovery scan runs; trapReceived forwards
     * discovery traps only while it is non-null, and closing the discovery dialog reports the scan
     * complete to it.
     */
    public DevcADProgressDlg progressDlg = null;
    /**
     * run registers this panel as its trap listener right after login, so it must be set by then;
     * UpdateData casts it to SnmpContext to switch the community after a password change.
     */
    public SnmpContextBasisFace snmpContext;
    /**
     * Listens on trapPort for traps no other listener consumed; destroy closes it, and a failure
     * to open it in run ends loading.
     */
    private DefaultTrapContext snmpTrapContext;
    public static Image bgnd;
    public StatusPanel statusPanel;

    /**
     * monUPS1 shows the device of remote 1, monUPS2 that of remote 2 or of the second half of a
     * split remote; InitSession.done assigns their device and remote entries.
     */
    public MonUPS monUPS1;
    public MonUPS monUPS2;
    private JList events;
    private DefaultListModel eventListModel;
    private DelayOpt delayOpt;
    private ExcCmd excCmd;
    private ButtonGroup opModeGrp;
    private JRadioButton stdCfgBtn;
    private JRadioButton redCfgBtn;
    private JCheckBox reqPassword;
    private JPasswordField passwd;
    private JPasswordField retypePasswd;
    private JButton saveBtn;
    private JButton discAgentBtn;
    private JButton closeBtn;
    /**
     * The tray fields stay null when the platform has no system tray; updateSysTray checks
     * trayIcon and returns without effect in that case.
     */
    private PopupMenu sysTrayPopUpMenu = null;
	private TrayIcon trayIcon = null;
    private MenuItem openConsoleMenuItem = null;
    private MenuItem helpMenuItem = null;
    private MenuItem aboutMenuItem = null;
    private MenuItem exitMenuItem = null;
	/**
	 * Number of remotes shown, taken from remoteDevices.size() in InitSession.done, so a single
	 * remote split in two counts as 2. refreshDisplay forces it to 0 when either list is empty,
	 * and the values 0, 1 and 2 select its three layouts.
	 */
	private int numRemoteMonitor = 0;
    /**
     * Count of selected event rows, kept by refreshEventDisplay and valueChanged.
     */
    private int numEventsSelected = 0;

    /**
     * Replaced as a whole by InitSession.done on the event thread and null until the first
     * InitSession finishes; saveData, resetActionMasks and the find methods loop over deviceData
     * directly, so they need that first load to have completed.
     */
    private ArrayList<DeviceEntry> deviceData = null;
    private ArrayList<RemoteEntry> remoteDevices = null;
    /**
     * The engine's local community as last read by InitSession; getPassword returns it, and a null
     * or empty value means no password is required.
     */
    private String localCommunity = null;
    /**
     * mustCheckPassword and securityPassword feed the Require Password checkbox and both password
     * fields each time refreshDisplay runs; saveData updates them before its write reaches the
     * engine.
     */
    private boolean mustCheckPassword = false;
    private String securityPassword;
    /**
     * True for the standard configuration and false for redundant; it decides how
     * refreshEventDisplay builds the event list and which radio button refreshDisplay selects when
     * two remotes are shown.
     */
    private boolean stdCfg = false;
    private boolean redCfg = false;
    /**
     * Change flags telling UpdateData which parts of a save to write: opModeChg after a confirmed
     * mode change, eventSelChg after the selection changes, securityChg after a password change.
     * UpdateData.done clears these three.
     */
    private boolean opModeChg = false;
    private boolean eventSelChg = false;
    private boolean securityChg = false;
    /**
     * Set by setResetMasks; while true, a save rewrites every event's mask and commands through
     * updateAllEvents.
     */
    private boolean resetMasks = false;
    public static Cursor defCursor;
    public static Cursor waitCursor;
    /**
     * Cleared when the Java version check or the trap port fails, so run returns at once or stops
     * loading.
     */
    private boolean continueLoading = true;
    private LoadingBar loadingBar;
    public static Dimension scrnSize;
    
    // The currently-selected date and time formats.  Initialized in
    // the constructor.
    public static DateFormat dateFormat;
    /**
     * The date and time formats are lenient and static, used by the static encode and decode; the
     * constructor sets them, so both methods depend on an instance having been built.
     */
    private static DateFormat timeFormat;

    private Image shutdownImage = null;

    /**
     * Set once the main window is built at the end of run and cleared by the tray Exit item or an
     * abandoned login; trapReceived drops every trap while it is false.
     */
    public boolean ready = false;

    public boolean sysReady = false;
	/**
	 * Selects the confirmation text in continueWithChange: AGENTCHG for discovering or deleting a
	 * remote, CFGCHG for switching the operating mode.
	 */
	public enum WarnType { AGENTCHG, CFGCHG};
    /* 
     * The states of the system tray icon:
     * 1. Normal   - power on icon.
     * 2. Warning  - warning icon.
     * 3. Critical - critical icon.
     * 4. Offline  - offline icon (communication lost or engine offline).
     * 5. Locked   - lock icon, shown while a login is required.
     */
    public enum StatusIconType{ICON_NORMAL, ICON_WARNING, ICON_CRITICAL, ICON_OFFLINE, ICON_LOCKED};


    /**
     * Becomes true directly when findEngineIP succeeds; otherwise it stays false unless
     * setLoginStatus(true) is called while the login dialog is up, and run gives up when it reads
     * false after the dialog.
     */
    private boolean loginStatus = false;
    public static boolean isWindows = false;
	/**
	 * Holds the last constructed instance; it is set after the Java version check, so it stays
	 * null when that check fails. InitSession passes it to StatusPanel, DeviceEntry and
	 * RemoteEntry.
	 */
	public static Sdagent sdagent;    // Static for access within classes owned by Sdagent
   

    /**
     * Prepares shared state and shows the loading bar but builds no widgets and opens no SNMP
     * connection; run does that and must be called afterwards. When the Java version check fails
     * it returns early, leaving the connection fields, sdagent and the shared keys unset and
     * continueLoading false.
     */
    Sdagent (ConsoleApplication app,
             String engineHost,
             int snmpVersion,
             String snmpCommunity,
             int snmpPort,
             int trapPort,
             JFrame consoleFrame,
             String title) {

        super();
        this.consoleFrame = consoleFrame;
        parentApp = app;
        consoleTitle = title;

        log.debug("Shutdown agent created, type = " + consoleTitle);

        // Get the default and wait cursors for later use.
        //
        defCursor  = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
        waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
       
        // Set the date/time formats to be used for this Module.
        dateFormat = DateFormat.getDateInstance(DEF_DATEFORMAT);
        // Lenient parsing lets encode accept out-of-range parts, such as a day of 32, which rolls
        // into the next month instead of failing to parse.
        dateFormat.setLenient(true);
        timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        timeFormat.setLenient(true);
       
        // Check to ensure we have the proper version of Java by comparing
        // the java.version system property with the required version.
        // 
        String curJavaVersion = System.getProperty ("java.version");
        // compareTo compares the strings character by character, not numerically; for example
        // "1.8.0_201" passes because its third character '8' sorts after '4'.
        String reqJavaVersion = "1.4.1_01"; 
        int comp = curJavaVersion.compareTo(reqJavaVersion);
        if (comp < 0) {

            // This is the wrong version of Java.  Show the version of java
            // required message.
            TlOptionPane.showMessageDialog(this.consoleFrame,
                                       getLocalString("JAVA_VERSION_MESSAGE"),
                                       getLocalString("JAVA_VERSION_TITLE"),
                                       TlOptionPane.ERROR_MESSAGE);
            // Returning here skips everything below, so run later sees continueLoading false and
            // does nothing.
            continueLoading = false;
            return;
        }
        
        // Determine whether we are running on Windows.
        //
        String osname = System.getProperty("os.name");
        // indexOf returns -1 only when the word is absent, so any os.name containing it sets the
        // static isWindows flag; this class sets it only to true.
        if ( (osname.indexOf("Windows")) != -1) {
            isWindows = true;
        }
        
        this.snmpVersion   = snmpVersion;
        this.engineHost = engineHost;
        this.snmpCommunity = snmpCommunity;
        this.snmpPort      = snmpPort;
        this.trapPort      = trapPort;
		// Published before the keys and before run, so the inner workers and StatusPanel can reach
		// this instance through the static field.
		sdagent = this;
        
        log.debug("engineHost    = " + engineHost);
        log.debug("snmpVersion   = " + snmpVersion);
        log.debug("snmpCommunity = " + snmpCommunity);
        log.debug("snmpPort      = " + snmpPort);
        log.debug("trapPort      = " + trapPort);
                
        // The shared keys are rebuilt on every constructor call; each uses device 0 and index 0,
        // the form this class uses for engine-wide values such as the device count.
        keyENGONLINE = new VarKey(0, TrippMib.OID_ENGONLINE, 0);
        keyNUMDEVS   = new VarKey(0, TrippMib.OID_NUMDEVS, 0);
        keyCONDEVNDX   = new VarKey(0, TrippMib.OID_CONDEVNDX, 0);

        // Get the screen size and save it for later use.
        //
        scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
        log.debug("scrnSize = (" + scrnSize.width + ", " +
                                   scrnSize.height + ')');
        
        // Show the wait cursor while loading.
        this.setCursor(Cursor.WAIT_CURSOR);

        // Create and start the loading bar.
        loadingBar = new LoadingBar (this, getLocalString("PA_LoadConsole"));
        // The bar runs until stopBar is called from run: on a trap-port failure, before the login
        // dialog, or after the layout is finished.
        loadingBar.start();

        // Force repaint to get the loading bar on the screen.
        this.repaint();

    } //constructor Sdagent
    
    /**
     * Gets all local network interface addresses
     */
    public Vector<InetAddress> getAllLocalNetworkInterfaces()
    {
        
        Vector<InetAddress> addresses = new Vector<InetAddress>();
        
        // Any exception while enumerating ends the walk, and the vector gathered so far, possibly
        // empty, is still returned, so callers receive a vector rather than null.
        try
        {
            Enumeration<NetworkInterface> netInterfaces = NetworkInterface
                    .getNetworkInterfaces();
            
            while (netInterfaces.hasMoreElements())
            {
                NetworkInterface netInterface = netInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = 
                        netInterface.getInetAddresses();
                
                while (inetAddresses.hasMoreElements())
                {
                    // Every address of every interface is added in enumeration order, loopback and
                    // link-local ones included, since nothing filters them.
                    addresses.add(inetAddresses.nextElement());
                }
                
            }
        }
        
        catch (Exception e)
        {
        }
        
        return addresses;
    }

    /**
     * Only stores the host; run reads engineHost when it locates the engine, so a call after that
     * changes the trap log text but not the connection.
     */
    public void setEngineHost(String host){
        this.engineHost = host;
        
     }

    /**
     * Returns the current title of the window.
     * 
     * @return title of the window.
     */
    public String getTitle() {
        return consoleFrame.getTitle();
    }


    /**
     * Set the title of the window.  Easy-access to this is needed because the
     * title is used to "communicate" information to the user about the
     * shutdown process during shutdown.
     * 
     * @param titleMsg new title for the window.
     */
    public void setTitle(String titleMsg) {

        // An empty message is replaced with a fixed default title. trapReceived writes the
        // shutdown countdown straight to the frame instead of calling this method.
        if (0 == titleMsg.length()) {
            titleMsg = "PowerAlert Shutdown Agent Console";
        }
        
        consoleFrame.setTitle(titleMsg);
    }
    
    /**
     * Performs the actual startup after the constructor: opens the trap context, builds the tray,
     * locates the engine or logs in, lays out the panel, marks it ready and starts InitSession.
     * Each failure path returns early with ready still false, so incoming traps keep being
     * ignored.
     */
    public void run () {

        // Set false by the constructor's Java version check, in which case snmp, preloads and the
        // widgets are never created.
        if (!continueLoading) {
            return;
        }

        // snmp and preloads must exist before anything below, since the engine lookup and
        // getPreloadedImage depend on them.
        snmp = new Snmp(this);
        log.debug("Preloading images...");
        preloads = new Preloads();

        log.debug("Creating SNMP context...");
               
        // The first thing we'll do is create a DefaultTrapContext so we can
        // respond to traps.
        //
        try {
            // The trap context is opened before the engine is contacted, so a busy trap port stops
            // loading before any SNMP request is sent.
            snmpTrapContext = DefaultTrapContext.getInstance(trapPort, "Standard");
        } catch (IOException e) {

            String msg;

            // The trap port is in use.  If this was the default port, output
            // the default message plus the steps needed to correct the
            // problem.
            //
            if (trapPort == DEF_TRAPPORT) {
                // With the default port the message names no port number and lists two steps; with
                // a custom port it names trapPort and adds a third step.
                msg = getLocalString("PORT_ERR_TLMESSAGE")              +
                      getLocalString("PORT_ERR_STEP1")                  +
                      getLocalString("PORT_ERR_STEP2")                  +
                      getLocalString("PORT_ERR_MESSAGE3");
            }

            // Here the user has assigned a different trap port when
            // installing.
            //
            else {
                msg = getLocalString("PORT_ERR_MESSAGE1") + trapPort   +
                      getLocalString("PORT_ERR_MESSAGE2") +
                      getLocalString("PORT_ERR_STEP1")                  +
                      getLocalString("PORT_ERR_STEP2")                  +
                      getLocalString("PORT_ERR_STEP3")                  +
                      getLocalString("PORT_ERR_MESSAGE3");
        
            }
            
            // Indicate the problem and stop here.  There is no point in
            // continuing without receiving traps.
            TlOptionPane.showMessageDialog(consoleFrame,
                                            msg,
                                            getLocalString("PORT_ERR_TITLE"),
                                            TlOptionPane.ERROR_MESSAGE);
            // Loading stops with ready still false and none of the main widgets built.
            continueLoading = false;
            loadingBar.stopBar();
            return;
        }
        // As an unhandled-trap listener this panel gets traps on trapPort that no other listener
        // consumed; after login it is also registered on snmpContext, and both routes end in
        // trapReceived.
        snmpTrapContext.addUnhandledTrapListener(this);
        
        boolean SNMPReady = false;
        // System tray
        if (SystemTray.isSupported()) {
            // The tray menu and icon are built only when the platform supports a tray; otherwise
            // their fields stay null and no frame icon is set here.
            sysTrayPopUpMenu = new PopupMenu();
            openConsoleMenuItem = new MenuItem("Open Console Window");
            openConsoleMenuItem.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent e) {
                    // Reopening a hidden window starts a fresh InitSession so the shown data is
                    // reloaded from the engine; an already visible window is left as it is.
                    if(getConsoleFrame().isVisible() == false) {
                        getConsoleFrame().setVisible(true);
                        // Init sdagent view on window popup
                        new InitSession().execute();
                    }
                }
            });
            sysTrayPopUpMenu.add(openConsoleMenuItem);
            helpMenuItem = new MenuItem("PowerAlert Help");
            // On macOS help opens a PDF and elsewhere an HTML page; both paths are relative, and
            // openBrowser resolves them against the directory holding the console's jar because
            // onWeb is false.
            String osname = System.getProperty("os.name").toLowerCase();
            boolean isMacOsX = osname.startsWith("mac os x");
            if(isMacOsX) {
               helpMenuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                		openBrowser("../Help/PANSA-HELP.pdf", false);
                	}
                });
            }
            else {
               helpMenuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                		openBrowser("doc_pansa/PowerAlert_Network_Shutdown_Agent.htm", false);
                	}
                });
            }
            sysTrayPopUpMenu.add(helpMenuItem);
    

            aboutMenuItem = new MenuItem("About PowerAlert");
            aboutMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String textString =
                            (getLocalString("SDVersion")).concat("\n\n")
                                                    .concat(getLocalString("SDCopyright"));
                    TlOptionPane.showMessageDialog (getConsoleFrame(),
                            			        textString,
                            			        getLocalString("SDAboutMsg"),
			                                    TlOptionPane.PLAIN_MESSAGE);
                }
            });
            sysTrayPopUpMenu.add(aboutMenuItem);
            sysTrayPopUpMenu.addSeparator();
            exitMenuItem = new MenuItem("Exit");
            exitMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clearing ready before finishNow makes trapReceived drop traps that arrive
                    // while the application shuts down.
                    ready = false;
                    sysReady = false;
                    parentApp.finishNow();
                }
            });
            sysTrayPopUpMenu.add(exitMenuItem);
            // The same power-on image serves as the frame icon and the starting tray image.
            shutdownImage = getLocalImage("poweron.png");
            // On macOS the frame icon is left unchanged.
            if(!isMacOsX) {
                consoleFrame.setIconImage(shutdownImage);
            }
            // The icon starts in the Normal state; updateSysTray later swaps its image and
            // tooltip, and auto-size scales the image to the tray slot.
            trayIcon = new TrayIcon(shutdownImage, "Normal", sysTrayPopUpMenu);
            trayIcon.setImageAutoSize(true);
            SystemTray sysTray = SystemTray.getSystemTray();
            try {
                sysTray.add(trayIcon);
            }
            catch (AWTException e) {
            	// A failed add is only logged; trayIcon keeps its reference, so later
            	// updateSysTray calls still change an icon that is not on the tray.
            	log.error("TrayIcon could not be added to system tray");
            }
       }
       // Locate the engine
       SNMPReady = snmp.findEngineIP(engineHost, snmpCommunity, snmpPort);
                     
       // When findEngineIP fails with the configured community, the community is asked for as a
       // password. The loading bar is stopped and released first, which is why the later stopBar
       // call checks for null, and the tray shows the locked icon meanwhile.
       if(SNMPReady == false) {         
           // Stop any loading bar that might be running
           loadingBar.stopBar();
           loadingBar = null;

           // Show tray status as locked
           updateSysTray(StatusIconType.ICON_LOCKED);

           // Handle community (password)
           LoginDlg loginDlg = new LoginDlg(this);
           loginDlg.setVisible(true);
        }
	    else {
	    	loginStatus = true;
	    }
                     
        // loginStatus is read after the dialog's setVisible call returns; false means the login
        // was abandoned, so the panel is hidden and run ends without building the widgets.
        if (loginStatus == false) {
        	// Close the console if the user cancelled the login dialog
			ready = false;
	        sysReady = false;
        	setVisible(false);  
        	SNMPReady = false;
        	return;
        }   

	    // Successful Login
	    try {
	    	// Registering on the engine context adds a second route for traps into trapReceived;
	    	// if it fails, run ends after logging, before the widgets are built and with ready
	    	// false.
	    	snmpContext.addTrapListener(this);
	    }
	    catch (IOException e) {
	    	log.debug("SNMP: IOException: " + e.toString());
	        return;
	    }
        // Show tray status as normal
        updateSysTray(StatusIconType.ICON_NORMAL);
        
        // Now construct the main window of this Module.
        //
        monUPS1 = new MonUPS(this);
        monUPS2 = new MonUPS(this);
        delayOpt = new DelayOpt(this);
        excCmd = new ExcCmd(this);
        eventListModel = new DefaultListModel();
        events = new JList(eventListModel);
        JScrollPane eventScroller = new JScrollPane(events);
        // Fixed width and seven visible rows size the event list before any events are loaded.
        events.setFixedCellWidth(200);
        events.setVisibleRowCount(7);
        events.addListSelectionListener(this);
        // Both mode buttons start disabled and unselected; refreshDisplay enables both only when
        // two remotes are monitored and forces standard mode with one.
        opModeGrp = new ButtonGroup();
        stdCfgBtn = new JRadioButton(getLocalString("SDStdCfg"));
        redCfgBtn = new JRadioButton(getLocalString("SDRedCfg"));
        
        opModeGrp.add(stdCfgBtn);
        opModeGrp.add(redCfgBtn);
        stdCfgBtn.setBorder(BorderFactory.createLoweredBevelBorder());
        redCfgBtn.setBorder(BorderFactory.createLoweredBevelBorder());

        stdCfgBtn.setEnabled(false);
        redCfgBtn.setEnabled(false);

        stdCfgBtn.addActionListener(this);
        redCfgBtn.addActionListener(this);

        // The checkbox starts enabled while the password fields start disabled; toggling it
        // enables the fields and marks security as changed.
        reqPassword = new JCheckBox("Require Password");
        reqPassword.setEnabled(true);
        reqPassword.addActionListener(this);

        // Both fields are refilled with the saved password by refreshDisplay; saveData compares
        // their contents before writing.
        passwd = new JPasswordField();
        passwd.setColumns(16);
        passwd.setEnabled(false);
        passwd.setEchoChar('*');
        retypePasswd = new JPasswordField();
        retypePasswd.setColumns(16);
        retypePasswd.setEnabled(false);
        retypePasswd.setEchoChar('*');

        // Pressing Enter in either field fires an action event, which only enables Save; typing
        // alone does not.
        passwd.addActionListener(this);
        retypePasswd.addActionListener(this);
        

        saveBtn = new JButton("Save");
        // allowSave(false) only disables the button; its true branch reads delayOpt and the event
        // list, which is why both are created before this call.
        allowSave(false);
        saveBtn.addActionListener(this);

        discAgentBtn = new JButton("Discover Agent");
        discAgentBtn.addActionListener(this);
        // Discovery stays disabled until initScreen or refreshDisplay decides whether another
        // remote can be added.
        discAgentBtn.setEnabled(false);

        closeBtn = new JButton("Close");
        closeBtn.addActionListener(this);

        // UIManager returns null for this key under look and feels that do not define it; then a
        // plain titled border with a black title is used, otherwise a titled border wrapping the
        // aqua variant. The same choice is repeated for the event, mode and security panels.
        Border aquaborder = UIManager.getBorder("TitledBorder.aquaVariant");
        if(aquaborder == null) {
            monUPS1.setBorder(BorderFactory.createTitledBorder("Monitored UPS 1"));
            ((TitledBorder) monUPS1.getBorder()).setTitleColor(Color.BLACK);
            monUPS2.setBorder(BorderFactory.createTitledBorder("Monitored UPS 2"));
            ((TitledBorder) monUPS2.getBorder()).setTitleColor(Color.BLACK);
        }
        else {
            monUPS1.setBorder(new TitledBorder(aquaborder, "Monitored UPS 1"));
            monUPS2.setBorder(new TitledBorder(aquaborder, "Monitored UPS 2"));
        }

        JPanel eventPanel = new JPanel();
        eventPanel.setLayout(new GridBagLayout());
        if(aquaborder == null) {
            eventPanel.setBorder(BorderFactory.createTitledBorder(getLocalString("SDSettings")));
            ((TitledBorder) eventPanel.getBorder()).setTitleColor(Color.BLACK);
        }
        else {
            eventPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.aquaVariant"), getLocalString("SDSettings"))); 
        }
        // Event panel grid: the prompt label sits in row 0 and the list's scroll pane starts at
        // row 2, spanning four rows with fill BOTH, so with weighty 1.0 against the label's 0.1
        // the list takes the spare height.
        GridBagConstraints setGbc = new GridBagConstraints();
        setGbc.gridy=0;
        setGbc.gridx=0;
        setGbc.gridwidth = 1;
        setGbc.gridheight = 1;
        setGbc.weightx = .1;
        setGbc.weighty = .1;
        setGbc.insets = new Insets(0,0,0,8);
        setGbc.anchor = GridBagConstraints.SOUTHWEST;
        setGbc.fill = GridBagConstraints.HORIZONTAL;
        eventPanel.add(new JLabel(getLocalString("SDSelectEvent1")),setGbc);
        setGbc.gridy=2;
        setGbc.gridx=0;
        setGbc.gridwidth = 1;
        setGbc.gridheight = 4;
        setGbc.weightx = .1;
        setGbc.weighty = 1.0;
        setGbc.insets = new Insets(0,0,0,8);
        setGbc.anchor = GridBagConstraints.WEST;
        setGbc.fill = GridBagConstraints.BOTH;
        eventPanel.add(eventScroller,setGbc);
    
        // The shutdown and command options sit in tabs; InitSession.done later fills both from
        // engine values.
        JTabbedPane optionsTabPane = new JTabbedPane();
        optionsTabPane.add("Shutdown",delayOpt);
        optionsTabPane.add("Execute Command",excCmd);

        JPanel opModePanel = new JPanel();
        opModePanel.setLayout(new GridBagLayout());
        if(aquaborder == null) {
            opModePanel.setBorder(BorderFactory.createTitledBorder(getLocalString("SDOpMode")));
            ((TitledBorder) opModePanel.getBorder()).setTitleColor(Color.BLACK);
        }
        else {
            opModePanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.aquaVariant"), getLocalString("SDOpMode")));
        }
        // Mode panel grid: each radio button sits at inset 0 with its description lines below it
        // indented 20 pixels; rows 0 to 2 hold the standard group and rows 4 to 7 the redundant
        // group.
        GridBagConstraints modeGbc = new GridBagConstraints();
        modeGbc.gridy=0;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,0,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(stdCfgBtn,modeGbc);
        modeGbc.gridy=1;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,20,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(new JLabel(getLocalString("SDStdCfgTxt1")),modeGbc);
        modeGbc.gridy=2;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,20,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(new JLabel(getLocalString("SDStdCfgTxt2")),modeGbc);
        modeGbc.gridy=4;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,0,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(redCfgBtn,modeGbc);
        modeGbc.gridy=5;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,20,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(new JLabel(getLocalString("SDRedCfgTxt1")),modeGbc);
        modeGbc.gridy=6;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,20,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(new JLabel(getLocalString("SDRedCfgTxt2")),modeGbc);
        modeGbc.gridy=7;
        modeGbc.gridx=0;
        modeGbc.gridwidth = 1;
        modeGbc.gridheight = 1;
        modeGbc.weightx = .1;
        modeGbc.weighty = .1;
        modeGbc.insets = new Insets(0,20,0,0);
        modeGbc.anchor = GridBagConstraints.WEST;
        modeGbc.fill = GridBagConstraints.NONE;
        opModePanel.add(new JLabel(getLocalString("SDRedCfgTxt3")),modeGbc);
    
        JPanel securityPanel = new JPanel();
        securityPanel.setLayout(new GridBagLayout());
        if(aquaborder == null) {
            securityPanel.setBorder(BorderFactory.createTitledBorder(getLocalString("SDSecurity")));
            ((TitledBorder) securityPanel.getBorder()).setTitleColor(Color.BLACK);
        }
        else {
            securityPanel.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.aquaVariant"), getLocalString("SDSecurity")));
        }
        // Security grid: the checkbox spans both columns of row 0, and rows 1 and 2 pair a label
        // in column 0 with its password field in column 1, each with a 4-pixel bottom gap.
        GridBagConstraints secGbc = new GridBagConstraints();
        secGbc.gridy=0;
        secGbc.gridx=0;
        secGbc.gridwidth = 2;
        secGbc.gridheight = 1;
        secGbc.weightx = .1;
        secGbc.weighty = .1;
        secGbc.insets = new Insets(0,0,0,0);
        secGbc.anchor = GridBagConstraints.WEST;
        secGbc.fill = GridBagConstraints.NONE;
        securityPanel.add(reqPassword,secGbc);
        secGbc.gridy=1;
        secGbc.gridx=0;
        secGbc.gridwidth = 1;
        secGbc.gridheight = 1;
        secGbc.weightx = .1;
        secGbc.weighty = .1;
        secGbc.insets = new Insets(0,0,4,0);
        secGbc.anchor = GridBagConstraints.WEST;
        secGbc.fill = GridBagConstraints.NONE;
        securityPanel.add(new JLabel(getLocalString("SDPassword")),secGbc);
        secGbc.gridy=1;
        secGbc.gridx=1;
        secGbc.gridwidth = 1;
        secGbc.gridheight = 1;
        secGbc.weightx = .1;
        secGbc.weighty = .1;
        secGbc.insets = new Insets(0,0,4,0);
        secGbc.anchor = GridBagConstraints.WEST;
        secGbc.fill = GridBagConstraints.NONE;
        securityPanel.add(passwd,secGbc);
        secGbc.gridy=2;
        secGbc.gridx=0;
        secGbc.gridwidth = 1;
        secGbc.gridheight = 1;
        secGbc.weightx = .1;
        secGbc.weighty = .1;
        secGbc.insets = new Insets(0,0,4,0);
        secGbc.anchor = GridBagConstraints.WEST;
        secGbc.fill = GridBagConstraints.NONE;
        securityPanel.add(new JLabel(getLocalString("SDRetype")),secGbc);
        secGbc.gridy=2;
        secGbc.gridx=1;
        secGbc.gridwidth = 1;
        secGbc.gridheight = 1;
        secGbc.weightx = .1;
        secGbc.weighty = .1;
        secGbc.insets = new Insets(0,0,4,0);
        secGbc.anchor = GridBagConstraints.WEST;
        secGbc.fill = GridBagConstraints.NONE;
        securityPanel.add(retypePasswd,secGbc);

        // The buttons share row 0 with equal weights: Save anchored east, Discover Agent centered
        // and Close west, which keeps the three grouped toward the middle.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints btnGbc = new GridBagConstraints();
        btnGbc.gridy=0;
        btnGbc.gridx=0;
        btnGbc.gridwidth = 1;
        btnGbc.gridheight = 1;
        btnGbc.weightx = .1;
        btnGbc.weighty = .1;
        btnGbc.anchor = GridBagConstraints.EAST;
        btnGbc.fill = GridBagConstraints.NONE;
        buttonPanel.add(saveBtn,btnGbc);
        btnGbc.gridy=0;
        btnGbc.gridx=1;
        btnGbc.gridwidth = 1;
        btnGbc.gridheight = 1;
        btnGbc.weightx = .1;
        btnGbc.weighty = .1;
        btnGbc.anchor = GridBagConstraints.CENTER;
        btnGbc.fill = GridBagConstraints.NONE;
        buttonPanel.add(discAgentBtn,btnGbc);
        btnGbc.gridy=0;
        btnGbc.gridx=2;
        btnGbc.gridwidth = 1;
        btnGbc.gridheight = 1;
        btnGbc.weightx = .1;
        btnGbc.weighty = .1;
        btnGbc.anchor = GridBagConstraints.WEST;
        btnGbc.fill = GridBagConstraints.NONE;
        buttonPanel.add(closeBtn,btnGbc);
    

        // Main grid: the two UPS panels in row 0, events and option tabs in row 1, mode and
        // security in row 2, and the button row in row 3 spanning both columns. Only the option
        // tabs use fill NONE, so they keep their preferred size.
        this.setLayout(new GridBagLayout());
        GridBagConstraints cPanel = new GridBagConstraints();
        cPanel.gridy=0;
        cPanel.gridx=0;
        cPanel.gridwidth = 1;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.WEST;
        cPanel.fill = GridBagConstraints.BOTH;
        this.add(monUPS1,cPanel);
        cPanel.gridy=0;
        cPanel.gridx=1;
        cPanel.gridwidth = 1;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.WEST;
        cPanel.fill = GridBagConstraints.BOTH;
        this.add(monUPS2,cPanel);
        cPanel.gridy=1;
        cPanel.gridx=0;
        cPanel.gridwidth = 1;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.WEST;
        cPanel.fill = GridBagConstraints.BOTH;
        this.add(eventPanel,cPanel);
        cPanel.gridy=1;
        cPanel.gridx=1;
        cPanel.gridwidth = 1;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.WEST;
        cPanel.fill = GridBagConstraints.NONE;
        this.add(optionsTabPane,cPanel);
        cPanel.gridy=2;
        cPanel.gridx=0;
        cPanel.gridwidth = 1;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.WEST;
        cPanel.fill = GridBagConstraints.BOTH;
        this.add(opModePanel,cPanel);
        cPanel.gridy=2;
        cPanel.gridx=1;
        cPanel.gridwidth = 1;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.NORTHEAST;
        cPanel.fill = GridBagConstraints.BOTH;
        this.add(securityPanel,cPanel);
        cPanel.gridy=3;
        cPanel.gridx=0;
        cPanel.gridwidth = 2;
        cPanel.gridheight = 1;
        cPanel.weightx = .1;
        cPanel.weighty = .1;
        cPanel.insets = new Insets(0,0,0,0);
        cPanel.anchor = GridBagConstraints.CENTER;
        cPanel.fill = GridBagConstraints.BOTH;
        this.add(buttonPanel,cPanel);

        // Refresh the screen and stop the loading bar..
        //
        this.repaint();
        // The bar is null here when the login path already stopped and released it.
        if (this.loadingBar != null){
            loadingBar.stopBar();
        }

        // ready is set before InitSession starts, so traps that arrive during the first load are
        // handled, and their handlers can start further InitSession runs.
        this.ready = true;
        this.setCursor(Cursor.DEFAULT_CURSOR);
        // Both option panels are reset to their empty state before InitSession fills them from
        // engine values in its done method.
        excCmd.InitScreen();
        delayOpt.InitScreen();
        
        // Execute UI Initialization in the Background
        new InitSession().execute();
    }     
    
    public int getRemotesMonitored(){
        return numRemoteMonitor;
    }
    
    public void setRemotesMonitored(int rmts){
        numRemoteMonitor = rmts;
    }
    
    /**
     * Called by populateDevices on the InitSession worker thread, with true when any device
     * reports shutdown enabled.
     */
    public void setShutdownAllowed(boolean sdEnable) {
        delayOpt.setShutdownEnabled(sdEnable);
        
    }
    
    /**
     * rmtIndex is 1-based: remote 1 is list element 0. An index past the end of the list returns
     * null, which DeleteRemote relies on when only one remote exists.
     */
    public RemoteEntry getRemoteDevice(int rmtIndex) {
        int index = rmtIndex - 1;
        
        if (index < remoteDevices.size())
            return remoteDevices.get(index);
            
        return null;
    }
    
    /**
     * Severity runs offline, critical, warning, normal, and the result is the more severe status
     * of the two panels. For example UPS 1 warning and UPS 2 critical give critical, and UPS 1
     * normal returns UPS 2's status as it is. getIconForStatus yields no LOCKED value, so the
     * default branch is not reached from here.
     */
    public StatusIconType getWorstStatus() {
        StatusIconType worstStatus = StatusIconType.ICON_NORMAL;
        StatusIconType alarmStatus1 = StatusIconType.ICON_NORMAL;
        StatusIconType alarmStatus2 = StatusIconType.ICON_NORMAL;

        alarmStatus1 = getIconForStatus(monUPS1.getAlarmStatus());
        alarmStatus2 = getIconForStatus(monUPS2.getAlarmStatus());

        switch(alarmStatus1)
            {
            case ICON_OFFLINE:  worstStatus = alarmStatus1;
                                break;
            case ICON_CRITICAL: if (alarmStatus2 == StatusIconType.ICON_OFFLINE)
                                    worstStatus = alarmStatus2;
                                else
                                    worstStatus = alarmStatus1;
                                break;
            case ICON_WARNING:  if ((alarmStatus2 == StatusIconType.ICON_CRITICAL) ||
                                    (alarmStatus2 == StatusIconType.ICON_OFFLINE))
                                    worstStatus = alarmStatus2;
                                else
                                    worstStatus = alarmStatus1;
                                break;
            case ICON_NORMAL:   worstStatus = alarmStatus2;  
                                break;
            default:
                        break;
        }

        return worstStatus;
    }

    // Maps a device alarm status to a tray icon type.
    private StatusIconType getIconForStatus(int status)
   	{
        StatusIconType icon;
   	    // Only the critical, warning and offline alarm statuses change the icon. Every other value,
   	    // including ones not listed here, shows as normal.
   	    switch(status){
        	case Globals.ALARM_CRITICAL: icon = StatusIconType.ICON_CRITICAL;
        					  	 break;
        	case Globals.ALARM_WARNING: icon = StatusIconType.ICON_WARNING;
        					  	 break;
		    case Globals.ALARM_OFFLINE: icon = StatusIconType.ICON_OFFLINE;
									 break;						
        	default: icon = StatusIconType.ICON_NORMAL;
        	}
        	return icon;
   	}

    /**
     * Returns the engine community last read by InitSession, which the console treats as its
     * password; null before the first load or when that read failed.
     */
    public String getPassword() {
        return localCommunity;
    }
    
    public void setLoginStatus(boolean status) {
        loginStatus = status;
    }

    /**
     * Clears both UPS panels, the option tabs, the event list and the password controls, disables
     * the mode buttons, the list and Save, and leaves Close and Discover Agent enabled, so a
     * console with no remotes can only discover one or close.
     */
    private void initScreen() {
        monUPS1.clearAll();
        monUPS2.clearAll();
        delayOpt.InitScreen();
        excCmd.InitScreen();
        eventListModel.clear();
        reqPassword.setSelected(false);
        passwd.setText("");
        retypePasswd.setText("");
        redCfgBtn.setSelected(false);
        stdCfgBtn.setSelected(false);
        events.setEnabled(false);
        redCfgBtn.setEnabled(false);
        stdCfgBtn.setEnabled(false);
        allowSave(false);
        closeBtn.setEnabled(true);
        discAgentBtn.setEnabled(true);
        this.repaint();
    }

    public void updateSysTray(StatusIconType iconType) {
    	updateSysTray(iconType, false);
    }
    
    /**
     * The image and tooltip are chosen first; engineOffline changes only the offline tooltip text.
     * ICON_NORMAL and any unlisted value share the power-on image.
     */
    public void updateSysTray(StatusIconType iconType, boolean engineOffline) {
	    Image newImage = null;
	    String toolTip = null;
	    
	    switch(iconType)
	    {
	    
	        case ICON_OFFLINE: 	newImage = getLocalImage("sm_iconoffl.png");
				    			if (engineOffline) {
				    				toolTip = "Engine Offline";
				    			}
				    			else {
				    				toolTip = "Offline";
				    			}
				    			break;
	    	case ICON_CRITICAL: newImage = getLocalImage("sm_iconcrit.png");
			    			    toolTip = "Critical";
						        break;
	    	case ICON_WARNING:  newImage = getLocalImage("sm_iconwarn.png");
		        			    toolTip = "Warning";
						        break;
	    	case ICON_LOCKED:	newImage = getLocalImage("lock.png");
	    						toolTip = "Locked";
	    						break;
	    	case ICON_NORMAL: 
	    	default:			newImage = getLocalImage("poweron.png");
				                toolTip = "Normal";
				                break;
							
	    }
	    // No tray icon exists when the system tray is not supported
	    if (this.trayIcon == null) {
	        return;
	    }
	    this.trayIcon.setImage(newImage);
	    this.trayIcon.setToolTip(toolTip);
	    
	}
    
    /**
     * Rebuilds the panel from deviceData, remoteDevices and the mode and password fields. With no
     * remotes it falls back to initScreen; with one it forces standard mode on screen and keeps
     * discovery open; with two it lets the user choose the mode and closes discovery. The password
     * controls are refilled afterwards in every case, and Save ends disabled because the display
     * now matches what was loaded.
     */
    public void refreshDisplay() {
        // An empty device or remote list means nothing can be shown, whatever numRemoteMonitor
        // held before.
        if(deviceData == null || deviceData.size() == 0 || remoteDevices == null || remoteDevices.size() == 0) {
            numRemoteMonitor = 0;
        }
        if(numRemoteMonitor == 0) {
            initScreen();
        }
        else{
            events.clearSelection();
            reqPassword.setSelected(false);
            passwd.setText("");
            retypePasswd.setText("");
            stdCfgBtn.setSelected(false);
            events.setEnabled(true);
            allowSave(true);
            // One remote: the second panel is cleared and the standard button is selected on
            // screen, though stdCfg itself is not changed here.
            if(numRemoteMonitor < 2) {
                monUPS2.clearAll();
                stdCfgBtn.setSelected(true);
                redCfgBtn.setSelected(false);
                redCfgBtn.setEnabled(false);
                discAgentBtn.setEnabled(true);
            }
            else {
                // Two remotes: the radio buttons follow stdCfg, and discovery is disabled because
                // both panel slots are in use.
                redCfgBtn.setEnabled(true);
                stdCfgBtn.setEnabled(true);
                redCfgBtn.setSelected(!stdCfg);
                stdCfgBtn.setSelected(stdCfg);
                discAgentBtn.setEnabled(false);
            }
            monUPS1.refreshDisplay();
            monUPS2.refreshDisplay();
            delayOpt.refreshDisplay();
            excCmd.refreshDisplay();
            refreshEventDisplay();
        }
        
        // These run after both branches, so they override the clearing done above and show the
        // password state from the last load or save.
        reqPassword.setSelected(mustCheckPassword);
        passwd.setText(this.securityPassword);
        retypePasswd.setText(this.securityPassword);

        // Update System Tray Icon
        updateSysTray(this.getWorstStatus());
        setCursor(Cursor.DEFAULT_CURSOR);
        // The allowSave(true) in the branch above is overridden here; Save stays disabled until
        // the user changes something.
        allowSave(false);
        this.repaint();
    }

    // Intentionally empty.
    public void displayShutdownDelay(){
    }
    
    /**
     * Refills the event list from deviceData and selects the events whose action mask is nonzero.
     * In standard mode the list is the union of event names on remote-1 and remote-2 devices; in
     * redundant mode a remote-1 event is listed only when a remote-2 device of the same kind
     * carries the same name. Names are kept unique, so one row can stand for the same event on
     * several devices.
     */
    public void refreshEventDisplay() {
        DeviceEntry device1 = monUPS1.getDeviceEntry();
        DeviceEntry device2 = monUPS2.getDeviceEntry();
        eventListModel.removeAllElements();
        // Nothing is listed when neither panel has a device, which also covers the case of no
        // remotes.
        if(device1 == null && device2 == null) return;
        int sel = 0;
        int maxIndices = 0;
        // Size the selection buffer: each event of each device adds at most one index, so with two
        // devices of 10 and 12 events the buffer has 23 slots and sel stays at 22 or below. The
        // extra slot keeps the array non-empty when there are no events.
        for(int i=0;i<deviceData.size();i++) {
            if(deviceData.get(i).eventList != null) {
                maxIndices += deviceData.get(i).eventList.size();
            }
        }
        maxIndices++;
        int[] selectIndices = new int[maxIndices];
        if(stdCfg) {
            for(int j=0;j<deviceData.size();j++) {
                if(deviceData.get(j).remoteIndex == 1) {
                    device1 = deviceData.get(j);
                    for(int i=0;i<device1.eventList.size();i++) {
                        String name = device1.eventList.get(i).getName();
                        int mask = device1.eventList.get(i).getMask();
                        // contains keeps names unique while indexOf still finds the shared row, so
                        // an event enabled on both remotes adds its row index twice;
                        // setSelectedIndices accepts the repeat.
                        if(!eventListModel.contains(name))eventListModel.addElement(name);
                        if(mask != 0) {
                            int eventIndex = eventListModel.indexOf(name);
                            selectIndices[sel++] = eventIndex;
                        }
                    }
                }
            }
            for(int j=0;j<deviceData.size();j++) {
                if(deviceData.get(j).remoteIndex == 2) {
                    device2 = deviceData.get(j);
                    for(int i=0;i<device2.eventList.size();i++) {
                        String name = device2.eventList.get(i).getName();
                        int mask = device2.eventList.get(i).getMask();
                        if(!eventListModel.contains(name))eventListModel.addElement(name);
                        if(mask != 0) {
                            int eventIndex = eventListModel.indexOf(name);
                            selectIndices[sel++] = eventIndex;
                        }
                    }
                }
            }
        }
        else {
            // Redundant mode: only list events present on both remotes
            for(int j=0;j<deviceData.size();j++) {
                // device1 is reassigned only on remote-1 entries; on other entries the loop walks
                // device1's events again, and the contains check skips names already added.
                if(deviceData.get(j).remoteIndex == 1) {
                    device1 = deviceData.get(j);
                }
                boolean matchesOnDevice = false;
                for(int i=0;i<device1.eventList.size();i++) {
                    String name = device1.eventList.get(i).getName();
                    if(eventListModel.contains(name)) continue;
                    for(int l=0;l<deviceData.size();l++) {
                        if(deviceData.get(l).remoteIndex == 2) {
                            device2 = deviceData.get(l);
                        }
                        else {
                            continue;
                        }
                        // A remote-2 device whose isEnvirosense differs from device1's is skipped,
                        // so only devices of the same kind are compared.
                        if(device1.isEnvirosense() != device2.isEnvirosense())  continue;
                        matchesOnDevice = false;
                        for(int k=0;k<device2.eventList.size();k++) {
                            if(name.equals(device2.eventList.get(k).getName())) {
                                matchesOnDevice = true;
                                break;
                            }
                        }
                        // The first same-kind remote-2 device that lacks the name stops the search
                        // with matchesOnDevice false, so the name is left out.
                        if(!matchesOnDevice) break;
                    }
                    if(matchesOnDevice) {
                        int mask = device1.eventList.get(i).getMask();
                        eventListModel.addElement(name);
                        if(mask != 0) {
                            int eventIndex = eventListModel.indexOf(name);
                            selectIndices[sel++] = eventIndex;
                        }
                    }
                }
            }
        }
        // Only the filled part of the buffer is copied, because each unused slot holds 0 and would
        // also select row 0.
        int selectThese[] = new int[sel];
        for(int i=0; i<sel; i++) {
            selectThese[i] = selectIndices[i];
        }
        if(sel>0) events.setSelectedIndices(selectThese);
        else events.clearSelection();
        // setSelectedIndices fires valueChanged, which sets eventSelChg; clearing it here keeps a
        // reload from counting as a user change.
        eventSelChg = false;
        numEventsSelected = events.getSelectedIndices().length;
        events.repaint();
    }

    // Restarts the background session initialization.
    public void initTheSession(){
        // A SwingWorker runs only once, so each reload needs a new InitSession; several can
        // overlap, and the last done to run decides what is shown.
        new InitSession().execute();
    }

    /**
     * Loads the engine state in two phases: doInBackground makes blocking SNMP gets on a worker
     * thread and fills the fields below, and done, on the event thread, copies them into the panel
     * and calls refreshDisplay. A field whose get fails keeps its default of 0, an empty string or
     * null.
     */
    public class InitSession extends SwingWorker<Void,Void>
    {
        private int numDevs = 0;
        private int engineShutdown = 0;
        private int engineCanHibernate = 0;
        private int engineHibernateEnable = 0;
        private int eventDelay = 0;
        private int cmdDelay = 0;
        private String setCmd = "";
        private String clrCmd = "";
        /**
         * Shadows the panel's field of the same name; done copies it across through Sdagent.this.
         */
        private String localCommunity = null;
        private ArrayList<DeviceEntry> deviceList = null;
        private ArrayList<RemoteEntry> remoteList = null;
        final String deviceKey = "DeviceList";
        final String remoteKey = "RemoteList";
		private DeviceEntry device1 = null;
		private DeviceEntry device2 = null;
		/**
		 * Device and event numbers, as the entries report them, of the first event with a nonzero
		 * mask; they key the reads of the delay and commands shown in the tabs.
		 */
		int selectedEventDevice = 0;
		int selectedEvent = 0;

        public Void doInBackground() {
            varbind vb;

            //  Create a New Status Panel if the present one is Null
	        log.debug("Creating StatusPanel...");
			// The status panel is created on the first load only and reused afterwards.
			if (statusPanel == null){
				statusPanel = new StatusPanel(sdagent);
			}
            // Each get below leaves its field at the default when the reply is null; a device
            // count of 0 skips the event reads entirely.
            vb = snmp.requestBlockingGetVarbinds(keyNUMDEVS, true);
            if (vb != null) { // sync req OK.
                numDevs = ((AsnInteger) vb.getValue()).getValue();
            }
            vb = snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGSHUTREQ, 0), true);
            if (vb != null) {
                engineShutdown = ((AsnInteger) vb.getValue()).getValue();
            }
            vb = snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGCANHIB, 0), true);
            if (vb != null) {
                engineCanHibernate = ((AsnInteger) vb.getValue()).getValue();
            }
            vb = snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGENABLEHIB, 0), true);
            if (vb != null) {
                engineHibernateEnable = ((AsnInteger) vb.getValue()).getValue();
            }
            vb = snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGLOCALCOMMUNITY, 0), true);
            if (vb != null) {
                localCommunity = ((AsnOctets) vb.getValue()).getValue();
            }
            
            // Initialize the command execution screen
            excCmd.InitScreen();
            

            // Devices must be read before remotes, because populateRemotes looks up each remote's
            // preferred device in deviceList.
            populateDevices();
            populateRemotes();            

            // One event is read for the delay and commands because updateEvent writes the same
            // commands and delay to every event it touches, so the first selected event stands for
            // all.
            if (numDevs > 0) {
            	
				// Determine the selected device and select event, 
				// Get the shutdown, exec set, clear cmd and delay 
				// values for the selected event on the selected device
				if (getSelectedEvent()) {
					
					// Get event delay for the selected event on the selected device
					vb = snmp.requestBlockingGetVarbinds(new VarKey(selectedEventDevice, TrippMib.OID_EVTOSDELAY, selectedEventDevice, selectedEvent), true);
	                if (vb != null) {
	                    eventDelay = ((AsnInteger) vb.getValue()).getValue();
	                }

	                // Get exec set for the selected event on the selected device
	                VarKey key = new VarKey(selectedEventDevice, TrippMib.OID_EVTEXECSET, selectedEventDevice, selectedEvent);
	                vb = snmp.requestBlockingGetVarbinds(key, true);
	                if (vb != null) 
	                {
	                    setCmd = ((AsnOctets) vb.getValue()).getValue();
	                }
	                
	                // Get exec clear for the selected event on the selected device
	                key = new VarKey(selectedEventDevice, TrippMib.OID_EVTEXECCLR, selectedEventDevice, selectedEvent);
	                vb = snmp.requestBlockingGetVarbinds(key, true);
	                if (vb != null) 
	                {
	                    clrCmd = ((AsnOctets) vb.getValue()).getValue();
	                }
	                
	                // Get exec delay for the selected event on the selected device
	                key = new VarKey(selectedEventDevice, TrippMib.OID_EVTEXECDELAY, selectedEventDevice, selectedEvent);
	                vb = snmp.requestBlockingGetVarbinds(key, true);
	                if (vb != null) {
	                	cmdDelay = ((AsnInteger) vb.getValue()).getValue();
	                }
                }
            }
            // Runs even when no event was read, in which case both delays are still 0 and are
            // checked as such.
            validateAndFixDelays();
            return null;
       }
       
       /**
        * Reads the device count and builds one initialized DeviceEntry for each device number from
        * 1 to that count. If the count cannot be read, numDevs stays 0 and deviceList stays null.
        * Shutdown is offered when any device reports it enabled.
        */
       private void populateDevices() {
           int numDevs = 0;
           boolean sdAllowed = false;

           varbind vb = snmp.requestBlockingGetVarbinds(keyNUMDEVS, true);

           // First determine the number of devices that are being monitored.
           //
           if (vb != null) { // sync req OK.
               numDevs = ((AsnInteger) vb.getValue()).getValue();        
               if(statusPanel != null)
        		   statusPanel.numDevs = numDevs;
               deviceList = new ArrayList<DeviceEntry>();
           }
           for (int i = 1; i <= numDevs; i++) {
               DeviceEntry entry = new DeviceEntry(sdagent, i);
               entry.initialize();
               sdAllowed |= entry.getSDEnabled();
               deviceList.add(entry);
           }
           setShutdownAllowed(sdAllowed);
       }
       
       /**
        * Builds the remote list and picks the device each panel shows. A remote's preferred device
        * packs two 1-based positions: the low byte for the first panel and the high byte for the
        * second. For example 0x0201 on a single remote gives position 1 for UPS 1 and position 2
        * for UPS 2, and the remote is split into two list entries.
        */
       private void populateRemotes(){
   
           int numRmts = 0;
           VarKey key = new VarKey (0, TrippMib.OID_NUMRMTS, 0);

           varbind vb = snmp.requestBlockingGetVarbinds(key, true);
           if (vb != null) {
               numRmts = ((AsnInteger) vb.getValue()).getValue();
               remoteList = new ArrayList<RemoteEntry>();
           }
           for (int i = 1; i <= numRmts; i++) {
               RemoteEntry entry = new RemoteEntry(sdagent,i);
               entry.initialize();
               remoteList.add(entry);
           }
           if (numRmts > 0) {
               int rmtDeviceNum = remoteList.get(0).getPreferredDevice() & 0xFF;
               boolean isCard = remoteList.get(0).getIsCard();
               device1 = getDeviceForRemoteIndex(1, rmtDeviceNum, isCard);
               // A single remote with a nonzero high byte is split: the same entry is added a
               // second time, the device at the high-byte position is relabeled as remote index 2
               // in memory only, and numRmts becomes 2. Both lookups search the devices of remote
               // index 1.
               if (numRmts == 1 && (remoteList.get(0).getPreferredDevice() & 0xFF00) > 0) {
                   remoteList.add(remoteList.get(0)); // Split the One remote into two if necessary
                   device2 = getDeviceForRemoteIndex(1, (remoteList.get(0).getPreferredDevice() & 0xFF00) >> 8, isCard);
                   if (device2 != null)
                       device2.setRemoteIndex(2);
                   numRmts = 2;
               }
               else if (numRmts == 2) {
                   // With two separate remotes each uses only the low byte of its own preferred
                   // device, searched among the devices of its own remote index.
                   isCard = remoteList.get(1).getIsCard();
                   device2 = getDeviceForRemoteIndex(2, remoteList.get(1).getPreferredDevice() & 0xFF, isCard);
               }
           }
       }
       
       /**
        * Scans devices in list order and, within each, events in order, stopping at the first
        * nonzero mask. It records the entry's device and event numbers rather than list positions,
        * and returns false when every mask is zero or deviceList is empty.
        */
       private boolean getSelectedEvent(){
    	   	   boolean eventFound = false;
    	   	   
    	   	   // Loop through devices until the first selected event is found
    	   	   for ( int currDev=0; currDev < deviceList.size() && !eventFound; ++currDev ) {
    	   		    int numEventsToCheck = deviceList.get(currDev).eventList.size();
	   	           	// Loop through the events to check for the selected event
    	   			for ( int currEvent=0; currEvent < numEventsToCheck; ++currEvent ) {
    	   				// Check for nonzero event mask
    	   				if ( deviceList.get(currDev).eventList.get(currEvent).getMask() != 0 ) {
    	   					selectedEventDevice = deviceList.get(currDev).getDeviceNum();
    	   					selectedEvent = deviceList.get(currDev).eventList.get(currEvent).getEventNum();
    	   					eventFound = true; 
    	   					break;
    	   				}
    	   			}
    	   	   }
		       return eventFound;
	   }

                             
       // Normalizes the event and command delays to supported values and
       // writes corrected values back to every event of every device.
       private void validateAndFixDelays() {
               // Snaps both delays to values DelayData supports by converting each to its string
               // form and back; a value that comes back different is replaced. When either
               // changes, the new value is written to every event, numbered 1 to
               // getNumberOfEvents, of every device, so the engine matches what the option tabs
               // will show.
               DelayData delayData = new DelayData();

               boolean fixEventDelay = false;
               boolean fixCmdDelay   = false;

               String delayString = delayData.getStringValue(eventDelay);
               int newDelay = delayData.getIntValue(delayString);
               if (newDelay != eventDelay) {
                       eventDelay = newDelay;
                       fixEventDelay = true;
               }
               delayString = delayData.getStringValue(cmdDelay);
               newDelay = delayData.getIntValue(delayString);
               if (newDelay != cmdDelay) {
                       cmdDelay = newDelay;
                       fixCmdDelay = true;
               }
               
    	       if (fixEventDelay || fixCmdDelay) {
                       for (int i = 0; i < deviceList.size(); i++) {
                               DeviceEntry entry = deviceList.get(i);
                               int numOfEvents = entry.getNumberOfEvents();
                               int deviceNum = entry.deviceNum;
                               for (int evtNum = 1; evtNum <= numOfEvents; evtNum++) {
                                       if (fixEventDelay) {
                                               VarKey key = new VarKey(deviceNum, TrippMib.OID_EVTOSDELAY, deviceNum, evtNum);
                                               snmp.requestBlockingSet (key, eventDelay);
                                       }
                                       if (fixCmdDelay) {
                                               VarKey key = new VarKey(deviceNum, TrippMib.OID_EVTEXECDELAY, deviceNum, evtNum);
                                               snmp.requestBlockingSet (key, cmdDelay);
                                       }
                               }
                       }
               }
       }       

       /**
        * deviceIndex is a 1-based position among the devices attached to remoteIndex, counted in
        * list order with envirosense devices included. At position 1 a non-envirosense device is
        * returned; an envirosense one there is passed over and the next matching non-envirosense
        * device is taken. Example: remote 1 owns devices A then B; position 2 steps past A and
        * returns B. Returns null when no device qualifies.
        */
       private DeviceEntry getDeviceForRemoteIndex(int remoteIndex, int deviceIndex, boolean isCard) {
           int index = deviceIndex;
           for(int i = 0; i < deviceList.size(); i++) {
               DeviceEntry device = deviceList.get(i);
               if(device.isRemoteIndex(remoteIndex)) {
                   if(index > 1) {
                       index--;
                   }
                   else if(!device.isEnvirosense()){
                       return device;
                   }
               }
           }
           return null;
       }

       /**
        * Runs on the event thread after doInBackground and publishes its results: the device and
        * remote lists are replaced, the panels get their entries, and the options, mode and
        * password fields are set before refreshDisplay redraws everything.
        */
       public void done(){
           monUPS1.clearDeviceEntry();
           monUPS2.clearDeviceEntry();
           monUPS1.clearRemoteEntry();
           monUPS2.clearRemoteEntry();
           deviceData = deviceList;
           remoteDevices = remoteList;
           if(remoteDevices != null) {
               numRemoteMonitor = remoteDevices.size();
               // Case 2 has no break, so with two remotes both panels are filled; a null device
               // leaves its panel without an entry.
               switch(remoteDevices.size()) {
               case 2:
            	   if(device2 != null) {
            		   monUPS2.setDeviceEntry(device2);
            		   monUPS2.setRemoteEntry(remoteList.get(1));
            		   monUPS2.setEnvirosense(findDeviceByRemoteIndex(device2.remoteIndex, true));
            	   }
               case 1:
            	   if(device1 != null) {
            		   monUPS1.setDeviceEntry(device1);
            		   monUPS1.setRemoteEntry(remoteList.get(0));
            		   monUPS1.setEnvirosense(findDeviceByRemoteIndex(device1.remoteIndex, true));
            	   }
               }
           }
           delayOpt.setHibernateOptions(engineCanHibernate,engineHibernateEnable);
           delayOpt.setEventDelay(eventDelay);
           excCmd.setSetCommand(setCmd);
           excCmd.setClrCommand(clrCmd);
           excCmd.setEventDelay(cmdDelay);
           // Engine shutdown request SHUTREQ_ALL means redundant configuration and SHUTREQ_ONE
           // means standard. Any other value leaves stdCfg unchanged. saveData writes the same
           // mapping back.
           switch(engineShutdown) {
           case SHUTREQ_ALL: stdCfg = false;
                   break;

           case SHUTREQ_ONE: stdCfg = true;
                   break;
           }
           // The engine's local community is the console's password, as getPassword returns it.
           Sdagent.this.localCommunity = localCommunity;
           // A null or empty community means no password: the checkbox is cleared and the fields
           // emptied on the next refresh.
           if(localCommunity != null && !localCommunity.equals("")) {
               mustCheckPassword = true;
               securityPassword = localCommunity;
           }
           else {
               mustCheckPassword = false;
               securityPassword = "";
           }
           // Refresh the displays being controlled by the SDAgent 
           refreshDisplay();
           
           setCursor(Cursor.DEFAULT_CURSOR);
       }

    }
    /**
     * Returns the first device of the given remote whose envirosense flag matches; done passes
     * true to find the envirosense device shown with each panel.
     */
    public DeviceEntry findDeviceByRemoteIndex(int remoteIndex, boolean envirosense) {

        for(int i=0;i<deviceData.size();i++) {
            DeviceEntry entry = deviceData.get(i);
            if(entry.isRemoteIndex(remoteIndex) && entry.isEnvirosense() == envirosense) return entry;
        }
        return null;
    }

    /**
     * Matches by device index but skips envirosense devices; findDeviceEntryForIndex below is the
     * same search without that filter, which the alarm trap uses so envirosense devices update
     * too.
     */
    public DeviceEntry findDeviceByDeviceIndex(int deviceIndex) {
        for(int i=0;i<deviceData.size();i++) {
            if(deviceData.get(i).isDeviceIndex(deviceIndex) && !deviceData.get(i).isEnvirosense()) {
                return deviceData.get(i);
            }
        }
        return null;
    }

    public DeviceEntry findDeviceEntryForIndex(int deviceIndex) {
            for(int i=0;i<deviceData.size();i++) {
                if(deviceData.get(i).isDeviceIndex(deviceIndex)) {
                    return deviceData.get(i);
                }
            }
            return null;
    }

    /**
     * Snapshot of the settings taken on the event thread by saveData and read by UpdateData on its
     * worker thread. Both event arrays get listSize slots and stay null when listSize is 0;
     * saveData passes at least 1.
     */
    private class DataForSave {
        public int engineShutdown = 0;
        public int engineHibernateEnable = 0;
        public int eventDelay = 0;
        public String localCommunity = null;
        public String[] selectedEvents;
        public String[] eventsNotSelected;
        public DataForSave(int listSize) {
            if(listSize > 0) {
                selectedEvents = new String[listSize];
                eventsNotSelected = new String[listSize];
            }
        }
    }

    /**
     * Validates and gathers the screen state into a DataForSave, then hands it to UpdateData. A
     * missing or mismatched password shows an error and returns before anything is written or any
     * change flag is cleared.
     */
    private void saveData() {
        // Array size: total events across all devices plus one, which bounds the list rows, since
        // each row comes from at least one device event. With 10 and 12 events it is 23.
        int maxListSize = 0;
        for(int i=0;i<deviceData.size();i++) {
            if(deviceData.get(i).eventList != null) {
                maxListSize += deviceData.get(i).eventList.size();
            }
        }
        maxListSize++;
        DataForSave data = new DataForSave(maxListSize);

        // Gather shutdown mode data
        if(this.stdCfgBtn.isSelected()) {
            // If neither mode button is selected engineShutdown stays 0; UpdateData writes it only
            // when opModeChg is set, which happens only after a confirmed radio-button change.
            data.engineShutdown = SHUTREQ_ONE;
        }
        else if(this.redCfgBtn.isSelected()) {
            data.engineShutdown = SHUTREQ_ALL;
        }

        // Gather event delay data
        data.engineHibernateEnable = delayOpt.getEngineHibernate();
        data.eventDelay = delayOpt.getEventDelayInt();
        
        // Gather security data
        if(this.reqPassword.isSelected()) {
            String pwd = new String(passwd.getPassword());
            String retype = new String(retypePasswd.getPassword());
            // Both fields must be non-empty and equal; either error returns before any DataForSave
            // reaches UpdateData.
            if(pwd == null || pwd.length() == 0 || retype == null || retype.length() == 0) {
                TlOptionPane.showMessageDialog(getConsoleFrame(),
                            getLocalString("SDPswdMissing"), consoleTitle,
                            TlOptionPane.ERROR_MESSAGE);
                    return;
            }
            if (!pwd.equals(retype)) {
                TlOptionPane.showMessageDialog(getConsoleFrame(),
                            getLocalString("SDPswdMismatch"), consoleTitle,
                            TlOptionPane.ERROR_MESSAGE);
                    return;
            }
            // A password other than the saved one is a security change, whether or not the
            // checkbox was toggled. The local state is updated here, before the background write.
            // A failed SNMP set does not roll it back.
            securityChg |= !pwd.equals(securityPassword);
            data.localCommunity = pwd;
            mustCheckPassword = true;
            securityPassword = data.localCommunity;
        }
        else {
            // Without the checkbox the password is the empty string; securityChg is set only if
            // the checkbox was toggled, so an unchanged cleared state writes nothing.
            data.localCommunity = "";
            mustCheckPassword = false;
            securityPassword = "";
        }
        
        // GATHER EVENT DATA
        // Split the listed events into selected and not selected
        int selected = 0;
        int notSelected = 0;
        // Each list row goes to exactly one array according to its selection; 5 rows with 2
        // selected fill 2 and 3 slots.
        for (int i = 0; i < eventListModel.getSize(); i++) {
            String event = (String) eventListModel.getElementAt(i);
            if (events.isSelectedIndex(i))
                data.selectedEvents[selected++] = event;
            else
                data.eventsNotSelected[notSelected++] = event;
        }
        
        // Execute Saves After all Data is Gathered
        new UpdateData(data).execute();
    }

    /**
     * Writes the gathered settings on a worker thread, touching only what the change flags or the
     * option panels report as changed. The password goes last, since after it the context talks to
     * the engine with the new community.
     */
    private class UpdateData extends SwingWorker<Void, Void> {
        DataForSave data;

        UpdateData(DataForSave data) {
            this.data = data;
        }

        public Void doInBackground() {
            // The shutdown request is written only after a confirmed mode change, and stdCfg is
            // updated here on the worker thread to match.
            if(opModeChg) {
                snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_ENGSHUTREQ, 0), data.engineShutdown);
                switch(data.engineShutdown) {
                case SHUTREQ_ALL:  stdCfg = false;
                         break;

                case SHUTREQ_ONE:  stdCfg = true;
                         break;
                }
            }
            // The hibernate setting is written only when the shutdown tab reports its type
            // changed.
            if(delayOpt.isTypeChanged()) {
                VarKey key = new VarKey(0, TrippMib.OID_ENGENABLEHIB, 0);
                snmp.requestBlockingSet(key, data.engineHibernateEnable);
            }
            // Masks and commands are rewritten for all listed events when the selection, the mask
            // reset flag or the command tab changed.
            if((eventSelChg || resetMasks || excCmd.isDelayChanged() || excCmd.areCommandsChanged()) ) {
                updateAllEvents();
            }
            // Devices not on remote 1 or 2 keep their delays; events are addressed by their own
            // eventNum values, not by list position.
            if(delayOpt.isDelayChanged()) {           
                for(int i=0; i< deviceData.size(); i++)
                {
                	DeviceEntry device = deviceData.get(i);
	                // Update the eventDelay of every event,
            		// but only for the primary and secondary devices
                	if (device.remoteIndex == 1 || device.remoteIndex == 2){
		                int devNum = device.deviceNum;
		                if (device.eventList != null) {
		                    for (int j = 0; j < device.eventList.size(); j++) {
                                int eventNum = device.eventList.get(j).eventNum;
                                snmp.requestBlockingSet(
                                        new VarKey(devNum, 
                                                   TrippMib.OID_EVTOSDELAY, 
                                                   devNum, 
                                                   eventNum),
                                   data.eventDelay);
                            }
                        }
                    }
                }
            }   
            // Pinging is suspended around the community change; an empty password makes the
            // context fall back to the configured snmpCommunity, so the console keeps using the
            // community it started with.
            if(securityChg) {           
                VarKey key = new VarKey(0, TrippMib.OID_ENGLOCALCOMMUNITY, 0);

                //stop pinging the engine to see if it is offline because this snmp action will cause it to be offline for a short time
                statusPanel.suspendPinging(true);
                
                snmp.requestBlockingSet(key, data.localCommunity);
                
                if(data.localCommunity.equals("")) data.localCommunity = snmpCommunity;
                ((SnmpContext)snmpContext).setCommunity(data.localCommunity);  
                
                //start pinging the engine now that the snmp action is complete
                statusPanel.suspendPinging(false);
            }
            return null;
        }
        
        /**
         * Rewrites every listed event's mask and commands. If events are selected but neither
         * shutdown nor the command is enabled, a warning is shown and the masks written below are
         * 0; if none are selected but shutdown is enabled, it warns and turns shutdown off. Each
         * name is then matched against every device, so a name found on several devices updates
         * each of them.
         */
        private void updateAllEvents() {
            DeviceEntry device = null;

            int numSelected = events.getSelectedIndices().length; 

            if (numSelected> 0) {
                // events selected
                if (!delayOpt.getShutdownEnabled() && !excCmd.getCommandEnabled()) {
                TlOptionPane.showMessageDialog(getConsoleFrame(),
                                        getLocalString("SDEventNoActionClear"),
                    getLocalString("SDsdagent"),
                                        TlOptionPane.WARNING_MESSAGE);
               } 
            }
            else {
                // no events selected 
                if (delayOpt.getShutdownEnabled() ) {

                    TlOptionPane.showMessageDialog(getConsoleFrame(),
                                                getLocalString("SDNoEventActionClear"),
                        getLocalString("SDsdagent"),
                                                TlOptionPane.WARNING_MESSAGE);
                    // disable shutdown since no event would trigger it
                    delayOpt.setShutdownEnabled(false); 
                }
            }
            for (int i = 0; i < data.selectedEvents.length; i++) {
                for (int j = 0; j < deviceData.size(); j++) {
                    device = deviceData.get(j);
                    String eventString = data.selectedEvents[i];
                    DeviceEntry.EventData event = device.isDeviceEvent(eventString);
                    if (event != null) {
                        updateEvent(event, device.getDeviceNum(), true);
                    }
                }
            }
            for (int i = 0; i < data.eventsNotSelected.length; i++) {
                for (int j = 0; j < deviceData.size(); j++) {
                    device = deviceData.get(j);
                    String eventString = data.eventsNotSelected[i];
                    DeviceEntry.EventData event = device.isDeviceEvent(eventString);
                    if (event != null) {
                        updateEvent(event, device.getDeviceNum(), false);
                    }
                }
            }
    }

        /**
         * Writes one event's mask, then the set command, clear command and command delay. Only a
         * selected event gets action bits: with shutdown enabled and the command disabled the mask
         * is EVENT_SHUTDOWN, 0x8. The commands and delay go to selected and unselected events
         * alike. setMask keeps the local copy in step, so refreshEventDisplay preselects the same
         * rows.
         */
        private void updateEvent(DeviceEntry.EventData event, int deviceNum, boolean selected) {
            int value = 0;
            String setCmd = excCmd.getSetCommand();
            String clrCmd = excCmd.getClrCommand();
            int cmdDelay = excCmd.getEventDelayInt();
            boolean shutdownEnabled = delayOpt.getShutdownEnabled();
            boolean commandExcEnabled = excCmd.getCommandEnabled();

            // Only set mask values if event is marked as selected
			
			if (selected) {
				// A selected event with both actions enabled gets mask 0x0C. An unselected event
				// always gets 0, so it triggers nothing.
				if (shutdownEnabled) value += EVENT_SHUTDOWN;
				if (commandExcEnabled) value += EVENT_EXCCMD;
			}
	
            int evtNum = event.getEventNum();
            VarKey key = new VarKey(deviceNum, TrippMib.OID_EVTACTMASK, deviceNum, evtNum);
            snmp.requestBlockingSet(key, value);
            event.setMask(value);

            key = new VarKey(deviceNum, TrippMib.OID_EVTEXECSET, deviceNum, evtNum);
            snmp.requestBlockingSet(key, setCmd);
            key = new VarKey(deviceNum, TrippMib.OID_EVTEXECCLR, deviceNum, evtNum);
            snmp.requestBlockingSet(key, clrCmd);
            key = new VarKey(deviceNum, TrippMib.OID_EVTEXECDELAY, deviceNum, evtNum);
            snmp.requestBlockingSet(key, cmdDelay);
        }

        /**
         * Runs on the event thread after the writes: clears the change flags, reopens discovery
         * and redraws, and refreshDisplay ends with Save disabled.
         */
        public void done() {
            opModeChg = false;
            eventSelChg = false;
            securityChg = false;
            discAgentBtn.setEnabled(true);
            allowSave(false);
            refreshDisplay();
        }
    }

    // 
    // Class to clear all event action masks and then delete the remote entry
    // designated by its remote index
    //

    public class DeleteRemote extends SwingWorker<Void,Void>
    {
        /**
         * 1-based panel slot to remove; 2 can also mean the second half of a remote split in two.
         */
        private int remoteIndex = 0;

        public DeleteRemote (int remoteIndex) {
            this.remoteIndex = remoteIndex;
        }

        /**
         * Checks the engine's critical state first and refuses the deletion while it is nonzero or
         * unreadable. Otherwise all masks are cleared and either the split remote is narrowed to
         * one device or the remote's row is destroyed.
         */
        public Void doInBackground() {
            
            // Check states for discovery / deletion
            if (!checkIfDeletionAndDiscoveryAreAllowed()) {
                TlOptionPane.showMessageDialog(getConsoleFrame(),
                                    getLocalString("SDDelEngBusy"),
                                    consoleTitle,
                                    TlOptionPane.ERROR_MESSAGE);
                setCursor(Cursor.DEFAULT_CURSOR);
                return null;
            }
            
            // Else proceed with reset for Deletion
            resetActionMasks();
            VarKey key = null;
            RemoteEntry remote1 = getRemoteDevice(1);
            RemoteEntry remote2 = getRemoteDevice(2);                             
            
            // If both remotes share an IP address they are one remote split
            // in two; only update its preferred device value.
            if (remote1!= null && remote2!= null && remote1.getIpAddress().equals(remote2.getIpAddress())) {
                key = new VarKey(remote1.getRemoteIndex(), TrippMib.OID_RMTPREFDEV, remote1.getRemoteIndex());
                // Keep the byte of the half that stays: removing slot 1 shifts the high byte down,
                // removing slot 2 keeps the low byte. With 0x0302, removing 1 writes 0x03 and
                // removing 2 writes 0x02. A new InitSession then reloads the panels.
                int prefDev = remote1.getPreferredDevice();
                if (remoteIndex == 1) {
                    prefDev = prefDev >> 8;
                }
                else {
                    prefDev = prefDev & 0xFF;
                }
                snmp.requestBlockingSet(key,prefDev);
                initTheSession();
            }
            else {
                // Else, just delete the row.
    	        key = new VarKey(remoteIndex, TrippMib.OID_RMTROWSTATUS, remoteIndex);
                // ROWSTAT_DESTROY deletes a remote row. The trap handler also treats a received
                // ROWSTAT_DESTROY as a deletion.
                snmp.requestBlockingSet (key, Snmp.ROWSTAT_DESTROY);
            }
            
            // No reload starts here after a row is destroyed; trapReceived starts one when a
            // row-status or table-change trap for it arrives.
            return null;
        }

        /**
         * Same effect as the panel's resetActionMasks: each event numbered 1 to getNumberOfEvents
         * of every device gets mask 0.
         */
        private void resetActionMasks() {
            DeviceEntry device = null;
            for (int index = 0; index < deviceData.size(); index++) {
                    device = deviceData.get(index);
                    int numberOfEvents = device.getNumberOfEvents();
                    int deviceNum = device.getDeviceNum();
                    for (int i = 0; i < numberOfEvents; i++) {
                            VarKey key = new VarKey (deviceNum, TrippMib.OID_EVTACTMASK, deviceNum, i+1);
                            snmp.requestBlockingSet(key, 0);
                    }
            }
        }


        public void done() {
        }
    }


    /**
     * Closes both contexts and nulls them, so a second call does nothing.
     */
    public void destroy() {
        
        if (snmpTrapContext != null) {
            snmpTrapContext.destroy();
            snmpTrapContext = null;
        }
        if (snmpContext != null) {
            snmpContext.destroy();
            snmpContext = null;
        }
    }

    void preloadModules(){
    
    }

    /**
     * Looks the key up in data's localized bundle; a missing key is logged at debug level and
     * yields null.
     */
    public static String getLocalString(String key) {
        try{
            return data.localRes.getString(key);
        } catch (MissingResourceException e){
            log.debug("getLocalString: Couldn't find resource named '" +
                      key + '\'');
            return null;
        }
    }


    /**
     * Reads an image from data's image bundle; a missing name yields null without logging.
     */
    public static Image getLocalImage(String fileName){
        try {
            return (Image)data.imgRes.getObject(fileName);
        } catch (MissingResourceException e){
            return null;
        }
    }
    // Encode the AsnObject `inValue' according to `encodeType' and return
    // the encoded AsnObject.  Types that need no conversion, and values
    // that cannot be encoded, are returned unchanged.
    //
        
    public static AsnObject encode(AsnObject inValue, int encodeType){
        // Only SUBTYPE_STR_DATE is converted; SUBTYPE_STR_TIME and unknown types reach the default
        // branch and come back unchanged.
        log.debug("encode AsnObject " + inValue.toString());
        AsnObject outValue;

        switch (encodeType) {
            case SUBTYPE_NOP:
            case SUBTYPE_STR_INT:
            case SUBTYPE_STR_FLOAT:
            case SUBTYPE_STR_STRING:
            case SUBTYPE_INT_INT:
            case SUBTYPE_INT_HEX:
            case SUBTYPE_INT_DATE:
                // No special action is required for these types.
                outValue = inValue;
            break;
    
            case SUBTYPE_STR_DATE:

                // Encode the incoming date string.
                log.debug("encode: encoding SUBTYPE_STR_DATE: " + inValue.toString());
                String inString = ((AsnOctets)inValue).getValue();
                // The text "None" passes through as it is instead of being parsed.
                if ("None".equals(inString)) {
                    log.debug("bad value being encoded");
                    outValue = inValue;
                    break;
                }
                
                Calendar cal = Calendar.getInstance();
                // Use the current date format to parse the incoming
                // input string.
                Date date;
                try {
                    date = dateFormat.parse(inString);
                } catch (ParseException e) {
                    log.debug("encode: Bad input string " +
                    "for SUBTYPE_STR_DATE: " + inString);
                    // A string the current date format cannot parse is replaced by today's date,
                    // so a bad entry still encodes as a valid date.
                    date = new Date();
                }
                cal.setTime(date);

                // Get the year, month, and day from this Calendar and
                // construct a `yyyymmdd' date from them.
                //
                String year = Integer.toString(cal.get(Calendar.YEAR));
                
                // The months count from zero (0) in Calendar so an adj
                // must be made.
                //
                String month;
                // Month and day are padded to two digits so the result has a fixed width: month
                // index 2 becomes 3 and then "03", day 7 becomes "07", giving the year digits
                // followed by "0307".
                int intMonth = cal.get(Calendar.MONTH) + 1;
                if (intMonth < 10) {
                    month = '0' + Integer.toString(intMonth);
                } else {
                    month = Integer.toString(intMonth);
                }

                String day;
                int intDay = cal.get(Calendar.DAY_OF_MONTH);
                if (intDay < 10) {
                    day   = '0' + Integer.toString(intDay);
                } else {
                    day   = Integer.toString(intDay);
                }

                // Construct the output string and create an AsnOctets
                // to be returned.
                //
                String outString = year + month + day;
                log.debug("encode(SUBTYPE_STR_DATE): " + outString);
                outValue = new AsnOctets(outString);
                break;
            
            default:
                log.debug("encode: Unrecognized encodeType = " + encodeType);
                outValue = inValue;
                break;
        }

        return outValue;
    }

   
    // Given an input String `inString' as encoded by the engine, decode it
    // into a readable String which may be used in the display.
    //
    public static String decode (String inString, int encodeType) {

        // The calendar starts at the current date and time, so decoded fields overwrite only the
        // parts they set.
        Calendar cal = Calendar.getInstance();
        String outString;

        switch (encodeType) {
            case SUBTYPE_STR_STRING:
            case SUBTYPE_INT_INT:
            case SUBTYPE_INT_HEX:
            case SUBTYPE_INT_DATE:
                // These are returned unchanged.
                outString = inString;
            break;

            case SUBTYPE_STR_INT:
                // An empty string becomes "0", and below "0.0" for floats, so numeric displays
                // always show a number.
                if ("".equals (inString)) {
                    outString = "0";
                } else {
                    outString = inString;
                }
            break;

            case SUBTYPE_STR_FLOAT:
                if ("".equals (inString)) {
                    outString = "0.0";
                } else {
                    outString = inString;
                }
            break;

            case SUBTYPE_STR_DATE:
    
                // The SNMP date is a fixed width YYYYMMDD string of digits.
                // Decode it and reformat it with the locale's date format.
                if ("None".equals(inString)) {
                    // "None" and unparsable digits both show the current date rather than an
                    // error.
                    outString = dateFormat.format(new Date());
                    break;
                }
                int month, day, year;

                // Get the year, month, day.
                try {
                    // Fixed positions: characters 0 to 3 are the year, 4 and 5 the month, 6 and 7
                    // the day.
                    year = Integer.parseInt(inString.substring(0, 4));
                    month = Integer.parseInt(inString.substring(4,6));
                    day  = Integer.parseInt(inString.substring(6,8));
                } catch (NumberFormatException e) {
                    log.debug("decode(SUBTYPE_STR_DATE): Bad " +
                                  "input value " + inString);
                    outString = dateFormat.format(new Date());
                    break;
                }

                // Set the calendar to these values and then convert them to a
                // Date with the proper format.
                cal.set(year, month-1, day);
                // The month was lowered by one before this because Calendar counts months from 0;
                // hour, minute and second keep the current clock values.
                outString = dateFormat.format(cal.getTime());
                break;

            case SUBTYPE_STR_TIME:

                // The SNMP time is a fixed width HHMMSS string of digits.
                // Decode it and reformat it with the locale's time format.
                log.debug("Sdagent.decode: decoding SUBTYPE_STR_TIME: " + inString);
                if ("None".equals(inString)) {
                    outString = timeFormat.format(new Date());
                    break;
                }

                int hour, minute, second, ampm;

                // Get the hour, minute, second.
                try {
                    // The 24-hour value is split for the 12-hour HOUR field: "143005" gives hour
                    // 14, so AM_PM becomes PM and the hour 2, then minute 30 and second 5.
                    hour   = Integer.parseInt(inString.substring(0, 2));
                    if (hour < 12) {
                        ampm = Calendar.AM;            // 0
                    } else {
                        ampm = Calendar.PM;            // 1
                        hour -= 12;
                    }
                    minute = Integer.parseInt(inString.substring(2,4));
                    second = Integer.parseInt(inString.substring(4,6));
                } catch (NumberFormatException e) {
                    log.debug("decode(SUBTYPE_STR_TIME): Bad " +
                                  "input value " + inString);
                    outString = timeFormat.format(new Date());
                    break;
                }

                // Set the calendar to these values and then convert them to a
                // Date with the proper format.
                cal.set(Calendar.HOUR, hour);
                // HOUR is the 12-hour field, so AM_PM is set alongside it; the date part stays
                // today.
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, second);
                cal.set(Calendar.AM_PM,  ampm);
                outString = timeFormat.format(cal.getTime());
                log.debug("decode(SUBTYPE_STR_TIME) cal = " + cal.toString() +
                          ", result = " + outString);
                break;

            default:
                log.debug("decode: Unrecognized encodeType = " + encodeType);
                outString = inString;
        }

        return outString;
    }

    
    
    public final JFrame getConsoleFrame(){
    	return this.consoleFrame;
    }
    
    /**
     * These static helpers forward to parentApp, which the constructor sets.
     */
    public static Image getImage(String fileName){
        return parentApp.getImage(fileName);
    }
    
    public static String getSavedString (String key) {
        return parentApp.getSavedString(key);
    }

    public static int getSavedInt (String key) {
        return parentApp.getSavedInt(key);
    }

    public static boolean setSavedValue (String key, String value) {
        return parentApp.setSavedValue(key, value);
    }
    
    public static boolean setSavedValue (String key, int value) {
        return parentApp.setSavedValue(key, value);
    }

    /**
     * preloads is created at the start of run, so these lookups throw a null reference exception
     * before then, and an index outside the vector throws as well.
     */
    public static Image getPreloadedImage(int index) {
        return preloads.images.elementAt(index);
    }

    public static ImageIcon getPreloadedIcon(int index) {
        return preloads.icons.elementAt(index);
    }

    /**
     * Overload taking a cursor type, used across this class with Cursor.WAIT_CURSOR and
     * Cursor.DEFAULT_CURSOR; those two come from the cursors cached in the constructor, and any
     * other type is looked up on each call.
     */
    public final void setCursor (int type) {

        Cursor newCursor;

        // Use the cached cursors for the default and wait types.
        switch (type) {
            case Cursor.DEFAULT_CURSOR:
				newCursor = defCursor;
				break;
            case Cursor.WAIT_CURSOR:
				newCursor = waitCursor;
				break;
            default:
				newCursor = Cursor.getPredefinedCursor(type);
				break;
        }

        super.setCursor (newCursor);
    }

    /**
     * Dispatches by source type: buttons for discovery, save, close and delete; radio buttons for
     * the mode; the password checkbox; and Enter in a password field. The edit paths end by
     * enabling Save where allowSave permits.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        
        log.debug("ModLoad.actionPerformed: ID = " + e.getID()
                            + ", event = " + e.toString()
                            + ", source = " + src.getClass().getName());
        
        if (src instanceof JButton) {
            JButton button = (JButton) src;
            
            // JButton - "Discover Agent".  On a push of this button, we will
            // display the auto discovery dialog box.
            //
            if (button == discAgentBtn) {
            
                // Discovery is refused while the engine is in a critical state
                if (!checkIfDeletionAndDiscoveryAreAllowed()) {
                    TlOptionPane.showMessageDialog(getConsoleFrame(),
                                        getLocalString("SDDiscEngBusy"),
                                        consoleTitle,
                                        TlOptionPane.ERROR_MESSAGE);
                                        
                    return;
                }
            
                // Ask for confirmation if remotes are already monitored
                boolean allowDiscovery = true;
                // Confirmation is asked only when remotes are already monitored; with none,
                // discovery proceeds directly.
                if (numRemoteMonitor > 0) {
                     allowDiscovery = continueWithChange(Sdagent.WarnType.AGENTCHG);
                }
            
                // If allowed continue
                if (allowDiscovery) {
                    // The masks are cleared on the engine before the dialog opens, so they stay
                    // cleared even if the dialog is then cancelled.
                    resetActionMasks();
                    final DevcADOptionsDlg dialog = new DevcADOptionsDlg(this, getConsoleFrame(),true);
                    dialog.addWindowListener(new WindowAdapter(){
                        public void windowClosing(WindowEvent e){
                            // Closing the dialog from its window frame reports the scan complete
                            // to any registered progress dialog before hiding it.
                            if (progressDlg != null){
                                progressDlg.handleScanComplete(0, true);
                            }
                            dialog.setVisible(false);
                        }
            
                        public void windowClosed(WindowEvent e){
                            dialog.setVisible(false);
                        }
                    });
                    dialog.setVisible(true);
                }
            }
    
            // JButton - "Save".  On pushing of this button, we will save the
            // current settings to the engine.
            else if(button == saveBtn)
            {
                saveData();
                return;
            }
            
            else if (button == closeBtn) {
                // Pending SNMP requests are dropped and the frame is only hidden, not disposed;
                // the tray's Open item can show it again.
                this.snmp.removeAllRequests();
                this.getConsoleFrame().setVisible(false);
            }
            else if (button == monUPS1.deleteBtn || button == monUPS2.deleteBtn) {
                // Deleting either UPS needs confirmation; the masks are cleared at once on the
                // event thread, and DeleteRemote clears them again in the background.
                if(continueWithChange(Sdagent.WarnType.AGENTCHG)) {
                    resetActionMasks();
                    int index = 0;
                    if (button == monUPS1.deleteBtn) {
                       index = monUPS1.getRemoteIndex();
                    }
                    else {
                       // UPS 2 is remote 2, or the second half of a remote split in two, whose
                       // entry keeps the remote's own index 1.
                       index = 2;
                    }
                    // DeleteRemote resets the cursor itself only when it refuses; after a deletion
                    // the next refreshDisplay resets it.
                    setCursor(Cursor.WAIT_CURSOR);
                    new DeleteRemote(index).execute();
                }
            }
        }
        else if (src instanceof JRadioButton) {
            JRadioButton button = (JRadioButton) src;
            // A confirmed change clears all masks, records the mode in stdCfg, sets opModeChg for
            // the next save and rebuilds the list for the new mode. A declined change flips both
            // buttons back: standard selected and redundant clicked leaves standard off and
            // redundant on, and flipping both restores standard on and redundant off.
            if(button == stdCfgBtn || button == redCfgBtn) {
                if(continueWithChange(Sdagent.WarnType.CFGCHG)) {
                    resetActionMasks();
                    opModeChg = true;
                    if (stdCfgBtn.isSelected()) {
                        stdCfg = true;
                    }
                    else if(redCfgBtn.isSelected()) {
                        stdCfg = false;
                    }
                    refreshEventDisplay();
                }
                else {
                    // reradio the buttons if we aren't going to continue with the change
                    boolean stdCurrent = stdCfgBtn.isSelected();
                    boolean redCurrent = redCfgBtn.isSelected();
                    stdCfgBtn.setSelected(!stdCurrent);
                    redCfgBtn.setSelected(!redCurrent);
                }
            }
            // Reached whether or not the change was confirmed.
            allowSave(true);
        }
        else if (src instanceof JCheckBox) {
            JCheckBox checkBox = (JCheckBox) src;
            // The fields follow the checkbox; securityChg is set on every toggle, even one that
            // returns the checkbox to its saved state.
            if(checkBox == reqPassword) {
                passwd.setEnabled(checkBox.isSelected());
                retypePasswd.setEnabled(checkBox.isSelected());
                allowSave(true);
                // Toggling the checkbox marks security as changed; saveData also marks a password
                // that differs from the saved one.
                securityChg = true;
            }   
        }
        else if (src instanceof JPasswordField){
            allowSave(true);
        }
    }
    
    public boolean continueWithChange(Sdagent.WarnType type)
    {
		int confirm;
	
	    try
	    {
	        String confMsg;
	        
	        switch (type) {
	            case AGENTCHG: confMsg = getLocalString("SDChgDevWarn");
	            					break;
	            case CFGCHG:  confMsg = getLocalString("SDChgTypeWarn");
	            					break;
	            default: confMsg = "??";
	        }
	        
	        confirm = TlOptionPane.showConfirmDialog (
	            getConsoleFrame(),
	            confMsg,
	            getLocalString("SDsdagent"),
	            TlOptionPane.YES_NO_OPTION
	        );        
	 	}
    	catch (HeadlessException exception)
    	{
        	confirm = TlOptionPane.YES_OPTION;
        }
	
		
        // Yes is taken as "proceed". If no dialog can be shown because the environment is
        // headless, the change is allowed as though confirmed.
        if (confirm == TlOptionPane.YES_OPTION) {
            return true;
        }
        
        return false;
    }

    /**
     * Writes mask 0 to every event, numbered 1 to getNumberOfEvents, of every device, on the
     * calling thread, so from a button handler the event thread waits for each set. Only the
     * engine changes: the local EventData masks keep their values until the next InitSession.
     */
    public void resetActionMasks() {
     
            for (int i = 0; i < deviceData.size(); i++) {
               DeviceEntry entry = deviceData.get(i);
               int numOfEvents = entry.getNumberOfEvents();
	           int deviceNum = entry.deviceNum;
               
               // value to be set for the mask
	           int maskValue = 0;
	
               for (int evtNum = 1; evtNum <= numOfEvents; evtNum++) {
                       VarKey key = new VarKey (deviceNum, TrippMib.OID_EVTACTMASK, deviceNum, evtNum);
                       this.snmp.requestBlockingSet(key, maskValue);
               }
           }
    }


    /**
     * Fires for user clicks and also for the selection refreshEventDisplay makes, which clears
     * eventSelChg again afterwards. The count is kept and Save re-evaluated, so deselecting every
     * event while shutdown is enabled disables Save.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource() instanceof JList) {
            JList src = (JList) e.getSource();
            if(src == events) {
                eventSelChg = true;
		        int[] selIndices = src.getSelectedIndices();
                
                if (selIndices.length > 0 && numEventsSelected == 0) {
                    numEventsSelected = selIndices.length;
                    if (!delayOpt.getShutdownEnabled() && !excCmd.getCommandEnabled()) {
                    }
                }    
                numEventsSelected = selIndices.length; 
		        allowSave(true); 
    	    }
        }
    }
    
    public void setResetMasks() {
    	resetMasks = true;
    }
    
    /**
     * Enabling is conditional: while shutdown is enabled, Save stays disabled until at least one
     * event is selected. With shutdown on and 0 rows selected Save is disabled; with shutdown off
     * it is enabled regardless. Disabling has no condition.
     */
    public void allowSave(boolean allow) {
        if(allow) {
        	// Don't allow saving if shutdown enabled and no events are selected
            if (delayOpt.getShutdownEnabled()) {
		    
		        if (events.getSelectedIndices().length > 0) {
		    	    saveBtn.setEnabled(allow);
		        }
		        else {
		    	    saveBtn.setEnabled(false);
		        } 
	        }
        	// OK to allow saving otherwise
            else {
                saveBtn.setEnabled(allow);
            }
        }
        else {
            saveBtn.setEnabled(allow);
        }
    }

	/**
	 * For a local file the path is resolved against the directory holding the jar this class was
	 * loaded from, then opened with the desktop browser. A class path of
	 * "file:/dir/app.jar!/pkg/Sdagent.class" is cut at "!" to "file:/dir/app.jar", trimmed at its
	 * last slash to "file:/dir", and the file appended. Any failure, including an unusable URI, is
	 * only logged.
	 */
	public void openBrowser(String fileToOpen, boolean onWeb) {

		log.debug("Console.openBrowser: path = " + fileToOpen);

		try {

			if (!onWeb) {
				String consoleClassName = this.getClass().getSimpleName();
				String consoleClassPath = this.getClass().getResource(consoleClassName + ".class").getPath();
				String[] arrConsoleJarPath = consoleClassPath.split("!");
				String consoleJarPath = arrConsoleJarPath[0];
				String absoluteConsolePath = consoleJarPath.substring(0, consoleJarPath.lastIndexOf("/"));
				fileToOpen = absoluteConsolePath + "/" + fileToOpen;
			}

			URI uri = new URI(fileToOpen);
			log.debug("Console.openBrowser.browse: uri = " + uri);
			Desktop.getDesktop().browse(uri);
		} catch (Exception e) {
			log.error("Failed to open a web browser", e);
		}

	}
	
	/**
	 * SNMP TrapListener interface implementation.  This method is invoked
	 * whenever a trap is received from the engine, in the trap context's
	 * receive thread.
	 * 
	 * @param e the trap event received.
	 */
	public void trapReceived(TrapEvent e)
	{
		// Traps that arrive before run finishes the layout, or after Exit, are dropped.
		if(!this.ready)
		{
			log.debug("trapReceived [" + engineHost + "]: Console not ready");
			return;
		}
		log.debug("trapReceived [" + engineHost + "]: " +
                "TRAP PROCESSING STARTS...");

		// If the trap could not be decoded, we will not be able to tell
		// what type of trap it was, so ignore it.
		//
		Pdu pdu = e.getPdu();
		if (pdu == null)
		{
			log.debug("trapReceived [" + engineHost + "]: " +
					"Could not decode the trap received - ignoring trap");
			return;
		}

		// Only v1 traps are handled.
		if (!(pdu instanceof OneTrapPduv1))
		{
			log.debug("trapReceived [" + engineHost + "]: " +
					"Wrong class = " +
					pdu.getClass().getName());
			return;
		}
		   OneTrapPduv1 trap = (OneTrapPduv1)pdu;
		   int genericTrap = trap.getGenericTrap();
		   int specificTrap = trap.getSpecificTrap();

	       log.debug("trapReceived [" + engineHost + "]: " +
				"generic=" + genericTrap +
				", specific=" + specificTrap);

	       try
	       {
				varbind[] varBinds = pdu.getResponseVarbinds();
				// Only the first varbind's OID and value are examined to classify the trap.
				AsnObjectId oid = varBinds[0].getOid();
				
				// Ignore alarm entry add/remove traps
				if(oid.equals(TrippMib.OID_ALARM_ENTRYADD_TRAP) || oid.equals(TrippMib.OID_ALARM_ENTRYREM_TRAP))
				{
					return;
				}			
				// Check if it is a PowerAlert trap
				if(!oid.toString().startsWith(TrippMib.OID_RENVIREL))
				{
		            log.debug("trapReceived [" + engineHost + "]: " + "Unhandled coldStart trap: " +
                           "(" + genericTrap + ':' + specificTrap + ')');	
					return;
				}
				
				// Three specific traps are acted on; the simple-data and table-changed branches
				// return, while the discovery branch breaks out of the switch and reaches the end
				// of the method.
				switch (specificTrap) {
				    case TRIPPNTFY_SIMPLEDATA:
				    {
				    	AsnObject objValue = varBinds[0].getValue();
			            log.debug("trapReceived-trippSimpleData [" + engineHost + "]: " +
							"varbinds[0] = " + oid +
							", value = " + objValue.toString());
			            // Device-table changes are told apart by the column prefix the OID starts
			            // with: row status reloads everything, while location and alarm status are
			            // patched in place.
			            if (oid.startsWith(TrippMib.OID_DEVTABLE)){
				            // SimpleData deviceTable Changes
				            if (oid.startsWith(TrippMib.OID_DEVROWSTATUS)){
								new InitSession().execute();
				            }
				            else if(oid.startsWith(TrippMib.OID_DEVLOCATION)){

                                String location = ((AsnOctets)objValue).getValue();
                                // The device index is the OID element right after the column
                                // prefix: a prefix of n elements puts the index at position n,
                                // counting from 0.
                                int oidLen = TrippMib.OID_DEVLOCATION.getSize();
                                int deviceIndex = (int) oid.getElementAt(oidLen);
                                
                                // With two remotes UPS 2 is checked first; a match breaks out of
                                // the switch, otherwise control falls into case 1 and checks UPS
                                // 1. With one remote only UPS 1 is checked.
                                switch(numRemoteMonitor){
                                    case 2: {DeviceEntry device2 = monUPS2.getDeviceEntry();
                                            // Update the location field if the Devicenumber for 
                                            // displayed device matches
                                            if(device2.getDeviceNum() == deviceIndex){
                                                device2.setLocation(location);
                                                monUPS2.refreshDisplay();
                                                break;
                                            }}
                                    case 1: {DeviceEntry device1 = monUPS1.getDeviceEntry();
                                            if(device1.getDeviceNum() == deviceIndex) {
                                                device1.setLocation(location);
                                                monUPS1.refreshDisplay();                                    
                                            }}
                                }
                            }
				            // SimpleData deviceTable alarmStatus Changes
				            else if(oid.startsWith(TrippMib.OID_DEVALARMSTATUS)){
				                int alarmStatus = ((AsnInteger)objValue).getValue();
				                int oidLen = TrippMib.OID_DEVALARMSTATUS.getSize(); 
				                int deviceIndex = (int) oid.getElementAt(oidLen);
								DeviceEntry deviceChanged = findDeviceEntryForIndex(deviceIndex);
								
								// The search includes envirosense devices; only a device on remote
								// 1 or 2 refreshes a panel, but the tray is updated for any
								// matched device.
								if(deviceChanged != null)
								{
									deviceChanged.setAlarmStatus(alarmStatus);
									
									// Refresh the display of monitored UPS one or two,
									// based on the remoteIndex of the device
									switch(deviceChanged.remoteIndex)
									{
										case 1: monUPS1.refreshDisplay();
										break;
										case 2: monUPS2.refreshDisplay();
										break;
									}
									// Update the status in the system tray
									updateSysTray(getWorstStatus());
								}
				           }	
			           }
			           else if (oid.startsWith(TrippMib.OID_RMTTABLE)){   
							// SimpleData RemoteTable Changes - only care about row status.  
							if (oid.startsWith(TrippMib.OID_RMTROWSTATUS)){
				            	new InitSession().execute();
							}
			           }
					   else if (oid.startsWith(TrippMib.OID_ENGSECSBEFSHUT)) {
                       	    int seconds = ((AsnInteger)objValue).getValue();
                       	    String titleMsg;
							// A count of 0 means no shutdown is pending and restores the console
							// title; otherwise the frame title shows the countdown, so 30 gives
							// "Shutting down in 30 seconds.".
							if (seconds == 0) {
								titleMsg = consoleTitle;	// Engine not shutting down
							}
							else {
								String secondsString = Integer.toString(seconds);
								titleMsg = "Shutting down in ".concat(secondsString).concat(" seconds.");
							}
							consoleFrame.setTitle(titleMsg);
					   }
				   
					    // OnLine/OnBatt traps come here:
					   else if ( oid.startsWith(TrippMib.OID_ENGONLINE)) {
                            this.statusPanel.onLineReceived(((AsnInteger) objValue).getValue());
						}				                         
			            return;
				    }

				    case TRIPPNTFY_TABLECHANGED:
				    {
				    	// Determine if we are looking at a device or remote table change
					    	if ( oid.startsWith(TrippMib.OID_DEVTABLE) || oid.equals(TrippMib.OID_DEVTABLE) ||
				    		 oid.startsWith(TrippMib.OID_RMTTABLE) || oid.equals(TrippMib.OID_RMTTABLE)) {
				    		// A change to either table reloads everything when the new row status
				    		// is ROWSTAT_DESTROY or ROWSTAT_ACTIVE; other statuses are ignored.
				    		AsnObject objValue = varBinds[0].getValue();
				            int rowStatus = ((AsnInteger)objValue).getValue();
				            // Check for row deletion or creation
				            if(rowStatus == Snmp.ROWSTAT_DESTROY || rowStatus == Snmp.ROWSTAT_ACTIVE) {                                
                                new InitSession().execute();
	                    }
				    	}
					    return;
				    }

                   case TRIPPNTFY_IPAUTODISC:
				       {
                       // Discovery progress traps are used only while a progress dialog is
                       // registered.
                       if(progressDlg == null) {
                          break;
                       }
					   // Autodiscovery trap received
					   // Update the Dialog with trap data
					   progressDlg.handleAutoDiscoveryProgress(trap);
                	   break;

                   }
                   
                   default: {
		               log.debug("trapReceived [" + engineHost + "]: " +
					   "Unexpected specificType = " + specificTrap);
					   return;
                      }
				  
				}
	         } catch (PduException except) {
	               log.debug("trapReceived [" + engineHost + "]: " +
		               except.toString());
                   return;
            }
        }

    /**
     * Returns a boolean indication of whether this console is the parent.  In
     * this case, since this is the shutdownagent agent, it returns true
     * always.
     * 
     * @return true, since this is the shutdownagent, which is the parent.
     */
    public boolean isParentConsole() {
        return true;
    }
    
    // Discovery and deletion are allowed only when the engine reports no
    // critical state.
    public boolean checkIfDeletionAndDiscoveryAreAllowed(){       
                        
      varbind vb;
                        
      boolean result = false;
      // A failed read counts as not allowed, so discovery and deletion are refused when the engine
      // does not answer; any nonzero critical state refuses them too.
      vb = this.snmp.requestBlockingGetVarbinds(new VarKey(0, TrippMib.OID_ENGCRITSTATE, 0), true);
      if (vb != null) {
                              
          int engineCriticalState = ((AsnInteger) vb.getValue()).getValue(); 
                              
          if (engineCriticalState == 0) {
              result = true;
          }
      }          
                              
      return result;
   }                      
                              
}
