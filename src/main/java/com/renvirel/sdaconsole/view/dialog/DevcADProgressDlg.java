/*
 * Runs an SNMP IP auto-discovery scan on the engine, shows its progress, and lets the user pick
 * devices from the results for the engine to monitor as remotes. The constructor builds the form
 * and registers the dialog as the agent's progressDlg. It then starts InitDialog, which writes the
 * scan settings and triggers discovery. handleAutoDiscoveryProgress takes each progress trap: it
 * moves the shared progress bar and starts an AddDevice worker for every reported address, which
 * queries that address and fills the device table. Pressing OK hands the chosen rows to an
 * AddAgent worker that writes remote-table rows to the engine, while Cancel tells the engine to
 * stop the scan.
 */
package com.renvirel.sdaconsole.view.dialog;

import com.renvirel.bulkupdate.model.ScanModel;
import com.renvirel.sdaconsole.DisplayDeviceTable;
import com.renvirel.sdaconsole.DisplayDeviceTable.DisplayEntry;
import com.renvirel.sdaconsole.DisplayDeviceTable.DisplayTableModel;
import com.renvirel.sdaconsole.RemoteEntry;
import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.TrippMib;
import com.renvirel.sdaconsole.model.VarKey;
import com.renvirel.sdaconsole.model.snmp.Snmp;
import com.renvirel.sdaconsole.utilities.Debug;
import com.renvirel.sdaconsole.utilities.gui.Globals;
import com.renvirel.sdaconsole.utilities.gui.TlOptionPane;
import com.renvirel.util.AddressType;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.pdu.OneTrapPduv1;
import uk.co.westhawk.snmp.stack.AsnInteger;
import uk.co.westhawk.snmp.stack.AsnObjectId;
import uk.co.westhawk.snmp.stack.AsnOctets;
import uk.co.westhawk.snmp.stack.PduException;
import uk.co.westhawk.snmp.stack.SnmpContext;
import uk.co.westhawk.snmp.stack.SnmpContextBasisFace;
import uk.co.westhawk.snmp.stack.SnmpContextv2c;
import uk.co.westhawk.snmp.stack.varbind;

/**
 * DevcADProgressDlg - dialog box used to display discovery progress
 *  and let the user select discovered devices.
 *
 **/
public class DevcADProgressDlg extends JDialog implements ActionListener, ListSelectionListener {

    /**
     * One logger shared by every instance of the dialog.
     */
    public final static Logger log = Debug.getLog(DevcADProgressDlg.class);

    /**
     * Static, so it is shared by all dialogs. It stays true while the error box is open, so a
     * nested call on the same thread returns without opening a second box, because the class
     * monitor is reentrant and the modal box keeps handling events. Calls from other threads wait
     * on the class lock instead.
     */
    private static transient boolean isNetworkErrorShowing = false;

    /**
     * The maximum comes from the scan total at start, and the value follows either the scanned
     * count or the processed count.
     */
    private JProgressBar scanProgressBar;
    private DisplayDeviceTable deviceTable;
    private JButton okBtn;                  // Press this to add the selected devices
    private JButton cancelBtn;              // Press this to cancel the scan

    /**
     * Its size is used in initComponents to work out an initial position.
     */
    private JDialog parentDlg;
    /**
     * Holds the latest found count from a progress trap; handleScanComplete reads it to decide
     * whether to tell the user that nothing was found.
     */
    private int numfound = 0;
    private Sdagent mySdAgent;
    /**
     * The agent's SNMP helper, used by the workers and by the cancel request.
     */
    final Snmp snmp;
    /**
     * Set only by the Cancel button and passed on to handleScanComplete, both directly and when a
     * completed status arrives later.
     */
    private boolean aborted = false;
    private int numberOfDevicesToScan = 0;
	/**
	 * Stays -1 until a PROCESSING trap reports a nonzero processed count; on completion it is
	 * compared with the found count.
	 */
	private int lastCountProcessed = -1;
	/**
	 * Supplies the community strings and address list that InitDialog sends to the engine.
	 */
	private final ScanModel model;


    /**
     * The order matters: the widgets are built before the dialog registers as progressDlg, so
     * progress callbacks always find a ready bar. The scan is started last, after registration.
     * setLocationRelativeTo at the end replaces the position worked out in initComponents.
     */
    public DevcADProgressDlg(Sdagent sdagent, JDialog parent, boolean modal, final ScanModel model)
    {
        super(parent, modal);
        parentDlg = parent;
		mySdAgent = sdagent;                        
		snmp = mySdAgent.snmp;
		this.model = model;
        // The window's close button does nothing, so the dialog can only be left through OK or
        // Cancel.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                                
        initComponents();
        // Cleared again in handleScanComplete.
        mySdAgent.progressDlg = this;
        // Runs the blocking SNMP sets off the event thread so the dialog can paint while the
        // engine is configured.
        new InitDialog().execute();
        this.setSize(new Dimension(350, 400));
        this.setLocationRelativeTo(parent);
    }

	/**
	 * Shows a fixed message through the same guarded path as other network errors.
	 */
	public static void showScanTimeout(JComponent parent) {
		showNetworkError(parent, "The device scan did not complete");
	}

	/**
	 * The check and the modal box sit inside one synchronized block, so the flag cannot be checked
	 * and set by two threads at the same time.
	 */
	public static void showNetworkError(Component parent, String msg) {
		synchronized(DevcADProgressDlg.class) {
			if (!isNetworkErrorShowing) {
				isNetworkErrorShowing = true;
				JOptionPane.showMessageDialog(parent, msg, "Network communication problem", JOptionPane.ERROR_MESSAGE);
				isNetworkErrorShowing = false;
			}
		}
	}

    /**
     * A background worker that sends the scan parameters to the engine and then starts discovery;
     * its done() does nothing, so it reports no result.
     */
    public class InitDialog extends SwingWorker<Void, Void> {
        final String deviceKey = "DeviceList";          
        final String remoteKey = "RemoteList";
        
        @Override
        public Void doInBackground() {
            final ListModel communityStringsModel = DevcADProgressDlg.this.model.getCommunityStringsModel();
            final ListModel ipAddrListModel = DevcADProgressDlg.this.model.getAddressRangeModel();
    
            StringBuilder commstrs = new StringBuilder(1024);
            StringBuilder ipstr = new StringBuilder(1024);
                            
            // fill in communities first
            for (int i = 0; i < communityStringsModel.getSize(); i++) {
                // Commas go only between entries, so ["public","private"] becomes "public,private"
                // with no trailing comma.
                commstrs.append((String)communityStringsModel.getElementAt(i));
                if (i + 1 < communityStringsModel.getSize())
                    commstrs.append(',');
            }

            // transform addresses
            for (int i = 0; i < ipAddrListModel.getSize(); i++) {
                String ip = (String)ipAddrListModel.getElementAt(i);
                // A subnet entry is cut at its first '*', so "192.168.1.*" is sent as
                // "192.168.1.". Single, range and invalid entries are passed on unchanged.
                switch(AddressType.getIPType(ip)) {
                case IP_TYPE_SUBNET:
                    ip = ip.substring(0, ip.indexOf('*'));
                    break;
                case IP_TYPE_SINGLE:
                case IP_TYPE_RANGE:
                case IP_TYPE_INVALID:
                    break;
                default:
                    // Reached only if getIPType returns a type not listed above.
                    throw new IllegalArgumentException("ModDevcAD.onButtonOK: Invalid IP in list: " + ipstr);
                }
                // Every address gets a trailing comma, and the last one is removed after the loop.
                ipstr.append(ip);
                ipstr.append(',');
            }
            ipstr.delete(ipstr.length() - 1, ipstr.length()); // get rid of last comma
    
            //set up scan
            DevcADProgressDlg.this.snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_IPAUTODISCNUMCOMM, 0), communityStringsModel.getSize());
            DevcADProgressDlg.this.snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_IPAUTODISCNETWORKIP, 0), ipstr.toString());
            DevcADProgressDlg.this.snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_IPAUTODISCCOMMSTR, 0), commstrs.toString());

            //enable ipAutoDiscovery
            DevcADProgressDlg.this.snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_FORCEIPAUTODISC, 0), 1);
            
            return null;
        }
        @Override
        public void done() {
            // noop
        }
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
                                                                           
        // Title, labels and button captions all come from the agent's localized strings.
        this.setTitle(mySdAgent.getLocalString("SDNetworkDiscover"));
		Container contents = this.getContentPane();
		// Rows of the content pane: 0 progress panel, 1 discovery label, 2 device table, 3 and 4
		// selection hints, 5 buttons. GridBagLayout places by gridy, so the order of the add calls
		// below does not matter.
		GridBagLayout	grid = new GridBagLayout();
		contents.setLayout(grid);
		GridBagConstraints	cgrid = new GridBagConstraints();
		getAccessibleContext().setAccessibleDescription(mySdAgent.getLocalString("Devc_ADRemote_ProgressDlgDesc"));
                                                    

        // Inner panel with the progress label in column 0 and the bar in column 1.
        JPanel progressPanel = new JPanel();
		progressPanel.setLayout(new GridBagLayout());
		GridBagConstraints	progGbc = new GridBagConstraints();

        JLabel discLabel = new JLabel(mySdAgent.getLocalString("SDDiscLabel"));
		JLabel selLabel1 = new JLabel(mySdAgent.getLocalString("SDSelLabel1"));
		JLabel selLabel2 = new JLabel(mySdAgent.getLocalString("SDSelLabel2"));
        JLabel scanProgressLabel = new JLabel(mySdAgent.getLocalString("SDDiscProgress"));
        progGbc.gridy = 0;
        progGbc.gridx = 0;
        progGbc.gridwidth = 1;
        progGbc.gridheight = 1;
        progGbc.weightx = 1.0;
        progGbc.weighty = 1.0;
        progGbc.fill = GridBagConstraints.NONE;
        progGbc.anchor = GridBagConstraints.WEST;
	    progGbc.insets = new Insets(8, 0, 8, 0);
		progressPanel.add(scanProgressLabel, progGbc);

		scanProgressBar = new JProgressBar();
                    scanProgressBar.setValue(0);
                    // With the string painted, the bar shows its percentage, measured against
                    // whatever maximum was last set.
                    scanProgressBar.setStringPainted(true);
                    Dimension sz = scanProgressBar.getPreferredSize();
                    // Only the width is changed, and the bar cannot shrink below 220 pixels; the
                    // preferred height is kept.
                    sz.width = 220;
                    scanProgressBar.setMinimumSize(sz);
		progGbc.gridy = 0;
		progGbc.gridx = 1;
		progGbc.gridwidth = 1;
		progGbc.gridheight = 1;
		progGbc.weightx = 1.0;
		progGbc.weighty = 1.0;
		progGbc.fill = GridBagConstraints.NONE;
		progGbc.anchor = GridBagConstraints.WEST;
	    progGbc.insets = new Insets(8, 0, 8, 0);
		progressPanel.add(scanProgressBar, progGbc);
                                                


            // device panel
            deviceTable = new DisplayDeviceTable(mySdAgent);
            // The dialog is handed to the table as its listener; valueChanged below is the
            // selection callback that turns OK on and off.
            deviceTable.addListener(this);


                                                   
            // OK and Cancel buttons
        JPanel btnPanel = new JPanel();
        btnPanel.setLayout(new GridBagLayout());
        GridBagConstraints	btnGbc = new GridBagConstraints();
                    okBtn = new JButton(mySdAgent.getLocalString("SDOk"));
                    // OK stays disabled until valueChanged sees an allowed number of selected
                    // rows.
                    okBtn.setEnabled(false);
                    okBtn.addActionListener(this);
		btnGbc.gridy = 0;
		btnGbc.gridx = 0;
		btnGbc.gridwidth = 1;
		btnGbc.gridheight = 1;
		btnGbc.weightx = 0.0;
		btnGbc.weighty = 0.0;
		btnGbc.fill = GridBagConstraints.NONE;
		btnGbc.anchor = GridBagConstraints.EAST;
		btnGbc.insets = new Insets(4, 4, 4, 4);
		btnPanel.add(okBtn, btnGbc);
                    
		cancelBtn = new JButton(mySdAgent.getLocalString("SDCancel"));
                    cancelBtn.setEnabled(true);
                    cancelBtn.addActionListener(this);
		btnGbc.gridy = 0;
		btnGbc.gridx = 1;
		btnGbc.gridwidth = 1;
		btnGbc.gridheight = 1;
		btnGbc.weightx = 0.0;
		btnGbc.weighty = 0.0;
		btnGbc.fill = GridBagConstraints.NONE;
		btnGbc.anchor = GridBagConstraints.WEST;
		btnGbc.insets = new Insets(4, 4, 4, 4);
		btnPanel.add(cancelBtn, btnGbc);


                                                                             
		// The label goes in row 1, under the progress panel, even though it is added first.
		cgrid.gridy = 1;
		cgrid.gridx = 0;
		cgrid.gridwidth = 1;
		cgrid.gridheight = 1;
		cgrid.weightx = 0.0;
		cgrid.weighty = 0.0;
		cgrid.fill = GridBagConstraints.NONE;
		cgrid.anchor = GridBagConstraints.WEST;
		cgrid.insets = new Insets(4, 4, 4, 0);
		contents.add(discLabel, cgrid);
                                                    


		cgrid.gridy = 0;
		cgrid.gridx = 0;
		cgrid.gridwidth = 1;
		cgrid.gridheight = 1;
		cgrid.weightx = 0.0;
		cgrid.weighty = 0.0;
		cgrid.fill = GridBagConstraints.BOTH;
		cgrid.anchor = GridBagConstraints.WEST;
		cgrid.insets = new Insets(4, 4, 4, 0);
		contents.add(progressPanel, cgrid);

                    
		cgrid.gridy = 2;
		cgrid.gridx = 0;
		cgrid.gridwidth = 1;
		cgrid.gridheight = 1;
		// The table is the only component with nonzero weights, so it takes all extra space when
		// the dialog is resized.
		cgrid.weightx = 1.0;
		cgrid.weighty = 1.0;
		cgrid.fill = GridBagConstraints.BOTH;
		cgrid.anchor = GridBagConstraints.CENTER;
		cgrid.insets = new Insets(4, 4, 4, 4);
		contents.add(deviceTable, cgrid);


		cgrid.gridy = 3;
		cgrid.gridx = 0;
		cgrid.gridwidth = 1;
		cgrid.gridheight = 1;
		cgrid.weightx = 0.0;
		cgrid.weighty = 0.0;
		cgrid.fill = GridBagConstraints.NONE;
		cgrid.anchor = GridBagConstraints.WEST;
		cgrid.insets = new Insets(0, 4, 0, 0);
		contents.add(selLabel1, cgrid);

		cgrid.gridy = 4;
		cgrid.gridx = 0;
		cgrid.gridwidth = 1;
		cgrid.gridheight = 1;
		cgrid.weightx = 0.0;
		cgrid.weighty = 0.0;
		cgrid.insets = new Insets(0, 4, 4, 0);
		cgrid.fill = GridBagConstraints.NONE;
		cgrid.anchor = GridBagConstraints.NORTHWEST;
		contents.add(selLabel2, cgrid);

		cgrid.gridy = 5;
		cgrid.gridx = 0;
		cgrid.gridwidth = 1;
		cgrid.gridheight = 1;
		cgrid.weightx = 0.0;
		cgrid.weighty = 0.0;
		cgrid.fill = GridBagConstraints.NONE;
		cgrid.anchor = GridBagConstraints.CENTER;
		cgrid.insets = new Insets(4, 4, 4, 4);
		contents.add(btnPanel, cgrid);

		// Offsets from the console frame's corner using the parent dialog's size; the constructor
		// later repositions the dialog relative to the parent.
		Point p = mySdAgent.getConsoleFrame().getLocation();
		this.setLocation(p.x + (parentDlg.getWidth() - getWidth()) / 2, p.y + (parentDlg.getHeight() - getHeight()) / 2);
    }

    
    /**
     * Lets outside code force the OK state; valueChanged can override it on the next selection
     * change.
     */
    public void enableOkBtn(boolean enable) {
        okBtn.setEnabled(enable);
    }
    
	public void handleScanProgress(int numberOfDevicesScanned, int numberOfDevicesFound) {
        // Saved for handleScanComplete's "nothing found" check.
        numfound = numberOfDevicesFound;
		scanProgressBar.setValue(numberOfDevicesScanned);
	}

    public void handleProcessingProgress(int numberOfDevicesProcessed) {
        // The maximum is not changed here, so the processed count is measured against the scan
        // total set at start.
        scanProgressBar.setValue(numberOfDevicesProcessed);
    }
    
	/**
	 * handleScanComplete runs both when Cancel is pressed and when a COMPLETED trap arrives. If
	 * the scan was not aborted and nothing was found, the user is told and the dialog stays open.
	 * If it was aborted, the dialog is disposed.
	 */
	public void handleScanComplete(int numberOfDevicesScanned, boolean aborted) {
        // Setting progressDlg to null is important here!
		mySdAgent.progressDlg = null;

		// If there were no discoveries, tell the user
		if (!aborted) {
			// numfound holds the found count from the most recent progress update.
			if(numfound <= 0) {
				JFrame consoleFrame = mySdAgent.getConsoleFrame();
				TlOptionPane.showMessageDialog(consoleFrame, mySdAgent.getLocalString("SDAutoDiscNone"), mySdAgent.getLocalString("SDAutoDiscComplete"),
						TlOptionPane.PLAIN_MESSAGE);
			}
		} else { // aborted
			dispose();
		}
	}

	/**
	 * Sets only the bar's maximum; the scanner name is not used.
	 */
	public void handleScanStart(String scannerName, int numberOfDevicesToScan) {
		scanProgressBar.setMaximum(numberOfDevicesToScan);
	}

    public void actionPerformed(ActionEvent e) {
        // The cast relies on the dialog being registered only as the action listener of okBtn and
        // cancelBtn.
        JButton button = (JButton)e.getSource();

        if (button == okBtn) {
			// Check to see if monitored devices are busy
			if (!mySdAgent.checkIfDeletionAndDiscoveryAreAllowed()) {
				JFrame consoleFrame = mySdAgent.getConsoleFrame();
				TlOptionPane.showMessageDialog(consoleFrame, mySdAgent.getLocalString("SDDiscEngBusy"), mySdAgent.consoleTitle, TlOptionPane.ERROR_MESSAGE);
				return;
			}

            ArrayList<DisplayDeviceTable.DisplayEntry> selectedList = new ArrayList<DisplayDeviceTable.DisplayEntry>();
            int numMonitored = mySdAgent.getRemotesMonitored();
            JTable table = deviceTable.getTable(); 
            int rowIndices[] = table.getSelectedRows();
            DisplayDeviceTable.DisplayEntry selDevice;

            // At most two remotes may be monitored in total. For example, 1 already monitored plus
            // 2 selected makes 3, which shows the error and keeps the dialog open. valueChanged
            // normally keeps OK disabled in that case.
            if((numMonitored + rowIndices.length) > 2) {
                TlOptionPane.showMessageDialog(mySdAgent.getConsoleFrame(), "To many devices were selected", "Error", TlOptionPane.PLAIN_MESSAGE);
            } else {
                // Entries are collected in the order of the selected rows.
                for (int i = 0; i < rowIndices.length; i++) {
                    selDevice = deviceTable.getModel().getDeviceByRow(rowIndices[i]);
                    selectedList.add(selDevice);
                }
                                        
                // With one remote already monitored, the limit above allows only one selected row,
                // and OK requires at least one, so selectedList.get(0) exists here. A device on
                // the same server is added to the existing remote by packing both device indexes
                // into its preferred-device value.
                if (numMonitored == 1) {
                    int remoteIndex = mySdAgent.monUPS1.getRemoteIndex();
                    RemoteEntry remote = mySdAgent.getRemoteDevice(remoteIndex);
                    
                    if (remote != null && remote.isServer(selectedList.get(0).getIpAddress())) {

                        // Only execute SNMP calls if preffered device needs to change
                        if (remote.getPreferredDevice() != selectedList.get(0).getDeviceIndex()) {
                            // Example: existing preferred device 1 and selected device 2 give 1 |
                            // (2 << 8) = 513.
                            int prefDev = makePrefDevice(remote.getPreferredDevice(), selectedList.get(0).getDeviceIndex());
                            remote.setPreferredDevice(prefDev);
                            // This constructor puts the worker in preferred-device mode, which
                            // writes remote.getPreferredDevice() (just updated above) to the
                            // engine.
                            new AddAgent(2, selectedList.get(0), remote).execute();
                        }
                    } else {
                        // A device on a different server becomes a new remote row.
                        new AddAgent(selectedList).execute();
                    }
                } else {
                    // If two selected rows share one IP address, they are merged into a single
                    // entry. For example, devices 1 and 2 become 513, and the second entry is
                    // dropped so that only one remote row is created.
                    if (rowIndices.length == 2 && selectedList.get(0).getIpAddress().equals(selectedList.get(1).getIpAddress())) {
                        int prefDev = makePrefDevice(selectedList.get(0).getDeviceIndex(), selectedList.get(1).getDeviceIndex());
                        selectedList.get(0).setDeviceIndex(prefDev);
                        selectedList.remove(1);
                    }
                                        
                    new AddAgent(selectedList).execute();
                }
                // The dialog is disposed right after the worker starts; the worker keeps running
                // on its own thread.
                dispose();
            }
        } else if (button == cancelBtn) { // cancel

            // Mark the scan as aborted
            aborted = true;
            // Cancel the auto-discovery scan in the engine
            snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_CANCELIPAUTODISC, 0), 1);
            handleScanComplete(0, aborted);
        }
    }

    // Packs two device indexes into one value, the second in the upper byte
    private int makePrefDevice(int firstDev, int secondDev) {
        // firstDev is not masked, so the two indexes can only be told apart when firstDev is
        // between 0 and 255.
        int devIndex = firstDev;
        devIndex |= secondDev << 8;
        return devIndex;
    }
    
    public void valueChanged(ListSelectionEvent e) {
        // OK is enabled for 1 to (2 - monitored) selected rows. With one remote already monitored,
        // only a single row enables it; with two monitored, no selection does.
        int numberSelected = deviceTable.getTable().getSelectedRows().length;
        if(numberSelected > 0 && (numberSelected + mySdAgent.getRemotesMonitored()) <= 2) {
            okBtn.setEnabled(true);
        } else {
            okBtn.setEnabled(false);         
        }
    }

	/**
	 * Reads one progress trap and sorts its varbinds into counters by OID prefix. OIDs it does not
	 * know are ignored, and values that are absent stay 0 or null. It then updates the bar and
	 * acts on the reported status.
	 */
	public void handleAutoDiscoveryProgress(OneTrapPduv1 pdu) {
		varbind [] varbinds;

		try {
			int countFound, countScanned, countProcessed, countToBeProcessed, count, status;
			int port = 0;
			String mac = null;
			String ipAddress = null;
			String community = null;
			status = countFound = countScanned = countProcessed = countToBeProcessed = count = 0;

			varbinds = pdu.getResponseVarbinds();
			// Traps with fewer than five varbinds are logged and otherwise ignored.
			if (varbinds.length < 5) {
				log.error(String.format("Bad autodisc progress; expected 4 varbinds, got %d", varbinds.length));
			} else {
				for (varbind varbind : varbinds) {
					// startsWith is used so that any instance suffix after the column OID still
					// matches.
					AsnObjectId oid = varbind.getOid();

					if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERSTATUS)) {
						status = ((AsnInteger) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERCOUNT)) {
						count = ((AsnInteger) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERSCANCOUNT)) { 
						countScanned = ((AsnInteger) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERFOUNDCOUNT)) {
						countFound = ((AsnInteger) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERQUEUEDCOUNT)) {
						countToBeProcessed = ((AsnInteger) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERADDEDCOUNT)) {
						countProcessed = ((AsnInteger) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERIPFOUND)) {
						ipAddress = ((AsnOctets) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_ENGMACADDR)) {
						mac = ((AsnOctets) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERCOMMFOUND)) {
						community = ((AsnOctets) varbind.getValue()).getValue();
					} else if (oid.startsWith(TrippMib.OID_TLENGINEIPAUTODISCOVERPORTFOUND)) {
						port = ((AsnInteger)varbind.getValue()).getValue();
					}
				}
                                
	            // Each trap that carries a found address starts its own AddDevice worker, so
	            // several devices can be queried at once. Rows are added on the event thread when
	            // each worker finishes.
	            if (ipAddress != null) {                        
	                new AddDevice (ipAddress, community, port).execute();
	            }
	            // Runs for every well-formed trap, whatever its status, so numfound and the bar
	            // value always reflect the latest counts.
	            handleScanProgress(countScanned, countFound);
	            
	            // Any status other than these four only updates the progress shown above.
	            switch (status) {
	            case Globals.AUTODISC_STARTED:
					// For a STARTED trap, count is the total number of addresses to scan, and it
					// becomes the bar's maximum.
					numberOfDevicesToScan = count;
					handleDiscoveryRange(count);
	            	scanProgressBar.setMaximum(numberOfDevicesToScan = count);
	            	break;
	            case Globals.AUTODISC_SCANNING: //device being probed
				// handleDiscoveryProgress has an empty body; what the user sees here comes only
				// from handleScanProgress above.
				handleDiscoveryProgress(countScanned, countFound);
                                break;
	            case Globals.AUTODISC_PROCESSING: //processing added devices
				handleDiscoveryProgress(countScanned, countFound);
	            	// A processed count of 0 marks the start of processing and only reaches the
	            	// empty range handler. A nonzero count is remembered and shown on the bar.
	            	if (countProcessed == 0)
	            		handleProcessingRange(countToBeProcessed);
	            	else {
	            		lastCountProcessed = countProcessed;
		            	handleProcessingProgress(countProcessed);
	            	}
	            	break;
	            case Globals.AUTODISC_COMPLETED:
	            	// Example: 3 found but the last processed count was 2, so the bar is set to
	            	// the scanned count before completing. If nothing nonzero was ever processed,
	            	// lastCountProcessed is still -1 and this branch is taken too.
	            	if (lastCountProcessed != countFound) {
						log.debug(String.format("lastCountProcessed=%d, countFound=%s", lastCountProcessed, countFound));
						handleProcessingProgress(countScanned);
					}
					// Passes the aborted flag, so a scan that was already cancelled gets no
					// "nothing found" message.
					handleScanComplete(countScanned, aborted);
					break;
				default:
					break;
				}
			}

		} catch (PduException e) {
			// A PduException while reading the varbinds drops the whole trap after it is logged.
			log.error("Unexpected error", e);
		}
	}


    public void resetActionMasks()
    {
    }

	// AddDevice is used to add a device to the device list table
    public class AddDevice extends SwingWorker<Vector, Void> {
        private String ipAddress = null;
        private String community = null;
        private int port = 0;
        private SnmpContextBasisFace snmpContext = null;
                
        public AddDevice(String ipAddr, String comm, int port) {
            ipAddress = ipAddr;
            community = comm;
            this.port = port;
        }
                
        @Override
        public Vector doInBackground() {                        
            Vector remoteDevs = new Vector();

            try {
                int numDevs = 0;
                int type = 0;
                varbind rmtVb;
                VarKey numDevsKey = new VarKey (0, TrippMib.OID_NUMDEVS, 0);
                VarKey engTypeKey = new VarKey (0, TrippMib.OID_ENGTYPE, 0);
                // The plain SnmpContext is tried first. If the device-count read returns null,
                // that context is destroyed and the same read is retried with SnmpContextv2c.
                snmpContext = new SnmpContext(ipAddress, port, "Standard");
                ((SnmpContext)snmpContext).setCommunity(community);
                rmtVb = mySdAgent.snmp.requestBlockingGetVarbinds(numDevsKey, snmpContext);

                if(null == rmtVb) {
                    snmpContext.destroy();
                    snmpContext = new SnmpContextv2c(ipAddress, port, "Standard");
                    ((SnmpContextv2c)snmpContext).setCommunity(community);
                    rmtVb = mySdAgent.snmp.requestBlockingGetVarbinds(numDevsKey, snmpContext);
                }
                                
                // If both attempts fail, no devices are read and an empty vector is returned.
                if(rmtVb != null) {
                    numDevs = ((AsnInteger)rmtVb.getValue()).getValue();
                    rmtVb = mySdAgent.snmp.requestBlockingGetVarbinds(engTypeKey, snmpContext);
                    // If the engine type cannot be read, type stays 0.
                    if(null != rmtVb ) {
                        // An ENGINE_UPS engine lists every device as "pc". Any other type lists the
                        // devices as "card", except models named envirosense or starting with
                        // "Enviro", which are skipped.
                        type = ((AsnInteger)rmtVb.getValue()).getValue();
                    }

                    // Devices are numbered from 1 to numDevs. A device whose model read returns
                    // null is skipped and gets no entry.
                    for (int i = 1 ; i <= numDevs; i++) {
                        VarKey rmtKey = new VarKey(i, TrippMib.OID_DEVMODEL, i);
                        rmtVb = mySdAgent.snmp.requestBlockingGetVarbinds(rmtKey, snmpContext);
                        if (null != rmtVb) {
                            String rmtModel = ((AsnOctets) rmtVb.getValue()).getValue();
                            HashMap hDevice = new HashMap();
                            hDevice.put("ipAddress", ipAddress);
                            hDevice.put("community", community);
                            hDevice.put("port", Integer.valueOf(port));
                            hDevice.put("model", rmtModel);
                            hDevice.put("devNum", Integer.valueOf(i));
												
                            if(type == Sdagent.ENGINE_UPS) {
                                hDevice.put("type", "pc");
                                remoteDevs.add(hDevice);
                            } else if(!rmtModel.equalsIgnoreCase("envirosense") 
                                      && !rmtModel.startsWith("Enviro")){
													
                                hDevice.put("type", "card");
                                remoteDevs.add(hDevice);
                            }
                        }
                    }					
                }                                              
                // Reached on the normal path. An IOException, such as one thrown while building a
                // context, goes to the handler below, which logs it and returns whatever devices
                // were collected so far.
                snmpContext.destroy();
            } catch (IOException ioe){
                log.debug("ModList.ConsoleSpawnThread.run: IOException when creating temporary SNMP context, aborting.");
            }
            return remoteDevs; 
        }
        @Override
        public void done() {
			// Runs on the event thread, so the table model is changed only there.
			try {
				DisplayTableModel tblModel = deviceTable.getModel();
                Vector rmtDevs = get();
                if(rmtDevs == null) {
                    return;
                }

                // deviceIndex is the entry's position in the returned list, not its stored devNum.
                // For example, if device 1's model cannot be read, device 2 is listed with index
                // 1.
                for (int i = 1; i <= rmtDevs.size(); i++) {
                    HashMap hDevice = (HashMap) rmtDevs.get(i - 1);
                    DisplayEntry device = null;
                    if(null == hDevice) {
                        continue;
                    }
                    int deviceIndex = i;
                    String type = null;
                                                                                
                    if(hDevice.containsKey("type")) {
						type = (String) hDevice.get("type");

						// cards are always added with device index 0
						if(type.equals("card")) {
							deviceIndex = 0;
						}
					}

					device = deviceTable.getNewEntry(deviceIndex);
					if(null != type) {
						device.setType(type);
					}

					if(hDevice.containsKey("ipAddress")) {
						device.setIpAddress((String) hDevice.get("ipAddress"));
					}
					if(hDevice.containsKey("community")) {
						device.setCommunity((String) hDevice.get("community"));
					}
					if(hDevice.containsKey("model")) {
						device.setModel((String) hDevice.get("model"));
					}
					if(hDevice.containsKey("port")) {
						device.setPort((Integer) hDevice.get("port"));
					}
											
					// The table is refreshed after each row, not once at the end.
					tblModel.Add(device);
					tblModel.fireTableDataChanged();
				}
			} catch (InterruptedException ignore) {} 
			catch (ExecutionException e) {
				// The worker's exception is wrapped, so its cause supplies the logged reason.
				log.debug("DevcADProgressDlg.java: could not get device data from remote. Reason: " +e.getCause().getMessage());
			}                        
        }
    }

    /**
     * A background worker that writes to the engine's remote table. The three-argument constructor
     * selects preferred-device mode, which updates one existing remote. The list constructor
     * creates a new remote row for each entry.
     */
    public class AddAgent extends SwingWorker<Void, Void> {
        ArrayList<DisplayEntry> selectedList;
		private DisplayEntry device;
        private int rmtIndex = 0;
        private boolean updatePrefDev = false;
        private RemoteEntry remote = null;
    
        public AddAgent(int index, DisplayEntry device, RemoteEntry remote) {
            updatePrefDev = true;
            this.remote = remote;
        }
        
        public AddAgent(int index, DisplayEntry device) {
            rmtIndex = index;
            this.device = device;
        }
                
        public AddAgent(ArrayList<DisplayEntry> list) {
            selectedList = list;
        }
        @Override
        public Void doInBackground() {
            if (updatePrefDev) {

                // Writes the preferred-device value to that remote's own row.
                int remoteIndex = remote.getRemoteIndex();
                mySdAgent.snmp.requestBlockingSet(new VarKey(remoteIndex, TrippMib.OID_RMTPREFDEV, remoteIndex), remote.getPreferredDevice());
            } else {
                // New rows are numbered after the remotes already monitored. For example, with 0
                // monitored and 2 selected, rows 1 and 2 are written.
                int begRmtIndex = mySdAgent.getRemotesMonitored() + 1;
                // Set here and restored in done() for list mode only.
                mySdAgent.setCursor(Cursor.WAIT_CURSOR);
                for(int i = 0; i < selectedList.size(); i++) {
                    int rmtIndex = begRmtIndex + i;
                    DisplayEntry device = selectedList.get(i);
                    // Following the SNMP RowStatus convention, the row is created with
                    // ROWSTAT_CREATEANDWAIT, then filled, and then activated with ROWSTAT_ACTIVE below.
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTROWSTATUS, rmtIndex), Snmp.ROWSTAT_CREATEANDWAIT);
        
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTSERVER, rmtIndex), device.getIpAddress());
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTCOMMUNITY, rmtIndex), device.getCommunity());
                    // The SNMP version column is always written as 1, whichever context type
                    // AddDevice used.
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTSNMPVERSION, rmtIndex), 1);
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTPORT, rmtIndex), device.getPort());
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTTRAPPORT, rmtIndex), device.getTrapPort());
                    mySdAgent.snmp.requestBlockingSet(new VarKey(rmtIndex, TrippMib.OID_RMTPREFDEV, rmtIndex), device.getDeviceIndex());
                    mySdAgent.snmp.requestBlockingSet(new VarKey(0, TrippMib.OID_RMTROWSTATUS, rmtIndex), Snmp.ROWSTAT_ACTIVE);
                }
            }                      
            return null;
        }
        @Override
        public void done() {
            // After a preferred-device update, the session is reinitialised and the monitored
            // count is set to 2, since one remote now carries two devices; then the display is
            // refreshed.
            if (updatePrefDev) {
               DevcADProgressDlg.this.mySdAgent.initTheSession();
                DevcADProgressDlg.this.mySdAgent.setRemotesMonitored(2);
                DevcADProgressDlg.this.mySdAgent.refreshDisplay();
            } else {
                mySdAgent.setCursor(Cursor.DEFAULT_CURSOR);
            }
        }
    }

	/**
	 * These handlers have empty bodies, so the calls to handleDiscoveryRange,
	 * handleDiscoveryProgress and handleProcessingRange in handleAutoDiscoveryProgress change
	 * nothing.
	 */
	private void handleProcessingStart() {
	}

	private void handleDiscoveryComplete() {
	}

	private void handleDiscoveryInProgress(int x, int y) {
	}

	private void handleDiscoveryProgress(int x, int y) {
	}

	private void handleDiscoveryRange(int x) {
	}

	private void handleProcessingRange(int x) {
	}


}
