/*
 * Loads a fixed list of image files once, at construction, into two parallel public vectors,
 * images and icons, so views can fetch a picture by integer index instead of by file name. Each
 * int constant is the position of one file in the private name table, and the aliases such as
 * SM_EVTCATGY_ICONS give the first index of a group so callers add an offset. The constructor
 * walks the name table up to its null terminator, calls Sdagent.getLocalImage for each name and
 * wraps each loaded image in an ImageIcon at the same index.
 */
package com.renvirel.sdaconsole.view;

import com.renvirel.sdaconsole.Sdagent;
import com.renvirel.sdaconsole.utilities.Debug;

import java.awt.Image;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Preloads are loaded here.  They are indexed based on the string below
 *
 * Names of images to be initially loaded.
 *
 */
public class Preloads {
    // Initialize logger
    private static final Logger log = Debug.getLog(Preloads.class);
    // the image names are ordered in a logical method so that the indices make sense
    // new constants should start at the last image index 1 up. This will keep
    // things labeled logical
    public static final int SM_EVTCATGY_ICON_UNKN = 0;
    /**
     * Constants and file names must line up one for one: this value 1 selects the second name in
     * the table, "sm_iconnorm.png".
     */
    public static final int SM_EVTCATGY_ICON_NORM = 1;
    public static final int SM_EVTCATGY_ICON_CRIT = 2;
    public static final int SM_EVTCATGY_ICON_WARN = 3;
    public static final int SM_EVTCATGY_ICON_INFO = 4;
    public static final int SM_EVTCATGY_ICON_STAT = 5;
    public static final int SM_EVTCATGY_ICON_OFFL = 6;
    public static final int SM_EVTCATGY_ICON_CUST = 7;
    public static final int LG_EVTCATGY_ICON_UNKN = 8;
    public static final int LG_EVTCATGY_ICON_NORM = 9;
    public static final int LG_EVTCATGY_ICON_CRIT = 10;
    public static final int LG_EVTCATGY_ICON_WARN = 11;
    public static final int LG_EVTCATGY_ICON_INFO = 12;
    public static final int LG_EVTCATGY_ICON_STAT = 13;
    public static final int LG_EVTCATGY_ICON_OFFL = 14;
    public static final int LG_EVTCATGY_ICON_CUST = 15;
    /**
     * The variable-state group reuses the small event-category files but in another order (warn
     * before crit here, crit before warn in the event group), so an offset taken from
     * SM_EVTCATGY_ICONS cannot be applied to SM_VARSTATE_ICONS; index 16 is the only .gif in this
     * group.
     */
    public static final int SM_VARSTATE_ICON_NONE = 16;
    public static final int SM_VARSTATE_ICON_UNKN = 17;
    public static final int SM_VARSTATE_ICON_NORM = 18;
    public static final int SM_VARSTATE_ICON_WARN = 19;
    public static final int SM_VARSTATE_ICON_CRIT = 20;
    public static final int SM_VARSTATE_ICON_INFO = 21;
    public static final int SM_VARSTATE_ICON_OFFL = 22;
    /**
     * The four status lights follow in green, yellow, red, black order, so SUMM_STAT_IMAGES + 2
     * gives 25, the red light.
     */
    public static final int SUMM_STAT_GRN = 23;
    public static final int SUMM_STAT_YEL = 24;
    public static final int SUMM_STAT_RED = 25;
    public static final int SUMM_STAT_BLK = 26;
    public static final int SUMM_BEZELUP = 27;
    public static final int SUMM_BEZELDN = 28;
    /**
     * The raised and pressed button groups hold the same 18 buttons in the same order, so for SUMM
     * through BHLP the pressed index is the raised one plus 18, e.g. CP_BTN_UP_GRAP 32 + 18 = 50 =
     * CP_BTN_DN_GRAP.
     */
    public static final int CP_BTN_UP_SUMM = 29;
    public static final int CP_BTN_UP_DETL = 30;
    public static final int CP_BTN_UP_ENVT = 31;
    public static final int CP_BTN_UP_GRAP = 32;
    public static final int CP_BTN_UP_CTRL = 33;
    public static final int CP_BTN_UP_SCED = 34;
    public static final int CP_BTN_UP_LOAD = 35;
    public static final int CP_BTN_UP_DEVC = 36;
    public static final int CP_BTN_UP_EVTS = 37;
    public static final int CP_BTN_UP_CONT = 38;
    public static final int CP_BTN_UP_NTWK = 39;
    public static final int CP_BTN_UP_SCTY = 40;
    public static final int CP_BTN_UP_SYST = 41;
    public static final int CP_BTN_UP_SCEM = 42;
    public static final int CP_BTN_UP_ELOG = 43;
    public static final int CP_BTN_UP_ABOT = 44;
    public static final int CP_BTN_UP_HHLP = 45;
    public static final int CP_BTN_UP_BHLP = 46;
    public static final int CP_BTN_DN_SUMM = 47;
    public static final int CP_BTN_DN_DETL = 48;
    public static final int CP_BTN_DN_ENVT = 49;
    public static final int CP_BTN_DN_GRAP = 50;
    public static final int CP_BTN_DN_CTRL = 51;
    public static final int CP_BTN_DN_SCED = 52;
    public static final int CP_BTN_DN_LOAD = 53;
    public static final int CP_BTN_DN_DEVC = 54;
    public static final int CP_BTN_DN_EVTS = 55;
    public static final int CP_BTN_DN_CONT = 56;
    public static final int CP_BTN_DN_NTWK = 57;
    public static final int CP_BTN_DN_SCTY = 58;
    public static final int CP_BTN_DN_SYST = 59;
    public static final int CP_BTN_DN_SCEM = 60;
    public static final int CP_BTN_DN_ELOG = 61;
    public static final int CP_BTN_DN_ABOT = 62;
    public static final int CP_BTN_DN_HHLP = 63;
    public static final int CP_BTN_DN_BHLP = 64;
    /**
     * The DLOG pair sits outside both button groups, at 65 and 66, so neither the plus-18 rule nor
     * offsets from CP_BTSN_UP and CP_BTSN_DN reach it.
     */
    public static final int CP_BTN_UP_DLOG = 65;
    public static final int CP_BTN_DN_DLOG = 66;
    public static final int ADD_DEVICE = 67;
    public static final int POPUP_TARGET = 68;
    public static final int POPUP_REF = 69;
    public static final int POPUP_REMOVE = 70;
    public static final int POPUP_ACK = 71;
    public static final int POPUP_UPDATE = 72;
    public static final int POPUP_MOVE = 73;
    public static final int POPUP_FIND = 74;
    public static final int POPUP_DISCOVER = 75;
    public static final int POPUP_RENAME = 76;
    public static final int POPUP_REFRESH = 77;
    public static final int POPUP_ADDFD = 78;
    /**
     * BULK_UPDATE and BULK_PWD load cardupdate.png and passwordupdate.png, so constants and files
     * match by position, not by name.
     */
    public static final int BULK_EQP = 79;
    public static final int BULK_SCAN = 80;
    public static final int BULK_UPDATE = 81;
    /**
     * 82 is the last loaded index; the entry after its file name is the null that ends the
     * constructor's loop, so a new image must be inserted before that null and its constant set to
     * 83.
     */
    public static final int BULK_PWD = 82;
    // the actual categories should start to be added here, this will allow
    // the first index of the start to be used as a category index
    public static final int SM_EVTCATGY_ICONS = SM_EVTCATGY_ICON_UNKN;   
    /**
     * With LG_EVTCATGY_ICONS at 8, a category's offset within the small event group also picks its
     * large icon: offset 2 (crit) gives 10, "lg_iconcrit.png".
     */
    public static final int LG_EVTCATGY_ICONS = LG_EVTCATGY_ICON_UNKN;
    public static final int SM_VARSTATE_ICONS = SM_VARSTATE_ICON_NONE;
    public static final int SUMM_STAT_IMAGES = SUMM_STAT_GRN;
    /**
     * CP_BTSN_UP is 29 and CP_BTSN_DN is 47; a button's position within its group, added to either
     * base, selects its raised or pressed image.
     */
    public static final int CP_BTSN_UP = CP_BTN_UP_SUMM;
    public static final int CP_BTSN_DN = CP_BTN_DN_SUMM;
    /**
     * POPUP_ICONS starts at 68 and covers eleven entries up to POPUP_ADDFD at 78; ADD_DEVICE at 67
     * lies outside it.
     */
    public static final int POPUP_ICONS = POPUP_TARGET;

    /**
     * the index of the list does not map exactly to the default image value.  If you want
     * to get the default image, then you want images[X+SM_EVTCATGY_ICONS]
     */
    private static final String imageNames[] = new String[]{
        "sm_iconunkn.png", "sm_iconnorm.png", "sm_iconcrit.png", "sm_iconwarn.png",
        "sm_iconinfo.png", "sm_iconstat.png", "sm_iconoffl.png", "sm_iconcust.png",
        
        "lg_iconunkn.png", "lg_iconnorm.png", "lg_iconcrit.png", "lg_iconwarn.png",
        "lg_iconinfo.png", "lg_iconstat.png", "lg_iconoffl.png", "lg_iconcust.png",

        "sm_iconnone.gif", "sm_iconunkn.png", "sm_iconnorm.png", "sm_iconwarn.png",
        "sm_iconcrit.png", "sm_iconinfo.png", "sm_iconoffl.png",
        
        "mod_summ/stat_grn.png", "mod_summ/stat_yel.png", "mod_summ/stat_red.png", "mod_summ/stat_blk.png",
        "mod_summ/bezelup.png", "mod_summ/bezeldn.png", "control_panel/summ_up.png", "control_panel/detl_up.png",
        "control_panel/envt_up.png", "control_panel/grap_up.png", "control_panel/ctrl_up.png", 
        "control_panel/sced_up.gif", "control_panel/load_up.png", "control_panel/devc_up.png", "control_panel/evts_up.png",
        "control_panel/cont_up.png", "control_panel/ntwk_up.png", "control_panel/scty_up.png", "control_panel/syst_up.png",
        "control_panel/scem_up.png", "control_panel/elog_up.png", "control_panel/abot_up.png", "control_panel/hhlp_up.png",
        "control_panel/bhlp_up.png", "control_panel/summ_dn.png", "control_panel/detl_dn.png",
        "control_panel/envt_dn.png", "control_panel/grap_dn.png", "control_panel/ctrl_dn.png", 
        "control_panel/sced_dn.gif", "control_panel/load_dn.png", "control_panel/devc_dn.png", "control_panel/evts_dn.png",
        "control_panel/cont_dn.png", "control_panel/ntwk_dn.png", "control_panel/scty_dn.png", "control_panel/syst_dn.png",
        "control_panel/scem_dn.png", "control_panel/elog_dn.png", "control_panel/abot_dn.png", "control_panel/hhlp_dn.png",
        "control_panel/bhlp_dn.png", "control_panel/dlog_up.png", "control_panel/dlog_dn.png", "add_device.png",
        "popup_target.png", "popup_ref.png", "popup_remove.png", "popup_ack.png", "popup_update.png", "popup_move.png" , "popup_find.png", "popup_discover.png",
        "popup_rename.png", "popup_refresh.png", "popup_addfd.png", "bulkupdate/equipment.png", "bulkupdate/scan.png", "bulkupdate/cardupdate.png", "bulkupdate/passwordupdate.png",
        null
    };
    /**
     * Filled only by the constructor, one element per name; a file that failed to load leaves null
     * at its index, so readers must check an element before using it.
     */
    public Vector<Image> images = new Vector<Image>();
    /**
     * Runs parallel to images: element i wraps images element i and is null exactly where that
     * image is null.
     */
    public Vector<ImageIcon> icons = new Vector<ImageIcon>();

    public Preloads() {
        Image img;
        ImageIcon icon;

        // The loop stops at the first null name rather than at imageNames.length, so it reads 83
        // names; both vectors start empty and grow by one per pass, so add(i, ...) always appends.
        for (int i = 0; imageNames[i] != null; i++) {
            img = Sdagent.getLocalImage(imageNames[i]);
            // A failed load is logged at info level and does not stop the loop, so one missing
            // file costs only its own slot.
            if (img == null) {
                log.info("ERR: Preloads.Preloads(): Failed getLocalImage(" + imageNames[i] + ')');
                // keep the indices of the following images aligned
                images.add(i, null);
                icons.add(i, null);
            } else {
                // The icon wraps the same Image object that is stored in images, so both vectors
                // refer to one picture for a given index.
                icon = new ImageIcon(img);
                images.add(i, img);
                icons.add(i, icon);
            }
        }
    }
}
