package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.model.DelayData;
import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.log4j.Logger;

/** Panel to modify the Execute Command settings: a delay plus the set and clear commands.
 */
@SuppressWarnings("serial")
class ExcCmd extends JPanel implements ActionListener, ChangeListener, DocumentListener
{
    /**
     * The panel listens to both text fields for ENTER and edits, and to the spinner for delay
     * changes; any of these marks the panel as changed and enables Save.
     */
    static private final Logger log = Debug.getLog(ExcCmd.class);
    
    // Local controls needed for pushing data back and forth.
    private JSpinner spDelay;                                 // Selects the delay
    private DelayData delayData;
    private int eventDelay = 0;
    private String eventDelayStr;
    private boolean delayChg = false;
    private boolean commandsChg = false;
    public	JTextField execSetCmd;

    public	JTextField execClrCmd;

    private Sdagent mySdagent;
    private boolean commandEnabled;    
    
    /**
     * Builds the panel and registers its listeners.
     */
    ExcCmd(Sdagent caller)
    {
        log.debug("ExcCmd");

        // We need this to call back
        mySdagent = caller;
        
        Insets dlgInsets = new Insets(8,13,0,8);
        delayData = new DelayData();

        // Local panel for controlling normal event shutdown 
    	final JPanel panel = this;

    	// The spinner holds the display strings from DelayData, so every read converts back
    	// through getIntValue and every write goes through getStringValue.
    	SpinnerListModel mdlDelay = new SpinnerListModel(delayData.getList());
        spDelay = new JSpinner(mdlDelay);
        spDelay.setName("ECDelay");
    
        // Set up GUI items for the Before Event settings part of the panel
        // Set commands
        final JTextArea lblExecSet = new JTextArea(Sdagent.getLocalString("BEvt_EC_ExecSet"));
        lblExecSet.setOpaque(false);
        lblExecSet.setLineWrap(true);
        lblExecSet.setWrapStyleWord(true);
        
        // Set command field
        execSetCmd = new JTextField();
        execSetCmd.setColumns(35);
        // The constructor adds this action listener to the same field again further down, so one
        // ENTER press calls actionPerformed twice.
        execSetCmd.addActionListener(this);
        
        // Clear commands
        final JTextArea lblExecClr = new JTextArea(Sdagent.getLocalString("BEvt_EC_ExecClr"));
        lblExecClr.setOpaque(false);
        lblExecClr.setLineWrap(true);
        lblExecClr.setWrapStyleWord(true);
        
        // Clear command field
        execClrCmd = new JTextField();
        execClrCmd.setColumns(35);
        // The same double registration happens for the clear command field.
        execClrCmd.addActionListener(this);

        // Set the layout
        panel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        // Set commands
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.SOUTHWEST;
        c.insets = new Insets(8, 5, 0, 8);
        panel.add(new JLabel(Sdagent.getLocalString("SDSetCmdTxt1")), c);
        
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 5, 0, 0);
        panel.add(new JLabel(Sdagent.getLocalString("SDSetCmdTxt2")), c);

        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(0, 5, 0, 8);
        panel.add(new JLabel(Sdagent.getLocalString("SDSetCmdTxt3")), c);

        // Delay
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(8, 13, 0, 8);
        c.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel("Delay"), c);

        c.gridx = 1;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        c.insets = dlgInsets;
        c.anchor = GridBagConstraints.WEST;
        panel.add(spDelay, c);
        
        // Set command
        c.gridx = 0;
        c.gridy = 4;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        c.insets = new Insets(8, 13, 0, 8);
        c.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel(Sdagent.getLocalString("SDSetCmdSet")), c);
        
        c.gridx = 0;
        c.gridy = 5;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;
        panel.add(execSetCmd, c);
        
        // Clear command
        c.gridx = 0;
        c.gridy = 6;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.NONE;
        panel.add(new JLabel(Sdagent.getLocalString("SDSetCmdClr")), c);
        
        c.gridx = 0;
        c.gridy = 7;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(8, 13, 8, 8);
        c.anchor = GridBagConstraints.WEST;
        panel.add(execClrCmd, c);
        
        // ************** Event handler junk *************************************************** //
        // The label text areas are read-only
        lblExecSet.setEditable(false);
        lblExecClr.setEditable(false);
        lblExecSet.setFocusable(false);
        lblExecClr.setFocusable(false);
        
        // Add a change listener for the spinner so we know when the user changes the value.
        spDelay.addChangeListener(this);

        // Command text fields can have <enter> hit on them.
        execSetCmd.addActionListener(this);
        // A document listener fires on every keystroke, so typing alone marks the commands as
        // changed and enables Save without pressing ENTER.
        execSetCmd.getDocument().addDocumentListener(this);

        // Command text fields can have <enter> hit on them.
        execClrCmd.addActionListener(this);
        execClrCmd.getDocument().addDocumentListener(this);
    }
    
    // Method to set event data when we start
    public void setCommandEnabled(boolean value)
    {
    	commandEnabled = value;
		// Clearing the fields here fires the document listener, which sets commandsChg and calls
		// allowSave again.
		if (!commandEnabled)
        {
            execSetCmd.setText("");
            execClrCmd.setText("");
            // This resets the spinner to the value at index 0 but leaves eventDelay unchanged.
            spDelay.setValue(delayData.getStringValue(0));
        }
    }
    
    public void setSetCommand(String setCommand)
    {
    	execSetCmd.setText(setCommand);
    }
    
    public void setEventDelay(int delay)  
    {
        eventDelay = delay;
        eventDelayStr = delayData.getStringValue(delay);
        // Setting the spinner fires stateChanged; because eventDelay is already updated, that
        // callback sees no difference and does not set delayChg.
        spDelay.setValue(eventDelayStr);
    }
    
    public void setClrCommand(String clrCommand)
    {
    	execClrCmd.setText(clrCommand);
    }
    
    // Methods to get data in the structure
    public boolean getCommandEnabled()
    {
    	return commandEnabled;
    }
    
    public String getSetCommand()
    {
    	return execSetCmd.getText();
    }
    
    public String getClrCommand()
    {
    	return execClrCmd.getText();
    }
    
    /** Return the selected delay as its numeric value. */
    public int getEventDelayInt()
    {
        // This also syncs the cached delay fields with whatever the spinner currently shows.
        eventDelay = delayData.getIntValue((String) spDelay.getValue());
        eventDelayStr = delayData.getStringValue(eventDelay);
        return eventDelay;
    }
    
    /** Return whether the delay option has changed */
    public boolean isDelayChanged()
    {
        return delayChg;
    }
    
    /** Return whether any commands have changed */
    public boolean areCommandsChanged()
    {
        return commandsChg;
    }
    
    /** Method to enable/disable all the panel controls */
    public void allowChanges(boolean allow)
    {
        spDelay.setEnabled(allow);
        execSetCmd.setEnabled(allow);
        execClrCmd.setEnabled(allow);
    }
    
    /** This method resets the screen to empty values and disables the controls.
     */
    public void InitScreen()
    {
    	allowChanges(false);    	
    	setEventDelay(0);
        // The text is cleared after the delay is reset, and the change flags are cleared last, so
        // that the listener side effects of these resets do not count as user edits.
        spDelay.setValue(eventDelayStr);
        execSetCmd.setText("");
        execClrCmd.setText("");
       	delayChg = false;
        commandsChg = false;
    }
    
    /** This method refreshes the screen and enables the controls.
     */
    public void refreshDisplay()
    {
        // Reset all booleans
       	commandsChg = false;
       	delayChg = false;
        spDelay.setValue(eventDelayStr);
        allowChanges(true);
    }
    
    /** Called whenever an action (ENTER key) is pressed on a text box. */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        log.debug("ModBEvtEC.actionPerformed: ID = " + e.getID() + ", event = " + e.toString() + ", source = " + src.getClass().getName());
        if (src instanceof JTextField) {
            JTextField text = (JTextField)src;
            if ((text == execSetCmd) || (text == execClrCmd)) {
                commandsChg = true;
				mySdagent.setResetMasks();
                // Both commands are empty
                if (execSetCmd.getText().length() == 0 && execClrCmd.getText().length() == 0) {
					commandEnabled = false;
                }
                // Something is still in the command
                else {
					commandEnabled = true;
                }
                mySdagent.allowSave(true);
            }
        }
    }

    private void cmdUpdated()
    {
        mySdagent.setResetMasks();
        commandsChg = true;
        if (execSetCmd.getText().length() == 0 && execClrCmd.getText().length() == 0)
        {
            commandEnabled = false;
        }
        // Something is still in the command
        else {
            commandEnabled = true;
        }
        mySdagent.allowSave(true);
    }
    
    /** Called whenever the state of the spinner changes. */
    public void stateChanged(ChangeEvent e)
    {
        Object src = e.getSource();
        int newDelay;
        
        log.debug("ModBEvtEC.stateChanged: event = " + e.toString() + ", source = " + src.getClass().getName());
        
        if (src instanceof JSpinner) {
            JSpinner component = (JSpinner)src;
            if (component == spDelay) {
                // Check if the delay changed
                newDelay = delayData.getIntValue((String) spDelay.getValue());
                // The delay counts as changed only when its numeric value differs; this also stops
                // the nested call from setEventDelay from recursing.
                if (eventDelay != newDelay) {
                    delayChg = true;
                    setEventDelay(newDelay);
                    mySdagent.allowSave(true);
                }
            } 
        } 
    }
    public void insertUpdate(DocumentEvent e) { cmdUpdated(); }
    public void changedUpdate(DocumentEvent e) { cmdUpdated(); }
    public void removeUpdate(DocumentEvent e) { cmdUpdated(); }
    
} // End class
