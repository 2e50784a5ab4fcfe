package com.pelsalio.ra.nms.pmwizard;

import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

 /*
=========================================================================

File
	LEPMWizardModel.java

Description
	The data model of a wizard that configures a PortMaster: the keys
	of the values its pages and actions share, and defaults for the
	values a subclass leaves unset, so that the pages and the summary
	never meet null. The keys run from 1000 to 1099, below those a
	subclass adds.

=========================================================================
*/

public class LEPMWizardModel extends LEWizardDataModel
{
	// objects
	public static final Integer RESOURCE_BUNDLE = new Integer(1000);
	public static final Integer PORTMASTER      = new Integer(1001);
	public static final Integer CONNECTION_MGR  = new Integer(1002);
	public static final Integer AM_MGR          = new Integer(1003);
	public static final Integer AM_ROUTER       = new Integer(1004);
	public static final Integer STATUS_MANAGER  = new Integer(1005);
	public static final Integer TEMPLATE_KEYS   = new Integer(1006);
	public static final Integer COMMANDS        = new Integer(1007);

	// wizard state
	public static final Integer CONNECTED       = new Integer(1010);
	public static final Integer USE_TEMPLATE    = new Integer(1011);
	public static final Integer ANOTHER         = new Integer(1012);
	public static final Integer WIZARD_LEVEL    = new Integer(1013);
	public static final Integer MODEL_TYPE      = new Integer(1014);
	public static final Integer BACKUP_DIR      = new Integer(1015);
	public static final Integer BACKUP_FILE     = new Integer(1016);

	// the PortMaster's own address
	public static final Integer IPADDRESS       = new Integer(1020);
	public static final Integer NETMASK         = new Integer(1021);
	public static final Integer BROADCAST       = new Integer(1022);
	public static final Integer ROUTING         = new Integer(1023);
	public static final Integer GATEWAY         = new Integer(1024);
	public static final Integer ADMIN_PASSWORD  = new Integer(1025);

	// a location
	public static final Integer DEST_ADDRESS    = new Integer(1030);
	public static final Integer DEST_NETMASK    = new Integer(1031);
	public static final Integer USER_NAME       = new Integer(1032);
	public static final Integer USER_PASSWORD   = new Integer(1033);
	public static final Integer CHAP            = new Integer(1034);
	public static final Integer HIGHWATER       = new Integer(1035);
	public static final Integer MULTILINK       = new Integer(1036);
	public static final Integer IDLE_TIMEOUT    = new Integer(1037);
	public static final Integer TIMEOUT_SIZE    = new Integer(1038);
	public static final Integer OSPF            = new Integer(1039);
	public static final Integer OSPF_COST       = new Integer(1040);
	public static final Integer OSPF_HELLO      = new Integer(1041);
	public static final Integer OSPF_DEADTIME   = new Integer(1042);
	public static final Integer OSPF_INTERFACE  = new Integer(1043);

	public LEPMWizardModel()
	{
		set(USE_TEMPLATE, "off");
		set(DEST_ADDRESS, "255.255.255.255");
		set(DEST_NETMASK, "255.255.255.0");
		set(CHAP, "off");
		set(OSPF, "off");
	}

	/**
	 * Takes what the model needs from the PortMaster in it, if any: its hardware type goes
	 * under MODEL_TYPE. Always true.
	 */
	public boolean getModelInfo()
	{
		LEPortMaster pm = (LEPortMaster) getObject(PORTMASTER);
		if (pm != null)
			set(MODEL_TYPE, pm.getHardwareType());
		return true;
	}
}
