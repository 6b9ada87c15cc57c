package com.renvirel.sdaconsole;

import com.renvirel.sdaconsole.model.DelayData;
import com.renvirel.sdaconsole.utilities.gui.Globals;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * This class derives from the JPanel builder class and sets the parameters for 
 * setting the delay option. 
 * @see javax.swing.JPanel
 *
 */
class DelayOpt extends JPanel implements  ActionListener, ChangeListener
{
  
  /**
   * Instance variables allow for a spinner list model
   *
   */
  private JSpinner delay; 
  
  /**
   * Instance variables for a ButtonGroup and a radio button optionb
   *
   */
  private ButtonGroup enableGroup;
  private JRadioButton enableShutdownBtn;
  private JRadioButton disableShutdownBtn;
  
  /**
   * Instance variables for a ButtonGroup and a radio button optionb
   *
   */
  private ButtonGroup typeGroup;
  private JRadioButton shutdownBtn;
  private JRadioButton hibernateBtn;
  
  /**
   * Instance variable flag for triggering a flag if type is changed.
   *
   */
  private boolean typeChg= false;
  
  /**
   * Instance variable flag for triggering a flag if delay is changed.
   *
   */
  private boolean delayChg = false;
  
  /**
   * Instance variable for storing DelayData
   */
  private DelayData delayData;
  
  /**
   * Instance variable for storing DelayData in string format
   */
  private String eventDelayStr = null;
  
  /**
   * Instance variable for storing DelayData in integer format
   */
  private int eventDelay;
  
  private String delayStr = null;

  /**
   * Instance variable for the pertaining to a shutdown if true, hibernate if false
   */
  private boolean shutdown = false;
  
  /**
   * Instance variable for pertaining to a flag for engine hibernate
   */
  private boolean canHibernate = false;

  /**
   * Instance variable for pertaining to the shutdown enabling
   */
  private boolean shutdownEnabled = false;
  
  /**
   * Instance variable for pertaining to the invoking application
   */
  private Sdagent mySdagent;
  
  /**
  * Constructor
  * 
  * @param sdagent
  */
  DelayOpt(Sdagent sdagent)
  {
    mySdagent = sdagent;
    /*
     * Create enable/disable radio button option menu
     */
    enableGroup= new ButtonGroup();
    enableShutdownBtn = new JRadioButton("Enable");
    disableShutdownBtn = new JRadioButton("Disable");
    enableGroup.add(enableShutdownBtn);
    enableGroup.add(disableShutdownBtn);
    enableShutdownBtn.setEnabled(false);
    enableShutdownBtn.addActionListener(this);
    disableShutdownBtn.addActionListener(this);
    
    /*
     * Define array of delay choices
     */
    delayData = new DelayData();
    
    SpinnerListModel mdlDelay = new SpinnerListModel(
                           new DelayData().getList());
    delay = new JSpinner(mdlDelay);
    delay.setName("Delay");
    delay.setEnabled(false);
    delay.addChangeListener(this);

    /*
     * Create hibernate/shutdown radio button menu
     */
    typeGroup = new ButtonGroup();
    shutdownBtn = new JRadioButton("Shutdown");
    hibernateBtn = new JRadioButton("Hibernate");
    typeGroup.add(shutdownBtn);
    typeGroup.add(hibernateBtn);
    shutdownBtn.setEnabled(false);
    hibernateBtn.setEnabled(false);
    shutdownBtn.addActionListener(this);
    hibernateBtn.addActionListener(this);

   
    /*
     * Create Panel for labels and user input
     */
    JPanel p = this;
    p.setLayout(new GridBagLayout());
	
    GridBagConstraints  gbc = new GridBagConstraints();
    /*
     * Create Shutdown/Hibernation Labels
     */
    gbc.gridy = 0;                       //line 0
    gbc.gridx = 0;                      
    gbc.gridwidth = 3;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 5, 0, 4);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    p.add(new JLabel(Sdagent.getLocalString("SDSetDelay1")),gbc);

    gbc.gridy = 1;                       //line 1
    gbc.gridx = 0;                      
    gbc.gridwidth = 3;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(0, 5, 0, 0);
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    p.add(new JLabel(Sdagent.getLocalString("SDSetDelay2")),gbc);
    
    /*
     * Create Enable / Disble Shutdown radio buttons
     */
    gbc.gridy = 2;                       //line 2
    gbc.gridx = 0;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 13, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    p.add(new JLabel("Shutdown"),gbc);
    
    gbc.gridy = 2;                       //line 2
    gbc.gridx = 1;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 0, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    p.add(enableShutdownBtn, gbc);

    gbc.gridy = 2;                       //line 2
    gbc.gridx = 2;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 0, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    p.add(disableShutdownBtn, gbc);
    
    /*
     * Create Delay Labels and input item.
     */
    gbc.gridy = 3;                       //line 3
    gbc.gridx = 0;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 13, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    p.add(new JLabel("Delay"),gbc);
    
    gbc.gridy = 3;                      //line 3
    gbc.gridx = 1;                      
    gbc.gridwidth = 2;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 0, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;	
    p.add(delay,gbc);

    /*
     * Create Shutdown/Hibernate Labels and input items
     */
    gbc.gridy = 4;                       //line 4
    gbc.gridx = 0;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 13, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;	
    p.add(new JLabel(Sdagent.getLocalString("SDType")),gbc);
    
    gbc.gridy = 4;                      //line 4
    gbc.gridx = 1;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 0, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;	
    p.add(shutdownBtn,gbc);

    gbc.gridy = 4;                      //line 4
    gbc.gridx = 2;                      
    gbc.gridwidth = 1;                  
    gbc.gridheight = 1;
    gbc.weightx = 0.1;
    gbc.weighty = 0.1;
    gbc.insets = new Insets(8, 0, 0, 0);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;	
    p.add(hibernateBtn,gbc);
  }
  

  /******************Screen Communication methods******************/ 
  
  /**
   * Communicate if the engine can hibernate or not to refresh the option display
   * @param engineCanHibernate
   * @param engineHibernateEnable
   */
  public void setHibernateOptions(int engineCanHibernate, int engineHibernateEnable)
  {
  	// Only TRUTH_TRUE counts as true for both flags; when hibernation is unavailable the type is
  	// forced to shutdown regardless of the enable flag.
  	if (engineCanHibernate == Globals.TRUTH_TRUE) 
  	{
  		canHibernate = true;
      if (engineHibernateEnable == Globals.TRUTH_TRUE) shutdown = false;
      else shutdown = true;
  	}
  	else 
  	{
      canHibernate  = false;
      shutdown = true;
  	}
    // Values set from Sdagent are not user edits, so the change flags are cleared.
    typeChg = false;
  }
    
  /**
   * Communicate Event delay type integer to refresh the delay parameter
   * @param delay
   */
  public void setEventDelay(int delay)
  {
    eventDelay =  delay;
    eventDelayStr = delayData.getStringValue(delay);
    this.delay.setValue(eventDelayStr);
    // setValue above fires stateChanged, which can raise delayChg; clearing it afterwards keeps
    // this programmatic load from counting as a user change.
    delayChg = false;
  }

  /**
   * Communicate if Shutdown is enabled or not to setup the option display
   * @param value
   */
  public void setShutdownEnabled(boolean value)
  {
  	// Disabling resets the whole panel through InitScreen, so delay, type and all buttons return
  	// to their off state.
  	if (value) 
  	{
  		shutdownEnabled = value;
  		allowChanges(shutdownEnabled);
  	}
  	else
  		InitScreen();
  }

  /**
   * Returns the value of the boolean shutdownEnabled
   * @return boolean
   */
  public boolean getShutdownEnabled()
  {
  	return shutdownEnabled;
  }
  
  /**
   * Sdagent communication integer for delay type
   * @return int
   */
  public int getEngineHibernate()
  {
  	int  engineHibernateEnable = 0;
  	// Encoding: shutdown gives TRUTH_FALSE, hibernate gives TRUTH_TRUE, neither selected gives 0,
  	// as setHibernateOptions reads it.
  	if (shutdownBtn.isSelected()) engineHibernateEnable  = Globals.TRUTH_FALSE;
  	else if (hibernateBtn.isSelected()) engineHibernateEnable  = Globals.TRUTH_TRUE; 
  	return engineHibernateEnable;
  }  
  
  /**
   * Sdagent communication method for communication delay data to other methods
   * @return int
   */
  public int getEventDelayInt()
  {
    // Reads the spinner and refreshes the cached int and string, so later refreshDisplay shows the
    // same value.
    eventDelay = delayData.getIntValue((String)delay.getValue());
    eventDelayStr = delayData.getStringValue(eventDelay);
    return eventDelay;
  }
	
  /**
   * Sdagent communication method for communication delay type changed.
   * @return boolean
   */
  public boolean isTypeChanged()
  {
  	return typeChg;
  }

  /**
   * Sdagent communication method to update changes in delay time
   * @return boolean
   */
  public boolean isDelayChanged()
  {
    return delayChg;
  }
  
  /******************Button Action methods******************/ 
  /**
   * 
   *  Intitialize the screen items.
   */
  void InitScreen()
  {
    shutdownEnabled = false;
		
    eventDelay = 0;
    // Delay 0 is the value the panel falls back to whenever shutdown is disabled.
    eventDelayStr = delayData.getStringValue(eventDelay);
    delay.setValue(eventDelayStr);
    shutdownBtn.setSelected(false);
    hibernateBtn.setSelected(false);
    enableShutdownBtn.setSelected(false);
    disableShutdownBtn.setSelected(true);

    delay.setEnabled(false);
    shutdownBtn.setEnabled(false);
    hibernateBtn.setEnabled(false);
    enableShutdownBtn.setEnabled(false);
    // Both enable and disable buttons are also disabled here; refreshDisplay is what turns them
    // back on.
    disableShutdownBtn.setEnabled(false);
  }
	
  /**
   *  Refresh the screen items.
   */
  public void refreshDisplay()
  {
  	typeChg = false;
  	delayChg = false;
		
  	enableShutdownBtn.setEnabled(true);
  	disableShutdownBtn.setEnabled(true);

  	// Delay and type controls follow shutdownEnabled, and hibernate also requires canHibernate.
  	allowChanges(shutdownEnabled);

  	shutdownBtn.setSelected(shutdown);
  	hibernateBtn.setSelected(!shutdown);
		
  	enableShutdownBtn.setSelected(shutdownEnabled);
  	disableShutdownBtn.setSelected(!shutdownEnabled);
		
  	delay.setValue(eventDelayStr);
  }
	
  /**
   * Listener for checking to see if the radio buttons were clicked.
   *@param e
   */
  public void actionPerformed(ActionEvent e)
  {
	Object src = e.getSource();
    		
    // Only radio buttons are handled; any other source returns without allowing a save.
    if (!(src instanceof JRadioButton)) return;
    
    JRadioButton button = (JRadioButton)src;
    if (button == shutdownBtn || button == hibernateBtn)
    {
    	typeChg = true;
      shutdown = shutdownBtn.isSelected();
    }
    else if (button == enableShutdownBtn || button == disableShutdownBtn)
    {
      if (enableShutdownBtn.isSelected())
      {
    	  shutdownEnabled = true;
      }
      else
      {
    	shutdownEnabled = false;
    	// Disabling shutdown forces the delay back to 0 and marks it changed so the reset is
    	// saved.
    	setEventDelay(0);
    	delayChg = true;
      }
      // Resetting masks on Sdagent happens for both enable and disable clicks, before the controls
      // are re-enabled.
      mySdagent.setResetMasks();
      allowChanges(shutdownEnabled);
    }
      
    mySdagent.allowSave(true);
  }
  
  /**
   * Listener for check if the delay has been changed and transfers that data to the Delay data
   * to store the latest delay condition.
   * @param e
   */
  public void stateChanged(ChangeEvent e)
  {
    if (e.getSource() instanceof JSpinner) 
    {
      JSpinner saveSpinner = (JSpinner)e.getSource();

      // Only a spinner value that differs from the last loaded delay counts as a change, so
      // setting the same value again does not allow a save.
      if(saveSpinner == delay && eventDelay != delayData.getIntValue((String)delay.getValue())) 
      {
    	delayChg = true;
    	mySdagent.allowSave(true);
      }
    }
  }
  
  /**
   * 
   * Provides for enabling the buttons while loading the data.
   * @param allowed
   */
  public void allowChanges(boolean allowed)
  {
    delay.setEnabled(allowed);
		
    shutdownBtn.setEnabled(allowed);
    // Hibernate stays disabled whenever the engine reported it cannot hibernate, even while
    // changes are allowed.
    hibernateBtn.setEnabled(allowed && canHibernate);
  }
}
