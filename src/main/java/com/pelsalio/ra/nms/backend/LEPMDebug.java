/*
 * Defines the numbered debugging bits for PortMaster 3 and turns a bit number into a short display
 * label. GetDebugString checks the number against DEBUG_MIN..DEBUG_MAX and fills the shared label
 * table through Initialize on first use. It then indexes the table directly by the bit value, so
 * each constant's value must equal the position of its label in Initialize.
 */
package com.pelsalio.ra.nms.backend;

/**
 * This class enumerates all of the debugging bits used by
 * XEL to configure PortMaster 3's debugging subsystem.  
 * @see com.pelsalio.ra.nms.backend.LEPortMaster
 */
public class LEPMDebug {
	/**
	 * Inclusive range that GetDebugString accepts; raising DEBUG_MAX without growing the 56-slot
	 * table in Initialize makes the lookup throw ArrayIndexOutOfBoundsException.
	 */
	public final static int DEBUG_MIN		   	= 1;	// lower bound
	public final static int DEBUG_MAX           = 55;   // upper bound

	/**
	 * All groups share one numbering sequence, consecutive from 1 to 55 with no gaps; each _MAX
	 * marker takes a number of its own and gets the label "Max" in Initialize.
	 */
	public final static int ISDN			   	= 1;	// lower bound
	public final static int ISDN_MAX           	= 2;   	// upper bound
	public final static int ISDN_DFRAMES	   	= 3;
	public final static int ISDN_V120		   	= 4;
	public final static int MFG_TEST	   		= 5;
	public final static int TERMINATION	   		= 6;
	public final static int OFF       	   		= 7;

	public final static int OSPF_HELLO		 	= 8;
	public final static int OSPF_EVENT		 	= 9;
	public final static int OSPF_SPFCALC	   	= 10;
	public final static int OSPF_LSU		 	= 11;
	public final static int OSPF_LSA	     	= 12;
	public final static int OSPF_DBDESC			= 13;
	public final static int OSPF_ERROR			= 14;
	public final static int OSPF_ROUTING		= 15;
	public final static int OSPF_MAX           	= 16;   // upper bound

	public final static int CLOCK			 	= 17;

	public final static int MCPPP_EVENT			= 18;
	public final static int MCPPP_ELASTIC		= 19;
	public final static int MCPPP_CREDIT		= 20;
	public final static int MCPPP_ERROR			= 21;
	public final static int MCPPP_DATA			= 22;
	/**
	 * MCPPP_HISTORY and MCPPP_MASTER through MCPPP_SYNC are numbered above MCPPP_MAX, with the MDP
	 * bits in between.
	 */
	public final static int MCPPP_MAX           = 23;   // upper bound
	public final static int MCPPP_HISTORY	    = 24;
	public final static int MDP_EVENTS       	= 25;
	public final static int MDP_STATUS       	= 26;
	public final static int MDP_INTERNAL     	= 27;
	public final static int MDP_MAX          	= 28;   // upper bound
	public final static int MCPPP_MASTER		= 29;
	public final static int MCPPP_REMOTE		= 30;
	public final static int MCPPP_SLAVE			= 31;
	public final static int MCPPP_SYNC			= 32;

	public final static int INBAND_SIG			= 33;

	public final static int CCP_LZS				= 34;
	public final static int CCP_STAT			= 35;

	public final static int VPN					= 36;
	public final static int CHOICENET			= 37;

	public final static int BGP_FSM					= 38;
	public final static int BGP_DECISION_PROCESS	= 39;
	public final static int BGP_OPENS				= 40;
	public final static int BGP_KEEP_ALIVES			= 41;
	public final static int BGP_UPDATES				= 42;
	public final static int BGP_NOTIFICATIONS		= 43;
	public final static int BGP_ERRORS				= 44;
	public final static int BGP_ALL_PACKETS			= 45;
	public final static int BGP_MAX           	    = 46;   // upper bound

	public final static int ISDN_L1					= 47;

	/**
	 * NAT_MAX comes before the NAT bits, whereas the other _MAX markers close their group.
	 */
	public final static int NAT_MAX					= 48;

	public final static int NAT_DATA_PATH			= 49;
	public final static int NAT_FTP					= 50;
	public final static int NAT_RTI					= 51;
	public final static int NAT_ICMP_ERR			= 52;

	public final static int L2TP_PACKETS			= 53;
	public final static int L2TP_STATS				= 54;
	public final static int L2TP_MAX				= 55;

    /**
     * Label table indexed by bit value; it stays null until the first in-range GetDebugString call
     * runs Initialize.
     */
    static String[] s_strings = null;

    /**
     * Returns the label for debug bit i, or null when i is outside 1..55; for example 8
     * (OSPF_HELLO) gives "Hello". Labels repeat across groups ("Event" is both 9 and 18), so the
     * caller needs the group to tell them apart.
     */
    public static String GetDebugString(int i) {
        if( i >= DEBUG_MIN && i <= DEBUG_MAX ) {
            if( s_strings == null )
                Initialize();
            return( s_strings[i] );
        }

        return( null );
    }

    /**
     * Allocates 56 slots so that bit 55 fits, then writes labels in strict order with a running
     * index; inserting or dropping a line shifts every later label off its bit.
     */
    static void Initialize() {
        s_strings = new String[56];

        // populate the array, indexed by debug bit
        int i = 0;
        // Slot 0 keeps indexes equal to bit values; GetDebugString never returns it because
        // DEBUG_MIN is 1.
        s_strings[i ++] = "Unknown";        // 0
        s_strings[i ++] = "ISDN";           // 1
        s_strings[i ++] = "Max";            // 2   	
        s_strings[i ++] = "DFrames";        // 3   	
        s_strings[i ++] = "V120";           // 4   	
        s_strings[i ++] = "MfgTest";        // 5
        s_strings[i ++] = "Termination"; 	// 6
	    s_strings[i ++] = "Off";		 	// 7

        s_strings[i ++] = "Hello";          // 8
        s_strings[i ++] = "Event";          // 9
		s_strings[i ++] = "SpfCalc";		// 10
		s_strings[i ++] = "LSU";			// 11
		s_strings[i ++] = "LSA";			// 12
        s_strings[i ++] = "Dbdesc";         // 13
        s_strings[i ++] = "Error";          // 14
        s_strings[i ++] = "Routing";		// 15
        s_strings[i ++] = "Max";            // 16

        s_strings[i ++] = "Clock";          // 17

        s_strings[i ++] = "Event";          // 18
        s_strings[i ++] = "Elastic";        // 19
        s_strings[i ++] = "Credit";         // 20
        s_strings[i ++] = "Error";          // 21
        s_strings[i ++] = "Data";           // 22
        s_strings[i ++] = "Max";            // 23
        s_strings[i ++] = "History"; 		// 24
        s_strings[i ++] = "Events";         // 25 
        s_strings[i ++] = "Status";         // 26 
        s_strings[i ++] = "Internal";       // 27 
        s_strings[i ++] = "Max";            // 28 
        s_strings[i ++] = "Master";         // 29
		s_strings[i ++] = "Remote";			// 30
        s_strings[i ++] = "Slave";          // 31
		s_strings[i ++] = "Sync";			// 32

		s_strings[i ++] = "INBANDSig";		// 33

		s_strings[i ++] = "CCPLZS";			// 34
		s_strings[i ++] = "CCPStat";		// 35

		s_strings[i ++] = "VPN";			// 36
		s_strings[i ++] = "ChoiceNet";		// 37

		s_strings[i ++] = "Fsm";			//38
		s_strings[i ++] = "DecisionProcess";//39
		s_strings[i ++] = "Opens";			//40
		s_strings[i ++] = "KeepAlives";		//41
		s_strings[i ++] = "Updates";		//42
		s_strings[i ++] = "Notifications";	//43
		s_strings[i ++] = "Errors";			//44
		s_strings[i ++] = "AllPackets";		//45
		s_strings[i ++] = "Max";			//46

		s_strings[i ++] = "ISDN L1";		// 47

		s_strings[i ++] = "Max";			// 48

		s_strings[i ++] = "Data path";			// 49
		s_strings[i ++] = "FTP";				// 50
		s_strings[i ++] = "Route interface";	// 51
		s_strings[i ++] = "ICMP Error";			// 52

		s_strings[i ++] = "Packets";			// 53
		s_strings[i ++] = "Stats";				// 54
		s_strings[i ++] = "Max";				// 55
    }
}
