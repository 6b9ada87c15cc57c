package com.renvirel.sdaconsole.view;

/**
 * An entry of the device selection box.  The label shown in the selection
 * box can differ from the device name.
 *
 */
public class DeviceSelectionEntry {
    /**
     * commType, ID and num are fixed at construction; only label, name and status can change.
     */
    private final int commType;
    private final String ID;    // device ID
    private final int num;      // number of this item
    
    private String label;       // dynamic label text displayed in selection box
    private String name;        // the name of the device to reference later
    private int status;

    public DeviceSelectionEntry(String name, int num, String ID, int status, int commType) {
        this.name = name;
        this.num = num;
        this.ID = ID;
        this.status = status;
        this.commType = commType;
        
        // this is the default label
        this.label = name; 
    }

    public String getID() {
        return this.ID;
    }

    /**
     * The selection box shows the label, not the name.
     */
    public String toString() {
        return label;
    }
    
    public String getLabel() {
        return this.label;
    }

    public int getCommType() {
        return this.commType;
    }

    public String getName() {
        return this.name;
    }

    public int getStatus() {
        return this.status;
    }

    public int getNum() {
        return this.num;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }
}
