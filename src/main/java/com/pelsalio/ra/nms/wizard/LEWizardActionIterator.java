package com.pelsalio.ra.nms.wizard;

import com.pelsalio.ra.nms.util.LEVector;

/**
 * Runs actions one after another. It is the client of each action and passes what they report on
 * to its own client. An action that ends with a status other than 0 stops the run; the client
 * gets the end of the last action run.
 */
public class LEWizardActionIterator implements LEWizardActionClient
{
	protected LEWizardActionClient m_client;
	protected LEVector             m_actions = new LEVector();
	protected int                  m_current = -1;

	public LEWizardActionIterator(LEWizardActionClient client)
	{
		m_client = client;
	}

	public void addAction(LEWizardAction action)
	{
		m_actions.addElement(action);
	}

	public void removeAllActions()
	{
		m_actions.removeAllElements();
		m_current = -1;
	}

	/**
	 * Starts the first action; with none queued the client is told at once that all is done.
	 */
	public void startActions()
	{
		m_current = -1;
		startNext(this, "", 0);
	}

	void startNext(Object source, String message, int status)
	{
		if (status == 0 && m_current < m_actions.size() - 1)
		{
			m_current++;
			((LEWizardAction) m_actions.elementAt(m_current)).start();
		}
		else
		{
			m_client.actionDone(source, message, status);
		}
	}

	public void actionStart(Object source, String message)
	{
		m_client.actionStart(source, message);
	}

	public void updateStatus(Object source, String message, int value)
	{
		m_client.updateStatus(source, message, value);
	}

	public void actionDone(Object source, String message, int status)
	{
		startNext(source, message, status);
	}
}
