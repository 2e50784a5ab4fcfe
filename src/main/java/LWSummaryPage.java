/*
 * Builds the last page of a wizard: a scrollable three-column grid that lists the settings held in
 * each configured location's data model and, when template mode is on, puts a checkbox beside each
 * row. getPanel builds the panel through createPanel on its first call and rebuilds the grid on
 * later calls. Both paths go through fillSummary, which reads the top model, sets m_template and
 * calls fillLocation once per location. fillLocation records each checkbox in m_template_sel under
 * its field key. processPanelData then turns the ticked boxes into a list of keyword strings and
 * stores it in the model under OUT_TEMPLATE, so it depends on a fill having run first.
 */
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.ui.LEBorderPanel;
import com.pelsalio.ra.nms.ui.LECompGrid;
import com.pelsalio.ra.nms.ui.LEScrollPanel;
import com.pelsalio.ra.nms.ui.LEScrollablePanel;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Label;
import java.awt.Panel;
import java.util.Hashtable;
import java.util.PropertyResourceBundle;

/**
 * Extends the wizard data page, whose inherited m_model, m_panel, m_component and m_problem fields
 * this class reads and sets.
 */
public class LWSummaryPage extends LEWizardDataPage 
{
    private static final String INSTRUCTION_TAG = "SUMMARY_INST";
    private static final String HELP_TAG        = "Summary";
    private static final String TITLE_TAG       = "SUMMARY_TITLE";
    private static final String IMAGE_TAG       = "DEFAULT_IMAGE";
	/**
	 * Rows set aside per location. fillLocation writes 13 rows that always appear and up to 11
	 * optional ones, so at most 24, and the spare rows stay null.
	 */
	static final int MIN_NUM_CONFIG_ENTRIES = 30;
    /**
     * Grid height, set by fillSummary as MIN_NUM_CONFIG_ENTRIES times the location count.
     */
    int	m_numRows;
    LECompGrid m_summaryGrid;
    /**
     * Grid cells: each row holds a field label, a value label, and a checkbox or an empty label;
     * rows after the last filled one stay null.
     */
    Component[] [] m_summary;
    LEScrollablePanel m_scrollablePanel;
    LEScrollPanel m_scrollPanel;
	/**
	 * Maps a field key to its template checkbox. As an LWTemplateBoxes it keeps one box per
	 * location for the same key.
	 */
	Hashtable m_template_sel;
	LEVector m_template_keys;
    /**
     * True when USE_TEMPLATE is "on". It is reset on every fill and is false until the first fill,
     * so processPanelData writes nothing before then.
     */
    boolean m_template;

    /**
     * Construct
     * @param model WizardDataModel
     */
    public LWSummaryPage(LEWizardDataModel model)
    {
        super(model);

        setTitle(m_resource.getString(TITLE_TAG));
    	setImage(m_resource.getString(IMAGE_TAG));
    	setResourceInstructions(m_resource.getString(INSTRUCTION_TAG));
    	setHelpTag(HELP_TAG);
		m_template_sel = new LWTemplateBoxes();
		m_template_keys = new LEVector();
        // Null marks the panel as not yet built, so the first getPanel call goes through
        // createPanel.
        m_panel = null;
    }

    /**
     * This initializer runs right after super(model) returns and before the constructor body
     * above, even though it appears below it. So it needs m_model to be set by the superclass
     * constructor, and m_resource is ready when setTitle runs.
     */
    PropertyResourceBundle m_resource =
		  (PropertyResourceBundle) m_model.getObject(LEPMWizardModel.RESOURCE_BUNDLE);

    /**
     * Called only from getPanel while m_panel is null. Later visits keep the returned panel and
     * only swap its Center component.
     */
    public Panel createPanel()
    {
        //setup the layout
        BorderLayout layout = new BorderLayout();
        LEBorderPanel panel = new LEBorderPanel(2);
        panel.setInsets(4, 8, 4, 4);
        panel.setLayout(layout);

		// Fill data structures and create grid
		updateSummary();

        //make it scrollable
		m_scrollablePanel = new LEScrollablePanel(m_summaryGrid, true, false);
        m_scrollPanel = new LEScrollPanel(m_scrollablePanel);
        // m_component is the inherited field that getPanel also replaces on every rebuild.
        m_component = m_scrollPanel;
        panel.add("Center", m_component);

        return panel;
    }

    /**
     * Always returns true, so this page never blocks the wizard. Its only effect is the keyword
     * list stored under OUT_TEMPLATE.
     */
    public boolean processPanelData()
    {
        m_problem = null;
		LEVector template_items = new LEVector();
		Checkbox box;

        // Outside template mode no list is written, so an OUT_TEMPLATE value left from an earlier
        // pass stays in the model.
        if (!m_template)
            return true;

		// Each get below returns a ticked box for the key if any location has one. A null box
		// means the field had no row in the last fill, as with DOV when analog service is not
		// "off".
		box = (Checkbox)m_template_sel.get(LWDataModel.LOC_NAME);
		if (box != null && box.getState()) {
			template_items.add(new String("add location"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.DEST_ADDRESS);
		if (box != null && box.getState()) {
			template_items.add(new String("destination"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.DEST_NETMASK);
		if (box != null && box.getState()) {
			template_items.add(new String("netmask"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.USER_NAME);
		if (box != null && box.getState()) {
			template_items.add(new String("user"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.PHONE);
		if (box != null && box.getState()) {
			template_items.add(new String("telephone"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.LOCAL_ADDRESS);
		if (box != null && box.getState()) {
			template_items.add(new String("local-ip-address"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.DOV);
		if (box != null && box.getState()) {
			template_items.add(new String("voice"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.ANALOG);
		if (box != null && box.getState()) {
			template_items.add(new String("analog"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.CHAP);
		if (box != null && box.getState()) {
			template_items.add(new String("chap"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.GROUP_NUM);
		if (box != null && box.getState()) {
			template_items.add(new String("group"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.MAX_PORTS);
		if (box != null && box.getState()) {
			template_items.add(new String("maxports"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.HIGHWATER);
		if (box != null && box.getState()) {
			template_items.add(new String("high_water"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.MULTILINK);
		if (box != null && box.getState()) {
			template_items.add(new String("multilink"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.PROTOCOL);
		if (box != null && box.getState()) {
			template_items.add(new String("protocol"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.COMPRESSION);
		if (box != null && box.getState()) {
			template_items.add(new String("compression"));
		}

		// One connection box adds all three connection keywords, whatever type the locations show.
		box = (Checkbox)m_template_sel.get(LWDataModel.CONNECTION);
		if (box != null && box.getState()) {
			template_items.add(new String("continuous"));
			template_items.add(new String("manual"));
			template_items.add(new String("on-demand"));
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.IDLE_TIMEOUT);
		if (box != null && box.getState()) {
			template_items.add(new String("idle"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.INPUT_FILTER);
		if (box != null && box.getState()) {
			template_items.add(new String("ifilter"));
		}

		box = (Checkbox)m_template_sel.get(LWDataModel.OUTPUT_FILTER);
		if (box != null && box.getState()) {
			template_items.add(new String("ofilter"));
		}

		// All five OSPF boxes map to the single keyword ospf, and the flag stops it from being
		// added twice. Example: with Cost and Dead Time ticked, the Cost check adds one ospf and
		// the Dead Time check is skipped.
		boolean ospf_done = false;

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.OSPF);
		if (box != null && box.getState()) {
			template_items.add(new String("ospf"));
			ospf_done = true;
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.OSPF_COST);
		if (!ospf_done && box != null && box.getState()) {
			template_items.add(new String("ospf"));
			ospf_done = true;
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.OSPF_HELLO);
		if (!ospf_done && box != null && box.getState()) {
			template_items.add(new String("ospf"));
			ospf_done = true;
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.OSPF_DEADTIME);
		if (!ospf_done && box != null && box.getState()) {
			template_items.add(new String("ospf"));
			ospf_done = true;
		}

		box = (Checkbox)m_template_sel.get(LEPMWizardModel.OSPF_INTERFACE);
		if (!ospf_done && box != null && box.getState()) {
			template_items.add(new String("ospf"));
			ospf_done = true;
		}

		// The list keeps the order of the checks above, not the grid order; e.g. ticked Phone and
		// Location Name boxes give [add location, telephone].
		m_model.putObject(LWDataModel.OUT_TEMPLATE, template_items);

        return true;
    } 

	/**
	 * Refills m_summary and wraps it in a new grid. The grid reaches the screen only once a caller
	 * places it in a scroll panel, as createPanel does.
	 */
	public void updateSummary() {
		fillSummary();
		m_summaryGrid = new LECompGrid(m_summary, 0);
	}

    /**
     * Keeps one panel across visits. On later calls it rebuilds from the current model, so values
     * changed on earlier pages show up and every checkbox starts unticked again.
     */
    public Panel getPanel()
    {
		if (m_panel == null)
			m_panel = createPanel();
		else {
	        // Drops the old scroll panel, and with it the old checkboxes, before the new one is
	        // added.
	        m_panel.removeAll();

			// The same steps as updateSummary plus the wrapping in createPanel, applied to the
			// existing panel.
			fillSummary();
			m_summaryGrid = new LECompGrid(m_summary, 0);
			m_scrollablePanel = new LEScrollablePanel(m_summaryGrid, 
				true, false);
			m_scrollPanel = new LEScrollPanel(m_scrollablePanel);
			m_component = m_scrollPanel;
			m_panel.add("Center", m_component);
		}

        return m_panel;
    }

 //***********************************************************************//
 //                      Private Methods                                  //
 //***********************************************************************//
	private void fillSummary() {
		// If the WIZARD_LEVEL, USE_TEMPLATE or NUM_LOCATIONS lookups return null, the equals or
		// parseInt calls below throw.
		String wizardLevel = 
			m_model.get(LEPMWizardModel.WIZARD_LEVEL);
		boolean advanced = false;

		if (wizardLevel.equals("Advanced"))
			advanced = true;

		LEPortMaster pm = (LEPortMaster)m_model.getObject(LEPMWizardModel.PORTMASTER);
		// m_template is set before any fillLocation call, because each row reads it to choose a
		// checkbox or an empty label.
		if (m_model.get(LEPMWizardModel.USE_TEMPLATE).
			equals("on"))
			m_template = true;
		else
			m_template = false;

		// A non-numeric count makes parseInt throw NumberFormatException. Zero gives a grid with
		// no rows.
		int numLocations = Integer.parseInt(
			m_model.get(LWDataModel.NUM_LOCATIONS));

        // Example: 3 locations give 90 rows, and each location fills 13 to 24 of them.
        m_numRows = (MIN_NUM_CONFIG_ENTRIES * numLocations);
        m_summary = new Component[m_numRows][3];
        // The boxes of the last fill go with its rows, so a row that is hidden now adds nothing.
        m_template_sel.clear();

		// There will be NUMLOCATION sets of information
		int current_index=0;
   	    for (int i=0; i<numLocations; i++)
		{
		    // Location models sit in the top model under consecutive Integer keys; the second
		    // location is under LOC_START + 1.
		    Integer key = new Integer(LWDataModel.LOC_START.intValue() + i);
		    LEWizardDataModel location_data_model = (LEWizardDataModel) 
				m_model.getObject(key);
			// fillLocation returns the next free row, so locations are laid out one after another
			// with no gap between them.
			current_index = fillLocation(location_data_model,
				current_index);
		}
	}

	/**
	 * Writes one location's rows starting at index and returns the row after its last one. index
	 * advances row by row because which rows appear depends on the location's values.
	 */
	private int fillLocation(LEWizardDataModel model, int index) {
		m_summary[index][0] = new Label("Location Name:");
 		m_summary[index][1] = new Label(model.get(LWDataModel.LOC_NAME));
		Checkbox box;
        if (m_template) { 
            box = new Checkbox("", false);
            // The map is keyed by field only, not by location. With several locations, it keeps
            // each location's box for the key, and processPanelData gets a ticked one if any.
            m_template_sel.put(LWDataModel.LOC_NAME, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}

		index++;

		m_summary[index][0] = new Label("Destination Address:");
		String addr = model.get(LEPMWizardModel.DEST_ADDRESS);

		// The all-ones address is shown as Negotiated instead of the address. Both branches add
		// one row under the same box key.
		if (addr.equals("255.255.255.255")) {
			// This is a special case.
			m_summary[index][1] = new Label("Negotiated");
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LEPMWizardModel.DEST_ADDRESS, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		} else {
			m_summary[index][1] = new Label(addr);
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LEPMWizardModel.DEST_ADDRESS, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		}

		m_summary[index][0] = new Label("Netmask:");
 		m_summary[index][1] = new Label(
			model.get(LEPMWizardModel.DEST_NETMASK));
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LEPMWizardModel.DEST_NETMASK, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}

		index++;

		m_summary[index][0] = new Label("User name:");
 		m_summary[index][1] = new Label(
			model.get(LEPMWizardModel.USER_NAME));
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LEPMWizardModel.USER_NAME, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}

		index++;

		m_summary[index][0] = new Label("Phone Number:");
 		m_summary[index][1] = new Label(model.get(LWDataModel.PHONE));
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LWDataModel.PHONE, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}

		index++;

		String analog = model.get(LWDataModel.ANALOG);
		m_summary[index][0] = new Label("Analog Model Service");
		m_summary[index][1] = new Label(analog);
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LWDataModel.ANALOG, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}

		index++;

		// The Data Over Voice row appears only when analog service is exactly "off". When it is
		// hidden no DOV box exists, so processPanelData never adds voice.
		if (analog.equals("off")) {
			m_summary[index][0] = new Label("Data Over Voice:");
			m_summary[index][1] = new Label(model.get(LWDataModel.DOV));
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LWDataModel.DOV, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		}

 		m_summary[index][0] = new Label("User Authentication:");
		// Only the value "on" shows CHAP; any other value shows PAP.
		if (model.get(LEPMWizardModel.CHAP).equals("on"))
			m_summary[index][1] = new Label("CHAP");
		else
			m_summary[index][1] = new Label("PAP");
		if (m_template) { 
			box = new Checkbox("", false);
			m_template_sel.put(LEPMWizardModel.CHAP, box);
			m_summary[index][2] = box;
		} else {
			m_summary[index][2] = new Label("");
		}
		index++;

 		m_summary[index][0] = new Label("Local IP Address:");
 		m_summary[index][1] = new Label(
			model.get(LWDataModel.LOCAL_ADDRESS));
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LWDataModel.LOCAL_ADDRESS, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}
		index++;

 		m_summary[index][0] = new Label("Group:");
 		m_summary[index][1] = new Label(
			model.get(LWDataModel.GROUP_NUM));
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LWDataModel.GROUP_NUM, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}
		index++;

 		m_summary[index][0] = new Label("Compression:");
 		m_summary[index][1] = new Label(
			model.get(LWDataModel.COMPRESSION));
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LWDataModel.COMPRESSION, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}
		index++;

		String protocol = model.get(LWDataModel.PROTOCOL);
		m_summary[index][0] = new Label("Protocol:");
		m_summary[index][1] = new Label(protocol);
		if (m_template) { 
			box = new Checkbox("", false);
			m_template_sel.put(LWDataModel.PROTOCOL, box);
			m_summary[index][2] = box;
		} else {
			m_summary[index][2] = new Label("");
		}
		index++;

  		m_summary[index][0] = new Label("Max Ports:");
		String maxports = model.get(LWDataModel.MAX_PORTS);
  		m_summary[index][1] = new Label(maxports);
        if (m_template) { 
            box = new Checkbox("", false);
            m_template_sel.put(LWDataModel.MAX_PORTS, box);
			m_summary[index][2] = box;
        } else {
			m_summary[index][2] = new Label("");
		}
		index++;

		// The Highwater row needs more than one port: "4" shows it, "1" or "0" does not, and a
		// non-numeric value throws NumberFormatException.
		if (Integer.parseInt(maxports) > 1) {
			m_summary[index][0] = new Label("Highwater Mark:");
			m_summary[index][1] = new Label(
				model.get(LEPMWizardModel.HIGHWATER));
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LEPMWizardModel.HIGHWATER, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}

			index++;
		}

		// The comparison is case-sensitive, so only "ppp" adds the Multilink row.
		if (protocol.equals("ppp")) {
			m_summary[index][0] = new Label("Multilink PPP:");
			m_summary[index][1] = new Label(
				model.get(LEPMWizardModel.MULTILINK));
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LEPMWizardModel.MULTILINK, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		}

  		m_summary[index][0] = new Label("Connection Type:");
		String connection = model.get(LWDataModel.CONNECTION);
  		m_summary[index][1] = new Label(connection);
		if (m_template) { 
			box = new Checkbox("", false);
			m_template_sel.put(LWDataModel.CONNECTION, box);
			m_summary[index][2] = box;
		} else {
			m_summary[index][2] = new Label("");
		}

		index++;

		// Idle timeout is shown for any connection other than "continuous", as the IDLE_TIMEOUT
		// value and the TIMEOUT_SIZE value joined by one space.
		if (!connection.equals("continuous")) {
 			m_summary[index][0] = new Label("Idle Timeout:");
			StringBuffer sb = new StringBuffer();
 			sb.append(model.get(LEPMWizardModel.IDLE_TIMEOUT));
			sb.append(" ");
 			sb.append(model.get(LEPMWizardModel.TIMEOUT_SIZE));
 			m_summary[index][1] = new Label(sb.toString());
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LEPMWizardModel.IDLE_TIMEOUT, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		} 

		// In template mode the filter row is always shown, even when the filter is empty, so its
		// box can be ticked. Otherwise an empty filter gets no row.
		String ifilter = model.get(LWDataModel.INPUT_FILTER);
		if (m_template) {
			m_summary[index][0] = new Label("Input Filter:");
			m_summary[index][1] = new Label(ifilter);
			box = new Checkbox("", false);
			m_template_sel.put(LWDataModel.INPUT_FILTER, box);
			m_summary[index][2] = box;
			index++;
		} else if (!ifilter.equals("")) {
			m_summary[index][0] = new Label("Input Filter:");
			m_summary[index][1] = new Label(ifilter);
			if (m_template) {
				box = new Checkbox("", false);
				m_template_sel.put(LWDataModel.INPUT_FILTER, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		}

		String ofilter = model.get(LWDataModel.OUTPUT_FILTER);
		if (m_template) {
			m_summary[index][0] = new Label("Output Filter:");
			m_summary[index][1] = new Label(ofilter);
			box = new Checkbox("", false);
			m_template_sel.put(LWDataModel.OUTPUT_FILTER, box);
			m_summary[index][2] = box;
			index++;
		} else if (!ofilter.equals("")) {
			m_summary[index][0] = new Label("Output Filter:");
			m_summary[index][1] = new Label(ofilter);
			if (m_template) {
				box = new Checkbox("", false);
				m_template_sel.put(LWDataModel.OUTPUT_FILTER, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;
		}

		// A null OSPF value hides the OSPF row and its four detail rows; the detail rows appear
		// only when the value is "on".
		String ospf = model.get(LEPMWizardModel.OSPF);
		if (ospf != null) {
			m_summary[index][0] = new Label("OSPF:");
			m_summary[index][1] = new Label(ospf);
			if (m_template) { 
				box = new Checkbox("", false);
				m_template_sel.put(LEPMWizardModel.OSPF, box);
				m_summary[index][2] = box;
			} else {
				m_summary[index][2] = new Label("");
			}
			index++;

			if (ospf.equals("on")) {
				m_summary[index][0] = new Label("OSPF Cost:");
				m_summary[index][1] = new Label(
					model.get(LEPMWizardModel.OSPF_COST));
				if (m_template) { 
					box = new Checkbox("", false);
					m_template_sel.put(LEPMWizardModel.OSPF_COST, box);
					m_summary[index][2] = box;
				} else {
					m_summary[index][2] = new Label("");
				}
				index++;

				m_summary[index][0] = new Label("OSPF Hello Time:");
				m_summary[index][1] = new Label(
					model.get(LEPMWizardModel.OSPF_HELLO));
				if (m_template) { 
					box = new Checkbox("", false);
					m_template_sel.put(LEPMWizardModel.OSPF_HELLO, box);
					m_summary[index][2] = box;
				} else {
					m_summary[index][2] = new Label("");
				}
				index++;

				m_summary[index][0] = new Label("OSPF Dead Time:");
				m_summary[index][1] = new Label(
					model.get(LEPMWizardModel.OSPF_DEADTIME));
				if (m_template) { 
					box = new Checkbox("", false);
					m_template_sel.put(LEPMWizardModel.OSPF_DEADTIME, box);
					m_summary[index][2] = box;
				} else {
					m_summary[index][2] = new Label("");
				}
				index++;

				m_summary[index][0] = new Label("OSPF Interface:");
				m_summary[index][1] = new Label(
					model.get(LEPMWizardModel.OSPF_INTERFACE));
				if (m_template) { 
					box = new Checkbox("", false);
					m_template_sel.put(LEPMWizardModel.OSPF_INTERFACE, box);
					m_summary[index][2] = box;
				} else {
					m_summary[index][2] = new Label("");
				}
				index++;
			}
		}
	
		// With every optional row shown this is the starting index plus 24, which stays within the
		// 30 rows each location is given.
		return index;
	}

	/**
	 * The template boxes by field. Each location shows its own box for a field, and the field
	 * goes into the template when any of them is ticked: get gives a ticked box if there is one,
	 * else the last one put.
	 */
	static class LWTemplateBoxes extends Hashtable
	{
		Hashtable m_all = new Hashtable();	// key : LEVector of every box put under it

		/**
		 * Adds the box to the key's list and also stores it as the plain table value, so the last
		 * box put is the fallback for get.
		 */
		public synchronized Object put(Object key, Object box)
		{
			LEVector boxes = (LEVector) m_all.get(key);
			if (boxes == null)
				m_all.put(key, boxes = new LEVector());
			boxes.addElement(box);
			return super.put(key, box);
		}

		/**
		 * Example: Phone boxes b1 and b2 from two locations with only b1 ticked gives b1. With
		 * neither ticked it gives b2, which is unticked, so the field is left out.
		 */
		public synchronized Object get(Object key)
		{
			LEVector boxes = (LEVector) m_all.get(key);
			for (int i = 0; boxes != null && i < boxes.size(); i++)
			{
				if (((Checkbox) boxes.elementAt(i)).getState())
					return boxes.elementAt(i);
			}
			return super.get(key);
		}

		/**
		 * Both tables are cleared together. A box left in m_all from an earlier fill could
		 * otherwise still be returned by get when ticked.
		 */
		public synchronized void clear()
		{
			m_all.clear();
			super.clear();
		}
	}
}
