package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSS;
import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.util.LEThreadStatus;
import com.pelsalio.ra.nms.util.LEUpTimeCompare;
import com.pelsalio.ra.nms.util.LEVector;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
Encapsulates the configurations retrieved from a device through
its LEConnectionFacade.
@see LEConfig
@see LEConnectionFacade
*/

public class LEPortMaster extends LEConfig
{			
	// Top Level Configurations
	public static final String BGP = "589824";
	public static final String BGP_PEERS = "1441792";
	public static final String BGP_POLICIES = "3145728";
	public static final String BOARDS = "2555904";
	public static final String CHOICENET = "1507328";
	public static final String ETHERNETS = "720896";
	public static final String FILTERS = "filter";
	public static final String GLOBAL = "2162688";
	public static final String HOSTS = "1245184";
	public static final String IMT = "3670022";
	public static final String IP_POOLS = "3670021";
	public static final String LINES = "131072";
	public static final String LOCAL_IP_ADDRS = "3670023";
	public static final String LOCATIONS = "1703936";
	public static final String MODEMS = "196608";
	public static final String NAT_MAPS = "2686976";
	public static final String OSPF = "1048576";
	public static final String OSPF_AREAS = "524288";
	public static final String PORTS = "262144";
	public static final String RADIUS = "2228224";
	public static final String ROUTES = "1310720";
	public static final String SEC_ASSNS = "2424832";
	public static final String SNMP = "1376256";
	public static final String SUB_IS = "2490368";
	public static final String SYSLOG = "327680";
	public static final String USERS = "1835008";
	public static final String IPSEC_PROFILES = "3735552";
	public static final String L2TP = "3473408";
	public static final String NUMPLAN = "1048577";
	public static final String GATEWAY = "1048578"; 
	public static final String DOM_CUST_PLANS = "1048580";
	public static final String INTL_CUST_PLANS = "1048581";
	public static final String PRIVATE_CUST_PLANS = "1048582";
	
	/**
	 * Must equal the number of keys GetAllPossibleKeys stores, currently 32. A mismatch overruns
	 * the array or leaves null slots. ROUTES is not one of them.
	 */
	public static final int KEY_COUNT = 32;
	
	public static final String DEFAULT_USER = "!root";
	
	public static final String MOD_IRX_111 = "IRX-111";
	public static final String MOD_IRX_112 = "IRX-112";
	public static final String MOD_IRX_114 = "IRX-114";
	public static final String MOD_IRX_211 = "IRX-211";
	public static final String MOD_MSM_RAC = "MSM-RAC";

	public static final String MOD_OR = "OR";
	public static final String MOD_OR_AP = "OR-AP";
	public static final String MOD_OR_HS = "OR-HS";
	public static final String MOD_OR_LS = "OR-LS";
	public static final String MOD_OR_M = "OR-M";
	public static final String MOD_OR_ST = "OR-ST";
	public static final String MOD_OR_U = "OR-U";
	
	public static final String MOD_PM2 = "PM-2";
	public static final String MOD_PM25 = "PM-25";
	public static final String MOD_PM2E = "PM-2e";
	public static final String MOD_PM2EI = "PM-2ei";
	public static final String MOD_PM2ER = "PM-2er";
	public static final String MOD_PM2I = "PM-2i";
	public static final String MOD_PM2R = "PM-2r";
	public static final String MOD_PM3 = "PM-3";
	public static final String MOD_PM4 = "PM-4";
	
	public static final String MOD_GW1000 = "1000";
	
	public static final String MOD_SIM = "Simulator";
	public static final String MOD_UNKNOWN = "";

	static final String SET_PASSWORD = "set pas";
			
	/**
	 * These prefixes are matched with startsWith in determineModel, so "2.5" also matches any
	 * version text that begins with it.
	 */
	static final String PM4 = "7.";
	static final String PM3 = "6.";
	static final String IRX = "4.";
	static final String OR = "5.";
	static final String PM25 = "2.5";
	static final String PM2 = "2.2";
	
	// license value that identifies the "MSM-RAC" model.
	static final String MSM_RAC = "msm-rac";
	static final String GW1000_NAME = "PacketStar IP Gateway 1000";
	
	public static final String PORTMASTER = "PortMaster";
	public static final String ITS = "Gateway";
	public static final String PORTMASTER_KEY = "pm";
	public static final String ITS_KEY = "its";
	

	/**
	 * Filled on the first call and then shared, so every caller gets the same array and a change
	 * to one element is seen by all.
	 */
	static String[] s_keys = null;
	public static String[] GetAllPossibleKeys()
	{
		if (s_keys == null)
		{
			int i = 0;
			s_keys = new String[KEY_COUNT];					
			s_keys[i++] = BGP;				
			s_keys[i++] = BGP_PEERS;
			s_keys[i++] = BGP_POLICIES;
			s_keys[i++] = BOARDS;
			s_keys[i++] = CHOICENET;
			s_keys[i++] = ETHERNETS;
			s_keys[i++] = FILTERS;
			s_keys[i++] = GLOBAL;
			s_keys[i++] = HOSTS;
			s_keys[i++] = IMT;
			s_keys[i++] = IP_POOLS;
			s_keys[i++] = LINES;
			s_keys[i++] = LOCAL_IP_ADDRS;
			s_keys[i++] = LOCATIONS;
			s_keys[i++] = MODEMS;
			s_keys[i++] = NAT_MAPS;
			s_keys[i++] = OSPF;					
			s_keys[i++] = OSPF_AREAS;		
			s_keys[i++] = PORTS;
			s_keys[i++] = RADIUS;
			s_keys[i++] = SEC_ASSNS;
			s_keys[i++] = SNMP;				
			s_keys[i++] = SUB_IS;
			s_keys[i++] = SYSLOG;
			s_keys[i++] = USERS;
			s_keys[i++] = IPSEC_PROFILES;
			s_keys[i++] = L2TP;
			s_keys[i++] = NUMPLAN;
			s_keys[i++] = GATEWAY;
			s_keys[i++] = DOM_CUST_PLANS;
			s_keys[i++] = INTL_CUST_PLANS;
			s_keys[i++] = PRIVATE_CUST_PLANS;
		}
		return s_keys;
	}


	Vector m_retrieved;		// String(key) : records which configs have been retrieved
	LEVector m_toc;				// String(entity_specificConfig name) : records which configs are available
	boolean m_passwordsFetched;	// set once the user passwords have been fetched
	boolean m_secretsFetched;	// set once the secrets have been fetched
	
	String m_software;
	/**
	 * Left null by the constructor. The first parseVersion or GLOBAL load sets it, and once it is
	 * set (even to "") the model is never detected again.
	 */
	String m_hardware;
	String m_uptime;
	String m_hardwareName;
	String m_platform;	// this platform key


	/**
	Constructs a LEPortMaster in the unconnected state; 
	setConnectionFacade must be called before it is used.
	@see LEConnectionFacade
	*/
	public LEPortMaster()
	{
		// The facade stays null until setConnectionFacade is called, so every method that uses
		// m_facade throws NullPointerException before then.
		super(null);
		m_retrieved = new Vector();
		m_toc = null;
		m_passwordsFetched = m_secretsFetched = false;		
		m_software = "";
		m_uptime = "";
		m_hardwareName = "";
		m_platform = PORTMASTER;		
	}

	/**
	Attaches the LEConnectionFacade, determines the device model and
	loads the matching data spec.  Failures to load the spec are logged.
	@param facade the LEConnectionFacade which will service the object
	@see LEConnectionFacade
	*/
	public void setConnectionFacade(LEConnectionFacade facade)
	{
		m_facade = facade;
		// ping must come before setSpec because parseVersion sets m_platform, which getPlatformKey
		// turns into the spec key. Without entity support, m_platform stays PORTMASTER.
		ping();					// determines the model, fetches within the process
		try
		{
			setSpec(LEDataSpecFactory.GetSpec(getPlatformKey()));
		}
		catch (IOException e)					
		{
			// A spec that fails to load is only logged at level 20; the facade stays attached and
			// the method returns normally.
			LEDebug.getLog().logln(20, e);
		}
	}		

	public boolean isConnected()
	{
		return m_facade.isConnected();
	}

	public void disconnect()
	{
		m_facade.disconnect();
	}

	public boolean reconnect()
	{
		boolean connected = m_facade.reconnect();
		// Cached configs are dropped only after a reconnect succeeds.
		if (connected)
			purgeCache();
		return connected;
	}

	/**
	Sends the reboot command to the device.
	*/
	public void reboot()
	{
		m_facade.execute("reboot");
	}

	public String getResourceID()
	{
		return m_facade.getResourceID();
	}

	public String getDescription()
	{
		return m_facade.getDescription();
	}

	public String getUpTime()
	{
		return m_uptime;
	}

	public String getSoftwareVersion()
	{
		return m_software;
	}
	
	public String getHardwareType()
	{
		return m_hardware;
	}

	public String getHardwareName()
	{
		return m_hardwareName;
	}

	public String getPlatformKey()
	{
		if (m_platform.equals(PORTMASTER))
			return PORTMASTER_KEY;
		else if (m_platform.equals(ITS))
			return ITS_KEY;
		else
			return null; // unrecognized device type
	}

	public LEConnectionFacade getFacade()
	{
		return m_facade;
	}

	public LEDSS getDSS()
	{
		return m_facade.getDSS();
	}

	/**
	Retrieves users and their passwords from the portmaster.
	This function causes a retrieval, and must be called explicitly.
	@see LEUsers
	@see LEPMConnectionFacade#getUserPasswords
	@return TRUE if this was able to retrieve the file.
	*/
	public boolean getUserPasswords()
	{
		// Passwords are fetched at most once per cache lifetime. A failed fetch leaves the flag
		// false, so the next call tries again; a facade that is not LEPMConnectionFacade always
		// gives false.
		if (!m_passwordsFetched && m_facade instanceof LEPMConnectionFacade) 
			m_passwordsFetched = ((LEPMConnectionFacade) m_facade).getUserPasswords();
		return m_passwordsFetched;
	}	

	/**
	Retrieves RADIUS server secrets from the portmaster.
	This function causes a retrieval, and must be called explicitly.
	@see LEChoicenet
	@see LERadius
	@see LEPMConnectionFacade#getSecrets
	@return TRUE if this was able to retrieve the file.
	*/
	public boolean getSecrets()
	{
		// Follows the same once-per-cache rule as getUserPasswords.
		if (!m_secretsFetched && m_facade instanceof LEPMConnectionFacade) 
			m_secretsFetched = ((LEPMConnectionFacade) m_facade).getSecrets();
		return m_secretsFetched;
	}
	
	/**
	Gets the LEConfig for the configuration with the given key.
	If necessary, loads the object from the device via the backend.
	@param key A String containing the unique ID for this configuration
	@see LEConnectionFacade
	@return An LEConfig instance 
	*/
	public Object get(String key)
	{
		Object obj = m_fields.get(key);
		// A key is recorded only after a successful load, so a failed load is retried on the next
		// get. A key that loaded but stored nothing returns null without reloading until
		// purgeCache.
		if (obj == null && !m_retrieved.contains(key))
		{
			if (load(key))
			{
				m_retrieved.addElement(key);			
				obj = m_fields.get(key);
			}
		}
		return obj;
	}	

	/**
	Fetches the LEConfig for the configuration with the given key.
	Unlike the get function, this function reloads an object
	that is already present.
	@param key A String containing the unique ID for this configuration
	@return An LEConfig instance 
	*/
	public Object fetch(String key)		
	{
		// An entry that is present is reloaded here and then returned by get. An absent key is
		// loaded by get unless it is already recorded as retrieved.
		if (m_fields.containsKey(key))
			load(key);
		return get(key);
	}

	/**
	Passes a command to the backend.
	@param commandText the exact command text to be executed.
	@return an object encapsulating the results of the command
	@see LEPMCommand
	*/
	public LEPMCommand execute(String commandText)
	{
		LEPMCommand command = m_facade.execute(commandText);
		// After a reboot command the cache is purged, which also requests GLOBAL again.
		if (LEPMCommand.IsReboot(commandText))
			purgeCache();
		// The status is cleared whether or not the command succeeded.
		LEStatusManager.SetStatus(LEThreadStatus.NO_MESSAGE);
		return command;
	}
	
	/**
	Determines whether the object's connection is connected and working.
	In addition, this method causes the model and version of the portmaster
	to be determined.
	@return true if this is alive and well
	*/
	public boolean ping()								
	{
		boolean result = false;
		// Entity-capable facades give the model and version through "version". Others only prove
		// they are alive by loading GLOBAL, and m_platform keeps its current value.
		if (m_facade.supportsEntities())
		{
			LEPMCommand cmd = execute("version");
			if (cmd.getStatus()) 
			{											
				result = true;							
				parseVersion(cmd.getResult());			
			}
		}
		else
			if (load(GLOBAL))						// try loading the global file 
				result = true;						// if this works, then ok
		return result;
	}

	/** 
	Purges cache, so any subsequent attempts to get a data object result
	in them being re-retrieved from the device.
	*/
	public void purgeCache()					// makes sure get will retrieve from Portmaster again
	{
		// The loaded configurations are dropped and both fetched flags are reset as well, so
		// passwords and secrets are fetched again on request. GLOBAL is requested at once.
		clear();
		m_toc = null;
		m_retrieved.removeAllElements();
		m_passwordsFetched = m_secretsFetched = false;
		get(GLOBAL);
	}

	/**
	Gets the commands required to go from the initial
	condition of purgeCache to the current condition of
	this object.  Overrides LEConfig to retrieve
	all configs rather than only the modified ones.
	@param cmds LEVector into which the commands are placed
	@return TRUE if able to construct the commands
	@see LEConfig#getCommands
	@see LEPMCommand
	*/
	public boolean getCommands(LEVector cmds)
	{
		// Every key is loaded first so super.getCommands covers all configs, not only those
		// already fetched. ROUTES is not in the list and counts only if it is already loaded.
		String[] keys = GetAllPossibleKeys();
		for (int i = 0; i < keys.length; i++)
			get(keys[i]);
		return super.getCommands(cmds);
	}

	/**
	Refreshes specified sub-config of this object.
	@param config the config sub-object that needs to be updated
	*/
	void refresh(LEConfig config)	// new objects get retrieved again
	{
		String key = getKeyFor(config);
		// A config for which getKeyFor gives null is not refreshed.
		if (key != null)
			fetch(key);
	}


	////////////////////////////////////////////////
	//								Private Utilities
	/////////////////////////////////////////////////

	/**
	Parses the output from the "version" command.
	This extracts the model, software version, uptime, etc.
	*/
	void parseVersion(String versionOutput)
	{
		if (versionOutput == null)		// no output to parse
			return;
		// Version macro strings are of the form
		// PortMaster 3 Release 6.0R is on Resourceid (total uptime 0 days, 0 hours, 5 minutes 11 seconds, uptime since reboot 0 days, 0 hours, 5 minutes, 11 seconds)
		String tmp = null;
		// Only tokens before the first "is" are scanned for platform, model and release. The token
		// after "is" and everything following it are joined with single spaces into the uptime.
		boolean uptime_found = false;
		StringBuffer uptime = new StringBuffer();
		StringTokenizer st = new StringTokenizer(versionOutput);
		while(st.hasMoreElements())
		{
			tmp = st.nextToken();
			if (uptime_found)
			{
				uptime.append(' ');
				uptime.append(tmp);
			}
			else if (tmp.equals("is"))
			{
				uptime_found = true;
				uptime.append(st.nextToken());
			}
			else if (tmp.equals(PORTMASTER))
			{
				m_platform = PORTMASTER;
				String model = st.nextToken();
				if (m_hardware == null)
				{
					// Only PM-3, Simulator and PM-25 are taken straight from the version line.
					// Other models fall back to determineModel, which may load GLOBAL, PORTS and
					// ETHERNETS.
					if (model.equals(MOD_PM3) || model.equals(MOD_SIM) || model.equals (MOD_PM25)) 
						m_hardware = model;
					else 
						m_hardware = determineModel();
				}
			} 
			else if (tmp.equals(ITS))	// its == "Gateway" !!!
			{
				m_platform = ITS;
				String model = st.nextToken();
				if (m_hardware == null)
				{
					// The model token may carry a trailing comma, as in "Gateway 1000,". Other
					// gateway models leave m_hardware null.
					if (model.equals(MOD_GW1000) || model.equals(MOD_GW1000 + ","))
					{
						m_hardwareName = GW1000_NAME;
						m_hardware = MOD_GW1000;
					}
				}
			}
			else if (tmp.equals("Release"))
				m_software = st.nextToken();
			else if (tmp.equals("ComOS"))
				m_software = st.nextToken();		
		}
		// The last character is dropped. For the sample line above, the text runs from "on
		// Resourceid" to "11 seconds", without the closing parenthesis.
		m_uptime = new String(uptime);
		int len = m_uptime.length();
		if (len > 0)
	 		m_uptime = m_uptime.substring(0, len - 1);
	}


	boolean load(String key)
	{
		// The status is set before the load and completed after it, whatever the result.
		LEStatusManager.SetStatus("Getting "+getDescriptionFor(key)+" from "+getDescription());
		boolean result = m_facade.getConfig(key);
		if (result)
		{
			if (key.equals(GLOBAL))
			{
				// This get runs before the caller records GLOBAL in m_retrieved, so it depends on
				// getConfig having stored the entry; otherwise it enters load again.
				LEGlobal g = (LEGlobal) get(GLOBAL);
				String value = (String) g.get("145");
				// An empty or missing "145" value keeps the software version taken from
				// parseVersion.
				if (value != null && value.length() > 0)
					m_software = value;
				if (m_hardware == null)
					m_hardware = determineModel();
				// The "36" value is parsed as an int and formatted as uptime. A missing or
				// non-numeric value is logged and the previous uptime is kept.
				value = (String) g.get("36");
				try
				{
					m_uptime = LEUpTimeCompare.FormatTime(Integer.parseInt(value));
				}
				catch (Exception e)
				{
					LEDebug.getLog().logln(20, e);
				}
			}
			else if (result && (key.equals(RADIUS) || key.equals(CHOICENET)))
				m_secretsFetched = false;	// no longer true
			else if (result && key.equals(USERS))
				m_passwordsFetched = false;	// no longer true
		}
		LEStatusManager.StatusComplete();
		return result;
	}

	/**
	Determines the hardware model from the firmware version and,
	where needed, the port and ethernet configuration.
	*/
	String determineModel()
	{
		// Returns "", the value of MOD_UNKNOWN, when GLOBAL or its "146" version is missing, when
		// PORTS is needed but missing, or when no prefix matches.
		LEConfig glob = (LEGlobal) get(LEPortMaster.GLOBAL);
		if (glob == null)
			return "";
		String version = (String) glob.get("146");
		if (version == null || version.length() == 0)
			return "";
		if (version.startsWith(LEPortMaster.PM3))
		{
			return MOD_PM3;
		}
		else if (version.startsWith(LEPortMaster.PM4))
		{
			String lic = (String) glob.get("280");
			if (lic != null && lic.equals(MSM_RAC))
				return MOD_MSM_RAC;
			else
				return MOD_PM4;
		}
		else if (version.startsWith(LEPortMaster.PM25))
		{
			return MOD_PM25;
		}
		else
		{
			// Only the IRX, OR and PM-2 families need the port table, and getting it may load
			// PORTS.
			LEPorts ports = (LEPorts) get(LEPortMaster.PORTS);
			if (ports == null)
				return "";
			if (version.startsWith(LEPortMaster.IRX))
			{
				// Ports are checked largest first, so a unit with S4 is IRX-114 whatever else it
				// has. ETHERNETS is loaded only when neither S4 nor S2 exists.
				if (ports.getPort("S4") != null)
					return MOD_IRX_114;
				if (ports.getPort("S2") != null)
					return MOD_IRX_112;	
				LEEthernets eth = (LEEthernets) get(ETHERNETS);
				if (eth != null && eth.get("ether1") != null)	
					return MOD_IRX_211;
				return MOD_IRX_111;
			}
			if (version.startsWith(LEPortMaster.OR))
			{
				// An async S1 means OR-M, and an ISDN S1 means OR-AP or OR-U. An S1 of any other
				// type falls through to the W1 test, where a sync W1 gives OR-HS and anything else
				// gives OR.
				LEPort p = ports.getPort("S1");
				if (p != null)
				{
					if (p instanceof LEAsyncPort)
						return MOD_OR_M;
					else if (p instanceof LEISDNPort)
					{
						// the software name tells the OR-AP apart
						String m = (String) glob.get("145");
						if (m != null && m.indexOf("AP") != -1)
							return MOD_OR_AP;
						else
							return MOD_OR_U;
					}
				}
				p = ports.getPort("W1");
				if (p instanceof LESyncPort)
					return MOD_OR_HS;
				else
					return MOD_OR;
			}
			if (version.startsWith(LEPortMaster.PM2))
			{
				// S10 or S20 selects the "e" variants. For example, a "2.2" version with S10 and
				// W1 but no P0 gives PM-2er, and with none of P0, W1 or C0 the result is PM-2. P0
				// is tested before W1, and W1 before C0.
				boolean rpm2 = false;
				if (ports.getPort("S10") != null)
					rpm2 = true;
				else if (ports.getPort("S20") != null)
					rpm2 = true;
				if (ports.getPort("P0") != null)
				{
					if (rpm2)
						return MOD_PM2E;
					else
						return MOD_PM2;
				}
				if (ports.getPort("W1") != null)
				{
					if (rpm2)
						return MOD_PM2ER;
					else
						return MOD_PM2R;
				}
				if (ports.getPort("C0") != null)
				{
					if (rpm2)
						return MOD_PM2EI;
					else
						return MOD_PM2I;
				}
				return MOD_PM2;
			}
		}
		return "";
	}

	/**
	Construct an instance of the sub-class of LEConfig that
	handles the configuration for the given key.
	@param key the unique ID for the configuration that is to be 
	created
	@return an LEConfig instance containing the configuration
	*/
	LEConfig createConfig(String key)
	{
		// Keys without a branch, including the three custom plan keys, get a plain LEConfig.
		LEConfig conf = null;
		if (key.equals(BGP))
			conf = new LEBGP(m_facade);
		else if (key.equals(BGP_PEERS))
			conf = new LEBGPPeers(m_facade);
		else if (key.equals(BGP_POLICIES))
			conf = new LEBGPPolicies(m_facade);
		else if (key.equals(GLOBAL))	
			conf = new LEGlobal(m_facade);
		else if (key.equals(RADIUS))	
			conf = new LERadius(m_facade);
		else if (key.equals(CHOICENET))	
			conf = new LEChoicenet(m_facade);
		else if (key.equals(FILTERS))
			conf = new LEFilters(m_facade);
		else if (key.equals(PORTS))
			conf = new LEPorts(m_facade);
		else if (key.equals(USERS))
			conf = new LEUsers(m_facade);
		else if (key.equals(LOCATIONS))
			conf = new LELocations(m_facade);
		else if (key.equals(ETHERNETS))
			conf = new LEEthernets(m_facade);
		else if (key.equals(SYSLOG))
			conf = new LESyslog(m_facade);
		else if (key.equals(SNMP))
			conf = new LESNMP(m_facade);
		else if (key.equals(OSPF))		
			conf = new LEOSPF(m_facade);
		else if (key.equals(OSPF_AREAS))	
			conf = new LEOSPFAreas(m_facade);
		else if (key.equals(ROUTES))	
			conf = new LERoutes(m_facade);
		else if (key.equals(HOSTS))		
			conf = new LEHosts(m_facade);
		else if (key.equals(MODEMS))		
			conf = new LEModems(m_facade);
		else if (key.equals(LINES))
			conf = new LELines(m_facade);
		else if (key.equals(SUB_IS))		
			conf = new LESubInterfaces(m_facade);
		else if (key.equals(BOARDS))		
			conf = new LEBoards(m_facade);
		else if (key.equals(NAT_MAPS))		
			conf = new LENATMaps(m_facade);
		else if (key.equals(SEC_ASSNS))		
			conf = new LESAs(m_facade);
		else if (key.equals(IPSEC_PROFILES))		
			conf = new LEIPSecProfiles(m_facade);
		else if (key.equals(IP_POOLS))		
			conf = new LEIPPools(m_facade);
		else if (key.equals(IMT))		
			conf = new LEIMT(m_facade);
		else if (key.equals(LOCAL_IP_ADDRS))		
			conf = new LELocalIPAddresses(m_facade);
		else if (key.equals(L2TP))
			conf = new LEL2TP(m_facade);
		else if (key.equals(NUMPLAN))
			conf = new LENumberingPlan(m_facade);
		else if (key.equals(GATEWAY))
			conf = new LEGateway(m_facade);
		else
			conf = new LEConfig(m_facade);
		return conf;
	}

}
