package com.pelsalio.ra.nms.wizard;

/**
 * Walks through a wizard's pages. Pagers and iterators of pagers both are page iterators, so
 * they nest.
 */
public interface LEWizardPageIterator
{
	public LEWizardDataPage firstPage();

	public LEWizardDataPage nextPage();

	public LEWizardDataPage previousPage();

	public LEWizardDataPage currentPage();

	/**
	 * True when there is no page after the current one.
	 */
	public boolean atEnd();

	/**
	 * True when there is no page before the current one.
	 */
	public boolean atStart();
}
