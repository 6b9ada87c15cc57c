package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.utilities.Debug;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

/**
 * Scroll pane that shows one row per device, with columns for IP address, model and type.
 */
public class DisplayDeviceTable extends JScrollPane
{
    static private final Logger log = Debug.getLog(DisplayDeviceTable.class);
    
    private ArrayList<String> header;
    private DisplayTableModel displayTableModel = null;
    JTable table = null;
    Sdagent mySdAgent;
    
    public DisplayDeviceTable (Sdagent agent)
    {
    	mySdAgent = agent;
        header = new ArrayList<String>();
        header.add(Sdagent.getLocalString("SDIPAddress"));
        header.add(Sdagent.getLocalString("SDModel"));
        header.add(Sdagent.getLocalString("Type"));
        displayTableModel = new DisplayTableModel();
        table = new JTable(displayTableModel);
        table.setBorder(BorderFactory.createLoweredBevelBorder());
        getViewport().add(table);
        getViewport().setOpaque(false);
    }
    
    //Clear the list of devices
	private void clearList() {
		displayTableModel.RemoveAll();
	}

	public DisplayTableModel getModel()
    {
        return displayTableModel;
    }
    public JTable getTable()
    {
        return table;
    }
    
    public DisplayEntry getNewEntry(int index)
    {
    	return new DisplayEntry(index);
    }
    
    public void addListener(ListSelectionListener listener)
    {
        table.getSelectionModel().addListSelectionListener(listener);        
    }
    
    public class DisplayTableModel extends AbstractTableModel
	{
		/**
		 * Rows come back in insertion order, and row numbers are indexes into this list.
		 */
		ArrayList<DisplayEntry> deviceData = new ArrayList<DisplayDeviceTable.DisplayEntry>();
	
		// Add a device domain to the table model
		public void Add(DisplayEntry entry) {
			// Add and Remove do not fire table events, so the JTable is not repainted until
			// something else notifies it; RemoveAll does notify.
			deviceData.add(entry);
		}
	
		// Remove an item from array
		public void Remove(int index) {
			deviceData.remove(index);
		}
	
		// Clean your database
		void RemoveAll() {
			deviceData.clear();
			this.fireTableDataChanged();
		}

		public DisplayEntry getDeviceByRow(int row) {
			return deviceData.get(row);
		}
	
		// Required by table model interface

		// Method that defines number of columns in table
		public int getColumnCount() {
			return header.size();
		}
	
		// Method that defines number of rows in table
		public int getRowCount() {
			return deviceData.size();
		}
		
		// Always say false, b/c data are not editable anywhere
		public boolean isCellEditable(int row, int col) {
			return false;
		}
	
		// Method returns object at table cell
		public Object getValueAt(int row, int col) {
			DisplayEntry device = getDeviceByRow(row);
	        // Column indexes must match the order of the headers built in the constructor:
	        // address, model, type.
	        switch(col)
	        {
	        	case 0: return device.ipAddress;
	        	case 1: return device.model;
	        	case 2: return device.type;
	        }
	        return null;
		}
	
		// Return column names
		public String getColumnName(int col) {
			return header.get(col);
		}
	    
		// Method sets class for data in the column
		private final Class[] columnClasses = new Class[] {String.class, String.class, String.class};
		
	
		public Class getColumnClass(int column) {
			return columnClasses[column];
		}
	}
	
    public class DisplayEntry
    {
    	private String ipAddress = null;          // The ipaddress of the device.
    	private String community = null;          // The community for the device
    	private String model = null;              // The model of the current device
    	private String type = null;               // The type of the current device
    	private int port = 0;                     // The port used
    	private int trapPort = 0;                 // The trap port used
    	private int deviceIndex = 0;
    	
    	public DisplayEntry(int index)
    	{
    		deviceIndex = index;
    	}
        public void setIpAddress(String addr) { ipAddress = addr;}
        public void setCommunity(String comm) { community = comm;}
        public void setModel(String mod){ model = mod;}
        public void setType(String type){ this.type = type;}
        /**
         * The trap port is always one above the port, for example port 161 gives trap port 162;
         * setting the port is the only way to change it.
         */
        public void setPort(int port){ this.port = port; trapPort = port + 1;}
        public void setDeviceIndex(int index) {deviceIndex = index;}

        public String getIpAddress(){ return ipAddress;}
        public String getCommunity(){ return community;}
        public String getModel(){ return model;}
        public String getType(){ return type;}
        public int getPort(){ return port;}
        public int getTrapPort(){ return trapPort;}
        public int getDeviceIndex(){ return deviceIndex;}
    }
}
