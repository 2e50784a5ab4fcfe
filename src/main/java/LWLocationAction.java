/*
 * Creates a new location on the PortMaster from the values gathered by the wizard. The work runs
 * as a Runnable on its own thread: run reports the start and calls configure. configure reads the
 * PortMaster and the location table from the model and rejects a duplicate name. It then builds a
 * location whose attributes are set under numeric keys from the model's values and adds it to the
 * table. Next it sends the table's pending changes to the PortMaster one by one. The client is
 * told the outcome through actionDone: 0 on success, -1 when the table is missing or the name
 * exists, and -2 when there is no PortMaster.
 */
import com.pelsalio.ra.nms.model.LEConfig;
import com.pelsalio.ra.nms.model.LELocation;
import com.pelsalio.ra.nms.model.LELocations;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.util.LEStatusManager;
import com.pelsalio.ra.nms.util.LEThreadStatus;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardAction;
import com.pelsalio.ra.nms.wizard.LEWizardActionClient;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;

public class LWLocationAction extends LEWizardAction {
	public LWLocationAction(LEWizardDataModel model, LEWizardActionClient client) {
		super(model, client);
		// The thread runs this object's run() method; the constructor creates it but does not
		// start it.
		m_thread = new Thread(this);
	}

	public void run() {
		m_client.actionStart(this, "Creating the location. ");
		configure();
	}

	public void configure() {
		LEPortMaster pm = (LEPortMaster) m_model
				.getObject(LEPMWizardModel.PORTMASTER);
		LEStatusManager statusMgr = (LEStatusManager) m_model
				.getObject(LEPMWizardModel.STATUS_MANAGER);

		if (pm == null) {
			String msg = new String(
					"Irrecoverable error, lost connect to the Portmaster");
			// A missing PortMaster is reported with -2, while the other failures below use -1.
			m_client.actionDone(this, msg, -2);
			return;
		}
		// The table is cast to LELocations but held as the general LEConfig type, which is used
		// for the lookups and changes below.
		LEConfig locs = (LELocations) pm
				.get(LEPortMaster.LOCATIONS);
		if (locs == null) {
			StringBuffer sb = new StringBuffer(100);
			sb.append("Was not able to retrieve the location table.");
			m_client.actionDone(this, sb.toString(), -1);
			return;
		}

		// If a location already has this name, the action stops with -1 before anything is added
		// to the table.
		String name = m_model.get(LWDataModel.LOC_NAME);

		// get a location name and build a location
		if (locs.get(name) != null) {
			StringBuffer sb = new StringBuffer(100);
			sb.append("A location with the name ");
			sb.append(name);
			sb.append(" already exists!");
			m_client.actionDone(this, sb.toString(), -1);
			return;
		}
		LEConfig loc = new LELocation(null, name);
		// The new location is added to the table first, and its attributes are filled in after
		// that.
		locs.set(name, loc);

		// set destination
		String dest = m_model.get(LEPMWizardModel.DEST_ADDRESS);
		loc.set("9", dest);
		// The all-ones broadcast address selects "negotiated" for key 74; any other destination
		// selects "specified".
		if (dest.equals("255.255.255.255"))
			loc.set("74", "negotiated");
		else
			loc.set("74", "specified");

		loc.set("15", m_model.get(LEPMWizardModel.DEST_NETMASK));

		loc.set("2", m_model.get(LEPMWizardModel.USER_NAME));
		loc.set("300", m_model.get(LEPMWizardModel.USER_PASSWORD));

		loc.set("301", m_model.get(LWDataModel.PHONE));

		loc.set("177", m_model.get(LWDataModel.LOCAL_ADDRESS));

		String protocol = m_model.get(LWDataModel.PROTOCOL);
		loc.set("289", protocol);

		loc.set("290", m_model.get(LWDataModel.COMPRESSION));

		loc.set("170", m_model.get(LEPMWizardModel.CHAP));

		String connection = m_model.get(LWDataModel.CONNECTION);
		loc.set("288", connection);
		// Only non-continuous connections get key 297, which joins the idle timeout and its size
		// with a space, e.g. "20" and "m" give "20 m".
		if (!connection.equals("continuous")) {
			StringBuffer sb = new StringBuffer();
			sb.append(m_model.get(LEPMWizardModel.IDLE_TIMEOUT));
			sb.append(" ");
			sb.append(m_model.get(LEPMWizardModel.TIMEOUT_SIZE));
			loc.set("297", sb.toString());
		}

		loc.set("129", m_model.get(LWDataModel.GROUP_NUM));

		String ports = m_model.get(LWDataModel.MAX_PORTS);
		loc.set("296", ports);
		// Keys 298 and 291 are written only when more than one port is allowed, and 291 only for
		// the "ppp" protocol.
		if (Integer.parseInt(ports) > 1) {
			loc.set("298", m_model.get(LEPMWizardModel.HIGHWATER));
			if (protocol.equals("ppp"))
					loc.set("291", m_model.get(LEPMWizardModel.MULTILINK));
		}

		loc.set("193", m_model.get(LWDataModel.INPUT_FILTER));
		loc.set("194", m_model.get(LWDataModel.OUTPUT_FILTER));
		loc.set("293", m_model.get(LWDataModel.DOV));
		loc.set("292", m_model.get(LWDataModel.ANALOG));

		String ospf = m_model.get(LEPMWizardModel.OSPF);
		loc.set("246", ospf);
		// The four OSPF values are written only when OSPF is "on"; otherwise only key 246 is
		// written.
		if (ospf.equals("on")) {
			loc.set("242", m_model.get(LEPMWizardModel.OSPF_COST));
			loc.set("243", m_model.get(LEPMWizardModel.OSPF_HELLO));
			loc.set("244", m_model.get(LEPMWizardModel.OSPF_DEADTIME));
			loc.set("245", m_model.get(LEPMWizardModel.OSPF_INTERFACE));
		}
		// The built location is stored in the model under LOCATION_REF so that later steps can
		// reach it.
		m_model.putObject(LWDataModel.LOCATION_REF, loc);

		LEVector changes = new LEVector();
		// The table fills the vector with the changes it has pending; each element is used as a
		// String command below.
		locs.getChanges(changes);

		// commit the changes to the portmaster
		int numChanges = changes.size();
		for (int i = 0; i < numChanges; i++) {
			if (statusMgr != null) {
				// Progress is set as a percentage on every fifth change; for 12 changes, i = 0, 5
				// and 10 give 0, 41 and 83.
				if ((i % 5) == 0)
					statusMgr.setStatus((i * 100) / numChanges);

				statusMgr.setStatus((String) changes.elementAt(i));
			}
			// Every change is executed whether or not a status manager exists, and the results are
			// not checked.
			pm.execute((String) changes.elementAt(i));
		}
		m_client.actionDone(this, LEThreadStatus.NO_MESSAGE, 0);
	}

}
