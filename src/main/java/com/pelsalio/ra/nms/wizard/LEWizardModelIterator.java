package com.pelsalio.ra.nms.wizard;

import com.pelsalio.ra.nms.util.LEVector;

/**
 * Walks through a list of pagers as one run of pages: when one pager is at its end, the next
 * pager's first page follows. Going back into a pager returns to the page it was left on.
 */
public class LEWizardModelIterator implements LEWizardPageIterator
{
	public LEVector m_dataPagers = new LEVector();
	public int      m_currentPage = 0;

	public void addDataPager(LEWizardPageIterator pager)
	{
		m_dataPagers.addElement(pager);
	}

	/**
	 * The number of pagers.
	 */
	public int size()
	{
		return m_dataPagers.size();
	}

	LEWizardPageIterator pager(int index)
	{
		return (LEWizardPageIterator) m_dataPagers.elementAt(index);
	}

	public LEWizardDataPage firstPage()
	{
		m_currentPage = 0;
		if (m_dataPagers.size() == 0)
			return null;
		return pager(0).firstPage();
	}

	public LEWizardDataPage nextPage()
	{
		if (pager(m_currentPage).atEnd())
		{
			if (m_currentPage >= m_dataPagers.size() - 1)
				return null;
			m_currentPage++;
			return pager(m_currentPage).firstPage();
		}
		return pager(m_currentPage).nextPage();
	}

	public LEWizardDataPage previousPage()
	{
		if (!pager(m_currentPage).atStart())
			return pager(m_currentPage).previousPage();
		if (m_currentPage == 0)
			return currentPage();
		m_currentPage--;
		return pager(m_currentPage).currentPage();
	}

	public LEWizardDataPage currentPage()
	{
		if (m_dataPagers.size() == 0)
			return null;
		return pager(m_currentPage).currentPage();
	}

	public boolean atEnd()
	{
		return m_currentPage == m_dataPagers.size() - 1 && pager(m_currentPage).atEnd();
	}

	public boolean atStart()
	{
		return m_currentPage == 0 && (m_dataPagers.size() == 0 || pager(0).atStart());
	}
}
