package com.renvirel.sdaconsole.model;

import com.renvirel.sdaconsole.utilities.Debug;

import org.apache.log4j.Logger;

import uk.co.westhawk.snmp.stack.AsnObjectId;

/*  -------------------------------------------------
    Class:      VarKey
    Description: Class to help index the variable collection.
    ------------------------------------------------- */

public class VarKey implements Comparable {
    

    private static final Logger log = Debug.getLog(VarKey.class);
    private int devNum;
    private int row;
    private AsnObjectId OID;
    private int hashCode;


    // ------------------------------------------------------------------------------
    // Description: Constructor
    // Parameters:  devNum - device number.
    //              baseOID - base OID.
    //              row - row number.
    // Return:      none
    // ------------------------------------------------------------------------------
    public VarKey (int devNum, AsnObjectId baseOID, int row) {

        this.devNum = devNum;
        this.row = row;
        // The row is appended to the base, e.g. base 1.3.6 and row 4 give 1.3.6.4.
        OID = new AsnObjectId(baseOID + "." + row);
        // The hash is computed once and cached; this works only because the OID field never
        // changes after construction.
        hashCode = OID.hashCode();

    }



    // ------------------------------------------------------------------------------
    // Description: Constructor
    // Parameters:  devNum - device number.
    //              baseOID - base OID.
    //              devNdx - device index.
    //              row - row number.
    // Return:      none
    // ------------------------------------------------------------------------------
    public VarKey (int devNum, AsnObjectId baseOID, int devNdx, int row) {

        this.devNum = devNum;
        this.row = row;
        // The layout is base.devNdx.row; devNdx is kept only in the OID, not in its own field.
        OID = new AsnObjectId(baseOID.toString() + "." + devNdx + "." + row);
        hashCode = OID.hashCode();

    }


    // ------------------------------------------------------------------------------
    // Description: Constructor
    // Parameters:  devNum - device number.
    //              completeOID - complete OID (eg. device.1.3.7  or  1.3.7)
    // Return:      none
    // ------------------------------------------------------------------------------
    public VarKey (int devNum, AsnObjectId completeOID) {

        int dotNdx;
        String strOID = completeOID.toString();
        
        dotNdx = strOID.lastIndexOf('.');
        this.devNum = devNum;
        try {
            // The row is the last OID component, e.g. 1.3.7 gives 7; an OID with no dot makes the
            // whole string the row.
            row = Integer.parseInt(strOID.substring(dotNdx+1));
        } catch (NumberFormatException e) {
            log.info("ERR: Could not parse completeOID " + strOID);
            // A last component that does not parse is logged and stored as row 0; the key still
            // stays valid.
            row = 0;
        }

        OID = completeOID;
        hashCode = OID.hashCode();

    }



    // ------------------------------------------------------------------------------
    // Description: Constructor; device number and row are taken from the last OID component
    // Parameters:  completeOID - complete OID (eg. device.1.3.7  or  1.3.7)
    // Return:      none
    // ------------------------------------------------------------------------------
    public VarKey (AsnObjectId completeOID) {

        int dotNdx;
        String strOID = completeOID.toString();

        dotNdx = strOID.lastIndexOf('.');
        try {
            // In this form the last OID component serves as both the device number and the row.
            devNum = Integer.parseInt(strOID.substring(dotNdx+1));
        } catch (NumberFormatException e) {
            log.info("ERR: Could not parse completeOID " + strOID);
            devNum = 0;
        }


        // The row copies the device number, including the 0 used when parsing fails.
        row = devNum;

        OID = completeOID;
        hashCode = OID.hashCode();

    }







    // ------------------------------------------------------------------------------
    // Description: retrieve row
    // Parameters:  none
    // Return:      row
    // ------------------------------------------------------------------------------
    public int getRow () {

        return (row);
        
    }


    // ------------------------------------------------------------------------------
    // Description: retrieve device number
    // Parameters:  none
    // Return:      device number
    // ------------------------------------------------------------------------------
    public int getDev () {

        return (devNum);

    }


    // ------------------------------------------------------------------------------
    // Description: retrieve OID
    // Parameters:  none
    // Return:      OID - complete OID
    // ------------------------------------------------------------------------------
    public AsnObjectId getOid () {

        return (OID);

    }




    // ------------------------------------------------------------------------------
    // Description: equality
    // Parameters:  anObject - object to compare with
    // Return:      isEqual - true = equal
    // ------------------------------------------------------------------------------
    public boolean equals (Object anObject) {

        boolean isEqual = false;

        if (anObject instanceof VarKey) {
            VarKey key = (VarKey) anObject;
            // Equality compares the OID only, not devNum, so it agrees with hashCode; compareTo
            // also looks at devNum and can order two equal keys differently.
            isEqual = OID.equals(key.OID);
        }

        return (isEqual);

    }   // end of equals ()


    // ------------------------------------------------------------------------------
    // Description: hash code of the OID
    // Parameters:  none
    // Return:      hash code
    // ------------------------------------------------------------------------------
    public int hashCode () {

        return (hashCode);
        
    }   // end of hashCode ()




    // ------------------------------------------------------------------------------
    // Description: retrieve description
    // Parameters:  none
    // Return:      Description string
    // ------------------------------------------------------------------------------
    public String toString () {

        return (devNum + ":" + OID.toString());

    }   // end of toString ()


    // ------------------------------------------------------------------------------
    // Description: Compare to specified object, which must be a VarKey.
    // Parameters:  anObject - object to compare to
    // Return:      result - result of compare.
    // ------------------------------------------------------------------------------
    public int compareTo (Object anObject) {

        return (compareTo((VarKey) anObject));

    }   // end of compareTo



    // ------------------------------------------------------------------------------
    // Description: Compare VarKey to specified one.
    // Parameters:  key - other VarKey object to compare with.
    // Return:      result - comparison result.
    // ------------------------------------------------------------------------------
    public int compareTo (VarKey key) {

        int result;

        // This is a string order, not a numeric one, so 1.3.10 sorts before 1.3.9.
        result = OID.toString().compareTo(key.OID.toString());
        if (result != 0) {
            return (result);
        }
        // Ties on the OID are broken by device number, so a sorted collection keeps keys for
        // different devices apart even though equals treats them as the same.
        return (Integer.valueOf(devNum).compareTo(key.getDev()));

    }   // end of compareTo ()

}       // end of class VarKey
