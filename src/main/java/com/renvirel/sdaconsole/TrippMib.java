/*
 * Holds SNMP object identifiers as public static AsnObjectId constants, each built once when the
 * class loads by joining one of three root strings with a dotted suffix. The roots are the
 * standard system group, the standard UPS MIB and the vendor tree in OID_RENVIREL, so changing a
 * root string moves every identifier built on it. Scalars carry no trailing instance arc. Table
 * columns are written as table, entry .1 and then column number, with no row index, so callers
 * append the index of the row they want. The class has no methods and no state beyond these
 * constants, and every user of a field shares the same single object.
 */
package com.renvirel.sdaconsole;

import uk.co.westhawk.snmp.stack.AsnObjectId;

/**
 * All members are static constants reached through the class name, and nothing here holds
 * per-instance data. When the class loads, each AsnObjectId is built once from its string, in
 * declaration order.
 */
public class TrippMib {
	/**
	 * Root of the standard system group. This root and the other two are static final Strings set
	 * from literals, so a join such as OID_SYSTEM + ".1" is a constant expression worked out at
	 * compile time. It gives "1.3.6.1.2.1.1.1", and the order of the field declarations cannot
	 * change the strings that result.
	 */
	private static final String OID_SYSTEM = "1.3.6.1.2.1.1";
	/**
	 * Root of the standard UPS MIB. Fields built on it are standard objects, while fields built on
	 * OID_RENVIREL are vendor objects, and the two are mixed inside each group.
	 */
	private static final String OID_UPSMIB = "1.3.6.1.2.1.33";
	
	/**
	 * Root of the vendor tree, under the private enterprises arc 1.3.6.1.4.1. Unlike the other two
	 * roots it is public, so code outside this class can join further arcs to it in the same way
	 * the fields below do.
	 */
	public static final String OID_RENVIREL = "1.3.6.1.4.1.850";
	
	/**
	 * The six system scalars take arcs .1 to .6 under OID_SYSTEM; uptime, for example, joins to
	 * "1.3.6.1.2.1.1.3". None ends in the .0 instance arc that an SNMP get on a scalar addresses,
	 * so a get needs that arc appended, while a get-next from the bare identifier reaches the
	 * instance.
	 */
	public static final AsnObjectId OID_SYS_DESCR = new AsnObjectId(OID_SYSTEM + ".1");
	public static final AsnObjectId OID_SYS_OBJID =  new AsnObjectId(OID_SYSTEM + ".2");
	public static final AsnObjectId OID_SYS_UPTIME =  new AsnObjectId(OID_SYSTEM + ".3");	
	public static final AsnObjectId OID_SYS_CONTACT =  new AsnObjectId(OID_SYSTEM + ".4");
	/**
	 * Arc .5 of the standard system group is the object known as sysName, kept here under the
	 * HOSTNAME field name.
	 */
	public static final AsnObjectId OID_SYS_HOSTNAME =  new AsnObjectId(OID_SYSTEM + ".5");
	public static final AsnObjectId OID_SYS_LOCATION =  new AsnObjectId(OID_SYSTEM + ".6");
		
	/**
	 * The identity group mixes standard UPS MIB scalars (.1.1.1 to .1.1.6) with vendor identity
	 * scalars under OID_RENVIREL .100.1.1.
	 */
	public static final AsnObjectId OID_IDENT_MANUFACTURER = new AsnObjectId(OID_UPSMIB + ".1.1.1");
	/**
	 * The standard identity scalars follow the UPS MIB pattern of root, .1, group number .1 and
	 * object number, so the model field joins to "1.3.6.1.2.1.33.1.1.2" and the ATTDEV field ends
	 * the run at .1.1.6.
	 */
	public static final AsnObjectId OID_IDENT_MODEL = new AsnObjectId(OID_UPSMIB + ".1.1.2");
	public static final AsnObjectId OID_IDENT_UPSSWVER = new AsnObjectId(OID_UPSMIB + ".1.1.3");
	public static final AsnObjectId OID_IDENT_AGENTSWVER = new AsnObjectId(OID_UPSMIB + ".1.1.4");
	public static final AsnObjectId OID_IDENT_UPSNAME = new AsnObjectId(OID_UPSMIB + ".1.1.5");
	public static final AsnObjectId OID_IDENT_ATTDEV = new AsnObjectId(OID_UPSMIB + ".1.1.6");
	/**
	 * The vendor mirror of the UPS MIB lives under OID_RENVIREL .100.1, and its subgroup numbers
	 * follow the standard groups: .1 identity, .2 battery, .6 alarms, .7 test, .8 control, .9
	 * config.
	 */
	public static final AsnObjectId OID_IDENT_UPSSWCHECKSUM = new AsnObjectId(OID_RENVIREL + ".100.1.1.1");
	/**
	 * The vendor identity scalars continue from the checksum at .100.1.1.1, with the serial number
	 * field at .100.1.1.2, which joins to "1.3.6.1.4.1.850.100.1.1.2", and the ID field at
	 * .100.1.1.3.
	 */
	public static final AsnObjectId OID_IDENT_SERIALNUM = new AsnObjectId(OID_RENVIREL + ".100.1.1.2");
	public static final AsnObjectId OID_IDENT_ID = new AsnObjectId(OID_RENVIREL + ".100.1.1.3");

	// beginning of UPS Battery Group
	public static final AsnObjectId OID_BATT_STATUS = new AsnObjectId(OID_UPSMIB + ".1.2.1");
	/**
	 * The standard battery scalars run .1.2.1 to .1.2.7 without a gap. A walk rooted at OID_UPSMIB
	 * + ".1.2" returns these seven and never reaches the two vendor battery fields that follow,
	 * because those sit in a different tree.
	 */
	public static final AsnObjectId OID_BATT_SECSONBAT = new AsnObjectId(OID_UPSMIB + ".1.2.2");
	public static final AsnObjectId OID_BATT_ESTMINREM = new AsnObjectId(OID_UPSMIB + ".1.2.3");
	public static final AsnObjectId OID_BATT_ESTCHGREM = new AsnObjectId(OID_UPSMIB + ".1.2.4");
	public static final AsnObjectId OID_BATT_VOLT = new AsnObjectId(OID_UPSMIB + ".1.2.5");
	public static final AsnObjectId OID_BATT_CUR = new AsnObjectId(OID_UPSMIB + ".1.2.6");
	public static final AsnObjectId OID_BATT_TEMPC = new AsnObjectId(OID_UPSMIB + ".1.2.7");
	/**
	 * The AGE and TEMPF fields are the vendor half of the battery group, at arcs .100.1.2.1 and
	 * .100.1.2.2. They must be requested by these identifiers or by a separate walk of
	 * OID_RENVIREL + ".100.1.2".
	 */
	public static final AsnObjectId OID_BATT_AGE = new AsnObjectId(OID_RENVIREL + ".100.1.2.1");
	public static final AsnObjectId OID_BATT_TEMPF = new AsnObjectId(OID_RENVIREL + ".100.1.2.2");
	// beginning of UPS Inpt group
	public static final AsnObjectId OID_IN_LINEBADS = new AsnObjectId(OID_UPSMIB + ".1.3.1");
	/**
	 * The standard input group is represented by its two scalars, .1.3.1 and .1.3.2.
	 */
	public static final AsnObjectId OID_IN_NUMLINES = new AsnObjectId(OID_UPSMIB + ".1.3.2");

	// beginning of UPS Output Group
	public static final AsnObjectId OID_OUT_SOURCE = new AsnObjectId(OID_UPSMIB + ".1.4.1");
	/**
	 * The output group's scalars use arcs .1.4.1 to .1.4.3 of the standard UPS MIB.
	 */
	public static final AsnObjectId OID_OUT_FREQ = new AsnObjectId(OID_UPSMIB + ".1.4.2");
	public static final AsnObjectId OID_OUT_NUMLINES = new AsnObjectId(OID_UPSMIB + ".1.4.3");
	/**
	 * Unlike its neighbours, this field is a column rather than a scalar. Arc .1.4.4 is a table,
	 * .1 is its entry and 5 is the column, so the cell for row 1 is OID_UPSMIB + ".1.4.4.1.5" +
	 * ".1", giving "1.3.6.1.2.1.33.1.4.4.1.5.1".
	 */
	public static final AsnObjectId OID_OUT_PCTLOAD = new AsnObjectId(OID_UPSMIB + ".1.4.4.1.5");
	
	// beginning of UPS Bypass group
	public static final AsnObjectId OID_BYPASS_FREQ = new AsnObjectId(OID_UPSMIB + ".1.5.1");
	/**
	 * The bypass group holds only the two standard scalars .1.5.1 and .1.5.2.
	 */
	public static final AsnObjectId OID_BYPASS_NUMLINES = new AsnObjectId(OID_UPSMIB + ".1.5.2");

	// beginning of the UPS Alarms group
	public static final AsnObjectId OID_ALARM_NUMPRESENT = new AsnObjectId(OID_RENVIREL + ".100.1.6.1");
	/**
	 * The DETAIL, DEVID and GROUP fields are columns 4, 5 and 8 of the vendor alarm table at
	 * .100.1.6.2, whose entry is .1. OID_ALARM_NUMPRESENT at .100.1.6.1 is a scalar beside that
	 * table. Reading any cell of these three columns needs the alarm row index appended.
	 */
	public static final AsnObjectId OID_ALARM_DETAIL = new AsnObjectId(OID_RENVIREL + ".100.1.6.2.1.4");
	public static final AsnObjectId OID_ALARM_DEVID = new AsnObjectId(OID_RENVIREL + ".100.1.6.2.1.5");
	public static final AsnObjectId OID_ALARM_GROUP = new AsnObjectId(OID_RENVIREL + ".100.1.6.2.1.8");

	// SDA-specific
	public static final AsnObjectId OID_ALARM_DEVNUM = new AsnObjectId(OID_RENVIREL + ".100.1.6.6");
	/**
	 * These four scalars use arcs .6.6 to .6.9 of the same vendor alarm group. Because they come
	 * after the table at .6.2, a walk of .100.1.6 returns them only after every row of that table.
	 */
	public static final AsnObjectId OID_ALARM_DEVNAME = new AsnObjectId(OID_RENVIREL + ".100.1.6.7");
	public static final AsnObjectId OID_ALARM_DEVLOC = new AsnObjectId(OID_RENVIREL + ".100.1.6.8");
	public static final AsnObjectId OID_ALARM_CATGY = new AsnObjectId(OID_RENVIREL + ".100.1.6.9");

	// generic alarm traps
	public static final AsnObjectId OID_ALARM_EVTONBATT =  new AsnObjectId(OID_RENVIREL + ".100.1.6.100");
	/**
	 * The generic alarm trap identifiers take arcs .6.100 to .6.103. Arcs compare as whole
	 * numbers, so .6.100 sorts after .6.9 in a walk, not between .6.1 and .6.2 as a plain string
	 * comparison would place it.
	 */
	public static final AsnObjectId OID_ALARM_EVTBATTLOW =  new AsnObjectId(OID_RENVIREL + ".100.1.6.101");
	public static final AsnObjectId OID_ALARM_EVTBATTBELWARN =  new AsnObjectId(OID_RENVIREL + ".100.1.6.102");
	public static final AsnObjectId OID_ALARM_VARBATTBELWARN =  new AsnObjectId(OID_RENVIREL + ".100.1.6.103");

	// beginning of the UPS Test group
	public static final AsnObjectId OID_TEST_UPSTESTDATE = new AsnObjectId(OID_RENVIREL + ".100.1.7.1");
	
	// begin of UPS Control Group
	public static final AsnObjectId OID_CTRL_SHUTDELAY = new AsnObjectId(OID_UPSMIB + ".1.8.2");
	/**
	 * The control group again mixes trees. The SHUTDELAY field is standard arc .1.8.2, while the
	 * WDSUPP and WDSECSBEFBOOT fields are vendor arcs .100.1.8.1 and .100.1.8.2.
	 */
	public static final AsnObjectId OID_CTRL_WDSUPP = new AsnObjectId(OID_RENVIREL + ".100.1.8.1");
	public static final AsnObjectId OID_CTRL_WDSECSBEFBOOT = new AsnObjectId(OID_RENVIREL + ".100.1.8.2");

	// beginning of the UPS notifications/traps
	public static final AsnObjectId OID_ALARM_ENTRYADD_TRAP = new AsnObjectId(OID_RENVIREL + ".100.2.3");
	/**
	 * These two trap identifiers use the same dotted strings as OID_ALARMADDED and
	 * OID_ALARMREMOVED, which are declared at the end of the class as separate AsnObjectId
	 * objects. Either pair therefore names the same notifications on the wire, and the pairs stay
	 * equal only if an edit to one is also made to the other.
	 */
	public static final AsnObjectId OID_ALARM_ENTRYREM_TRAP = new AsnObjectId(OID_RENVIREL + ".100.2.4");

	// begin of UPS Configuration Group
	public static final AsnObjectId OID_CONFIG_IN_VOLT = new AsnObjectId(OID_UPSMIB + ".1.9.1");
	/**
	 * The standard configuration scalars run .1.9.1 to .1.9.10 without a gap; the HIGHVOLTXFER
	 * field, for example, joins to "1.3.6.1.2.1.33.1.9.10". Arc .10 sorts after .9 as a number.
	 */
	public static final AsnObjectId OID_CONFIG_IN_FREQ = new AsnObjectId(OID_UPSMIB + ".1.9.2");
	public static final AsnObjectId OID_CONFIG_OUT_VOLT = new AsnObjectId(OID_UPSMIB + ".1.9.3");
	public static final AsnObjectId OID_CONFIG_OUT_FREQ = new AsnObjectId(OID_UPSMIB + ".1.9.4");
	public static final AsnObjectId OID_CONFIG_OUT_VA = new AsnObjectId(OID_UPSMIB + ".1.9.5");
	public static final AsnObjectId OID_CONFIG_OUT_POWER = new AsnObjectId(OID_UPSMIB + ".1.9.6");
	public static final AsnObjectId OID_CONFIG_LOWBATTTIME = new AsnObjectId(OID_UPSMIB + ".1.9.7");
	public static final AsnObjectId OID_CONFIG_AUDSTATUS = new AsnObjectId(OID_UPSMIB + ".1.9.8");
	public static final AsnObjectId OID_CONFIG_LOWVOLTXFER = new AsnObjectId(OID_UPSMIB + ".1.9.9");
	public static final AsnObjectId OID_CONFIG_HIGHVOLTXFER = new AsnObjectId(OID_UPSMIB + ".1.9.10");
	/**
	 * The BATTREPLDATE field is the only vendor configuration object. It sits at .100.1.9.1 of the
	 * vendor mirror, which is why the configuration group cannot be walked as one subtree.
	 */
	public static final AsnObjectId OID_CONFIG_BATTREPLDATE = new AsnObjectId(OID_RENVIREL + ".100.1.9.1");

	
// beginning of the Engine groups
	public static final AsnObjectId OID_ENGONLINE = new AsnObjectId(OID_RENVIREL + ".10.1.1");

	//
	//	ENGINE GROUP                                ::= OBJECT IDENTIFIER { igEngine 1 }
	//


	//
	//  IT Green ENGINE GROUP                    ::= OBJECT IDENTIFIER { engine 2 }
	//
	public static final AsnObjectId OID_ENGIPADDR = new AsnObjectId(OID_RENVIREL + ".10.1.2.1");
	/**
	 * The engine scalars sit under OID_RENVIREL .10.1.2, and OID_ENGONLINE at .10.1.1 is a
	 * separate scalar one level up. Fields here are declared out of numeric order: .15 comes
	 * before .7.x, and .17 and .18.x come after .14. Declaration order therefore says nothing
	 * about the order in which a walk returns them.
	 */
	public static final AsnObjectId OID_ENGTYPE = new AsnObjectId(OID_RENVIREL + ".10.1.2.2");
	public static final AsnObjectId OID_ENGSWVERSION = new AsnObjectId(OID_RENVIREL + ".10.1.2.3");
	public static final AsnObjectId OID_ENGREADCONF = new AsnObjectId(OID_RENVIREL + ".10.1.2.4");
	public static final AsnObjectId OID_ENGSHUTREQ = new AsnObjectId(OID_RENVIREL + ".10.1.2.5");
	public static final AsnObjectId OID_ENGMACADDR = new AsnObjectId(OID_RENVIREL + ".10.1.2.6");
	public static final AsnObjectId OID_ENGLOCALCOMMUNITY = new AsnObjectId(OID_RENVIREL + ".10.1.2.15");
	/**
	 * The five broadcast fields share the parent .10.1.2.7 and use sub-arcs .1 to .5. A walk
	 * returns them after the MAC address at .10.1.2.6 and before the shutdown timer at .10.1.2.8,
	 * wherever they appear in the source.
	 */
	public static final AsnObjectId OID_ENGBROADCAST_LOC = new AsnObjectId(OID_RENVIREL + ".10.1.2.7.1");
	public static final AsnObjectId OID_ENGBROADCAST_NET = new AsnObjectId(OID_RENVIREL + ".10.1.2.7.2");
	public static final AsnObjectId OID_ENGBROADCAST_LOC_IP = new AsnObjectId(OID_RENVIREL + ".10.1.2.7.3");
	public static final AsnObjectId OID_ENGBROADCAST_IPADDR = new AsnObjectId(OID_RENVIREL + ".10.1.2.7.4");
	public static final AsnObjectId OID_ENGBROADCAST = new AsnObjectId(OID_RENVIREL + ".10.1.2.7.5");
	/**
	 * This identifier is built from a full literal rather than a root string. It lies under the
	 * standard SNMP modules arc 1.3.6.1.6.3, outside the vendor tree, even though it is declared
	 * among the engine fields.
	 */
	public static final AsnObjectId OID_SNMP_ENGINE_BOOTS_COUNTER = new AsnObjectId("1.3.6.1.6.3.10.2.1.2");
	public static final AsnObjectId OID_ENGSHUTDOWNTIMER = new AsnObjectId(OID_RENVIREL + ".10.1.2.8");
	public static final AsnObjectId OID_ENGEVTSUPPORTEDMASK = new AsnObjectId(OID_RENVIREL + ".10.1.2.9");
	public static final AsnObjectId OID_ENGDRIVERVERSION = new AsnObjectId(OID_RENVIREL + ".10.1.2.10");
	public static final AsnObjectId OID_ENGAUTRAPMIN = new AsnObjectId(OID_RENVIREL + ".10.1.2.12");
	public static final AsnObjectId OID_ENGWRITECONFIG = new AsnObjectId(OID_RENVIREL + ".10.1.2.14");
	public static final AsnObjectId OID_ENGCRITSTATE = new AsnObjectId(OID_RENVIREL + ".10.1.2.17");
	/**
	 * Arc .18 groups three sub-fields, .1 to .3. The HTTP and HTTPS port fields are .18.2 and
	 * .18.3, so the latter joins to "1.3.6.1.4.1.850.10.1.2.18.3".
	 */
	public static final AsnObjectId OID_ENGATTRIBSUPPORT = new AsnObjectId(OID_RENVIREL + ".10.1.2.18.1");
	public static final AsnObjectId OID_ENGHTTPPORT = new AsnObjectId(OID_RENVIREL + ".10.1.2.18.2");
	public static final AsnObjectId OID_ENGHTTPSPORT = new AsnObjectId(OID_RENVIREL + ".10.1.2.18.3");
	/**
	 * After the .10.1.2 group, the engine root continues with .10.1.3 for the scheme fields and
	 * .10.1.4 for the two HIB fields. OID_ENGHOMESHUT sits one level deeper than its neighbour, at
	 * .3.2.1.
	 */
	public static final AsnObjectId OID_ENGSCHEME = new AsnObjectId(OID_RENVIREL + ".10.1.3.1");
	public static final AsnObjectId OID_ENGHOMESHUT = new AsnObjectId(OID_RENVIREL + ".10.1.3.2.1");
	public static final AsnObjectId OID_ENGCANHIB = new AsnObjectId(OID_RENVIREL + ".10.1.4.1");
	public static final AsnObjectId OID_ENGENABLEHIB = new AsnObjectId(OID_RENVIREL + ".10.1.4.2");

	//
	//  IT Green ENGINE DISCOVERY GROUP          ::= OBJECT IDENTIFIER { discover 5 }
	//
	public static final AsnObjectId OID_ENGENABLEDISC = new AsnObjectId(OID_RENVIREL + ".10.1.5.1");
	/**
	 * The discovery group is .10.1.5. OID_ENGADDDEV at .5.3 is a prefix of the PROTO, PORT and
	 * FORCEADDDEV fields at .5.3.1 to .5.3.3, so a walk rooted at OID_ENGADDDEV covers those three
	 * as well.
	 */
	public static final AsnObjectId OID_ENGFORCEDISC = new AsnObjectId(OID_RENVIREL + ".10.1.5.2");
	public static final AsnObjectId OID_ENGADDDEV = new AsnObjectId(OID_RENVIREL + ".10.1.5.3");
	public static final AsnObjectId OID_ENGADDDEVPROTO = new AsnObjectId(OID_RENVIREL + ".10.1.5.3.1");
	public static final AsnObjectId OID_ENGADDDEVPORT = new AsnObjectId(OID_RENVIREL + ".10.1.5.3.2");
	public static final AsnObjectId OID_ENGFORCEADDDEV = new AsnObjectId(OID_RENVIREL + ".10.1.5.3.3");
	public static final AsnObjectId OID_AUTODISCATSTARTUP = new AsnObjectId(OID_RENVIREL + ".10.1.5.4");
	//
	//  IT Green ENGINE NOTIFICATION GROUP       ::= OBJECT IDENTIFIER { notify 6 }
	//

	public static final AsnObjectId OID_ENGSMTPSERVER = new AsnObjectId(OID_RENVIREL + ".10.1.6.1");
	/**
	 * The SMTP settings take arcs .10.1.6.1 to .10.1.6.6 without a gap. The field prefix changes
	 * from OID_ENG to OID_ENGINE partway through, but all six belong to the same group.
	 */
	public static final AsnObjectId OID_ENGSMTPFROMNAME = new AsnObjectId(OID_RENVIREL + ".10.1.6.2");
	public static final AsnObjectId OID_ENGINESMTPPORT = new AsnObjectId(OID_RENVIREL + ".10.1.6.3");
	public static final AsnObjectId OID_ENGINESMTPAUTH = new AsnObjectId(OID_RENVIREL + ".10.1.6.4");
	public static final AsnObjectId OID_ENGINESMTPLOGIN = new AsnObjectId(OID_RENVIREL + ".10.1.6.5");
	public static final AsnObjectId OID_ENGINESMTPPASSWD = new AsnObjectId(OID_RENVIREL + ".10.1.6.6");

	//
	//  IT Green ENGINE MODEM GROUP              ::= OBJECT IDENTIFIER { modem 7 }
	//
	public static final AsnObjectId OID_ENGMODEMPORT = new AsnObjectId(OID_RENVIREL + ".10.1.7.1");

	//
	//  IT Green ENGINE LEGACY SNMP GROUP        ::= OBJECT IDENTIFIER { legacySnmp 8 }
	//
	public static final AsnObjectId OID_ENGLEGACYSNMP = new AsnObjectId(OID_RENVIREL + ".10.1.8.1");


	//
	//  IT Green ENGINE PROTOCOL MANAGER GROUP   ::= OBJECT IDENTIFIER { protoMan 9 }
	//
	public static final AsnObjectId OID_NUMPROTOS = new AsnObjectId(OID_RENVIREL + ".10.1.9.1");
	/**
	 * This group follows the count-and-table layout used across the vendor tree: a count scalar at
	 * arc .1, a table at arc .2 and an entry at .1 whose columns start at 2. With a single integer
	 * row index of 3, the name cell is OID_PROTONAME plus ".3", that is
	 * "1.3.6.1.4.1.850.10.1.9.2.1.3.3".
	 */
	public static final AsnObjectId OID_PROTOTABLE = new AsnObjectId(OID_RENVIREL + ".10.1.9.2");
	public static final AsnObjectId OID_PROTOID = new AsnObjectId(OID_RENVIREL + ".10.1.9.2.1.2");
	public static final AsnObjectId OID_PROTONAME = new AsnObjectId(OID_RENVIREL + ".10.1.9.2.1.3");

	//
	//  IT Green ENGINE PORT MANAGER GROUP       ::= OBJECT IDENTIFIER { portMan 10 }
	//
	public static final AsnObjectId OID_NUMPORTS = new AsnObjectId(OID_RENVIREL + ".10.1.10.1");
	/**
	 * The port manager uses the same count-and-table layout as the protocol group: count at
	 * .10.1.10.1, table at .10.1.10.2 and the name in column 2.
	 */
	public static final AsnObjectId OID_PORTTABLE = new AsnObjectId(OID_RENVIREL + ".10.1.10.2");
	public static final AsnObjectId OID_PORTNAME = new AsnObjectId(OID_RENVIREL + ".10.1.10.2.1.2");

	//
	//  IT Green ENGINE IP AUTO DISCOVERY GROUP  ::= OBJECT IDENTIFIER { ipDiscovery 11 }
	//
	public static final AsnObjectId OID_IPAUTODISCNETWORKIP = new AsnObjectId(OID_RENVIREL + ".10.1.11.1");
	/**
	 * The IP auto-discovery group runs from .10.1.11.1 to .10.1.11.14 in unbroken order. The
	 * TLENGINE-prefixed fields from .6 onward are ordinary scalars of the same group, despite
	 * their different prefix.
	 */
	public static final AsnObjectId OID_IPAUTODISCNUMCOMM = new AsnObjectId(OID_RENVIREL + ".10.1.11.2");
	public static final AsnObjectId OID_IPAUTODISCCOMMSTR = new AsnObjectId(OID_RENVIREL + ".10.1.11.3");
	public static final AsnObjectId OID_FORCEIPAUTODISC = new AsnObjectId(OID_RENVIREL + ".10.1.11.4");
	public static final AsnObjectId OID_CANCELIPAUTODISC = new AsnObjectId(OID_RENVIREL + ".10.1.11.5");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERSTATUS = new AsnObjectId(OID_RENVIREL + ".10.1.11.6");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERCOUNT = new AsnObjectId(OID_RENVIREL + ".10.1.11.7");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERSCANCOUNT = new AsnObjectId(OID_RENVIREL + ".10.1.11.8");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERFOUNDCOUNT = new AsnObjectId(OID_RENVIREL + ".10.1.11.9");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERQUEUEDCOUNT = new AsnObjectId(OID_RENVIREL + ".10.1.11.10");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERADDEDCOUNT = new AsnObjectId(OID_RENVIREL + ".10.1.11.11");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERIPFOUND = new AsnObjectId(OID_RENVIREL + ".10.1.11.12");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERCOMMFOUND = new AsnObjectId(OID_RENVIREL + ".10.1.11.13");
	public static final AsnObjectId OID_TLENGINEIPAUTODISCOVERPORTFOUND = new AsnObjectId(OID_RENVIREL + ".10.1.11.14");

	//
	//  IT Green ENGINE MASS CONFIGURE GROUP     ::= OBJECT IDENTIFIER { massCfg 12 }
	//
	public static final AsnObjectId OID_MASSCFG_REFERENCE = new AsnObjectId(OID_RENVIREL + ".10.1.12.1");
	/**
	 * Arcs in .10.1.12 run .1, .2 and .3, then jump to .6, .7 and .8, so the FORCE field is .12.6
	 * rather than .12.4. An identifier here cannot be found by counting fields in the source.
	 */
	public static final AsnObjectId OID_MASSCFG_NUMREMOTE = new AsnObjectId(OID_RENVIREL + ".10.1.12.2");
	public static final AsnObjectId OID_MASSCFG_REMOTECONTACTS = new AsnObjectId(OID_RENVIREL + ".10.1.12.3");
	public static final AsnObjectId OID_MASSCFG_FORCE = new AsnObjectId(OID_RENVIREL + ".10.1.12.6");
	public static final AsnObjectId OID_MASSCFG_CANCEL = new AsnObjectId(OID_RENVIREL + ".10.1.12.7");
	public static final AsnObjectId OID_MASSCFG_TRAP = new AsnObjectId(OID_RENVIREL + ".10.1.12.8");

	//
	//  IT Green ENGINE RMT Alarms SMTP email Group       ::= OBJECT IDENTIFIER { rmt SMTP etc.. 13 }
	//

	public static final AsnObjectId OID_ENGRMTALM_SNMPCAT = new AsnObjectId(OID_RENVIREL + ".10.1.13.6.1.1");
	/**
	 * The remote alarm settings sit two levels below .10.1.13.6. Sub-group .1 holds the SNMP
	 * category and contact fields and sub-group .2 holds the email ones, while the heartbeat reset
	 * at .10.1.13.8 is a direct child of .10.1.13.
	 */
	public static final AsnObjectId OID_ENGRMTALM_SNMPCONT = new AsnObjectId(OID_RENVIREL + ".10.1.13.6.1.2");
	public static final AsnObjectId OID_ENGRMTALM_EMAILCAT = new AsnObjectId(OID_RENVIREL + ".10.1.13.6.2.1");
	public static final AsnObjectId OID_ENGRMTALM_EMAILCONT = new AsnObjectId(OID_RENVIREL + ".10.1.13.6.2.2");
	public static final AsnObjectId OID_TLENGINEREMOTERESETHEARTBEAT = new AsnObjectId(OID_RENVIREL + ".10.1.13.8");

// end of the Engine groups

// begin of the Devices groups
	public static final AsnObjectId OID_NUMDEVS = new AsnObjectId(OID_RENVIREL + ".10.2.1");
	//
	//  IT Green DEVICE TABLE                    ::= OBJECT IDENTIFIER { devTable 2 }
	//
	public static final AsnObjectId OID_DEVTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.2");
	/**
	 * The device table columns run from 2 to 26 under entry .10.2.2.1 without a gap, with row
	 * status in column 2. The name cell of device row 5 is column 10 plus the index:
	 * "1.3.6.1.4.1.850.10.2.2.1.10.5". The count scalar beside the table is OID_NUMDEVS at
	 * .10.2.1.
	 */
	public static final AsnObjectId OID_DEVROWSTATUS = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.2");
	public static final AsnObjectId OID_DEVTYPE = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.3");
	public static final AsnObjectId OID_DEVCOMPORTTYPE = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.4");
	public static final AsnObjectId OID_DEVCOMPORT = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.5");
	public static final AsnObjectId OID_DEVCOMBDNUM = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.6");
	public static final AsnObjectId OID_DEVCOMPORTNUM = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.7");
	public static final AsnObjectId OID_DEVMANUFACTURER = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.8");
	public static final AsnObjectId OID_DEVMODEL = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.9");
	public static final AsnObjectId OID_DEVNAME = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.10");
	public static final AsnObjectId OID_DEVID = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.11");
	public static final AsnObjectId OID_DEVLOCATION = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.12");
	public static final AsnObjectId OID_DEVREGION = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.13");
	public static final AsnObjectId OID_DEVISINT = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.14");
	public static final AsnObjectId OID_DEVPROTOCOL = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.15");
	public static final AsnObjectId OID_DEVDATEINST = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.16");
	public static final AsnObjectId OID_DEVNUMVARS = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.17");
	public static final AsnObjectId OID_DEVNUMEVTS = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.18");
	public static final AsnObjectId OID_DEVNUMCMDS = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.19");
	public static final AsnObjectId OID_DEVNUMLODS = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.20");
	public static final AsnObjectId OID_DEVRAMPSHEDSUPPORT = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.21");
	public static final AsnObjectId OID_DEVRAMPISHARDWARE = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.22");
	public static final AsnObjectId OID_DEVSHEDISHARDWARE = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.23");
	public static final AsnObjectId OID_DEVREMOTEINDEX = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.24");
	public static final AsnObjectId OID_DEVALARMSTATUS = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.25");
	public static final AsnObjectId OID_DEVNUMSCHED = new AsnObjectId(OID_RENVIREL + ".10.2.2.1.26");

	//
	//  IT Green DEVICE VARIABLES TABLE          ::= OBJECT IDENTIFIER { devVarTable 1 }
	//
	public static final AsnObjectId OID_DEVVARTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.3.1");
	/**
	 * Six tables share the parent .10.2.3, numbered .1 to .6: variables, events, commands, command
	 * parameters, load shedding and schedule. Each places its columns under entry .1, so the
	 * variable columns are .10.2.3.1.1.2 to .10.2.3.1.1.15.
	 */
	public static final AsnObjectId OID_DEVVARGROUP = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.2");
	public static final AsnObjectId OID_DEVVARDISPMASK = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.3");
	public static final AsnObjectId OID_DEVVARNAME = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.4");
	public static final AsnObjectId OID_DEVVARSUBTYPE = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.5");
	public static final AsnObjectId OID_DEVVARVALUE = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.6");
	public static final AsnObjectId OID_DEVVARDISPSTR = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.7");
	public static final AsnObjectId OID_DEVVARSTATE = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.8");
	public static final AsnObjectId OID_DEVVARPREC = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.9");
	/**
	 * The MIN and MAX columns are 10 and 11. The four threshold columns follow as 12 to 15 in the
	 * order CRITLOW, LOWNORM, NORMHIGH, HIGHCRIT, which lets a maintainer check one against the
	 * next without reading the numbers.
	 */
	public static final AsnObjectId OID_DEVVARMIN = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.10");
	public static final AsnObjectId OID_DEVVARMAX = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.11");
	public static final AsnObjectId OID_DEVVARCRITLOW = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.12");
	public static final AsnObjectId OID_DEVVARLOWNORM = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.13");
	public static final AsnObjectId OID_DEVVARNORMHIGH = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.14");
	public static final AsnObjectId OID_DEVVARHIGHCRIT = new AsnObjectId(OID_RENVIREL + ".10.2.3.1.1.15");

	//
	//  IT Green DEVICE EVENTS TABLE             ::= OBJECT IDENTIFIER { devEvtTable 2 }
	//
	public static final AsnObjectId OID_EVTTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.3.2");
	/**
	 * The event table columns run from 2 to 37 under entry .10.2.3.2.1 without a gap, so every
	 * column number between those limits belongs to exactly one field below.
	 */
	public static final AsnObjectId OID_EVTGROUP = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.2");
	public static final AsnObjectId OID_EVTCATGY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.3");
	/**
	 * Several columns come in SET and CLR pairs on adjacent numbers: names 4 and 5, exec 8 and 9,
	 * messages 10 and 11, and the SNMP value and delay fields 27 to 30, each with SET before CLR.
	 */
	public static final AsnObjectId OID_EVTNAMESET = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.4");
	public static final AsnObjectId OID_EVTNAMECLR = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.5");
	public static final AsnObjectId OID_EVTSTATUS = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.6");
	public static final AsnObjectId OID_EVTACTMASK = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.7");
	public static final AsnObjectId OID_EVTEXECSET = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.8");
	public static final AsnObjectId OID_EVTEXECCLR = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.9");
	public static final AsnObjectId OID_EVTMSGSET = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.10");
	public static final AsnObjectId OID_EVTMSGCLR = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.11");
	public static final AsnObjectId OID_EVTBCDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.12");
	public static final AsnObjectId OID_EVTBCINT = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.13");
	public static final AsnObjectId OID_EVTNTFYDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.14");
	public static final AsnObjectId OID_EVTNTFYINT = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.15");
	public static final AsnObjectId OID_EVTTRDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.16");
	public static final AsnObjectId OID_EVTTRINT = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.17");
	public static final AsnObjectId OID_EVTEXECDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.18");
	public static final AsnObjectId OID_EVTOSDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.19");
	public static final AsnObjectId OID_EVTDEVDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.20");
	public static final AsnObjectId OID_EVTNTFYCONT = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.21");
	public static final AsnObjectId OID_EVTTRAPCONT = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.22");
	public static final AsnObjectId OID_EVTRESPONSE = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.23");
	public static final AsnObjectId OID_EVTSETSNMPOID = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.24");
	public static final AsnObjectId OID_EVTSETSNMPTYPE = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.25");
	public static final AsnObjectId OID_EVTSETSNMPCONT = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.26");
	public static final AsnObjectId OID_EVTSETSNMPVALUESET = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.27");
	public static final AsnObjectId OID_EVTSETSNMPVALUECLR = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.28");
	public static final AsnObjectId OID_EVTSETSNMPDELAYSET = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.29");
	public static final AsnObjectId OID_EVTSETSNMPDELAYCLR = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.30");
	/**
	 * The seven TRAPCONTEX fields take columns 31 to 37, so field n is column 30 + n; TRAPCONTEX5,
	 * for example, is column 35.
	 */
	public static final AsnObjectId OID_EVTTRAPCONTEX1 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.31");
	public static final AsnObjectId OID_EVTTRAPCONTEX2 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.32");
	public static final AsnObjectId OID_EVTTRAPCONTEX3 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.33");
	public static final AsnObjectId OID_EVTTRAPCONTEX4 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.34");
	public static final AsnObjectId OID_EVTTRAPCONTEX5 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.35");
	public static final AsnObjectId OID_EVTTRAPCONTEX6 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.36");
	public static final AsnObjectId OID_EVTTRAPCONTEX7 = new AsnObjectId(OID_RENVIREL + ".10.2.3.2.1.37");

	//
	//  IT Green DEVICE COMMANDS TABLE           ::= OBJECT IDENTIFIER { devCmdTable 3 }
	//
	public static final AsnObjectId OID_CMDTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.3.3");
	/**
	 * The command table's columns are 2 to 6 under entry .10.2.3.3.1, and the NUMPARMS column is
	 * the last of them.
	 */
	public static final AsnObjectId OID_CMDNAME = new AsnObjectId(OID_RENVIREL + ".10.2.3.3.1.2");
	public static final AsnObjectId OID_CMDACTIVATE = new AsnObjectId(OID_RENVIREL + ".10.2.3.3.1.3");
	public static final AsnObjectId OID_CMDACTMASK = new AsnObjectId(OID_RENVIREL + ".10.2.3.3.1.4");
	public static final AsnObjectId OID_CMDBCDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.3.1.5");
	public static final AsnObjectId OID_CMDNUMPARMS = new AsnObjectId(OID_RENVIREL + ".10.2.3.3.1.6");

	//
	//  IT Green DEVICE COMMAND PARAMATERS TABLE ::= OBJECT IDENTIFIER { devCmdParmTable 4 }
	//
	public static final AsnObjectId OID_CMDPARMTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.3.4");
	/**
	 * The command parameter table at .10.2.3.4 holds five columns, 2 to 6, ending with MIN and
	 * MAX.
	 */
	public static final AsnObjectId OID_CMDPARMSUBTYPE = new AsnObjectId(OID_RENVIREL + ".10.2.3.4.1.2");
	public static final AsnObjectId OID_CMDPARMVALUE = new AsnObjectId(OID_RENVIREL + ".10.2.3.4.1.3");
	public static final AsnObjectId OID_CMDPARMDESC = new AsnObjectId(OID_RENVIREL + ".10.2.3.4.1.4");
	public static final AsnObjectId OID_CMDPARMMIN = new AsnObjectId(OID_RENVIREL + ".10.2.3.4.1.5");
	public static final AsnObjectId OID_CMDPARMMAX = new AsnObjectId(OID_RENVIREL + ".10.2.3.4.1.6");

	//
	//  IT Green DEVICE LOAD SHEDDING DEFS TABLE ::= OBJECT IDENTIFIER { devLodTable 5 }
	//
	public static final AsnObjectId OID_LODTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.3.5");
	/**
	 * The load-shedding columns jump from 6 to 8 and from 9 to 11. A column's identifier therefore
	 * cannot be derived by adding one to its neighbour's; the RAMPDELAY field is column 8, not 7.
	 */
	public static final AsnObjectId OID_LODSTATE = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.2");
	public static final AsnObjectId OID_LODFEATURES = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.3");
	public static final AsnObjectId OID_LODCTRL = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.4");
	public static final AsnObjectId OID_LODDESC = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.5");
	public static final AsnObjectId OID_LODRAMPACTION = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.6");
	public static final AsnObjectId OID_LODRAMPDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.8");
	public static final AsnObjectId OID_LODSHEDACTION = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.9");
	public static final AsnObjectId OID_LODSHEDDELAY = new AsnObjectId(OID_RENVIREL + ".10.2.3.5.1.11");

	//
	//  IT Green DEVICE SCHEDULE TABLE           ::= OBJECT IDENTIFIER { devScheduleTable 6 }
	//
	public static final AsnObjectId OID_SCHEDTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.3.6");
	/**
	 * The schedule table's columns run from 2, row status, to 8, the NEXTRUN field, under entry
	 * .10.2.3.6.1.
	 */
	public static final AsnObjectId OID_SCHEDROWSTATUS = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.2");
	public static final AsnObjectId OID_SCHEDACTION = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.3");
	public static final AsnObjectId OID_SCHEDACTIONPARAM = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.4");
	public static final AsnObjectId OID_SCHEDTIME = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.5");
	public static final AsnObjectId OID_SCHEDFREQ = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.6");
	public static final AsnObjectId OID_SCHEDFREQPARAM = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.7");
	public static final AsnObjectId OID_SCHEDNEXTRUN = new AsnObjectId(OID_RENVIREL + ".10.2.3.6.1.8");

	//
	//  IT Green DEVICE ALL LOAD SHEDDING TABLE ::= OBJECT IDENTIFIER { devMainLodTable 4 }
	//
	public static final AsnObjectId OID_MAINLODTABLE = new AsnObjectId(OID_RENVIREL + ".10.2.4.1");
	/**
	 * Unlike the tables under .10.2.3, these four fields sit directly at .10.2.4.1.1 to
	 * .10.2.4.1.4, with no entry arc between them and OID_MAINLODTABLE and with numbering starting
	 * at 1 rather than 2.
	 */
	public static final AsnObjectId OID_MAINLODSTATE = new AsnObjectId(OID_RENVIREL + ".10.2.4.1.1");
	public static final AsnObjectId OID_MAINLODFEATURES = new AsnObjectId(OID_RENVIREL + ".10.2.4.1.2");
	public static final AsnObjectId OID_MAINLODCTRL = new AsnObjectId(OID_RENVIREL + ".10.2.4.1.3");
	public static final AsnObjectId OID_MAINLODPCTROW = new AsnObjectId(OID_RENVIREL + ".10.2.4.1.4");

// end of the device groups

// beginning of the device group group

	public static final AsnObjectId OID_NUMGRPS = new AsnObjectId(OID_RENVIREL + ".10.3.1");
	/**
	 * The device groups follow the count-and-table layout: the count at .10.3.1, the table at
	 * .10.3.2 and the name in column 2 of entry .1.
	 */
	public static final AsnObjectId OID_GRPTABLE = new AsnObjectId(OID_RENVIREL + ".10.3.2");
	public static final AsnObjectId OID_GRPNAME = new AsnObjectId(OID_RENVIREL + ".10.3.2.1.2");

// end of the device group groups

// beginning of the data logging groups
	//
	//	IT Green Data Logging group                 ::= OBJECT IDENTIFIER { datalog 1 }
	//
	public static final AsnObjectId OID_DLOGMAXSIZE = new AsnObjectId(OID_RENVIREL + ".10.4.1.1");
	/**
	 * The data logging scalars run from .10.4.1.1 to .10.4.1.5; the MAXSIZE field is .1 and the
	 * APPEND field is .5.
	 */
	public static final AsnObjectId OID_DLOGINTERVAL = new AsnObjectId(OID_RENVIREL + ".10.4.1.2");
	public static final AsnObjectId OID_DLOGDURATION = new AsnObjectId(OID_RENVIREL + ".10.4.1.3");
	public static final AsnObjectId OID_DLOGTEXTFILE = new AsnObjectId(OID_RENVIREL + ".10.4.1.4");
	public static final AsnObjectId OID_DLOGAPPEND = new AsnObjectId(OID_RENVIREL + ".10.4.1.5");

	//
	//	IT Green Event Logging group                ::= OBJECT IDENTIFIER { eventlog 2 }
	//
	public static final AsnObjectId OID_ELOGMAXSIZE = new AsnObjectId(OID_RENVIREL + ".10.4.2.1");
	/**
	 * The event logging scalars take .10.4.2.1 to .10.4.2.3, leaving .10.4.2.4 as the parent of
	 * the email sub-group declared next.
	 */
	public static final AsnObjectId OID_ELOGTEXTFILE = new AsnObjectId(OID_RENVIREL + ".10.4.2.2");
	public static final AsnObjectId OID_ELOGAPPEND = new AsnObjectId(OID_RENVIREL + ".10.4.2.3");

	/**
	 * The five email fields sit one level deeper, at .10.4.2.4.1 to .10.4.2.4.5. FREQPARAM is .5,
	 * after SIZE at .4, even though its name pairs it with FREQ at .1.
	 */
	public static final AsnObjectId OID_ELOGEMAILFREQ = new AsnObjectId(OID_RENVIREL + ".10.4.2.4.1");
	public static final AsnObjectId OID_ELOGEMAILTIME = new AsnObjectId(OID_RENVIREL + ".10.4.2.4.2");
	public static final AsnObjectId OID_ELOGEMAILCONT = new AsnObjectId(OID_RENVIREL + ".10.4.2.4.3");
	public static final AsnObjectId OID_ELOGEMAILSIZE = new AsnObjectId(OID_RENVIREL + ".10.4.2.4.4");
	public static final AsnObjectId OID_ELOGEMAILFREQPARAM = new AsnObjectId(OID_RENVIREL + ".10.4.2.4.5");
// end of the data logging groups

// beginning of the shutdown group
	//
	//  SHUTDOWN GROUP                              ::= OBJECT IDENTIFIER { shutdown 5 }
	//

	public static final AsnObjectId OID_ENGSECSBEFSHUT = new AsnObjectId(OID_RENVIREL + ".10.5.1");

// end of the shutdown groups
	//
	//  REMOTE SNMP Traps GROUP                     ::= OBJECT IDENTIFIER { rmtTrapTable 6 }
	//
	public static final AsnObjectId OID_NUMRMTS = new AsnObjectId(OID_RENVIREL + ".10.6.1");
	/**
	 * The remote trap group follows the count-and-table layout: the count at .10.6.1 and the table
	 * at .10.6.2, with columns 2 to 12 under entry .1, ending with the PREFDEV field.
	 */
	public static final AsnObjectId OID_RMTTABLE = new AsnObjectId(OID_RENVIREL + ".10.6.2");
	public static final AsnObjectId OID_RMTROWSTATUS = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.2");
	public static final AsnObjectId OID_RMTSERVER = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.3");
	public static final AsnObjectId OID_RMTSNMPVERSION = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.4");
	public static final AsnObjectId OID_RMTCOMMUNITY = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.5");
	public static final AsnObjectId OID_RMTPORT = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.6");
	public static final AsnObjectId OID_RMTTRAPPORT = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.7");
	public static final AsnObjectId OID_RMTTYPE = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.8");
	public static final AsnObjectId OID_RMTVERSION = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.9");
	public static final AsnObjectId OID_RMTMACADDR = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.10");
	public static final AsnObjectId OID_RMTHOSTNAME = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.11");
	public static final AsnObjectId OID_RMTPREFDEV = new AsnObjectId(OID_RENVIREL + ".10.6.2.1.12");

	//
	//  CONSOLE GROUP                              ::= OBJECT IDENTIFIER { console 11 }
	//
	public static final AsnObjectId OID_CONDEVNDX = new AsnObjectId(OID_RENVIREL + ".11.1");

	//
	//  CONSOLE FUNCTIONS GROUP               ::= OBJECT IDENTIFIER { functions 2 }
	//
	public static final AsnObjectId OID_DLOGRETRIEVE = new AsnObjectId(OID_RENVIREL + ".11.2.1.1");
	/**
	 * The data log functions live under .11.2.1. RETRIEVE is .1 and CLEAR is .2, the six filter
	 * fields sit at .3.1 to .3.6, and the result table is .4, whose entry .1 holds date, time and
	 * message as columns 2 to 4.
	 */
	public static final AsnObjectId OID_DLOGCLEAR = new AsnObjectId(OID_RENVIREL + ".11.2.1.2");
	public static final AsnObjectId OID_DLOGFILTMASK = new AsnObjectId(OID_RENVIREL + ".11.2.1.3.1");
	public static final AsnObjectId OID_DLOGFILTNUMREC = new AsnObjectId(OID_RENVIREL + ".11.2.1.3.2");
	public static final AsnObjectId OID_DLOGFILTSTARTDATE = new AsnObjectId(OID_RENVIREL + ".11.2.1.3.3");
	public static final AsnObjectId OID_DLOGFILTENDDATE = new AsnObjectId(OID_RENVIREL + ".11.2.1.3.4");
	public static final AsnObjectId OID_DLOGFILTSTARTTIME = new AsnObjectId(OID_RENVIREL + ".11.2.1.3.5");
	public static final AsnObjectId OID_DLOGFILTENDTIME = new AsnObjectId(OID_RENVIREL + ".11.2.1.3.6");
	/**
	 * A retrieved data log cell is addressed by appending its row index; the message of row 1, for
	 * example, is "1.3.6.1.4.1.850.11.2.1.4.1.4.1".
	 */
	public static final AsnObjectId OID_DLOGENTDATE = new AsnObjectId(OID_RENVIREL + ".11.2.1.4.1.2");
	public static final AsnObjectId OID_DLOGENTTIME = new AsnObjectId(OID_RENVIREL + ".11.2.1.4.1.3");
	public static final AsnObjectId OID_DLOGENTMSG = new AsnObjectId(OID_RENVIREL + ".11.2.1.4.1.4");

	/**
	 * The event log functions mirror the data log layout under .11.2.2. The filter again has six
	 * fields at .3.1 to .3.6, but uses single START and END fields followed by CATGY and GRP. The
	 * result entry has columns 2 to 6, with the message last.
	 */
	public static final AsnObjectId OID_ELOGRETRIEVE = new AsnObjectId(OID_RENVIREL + ".11.2.2.1");
	public static final AsnObjectId OID_ELOGCLEAR = new AsnObjectId(OID_RENVIREL + ".11.2.2.2");
	public static final AsnObjectId OID_ELOGFILTMASK = new AsnObjectId(OID_RENVIREL + ".11.2.2.3.1");
	public static final AsnObjectId OID_ELOGFILTNUMREC = new AsnObjectId(OID_RENVIREL + ".11.2.2.3.2");
	public static final AsnObjectId OID_ELOGFILTSTART = new AsnObjectId(OID_RENVIREL + ".11.2.2.3.3");
	public static final AsnObjectId OID_ELOGFILTEND = new AsnObjectId(OID_RENVIREL + ".11.2.2.3.4");
	public static final AsnObjectId OID_ELOGFILTCATGY = new AsnObjectId(OID_RENVIREL + ".11.2.2.3.5");
	public static final AsnObjectId OID_ELOGFILTGRP = new AsnObjectId(OID_RENVIREL + ".11.2.2.3.6");
	public static final AsnObjectId OID_ELOGENTDATE = new AsnObjectId(OID_RENVIREL + ".11.2.2.4.1.2");
	public static final AsnObjectId OID_ELOGENTTIME = new AsnObjectId(OID_RENVIREL + ".11.2.2.4.1.3");
	public static final AsnObjectId OID_ELOGENTCATGY = new AsnObjectId(OID_RENVIREL + ".11.2.2.4.1.4");
	public static final AsnObjectId OID_ELOGENTGRP = new AsnObjectId(OID_RENVIREL + ".11.2.2.4.1.5");
	public static final AsnObjectId OID_ELOGENTMSG = new AsnObjectId(OID_RENVIREL + ".11.2.2.4.1.6");

	//
	//  CONTROLS GROUP                              ::= OBJECT IDENTIFIER { controls 3 }
	//
	public static final AsnObjectId OID_CONGAUGE1 = new AsnObjectId(OID_RENVIREL + ".11.3.1.1");
	/**
	 * The two gauge fields are .11.3.1.1 and .11.3.1.2, while the TYPE field sits in a separate
	 * sub-group at .11.3.2.1.
	 */
	public static final AsnObjectId OID_CONGAUGE2 = new AsnObjectId(OID_RENVIREL + ".11.3.1.2");
	public static final AsnObjectId OID_CONTYPE = new AsnObjectId(OID_RENVIREL + ".11.3.2.1");

	//
	//	NOTIFICATION GROUP                          ::= OBJECT IDENTIFIER { notify 14 }
	//
	public static final AsnObjectId OID_NUMCONT = new AsnObjectId(OID_RENVIREL + ".14.1.1");
	/**
	 * The contact group follows the count-and-table layout: the count at .14.1.1 and the table at
	 * .14.1.2, with columns 2, row status, to 12 under entry .1.
	 */
	public static final AsnObjectId OID_CONTTABLE = new AsnObjectId(OID_RENVIREL + ".14.1.2");
	public static final AsnObjectId OID_CONTROWSTAT = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.2");
	public static final AsnObjectId OID_CONTNAME = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.3");
	public static final AsnObjectId OID_CONTPRIPHONE = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.4");
	public static final AsnObjectId OID_CONTSECPHONE = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.5");
	public static final AsnObjectId OID_CONTPAGER = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.6");
	public static final AsnObjectId OID_CONTEMAIL = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.7");
	public static final AsnObjectId OID_CONTIMTYPE = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.8");
	public static final AsnObjectId OID_CONTIM = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.9");
	public static final AsnObjectId OID_CONTNOTIFY = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.10");
	public static final AsnObjectId OID_CONTNOTBEF = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.11");
	public static final AsnObjectId OID_CONTNOTAFT = new AsnObjectId(OID_RENVIREL + ".14.1.2.1.12");

	//
	//	IT Green NOTIFY IP Entries Group            ::= OBJECT IDENTIFIER { ipTable 2 }
	//
	public static final AsnObjectId OID_NUMIP = new AsnObjectId(OID_RENVIREL + ".14.2.1");
	/**
	 * The notify IP group repeats the count-and-table layout at .14.2, with the count at .1, the
	 * table at .2 and columns 2 to 8 under entry .1.
	 */
	public static final AsnObjectId OID_IPTABLE = new AsnObjectId(OID_RENVIREL + ".14.2.2");
	public static final AsnObjectId OID_IPROWSTAT = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.2");
	public static final AsnObjectId OID_IPADDR = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.3");
	public static final AsnObjectId OID_IPNAME = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.4");
	public static final AsnObjectId OID_IPCOMMUNITY = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.5");
	public static final AsnObjectId OID_IPPORT = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.6");
	public static final AsnObjectId OID_IPVERSION = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.7");
	public static final AsnObjectId OID_IPPASSWD = new AsnObjectId(OID_RENVIREL + ".14.2.2.1.8");

	//
	//	IT Green SYSLOG Group                       ::= OBJECT IDENTIFIER { syslog 17 }
	//
	public static final AsnObjectId OID_NUMSYSLOGS = new AsnObjectId(OID_RENVIREL + ".17.1");
	/**
	 * The syslog columns are declared directly under entry .17.2.1 and start at column 1 with the
	 * INDEX field. The count scalar is at .17.1, so a cell is one of these column identifiers plus
	 * a row index.
	 */
	public static final AsnObjectId OID_SYSLOGINDEX = new AsnObjectId(OID_RENVIREL + ".17.2.1.1");
	public static final AsnObjectId OID_SYSLOGROWSTATUS = new AsnObjectId(OID_RENVIREL + ".17.2.1.2");
	public static final AsnObjectId OID_SYSLOGHOST = new AsnObjectId(OID_RENVIREL + ".17.2.1.3");
	public static final AsnObjectId OID_SYSLOGPORT = new AsnObjectId(OID_RENVIREL + ".17.2.1.4");

	//
	// => RenviRel UPS Notifications
	//
	public static final AsnObjectId OID_ALARMADDED = new AsnObjectId(OID_RENVIREL + ".100.2.3");
	/**
	 * OID_ALARMREMOVED uses the same dotted string as OID_ALARM_ENTRYREM_TRAP, just as
	 * OID_ALARMADDED matches OID_ALARM_ENTRYADD_TRAP. Both pairs sit under .100.2 of the vendor
	 * tree.
	 */
	public static final AsnObjectId OID_ALARMREMOVED = new AsnObjectId(OID_RENVIREL + ".100.2.4");
}
