/*
 * Defines codes for the PortMaster entities that commands act on and maps a code to a display
 * name. Each code keeps the entity type in the bits from 16 up and, for the OSPF, STAC and PING
 * families, a sub-entry number in the low 16 bits. GetEntityString checks the range of the code,
 * fills the shared name table through Initialize on first use and converts the code into a table
 * position. The slot arithmetic there and the line order in Initialize must change together.
 */
package com.pelsalio.ra.nms.backend;

/**
 * This is an enumeration used to specify entities to
 * which various commands operate upon.  This information
 * is used in operations like create, read, write,
 * and delete which specify parameter lists that
 * XEL replaces with the parameters needed for the
 * specified entity.  XEL simplifies the task of creating
 * parameter lists for each entity; the client only needs
 * to specify the entity and the integer identifying the
 * data it must obtain or set.
 * @see com.pelsalio.ra.nms.backend.LEPortMaster#create(int, Object)
 * 	 @see com.pelsalio.ra.nms.backend.LEPortMaster#read
 *  @see com.pelsalio.ra.nms.backend.LEPortMaster#write
 *  @see com.pelsalio.ra.nms.backend.LEPortMaster#delete
 *  @see com.pelsalio.ra.nms.backend.LEPortMaster#reset
 *  @see com.pelsalio.ra.nms.backend.LEPortMaster#call
 */
public class LEPMEntity {
//	bit definitions for various entities supported in OPPBS
	public final static int MIN_ENTITY				= (0x01 << 16);

	public final static int SESSIONS				= (0x01 << 16);
	public final static int LINES					= (0x02 << 16);
	public final static int MODEMS					= (0x03 << 16);  	
	public final static int PORTS					= (0x04 << 16);
	public final static int SYSLOG					= (0x05 << 16);
	public final static int DEBUG					= (0x06 << 16);
	public final static int MCPPP					= (0x07 << 16);
	public final static int OSPFAREA				= (0x08 << 16);
	public final static int BGP						= (0x09 << 16);
	public final static int ALARMS					= (0x0A << 16);
	public final static int ETHERNET				= (0x0B << 16);
	public final static int ETHER1					= (0x0C << 16);
	public final static int PTP						= (0x0D << 16);
	public final static int PTPW					= (0x0E << 16);
	public final static int OSPFNEIGHBOR			= (0x0F << 16);
	public final static int OSPF					= (0x10 << 16);
	/**
	 * Sub-entries of OSPF keep the high part 0x10 and number themselves in the low part, skipping
	 * 3; GetEntityString places their names right after "OSPF", at slots 17 to 21.
	 */
	public final static int NUMPLAN				    = (0x10 << 16) + 0x0001;
	public final static int GATEWAY				    = (0x10 << 16) + 0x0002;
	public final static int DOM_CUST_PLANS			= (0x10 << 16) + 0x0004;
	public final static int INTL_CUST_PLANS			= (0x10 << 16) + 0x0005;
	public final static int PRIVATE_CUST_PLANS		= (0x10 << 16) + 0x0006;
	public final static int MCPPPNEIGHBOR			= (0x11 << 16);
	public final static int INTERFACES				= (0x12 << 16);
	public final static int HOSTS					= (0x13 << 16);
	public final static int ROUTES					= (0x14 << 16);
	public final static int SNMP					= (0x15 << 16);
	public final static int BGPPEER					= (0x16 << 16);
	public final static int CHOICENET				= (0x17 << 16);
	public final static int HEARTBEAT				= (0x18 << 16);
	public final static int ISDN					= (0x19 << 16);
	public final static int LOCATIONS				= (0x1a << 16);
	public final static int FILTERS					= (0x1b << 16);
	public final static int USERS					= (0x1c << 16);
	public final static int TOC						= (0x1d << 16);
	public final static int VPORTS					= (0x1e << 16);
	public final static int BUNDLES					= (0x1f << 16);

	public final static int IPX						= (0x20 << 16);
	public final static int GLOBAL					= (0x21 << 16);

	public final static int RADIUS					= (0x22 << 16);

	public final static int NFAS					= (0x23 << 16);

	public final static int VPN						= (0x24 << 16);
	public final static int SECURITYASSN			= (0x25 << 16);

	public final static int SUBINTERFACE			= (0x26 << 16);

	public final static int BOARDS					= (0x27 << 16);
	public final static int SLOT					= (0x28 << 16);

	public final static int NAT_MAPS				= (0x29 << 16);
	public final static int NAT_SESSIONS			= (0x2A << 16);
	public final static int NAT_STATS				= (0x2B << 16);

	public final static int MODEM_SUMMARY			= (0x2C << 16);
	public final static int MEM_SUMMARY				= (0x2D << 16);
	public final static int SESSION_SUMMARY			= (0x2E << 16);

	public final static int NAT						= (0x2F << 16);

	public final static int BGP_POLICY				= (0x30 << 16);

	public final static int USER_PASSWORDS			= (0x31 << 16);

	public final static int SECRETS					= (0x32 << 16);

	public final static int ENVIRONMENT				= (0x33 << 16);

	public final static int OSPF_LINKS				= (0x34 << 16);


	public final static int L2TP			                = (0x35 << 16);
	public final static int L2TP_TUNNELS		            = (0x36 << 16);
	public final static int L2TP_SESSIONS		            = (0x37 << 16);

	public final static int STAC                            = (0x38 << 16);

	/**
	 * Sub-entries sharing STAC's high part 0x38 use low parts 1 to 8; their names sit at slots 62
	 * to 69, after "STAC" at 61.
	 */
	public final static int CLOCK                           = (0x38 << 16) + 0x0001;



	public final static int NETCONNECTIONS                  = (0x38 << 16) + 0x0002;

	public final static int MUX_CHANNEL	= (0x38 << 16) + 0x0003;

	public final static int IGMP					= (0x38 << 16) + 0x0004;

	public final static int IP_POOLS				= (0x38 << 16) + 0x0005;

	public final static int IMT						= (0x38 << 16) + 0x0006;

	public final static int LOCAL_IP				= (0x38 << 16) + 0x0007;

	public final static int MUX_STATS            	= (0x38 << 16) + 0x0008;

	/**
	 * Its slot skips past the eight STAC sub-entries: 0x39 is 57, plus 5 for the OSPF sub-entries,
	 * plus 8, which gives slot 70, "IPSec Profile".
	 */
	public final static int IPSEC_PROFILES		= (0x39 << 16);

	public final static int TERMINATION				= (0x3A << 16);

	/**
	 * The high part jumps to 0x40 while its name sits at slot 72. GetEntityString takes back 5 for
	 * the gap, so 64 + 5 + 8 - 5 = 72, and DIAL, PTRACE and TRACEROUTE add their low parts 1 to 3.
	 */
	public final static int PING					= (0x40 << 16);
	public final static int DIAL					= (0x40 << 16) + 0x0001;
	public final static int PTRACE					= (0x40 << 16) + 0x0002;
	public final static int TRACEROUTE				= (0x40 << 16) + 0x0003;



	/**
	 * Largest code GetEntityString accepts; an entity above TRACEROUTE needs this raised, a name
	 * in Initialize and a matching slot rule.
	 */
	public final static int MAX_ENTITY			 	= TRACEROUTE;   // upper bound

	/**
	 * Highest table slot; Initialize allocates one more so that slot 75, Traceroute, fits.
	 */
	public final static int MAXIMUM_ENTITIES 		= 75;

    /**
     * Name table indexed by the slot that GetEntityString computes, not by the code itself; it
     * stays null until the first lookup.
     */
    static String[] s_strings = null;

    /**
     * Returns the display name for entity code i. It returns null when i lies outside
     * MIN_ENTITY..MAX_ENTITY or when its computed slot falls past the table. Outside the OSPF,
     * STAC and PING families the low 16 bits are ignored, so SESSIONS + 3 still reads "Sessions".
     */
    public static String GetEntityString(int i) {
        if( i >= MIN_ENTITY && i <= MAX_ENTITY ) {
            if( s_strings == null )
                Initialize();
            // The names run in the order of the constants: OSPF's, STAC's and PING's low-part
            // entries follow their own name (OSPF's skip 3) and push the later names along.
            int high = i >> 16, low = i & 0xFFFF;
            // Base slot from the high part: codes above 0x10 move up 5 for the OSPF sub-entries,
            // codes above 0x38 move up a further 8 for the STAC sub-entries, and codes above 0x3A
            // drop 5. Example: ROUTES 0x14 gives 20 + 5 = 25, "Routes"; TERMINATION 0x3A gives 58
            // + 5 + 8 = 71.
            int slot = high + (high > 0x10 ? 5 : 0) + (high > 0x38 ? 8 : 0) - (high > 0x3A ? 5 : 0);
            // Only the three families add the low part. For OSPF, lows above 3 add one less, so
            // INTL_CUST_PLANS (low 5) lands at 16 + 4 = 20; MUX_STATS gives 61 + 8 = 69.
            if( high == 0x10 || high == 0x38 || high == 0x40 )
                slot += (high == 0x10 && low > 3) ? low - 1 : low;
            // A large low part can push the slot beyond the 76 entries: 0x0010FFFF gives 16 +
            // 65534, which returns null here instead of throwing.
            return( slot < s_strings.length ? s_strings[slot] : null );
        }

        return( null );
    }

    /**
     * Fills the table one line at a time with a running index, so each name's slot is its line
     * order; a new entity's name must go where the slot arithmetic puts it.
     */
    static void Initialize() {
        s_strings = new String[MAXIMUM_ENTITIES+1];

        // populate the array
        int i = 0;
        // Slot 0 is never returned, because every accepted code has a high part of at least 1 and
        // so yields a slot of 1 or more.
        s_strings[i ++] = "Unknown";        // 0
        s_strings[i ++] = "Sessions";       // 1
        s_strings[i ++] = "Lines";          // 2
        s_strings[i ++] = "Modems";         // 3
        s_strings[i ++] = "Ports";          // 4
        s_strings[i ++] = "Syslog";         // 5
        s_strings[i ++] = "Debug";          // 6
        s_strings[i ++] = "Multichassis PPP";          // 7
        s_strings[i ++] = "OSPF Area";      // 8
        s_strings[i ++] = "BGP 4";          // 9
        s_strings[i ++] = "Alarms";			// 10
        s_strings[i ++] = "Ethernet";		// 11
        s_strings[i ++] = "Ethernet";		// 12
        s_strings[i ++] = "Point-to-Point";	// 13
        s_strings[i ++] = "X";	            // 14
        s_strings[i ++] = "OSPF Neighbor";	// 15
        s_strings[i ++] = "OSPF";		    // 16
        s_strings[i ++] = "Numbering Plan"; // 17
        s_strings[i ++] = "Gateway";        // 18
        s_strings[i ++] = "Domestic Custom Plan";         // 19
        s_strings[i ++] = "International Custom Plan";    // 20
        s_strings[i ++] = "Private Custom Plan";         // 21

        s_strings[i ++] = "MCPPP Neighbor"; // 22
        s_strings[i ++] = "Interfaces";     // 23
        s_strings[i ++] = "Hosts";          // 24
        s_strings[i ++] = "Routes";         // 25
        s_strings[i ++] = "SNMP";           // 26
        s_strings[i ++] = "BGP Peer";       // 27
        s_strings[i ++] = "ChoiceNet";      // 28
        s_strings[i ++] = "Hearbeat";       // 29
        s_strings[i ++] = "ISDN";           // 30
        s_strings[i ++] = "Locations";      // 31
        s_strings[i ++] = "Filters";        // 32
        s_strings[i ++] = "Users";          // 33
        s_strings[i ++] = "TOC";            // 34
        s_strings[i ++] = "VPorts";         // 35
        s_strings[i ++] = "Bundles";        // 36

		s_strings[i ++] = "IPX";			// 37
		s_strings[i ++] = "Global";			// 38

		s_strings[i ++] = "RADIUS";			// 39

		s_strings[i ++] = "NFAS";			// 40

		s_strings[i ++] = "VPN";			// 41
		s_strings[i ++] = "Security Associations";	// 42

		s_strings[i ++] = "SubInterfaces";	// 43

		s_strings[i ++] = "Boards";			// 44

		s_strings[i ++] = "Slot";			// 45

		s_strings[i ++] = "NAT Maps";			// 46
		s_strings[i ++] = "NAT Sessions";		// 47
		s_strings[i ++] = "NAT Stats";			// 48

		s_strings[i ++] = "Modem Summary";			// 49
		s_strings[i ++] = "Memory Summary";			// 50
		s_strings[i ++] = "Session Summary";		// 51

		s_strings[i ++] = "NAT";		// 52

		s_strings[i ++] = "BGP Policy";		// 53

		s_strings[i ++] = "User Passwords";		// 54

		s_strings[i ++] = "Secrets";		// 55

		s_strings[i ++] = "Environment";		// 56

		s_strings[i ++] = "OSPF Links";			// 57

		s_strings[i ++] = "L2TP";			    // 58
		s_strings[i ++] = "L2TP Tunnels";	    // 59
		s_strings[i ++] = "L2TP Sessions";	    // 60

		s_strings[i ++] = "STAC";			    // 61

		s_strings[i ++] = "Clock";              // 62
		s_strings[i ++] = "Network Connections";          // 63
        s_strings[i ++] = "MUX Channels";   // 64
        s_strings[i ++] = "IGMP";       // 65
        s_strings[i ++] = "IP Pools";       // 66
        s_strings[i ++] = "IMT";            // 67
        s_strings[i ++] = "Local IP Address";   // 68
        s_strings[i ++] = "MUX Statistics"; // 69

		s_strings[i ++] = "IPSec Profile";	// 70

		s_strings[i ++] = "Termination";	// 71

		s_strings[i ++] = "Ping";			// 72
		s_strings[i ++] = "Dial";			// 73
		s_strings[i ++] = "Ptrace";			// 74
		s_strings[i ++] = "Traceroute";		// 75
    }
}
