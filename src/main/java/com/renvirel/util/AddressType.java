package com.renvirel.util;

/**
 * Represents a type of IP address.
 */
public enum AddressType
{
    /** Invalid IP address type **/
    IP_TYPE_INVALID,
    /** Subnet IP address type **/
    IP_TYPE_SUBNET,
    /** Single IP address **/
    IP_TYPE_SINGLE,
    /** IP address range **/
    IP_TYPE_RANGE;

    /**
     * Determines the IP address type.
     *
     * Splits the IP address on hyphen(s) '-', validates the first three octets of each part
     * and then checks the last octet for a number or a wildcard '*' to determine the type.
     *
     * @param ipAddress
     * @return the IP address type.
     */
    public static AddressType getIPType(String ipAddress)
    {
        String[] addresses = ipAddress.split("-");

        // The initial value is never read: a single address that fails check returns before it,
        // and any that passes overwrites it.
        String[] octets = {"-1,-1,-1.-1"};
        try
        {
            // Only the octets of the last address survive the loop; a range's first address is
            // checked on its own below.
            for(String address : addresses)
                octets = check(address);
        }
        catch(Exception e)
        {
            return IP_TYPE_INVALID;
        }

        // More than one hyphen gives three or more parts and falls through to INVALID.
        if(addresses.length == 1)
        {
            if(isNumeric(octets[3]))
            {
                int val = Integer.parseInt(octets[3]);
                if(!(val >= 0 && val <= 255))
                    return IP_TYPE_INVALID;
                else
                    return IP_TYPE_SINGLE;
            }
            else if("*".equals(octets[3]))
                return IP_TYPE_SUBNET;
        }
        else if(addresses.length == 2)
        {
            if(getIPType(addresses[0]) != IP_TYPE_SINGLE)
                return IP_TYPE_INVALID;
            if(!isNumeric(octets[3]))
                return IP_TYPE_INVALID;
            int val = Integer.parseInt(octets[3]);
            if(!(val >= 0 && val <= 255))
                return IP_TYPE_INVALID;
            else
                return IP_TYPE_RANGE;
        }
        return IP_TYPE_INVALID;
    }

    /**
     * Validate IPv4 address
     *
     * @param address
     * @return the octets of the validated address.
     * @throws IllegalArgumentException if the address is not valid
     */
    private static String[] check(String address)
    {
        // A trailing dot yields three parts because split drops trailing empty strings, so
        // "1.2.3." is rejected here.
        String octets[] = address.split("\\.");

        if(octets.length != 4)
            throw new IllegalArgumentException("Invalid IP address '"+address+'\'');
        else
        {
            // The fourth octet is left to the caller, since it may be '*' for a subnet.
            for(int i = 0; i < 3; i++)
            {
                if(!isNumeric(octets[i]))
                    throw new IllegalArgumentException("Invalid IP address '"+address+'\'');
                int val = Integer.parseInt(octets[i]);
                if(val < 0 || val > 255)
                    throw new IllegalArgumentException("Invalid IP address '"+address+'\'');
            }
        }
        return octets;
    }

    /**
     * Determines whether the given string is an integer.
     *
     * @param str
     * @return <code>true</code> if the given string is numeric; <code>false</code> otherwise.
     */
    public static boolean isNumeric(String str)
    {
        // Accepts a leading sign, so "-5" counts as numeric; callers range-check after parsing.
        try
        {
            @SuppressWarnings("unused")
            int x = Integer.parseInt(str);
        }
        catch(NumberFormatException nfe)
        {
            return false;
        }
        return true;
    }
}
