/*
 * Holds the location wizard's settings under Integer keys and sets their defaults when created.
 * getModelInfo parses the loaded commands into locations. Without template keys, each location
 * gets its own child model stored at LOC_START plus its index. With template keys, only the first
 * location is copied into this model, and the result is cached after the first success.
 */
import com.pelsalio.ra.nms.model.LEConfig;
import com.pelsalio.ra.nms.model.LELocation;
import com.pelsalio.ra.nms.model.LELocationFileParser;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEVector;

/**
 * This class holds the data model of the LocationWizard.
 */
public class LWDataModel extends LEPMWizardModel
{
    /**
     * Single-location settings use keys from 2000 upward, so they share one map with the keys
     * inherited from the parent model.
     */
    public static final Integer LOC_NAME		= new Integer(2000);
    public static final Integer GROUP_NUM		= new Integer(2002);
    public static final Integer MAX_PORTS		= new Integer(2003);
    public static final Integer PHONE			= new Integer(2004);
    public static final Integer DOV				= new Integer(2005);
    public static final Integer INPUT_FILTER	= new Integer(2006);
    public static final Integer OUTPUT_FILTER	= new Integer(2007);
    public static final Integer SAVE_PM			= new Integer(2008);
    public static final Integer SAVE_FILE		= new Integer(2009);
    public static final Integer PROTOCOL   		= new Integer(2010);
    public static final Integer CONNECTION		= new Integer(2011);
    public static final Integer LOCAL_ADDRESS	= new Integer(2012);
    public static final Integer COMPRESSION		= new Integer(2013);

	public static final Integer LOCATION_REF   	= new Integer(2014);
	public static final Integer USE_TEMPLATE	= new Integer(2015);
	public static final Integer NUM_LOCATIONS	= new Integer(2016);
	public static final Integer ANOTHER_LOC		= new Integer(2017);
	public static final Integer ANALOG			= new Integer(2018);
	public static final Integer OUT_TEMPLATE	= new Integer(2019);

	/**
	 * Child model i is stored at LOC_START + i, so the third location is at 2052; LWActionIterator
	 * reads the same range back.
	 */
	public static final Integer LOC_START		= new Integer(2050);

	/**
	 * Gives a new model, whether the top model or a per-location child, string values for the
	 * choices its pages compare. For example, CONNECTION starts as "manual" and COMPRESSION as
	 * "on".
	 */
	public LWDataModel()
    {
        set(LOC_NAME, "");
        set(GROUP_NUM, "0");
        set(MAX_PORTS, "1");
        set(PHONE, "");
        set(DOV, "off");
        set(ANALOG, "off");
        set(LOCAL_ADDRESS, "");
        set(CONNECTION, "manual");
        set(USER_NAME, "");
        set(USER_PASSWORD, "");
        set(PROTOCOL, "ppp");
        set(INPUT_FILTER, "");
        set(OUTPUT_FILTER, "");
        set(COMPRESSION, "on");
        set(USE_TEMPLATE, "off");
		set(NUM_LOCATIONS, "0");
		set(MULTILINK, "off");
        set(WIZARD_LEVEL,"Basic");
        set(BACKUP_FILE,"loc.bak");
        set(IDLE_TIMEOUT,"0");
        set(TIMEOUT_SIZE,"minutes");
        set(HIGHWATER,"0");
        set(OSPF_COST,"1");
        set(OSPF_DEADTIME,"40");
        set(OSPF_HELLO, "10");
        set(OSPF_INTERFACE, "nbma");
    }
	/**
	 * Set only at the end of a successful pass, so a failed pass leaves it false and the next call
	 * parses again.
	 */
	boolean m_retrieved = false;
	public boolean getModelInfo()
	{
		if (m_retrieved == true)
		{
			return true;
		}
		// The parent's retrieval runs first, and its return value is not checked.
		super.getModelInfo();
		LELocationFileParser parser = new LELocationFileParser();
		parser.createPatterns();
		LEVector commands = (LEVector) getObject(LEPMWizardModel.COMMANDS);
		// With no commands loaded, parsing is skipped and the method still reports success.
		if (commands != null)
		{
			parser.readLocations(commands);
			LEConfig 	  locations = parser.getLocations();
			LEVector 	keys = locations.getKeys();
			int          size  = keys.size();
			// If no locations were parsed, nothing is stored and the method returns false.
			if (size == 0)
			{
				return false;
			}
			LEVector templateKeys = (LEVector) getObject(LEPMWizardModel.TEMPLATE_KEYS);
			if ((templateKeys == null) || (templateKeys.size() <= 0))
			{
				for (int i = 0; i < size; i++)
				{
					LWDataModel data       = new LWDataModel();
					// Child models need the resource bundle because the pages read it in their
					// field initializers, and the status manager that shows their commands.
					data.putObject(LEPMWizardModel.RESOURCE_BUNDLE, getObject(LEPMWizardModel.RESOURCE_BUNDLE));
					// The new child also gets the parent's status manager object.
					data.putObject(LEPMWizardModel.STATUS_MANAGER, getObject(LEPMWizardModel.STATUS_MANAGER));
					set(NUM_LOCATIONS, Integer.toString(size));
					// The child is stored before it is filled; both steps take locations in the
					// order of the parser's key list.
					putObject(new Integer(LOC_START.intValue() + i), data);
					data.getLocationInfo((LELocation) locations.get((String) keys.elementAt(i)));
				}
			}
			else //	just get the info from the first location in the template file
			{
				// In the template case only the first key is used, and its fields overwrite this
				// model's own defaults.
				LELocation	 	location = (LELocation) locations.get((String) keys.elementAt(0));
				if (location == null)
				{
					return false;
				}
				getLocationInfo(location);
			}
		}
		m_retrieved = true;
		return true;
	}
	/**
	 * Copies each field from the parsed location by its string key, replacing the constructor
	 * defaults.
	 */
	boolean getLocationInfo(LELocation location)
	{
	    set(LOC_NAME, location.getName() );
	    set(DEST_ADDRESS, (String) location.get("9") );
	    set(DEST_NETMASK,(String) location.get("15") );
	    set(GROUP_NUM,(String) location.get("129") );
	    set(MAX_PORTS,(String) location.get("296") );
	    set(PHONE,(String) location.get("301") );
	    set(DOV,(String) location.get("293") );
	    set(ANALOG,(String) location.get("292") );
	    set(LOCAL_ADDRESS, (String) location.get("177") );
	    set(CONNECTION, (String) location.get("288") );
	    set(USER_NAME, (String) location.get("2") );
	    set(USER_PASSWORD, (String) location.get("300") );
	    set(PROTOCOL,(String) location.get("289") );
	    set(INPUT_FILTER, (String) location.get("193") );
	    set(OUTPUT_FILTER, (String) location.get("194") );
	    set(COMPRESSION,(String) location.get("290") );
        set(HIGHWATER,(String) location.get("298"));
        set(CHAP,(String) location.get("170"));
        set(MULTILINK,(String) location.get("291"));
        set(OSPF,(String) location.get("246"));
        set(OSPF_COST,(String) location.get("242"));
        set(OSPF_DEADTIME,(String) location.get("244"));
        set(OSPF_HELLO, (String) location.get("243"));
        set(OSPF_INTERFACE, (String) location.get("245"));

		//
		//	now, the idle timeout - 2 parts
		//
		String timeout = (String) location.get("297");
		// The timeout is split at its first space. For example, "30 minutes" gives IDLE_TIMEOUT
		// "30" and TIMEOUT_SIZE "minutes". With no space, or no timeout (a continuous
		// connection has none), both keep their previous values.
		int space = (timeout == null) ? -1 : timeout.indexOf(' ');
		if (space > -1)
		{
			set(IDLE_TIMEOUT,timeout.substring(0,space));
			set(TIMEOUT_SIZE,timeout.substring(space + 1));
		}
		// Always reports success, whatever the location held.
		return true;
	}
}
