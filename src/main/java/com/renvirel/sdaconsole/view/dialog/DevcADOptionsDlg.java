/*
 * Collects the address ranges and community strings for an auto-discovery scan into a ScanModel,
 * then starts the scan from that model. Both lists show the model's own list models, so each add
 * or remove that actionPerformed makes in the model shows at once. Every button press ends by
 * setting the Scan button from model.haveAddressesToScan(). Scan opens a modal DevcADProgressDlg
 * on the same model, and this dialog disposes itself once that dialog returns; Cancel disposes it
 * straight away.
 */
package com.renvirel.sdaconsole.view.dialog;

import com.renvirel.bulkupdate.model.ScanModel;
import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.utilities.gui.TlOptionPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.UnknownHostException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * DevcADOptionsDlg - dialog box where the user lists the addresses and
 *  communities of an auto discovery scan, then starts it.
 *
 **/
@SuppressWarnings("serial")
public class DevcADOptionsDlg extends JDialog implements ActionListener {

    /**
     * One model per dialog: the two JLists display its list models, and the progress dialog is
     * handed the same instance to scan.
     */
    private final ScanModel model = new ScanModel();
    /**
     * Used as the parent of the address error message and passed on to the progress dialog.
     */
    private Sdagent mySdAgent;

    private JTextField addressField;
    private JList addressList;
    private JButton addAddressBtn;
    private JButton removeAddressBtn;
    private JTextField communityField;
    private JList communityList;
    private JButton addCommunityBtn;
    private JButton removeCommunityBtn;
    private JButton scanBtn;
    private JButton cancelBtn;

    /**
     * Builds the grid, wires every button to this dialog and sizes the window; the modal flag goes
     * straight to JDialog.
     */
    public DevcADOptionsDlg(Sdagent sdagent, JFrame parent, boolean modal)
    {
        super(parent, modal);
        mySdAgent = sdagent;

        this.setTitle(Sdagent.getLocalString("Devc_ADRemote_OptionlgTitle"));
        getAccessibleContext().setAccessibleDescription(Sdagent.getLocalString("Devc_ADRemote_OptionsDlgDesc"));
        Container contents = this.getContentPane();
        contents.setLayout(new GridBagLayout());

        addressField = new JTextField(20);
        // Built on the model's address list model, so addAddressRange and deleteAddresses change
        // what it shows without any refresh here.
        addressList = new JList(model.getAddressRangeModel());
        addAddressBtn = new JButton(Sdagent.getLocalString("SDAddToList"));
        removeAddressBtn = new JButton(Sdagent.getLocalString("SDRmvFromList"));
        communityField = new JTextField(20);
        communityList = new JList(model.getCommunityStringsModel());
        addCommunityBtn = new JButton(Sdagent.getLocalString("Devc_ADRemote_Add"));
        removeCommunityBtn = new JButton(Sdagent.getLocalString("Devc_ADRemote_Rem"));
        scanBtn = new JButton(Sdagent.getLocalString("Devc_ADRemote_Scan"));
        cancelBtn = new JButton(Sdagent.getLocalString("SDCancel"));
        // Set before pack() so each scroll pane is sized to four entries.
        addressList.setVisibleRowCount(4);
        communityList.setVisibleRowCount(4);

        // Rows 0-2 explain the addresses, row 3 enters one, row 4 lists them; rows 5-8 do the
        // same for the communities and row 9 holds the scan and cancel buttons.
        add(new JLabel(Sdagent.getLocalString("SDIpInstr1")), 0, 0, 3);
        add(new JLabel(Sdagent.getLocalString("SDIpInstr2")), 0, 1, 3);
        add(new JLabel(Sdagent.getLocalString("SDIpInstr3")), 0, 2, 3);
        add(new JLabel(Sdagent.getLocalString("SDMultIPAddr")), 0, 3, 1);
        add(addressField, 1, 3, 1);
        add(addAddressBtn, 2, 3, 1);
        add(new JScrollPane(addressList), 1, 4, 1);
        add(removeAddressBtn, 2, 4, 1);
        add(new JLabel(Sdagent.getLocalString("SDCommInstr1")), 0, 5, 3);
        add(new JLabel(Sdagent.getLocalString("SDCommInstr2")), 0, 6, 3);
        add(new JLabel(Sdagent.getLocalString("SDCommNames")), 0, 7, 1);
        add(communityField, 1, 7, 1);
        add(addCommunityBtn, 2, 7, 1);
        add(new JScrollPane(communityList), 1, 8, 1);
        add(removeCommunityBtn, 2, 8, 1);
        add(scanBtn, 1, 9, 1);
        add(cancelBtn, 2, 9, 1);

        // All six buttons share this listener, and actionPerformed tells them apart by event
        // source.
        addAddressBtn.addActionListener(this);
        removeAddressBtn.addActionListener(this);
        addCommunityBtn.addActionListener(this);
        removeCommunityBtn.addActionListener(this);
        scanBtn.addActionListener(this);
        cancelBtn.addActionListener(this);
        // Starts disabled because a new ScanModel has neither an address nor a community;
        // actionPerformed re-enables it.
        scanBtn.setEnabled(false);

        // pack() comes first so setLocationRelativeTo centres the dialog on its final size.
        pack();
        this.setLocationRelativeTo(parent);
    }

    /**
     * Places one component in the content pane's GridBagLayout at column x and row y, spanning
     * width columns and one row, stretched horizontally, anchored west, with 4-pixel margins. For
     * example, add(label, 0, 0, 3) spans all three columns of row 0.
     */
    private void add(Component component, int x, int y, int width)
    {
        GridBagConstraints cgrid = new GridBagConstraints();
        cgrid.gridy = y;
        cgrid.gridx = x;
        cgrid.gridwidth = width;
        cgrid.gridheight = 1;
        cgrid.fill = GridBagConstraints.HORIZONTAL;
        cgrid.anchor = GridBagConstraints.WEST;
        cgrid.insets = new Insets(4, 4, 4, 4);
        getContentPane().add(component, cgrid);
    }

    /**
     * Handles each button by comparing the event source with the button fields, then sets the Scan
     * button's state.
     */
    public void actionPerformed(ActionEvent e) {
        Object button = e.getSource();

        if (button == addAddressBtn) {
            try {
                // The address is trimmed first. An invalid address throws before the field is
                // cleared, so the bad text stays there to be edited; a duplicate range is not
                // added a second time.
                model.addAddressRange(addressField.getText().trim());
                addressField.setText("");
            } catch (UnknownHostException ex) {
                // The error is shown over the console frame, and the model is unchanged.
                TlOptionPane.showMessageDialog(mySdAgent.getConsoleFrame(), Sdagent.getLocalString("Devc_AD_IPError"),
                        Sdagent.getLocalString("Devc_AD_IPErrorHdr"), TlOptionPane.ERROR_MESSAGE);
            }
        } else if (button == removeAddressBtn) {
            // The model removes the addresses at the selected indices.
            model.deleteAddresses(addressList.getSelectedIndices());
        } else if (button == addCommunityBtn) {
            // A blank or all-space community is ignored, but the field is still cleared below.
            String community = communityField.getText().trim();
            if (community.length() > 0) {
                model.getCommunityStringsModel().addElement(community);
            }
            communityField.setText("");
        } else if (button == removeCommunityBtn) {
            // getSelectedIndices returns the indices in ascending order.
            int[] selected = communityList.getSelectedIndices();
            // Removes from the highest index down, so each removal leaves the indices still to be
            // removed in place. With {1, 3} selected, index 3 goes first and then index 1;
            // removing 1 first would move the old entry 3 to index 2.
            for (int i = selected.length; i > 0; --i)
                model.getCommunityStringsModel().remove(selected[i - 1]);
        } else if (button == scanBtn) {
            // The progress dialog is modal, so this returns once the scan is done with.
            new DevcADProgressDlg(mySdAgent, this, true, model).setVisible(true);
            // Runs only after the modal progress dialog has closed, so the options dialog stays
            // open behind it while the scan runs.
            dispose();
        } else if (button == cancelBtn) {
            dispose();
        }
        // Runs after every branch, so Scan is enabled exactly when the model has at least one
        // address and one community, as RulesTest asserts.
        scanBtn.setEnabled(model.haveAddressesToScan());
    }
}
