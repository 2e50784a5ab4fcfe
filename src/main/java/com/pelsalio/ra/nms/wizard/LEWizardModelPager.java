/*
 * Keeps an ordered list of wizard pages over one model, with an index into that list. firstPage,
 * nextPage and previousPage move the index only within the list's bounds, and each returns
 * currentPage. Stepping past either end therefore returns the edge page again rather than null.
 */
package com.pelsalio.ra.nms.wizard;

import com.pelsalio.ra.nms.util.LEVector;

/**
 * A list of pages over one data model, walked in order. Subclasses skip pages by overriding
 * nextPage, previousPage and atEnd.
 */
public class LEWizardModelPager implements LEWizardPageIterator
{
	public LEVector          m_pages = new LEVector();
	public int               m_currentPage = 0;
	public LEWizardDataModel m_model;

	public LEWizardModelPager()
	{
	}

	public LEWizardModelPager(LEWizardDataModel model)
	{
		m_model = model;
	}

	public void setModel(LEWizardDataModel model)
	{
		m_model = model;
	}

	public void addPage(LEWizardDataPage page)
	{
		m_pages.addElement(page);
	}

	public LEWizardDataPage firstPage()
	{
		m_currentPage = 0;
		return currentPage();
	}

	public LEWizardDataPage nextPage()
	{
		// With three pages the index stops at 2, so another call returns the third page again.
		// LEWizardModelIterator checks atEnd before calling this, and moves to the next pager
		// instead.
		if (m_currentPage < m_pages.size() - 1)
			m_currentPage++;
		return currentPage();
	}

	public LEWizardDataPage previousPage()
	{
		if (m_currentPage > 0)
			m_currentPage--;
		return currentPage();
	}

	public LEWizardDataPage currentPage()
	{
		// Gives null for an empty list, or when the public index has been set outside the list.
		if (m_currentPage < 0 || m_currentPage >= m_pages.size())
			return null;
		return (LEWizardDataPage) m_pages.elementAt(m_currentPage);
	}

	public boolean atEnd()
	{
		// An empty list counts as both at its end and at its start, since 0 >= -1 and 0 <= 0.
		return m_currentPage >= m_pages.size() - 1;
	}

	public boolean atStart()
	{
		return m_currentPage <= 0;
	}
}
