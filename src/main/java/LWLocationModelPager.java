/*
 * Builds and steps through the groups of wizard pages (data pagers) used to enter one or more
 * dial-out locations. createNewLocation makes a new LWDataModel seeded from the parent model and
 * stores it under an id counted from LOC_START. It adds that location's pagers, then a pager
 * holding one Another page bound to the parent model. When template use is "on", only pages whose
 * template keys appear in the template are added; otherwise a fixed full set is used. nextPage and
 * atEnd treat the Another page specially. They read the parent's ANOTHER flag, and the next
 * location's pagers are created only when stepping past the last pager with the flag "on".
 */
import com.pelsalio.ra.nms.pmwizard.LEAnotherPage;
import com.pelsalio.ra.nms.pmwizard.LEDialupUserPage;
import com.pelsalio.ra.nms.pmwizard.LEHighWaterPage;
import com.pelsalio.ra.nms.pmwizard.LEIdleTimeoutPage;
import com.pelsalio.ra.nms.pmwizard.LELocDestinationPage;
import com.pelsalio.ra.nms.pmwizard.LEMultilinkPage;
import com.pelsalio.ra.nms.pmwizard.LEOSPFPage;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.pmwizard.LEUserAuthPage;
import com.pelsalio.ra.nms.util.LEDebug;
import com.pelsalio.ra.nms.util.LEVector;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataPage;
import com.pelsalio.ra.nms.wizard.LEWizardModelIterator;
import com.pelsalio.ra.nms.wizard.LEWizardModelPager;
import com.pelsalio.ra.nms.wizard.LEWizardPageIterator;

/**
 *  A pager for entering location information.
 */

public class LWLocationModelPager extends LEWizardModelIterator {
	/**
	 * This is the parent wizard model; it holds the location count, the flags and each location's
	 * model.
	 */
	LEWizardDataModel m_model;

	public LWLocationModelPager(LEWizardDataModel model) {
		m_model = model;
	}

	public void createNewLocation() {
		LEPMWizardModel newModel = new LWDataModel();
		newModel.cloneData(m_model);
		newModel.cloneObjects(m_model);

		String numLocs = m_model.get(LWDataModel.NUM_LOCATIONS);
		// With NUM_LOCATIONS "2", the count becomes "3" and the new model is stored under
		// LOC_START + 2, so the ids run LOC_START, LOC_START + 1, and so on.
		int loc_num = Integer.parseInt(numLocs);
		// increment the number of locations
		m_model.set(LWDataModel.NUM_LOCATIONS, Integer.toString(loc_num + 1));
		Integer id = new Integer(LWDataModel.LOC_START.intValue() + loc_num);

		// add the new model to the wizard model
		m_model.putObject(id, newModel);

		// reset the another indicator
		m_model.set(LWDataModel.ANOTHER_LOC, "off");

		// add pagers
		if (m_model.get(LWDataModel.USE_TEMPLATE).equals("on")) {
			LEVector template_keys = (LEVector) m_model
					.getObject(LEPMWizardModel.TEMPLATE_KEYS);
			// If the model holds no TEMPLATE_KEYS, the overload below falls back to the full page
			// set.
			addLocationPagers(newModel, template_keys);
		} else {
			addLocationPagers(newModel);
		}

		// The Another page uses the parent model, which is where nextPage and atEnd read the
		// ANOTHER flag.
		LEWizardModelPager anotherPager = new LEWizardModelPager(m_model);
		anotherPager.addPage(new LEAnotherPage(m_model));
		addDataPager(anotherPager);
	}

	/**
	 * Adds the full fixed set for one location, in this order: the basic pages as one pager, then
	 * separate pagers for ports, connection, the two filter pages and OSPF. All of them share the
	 * given model.
	 */
	public void addLocationPagers(LEWizardDataModel model) {
		LEWizardModelPager locPages = new LEWizardModelPager(model);

		LWNamePage name = new LWNamePage(model);
		LELocDestinationPage destination = new LELocDestinationPage(model);
		LEDialupUserPage dialupuser = new LEDialupUserPage(model);
		LEUserAuthPage userAuth = new LEUserAuthPage(model);
		LWPhonePage phone = new LWPhonePage(model);
		LWLocalIPPage localIP = new LWLocalIPPage(model);
		LWGroupPage groupPage = new LWGroupPage(model);
		LWProtocolPage protocol = new LWProtocolPage(model);
		LWCompressionPage compression = new LWCompressionPage(model);

		locPages.addPage(name);
		locPages.addPage(destination);
		locPages.addPage(dialupuser);
		locPages.addPage(userAuth);
		locPages.addPage(phone);
		locPages.addPage(localIP);
		locPages.addPage(groupPage);
		locPages.addPage(protocol);
		locPages.addPage(compression);
		addDataPager(locPages);

		LWPortsModelPager ports = new LWPortsModelPager(model);
		addDataPager(ports);

		LWConnectionModelPager connection = new LWConnectionModelPager(model);
		addDataPager(connection);

		LEWizardModelPager filters = new LEWizardModelPager(model);
		LWInFilterPage inpage = new LWInFilterPage(model);
		LWOutFilterPage outpage = new LWOutFilterPage(model);
		filters.addPage(inpage);
		filters.addPage(outpage);
		addDataPager(filters);

		LWOSPFModelPager ospfPages = new LWOSPFModelPager(model);
		addDataPager(ospfPages);
	}

	/**
	 * Puts only the pages that the template asks for into one pager, in a fixed order. Here the
	 * phone page comes before user authentication, which is the reverse of the full set. A null
	 * key list falls back to the full set.
	 */
	public void addLocationPagers(LEWizardDataModel model, LEVector template_keys) {
		
		if(template_keys == null) {
			addLocationPagers(model);
			return;
		}
		// create an empty Pager. We don't know if there will be any pages
		LEWizardModelPager locPages = new LEWizardModelPager(model);

		if (testKeys(template_keys, LWNamePage.GetTemplateKeys())) {
			locPages.addPage(new LWNamePage(model));
		}
		if (testKeys(template_keys, LELocDestinationPage.GetTemplateKeys())) {
			locPages.addPage(new LELocDestinationPage(model));
		}
		if (testKeys(template_keys, LEDialupUserPage.GetTemplateKeys())) {
			locPages.addPage(new LEDialupUserPage(model));
		}
		if (testKeys(template_keys, LWPhonePage.GetTemplateKeys())) {
			locPages.addPage(new LWPhonePage(model));
		}
		if (testKeys(template_keys, LEUserAuthPage.GetTemplateKeys())) {
			locPages.addPage(new LEUserAuthPage(model));
		}
		if (testKeys(template_keys, LWLocalIPPage.GetTemplateKeys())) {
			locPages.addPage(new LWLocalIPPage(model));
		}
		if (testKeys(template_keys, LWGroupPage.GetTemplateKeys())) {
			locPages.addPage(new LWGroupPage(model));
		}
		if (testKeys(template_keys, LWProtocolPage.GetTemplateKeys())) {
			locPages.addPage(new LWProtocolPage(model));
		}
		if (testKeys(template_keys, LWCompressionPage.GetTemplateKeys())) {
			locPages.addPage(new LWCompressionPage(model));
		}

		if (testKeys(template_keys, LWMaxPortsPage.GetTemplateKeys())) {
			locPages.addPage(new LWMaxPortsPage(model));
		}
		if (testKeys(template_keys, LEHighWaterPage.GetTemplateKeys())) {
			locPages.addPage(new LEHighWaterPage(model));
		}
		if (testKeys(template_keys, LEMultilinkPage.GetTemplateKeys())) {
			locPages.addPage(new LEMultilinkPage(model));
		}
		if (testKeys(template_keys, LWConnectionPage.GetTemplateKeys())) {
			locPages.addPage(new LWConnectionPage(model));
		}
		if (testKeys(template_keys, LEIdleTimeoutPage.GetTemplateKeys())) {
			locPages.addPage(new LEIdleTimeoutPage(model));
		}

		if (testKeys(template_keys, LWInFilterPage.GetTemplateKeys())) {
			locPages.addPage(new LWInFilterPage(model));
		}
		if (testKeys(template_keys, LWOutFilterPage.GetTemplateKeys())) {
			locPages.addPage(new LWOutFilterPage(model));
		}
		
		// An empty pager is not added, so navigation never enters a group that has no pages.
		if (locPages.m_pages.size() > 0)
			addDataPager(locPages);
		
		// OSPF pages go in a pager of their own, added after the others and only when the template
		// names an OSPF key.
		if (testKeys(template_keys, LEOSPFPage.GetTemplateKeys())) {
		
			LWOSPFModelPager ospfPages = new LWOSPFModelPager(model);
			addDataPager(ospfPages);
		}

	}

	/**
	 * Returns null when the user ends at the Another page, when there is no next page, or when an
	 * exception occurs (it is logged at level 20 and not thrown).
	 */
	public LEWizardDataPage nextPage() {
		LEWizardDataPage page = null;
		
		try {
			if (currentPage() instanceof LEAnotherPage) {
				String another = m_model.get(LEPMWizardModel.ANOTHER);
				// A new location is created only when no location follows this Another pager.
				if (another != null && another.equals("on")) {
					// A new location is created only when the Another pager is the last one. If
					// pagers already follow, as after going back and forward again, the wizard
					// steps into them.
					if (m_currentPage == m_dataPagers.size() - 1)
						createNewLocation();

					m_currentPage++;
					page = ((LEWizardPageIterator) m_dataPagers.elementAt(m_currentPage))
							.firstPage();
				}
			} else if (!atEnd()) {
				// When the current pager has no more pages, the wizard moves to the first page of
				// the next pager; otherwise it advances within the current one.
				if (((LEWizardPageIterator) m_dataPagers.elementAt(m_currentPage))
						.atEnd()) {
					m_currentPage++;
					page = ((LEWizardPageIterator) m_dataPagers
							.elementAt(m_currentPage)).firstPage();
				} else
					page = ((LEWizardPageIterator) m_dataPagers
							.elementAt(m_currentPage)).nextPage();
			}
		} catch (Exception e) {
			LEDebug.getLog().logln(20, e);
		}
		return page;
	}

	public boolean atEnd() {
		// On an Another page the ANOTHER flag alone decides: "on" continues; anything else, or
		// null, ends the wizard, even if more pagers follow.
		if (currentPage() instanceof LEAnotherPage) {
			String another = m_model.get(LEPMWizardModel.ANOTHER);
			if (another != null && another.equals("on"))
				return false;

			return true;
		}

		// On any other page, the wizard ends only when it is on the last pager and that pager has
		// no further pages.
		if (m_currentPage == (m_dataPagers.size() - 1)) {
			if (((LEWizardPageIterator) m_dataPagers.elementAt(m_currentPage))
					.atEnd())
				return true;
		}
		return false;

	}
	
	/**
	 * Returns true if any of the page's keys appears in the template keys; an empty page key list
	 * gives false. For example, template keys ["ifilter", "maxports"] match the input filter
	 * page's ["ifilter"].
	 */
	boolean testKeys(LEVector templateKeys, LEVector pageKeys) {
		boolean rval = false;
		
		int size = pageKeys.size();
		for(int i = 0; i < size; i++) {
			if(templateKeys.contains(pageKeys.elementAt(i))) {
				rval = true;
				break;
			}
		}
		
		return rval;
	}
}
