/*
 * Base for wizard work that runs on its own thread, giving each subclass's run body a data model
 * and a client.
 */
package com.pelsalio.ra.nms.wizard;

public abstract class LEWizardAction
implements Runnable
{
    public LEWizardActionClient  m_client;
    public LEWizardDataModel m_model;
    protected Thread         m_thread;


    public LEWizardAction(LEWizardDataModel model, LEWizardActionClient client)
    {
        m_model = model;
        m_client = client;
    }

    public void actionCancel()
    {
        // Needs m_thread set first; interrupt only signals the thread, so run must check for it to
        // stop.
        m_thread.interrupt();
    }

    public abstract void run();

    public void start()
    {
        m_thread.start();
    }
}
