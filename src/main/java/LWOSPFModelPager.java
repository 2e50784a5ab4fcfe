/*
 * A pager of two pages: the OSPF settings page, then the OSPF interface page. atEnd ends the pager
 * after the first page when the model's OSPF value is "off", so the interface page is skipped. The
 * last page always ends the pager.
 */
import com.pelsalio.ra.nms.pmwizard.LEOSPFInterfacePage;
import com.pelsalio.ra.nms.pmwizard.LEOSPFPage;
import com.pelsalio.ra.nms.pmwizard.LEPMWizardModel;
import com.pelsalio.ra.nms.wizard.LEWizardDataModel;
import com.pelsalio.ra.nms.wizard.LEWizardModelPager;

public class LWOSPFModelPager extends LEWizardModelPager {
	/**
	 * These constants are page positions that match the order in which the constructor adds the
	 * pages.
	 */
	static final int OSPF_PAGE = 0;
	static final int INTERFACE_PAGE = 1;
	static final int FINISHED = 2;

	public LWOSPFModelPager(LEWizardDataModel model) {
		setModel(model);
		addPage(new LEOSPFPage(m_model));
		addPage(new LEOSPFInterfacePage(m_model));
	}

	public boolean atEnd() {
		// Before the last page, only the OSPF page can end the pager, and only when OSPF is "off".
		if (m_currentPage < m_pages.size() - 1) {
			switch (m_currentPage) {
			case OSPF_PAGE:
				if (m_model.get(LEPMWizardModel.OSPF).equals("off")) {
					return true;
				}
				break;
			default:
				// do nothing
			}
		} else {
			return true;
		}
		return false;
	}
}
