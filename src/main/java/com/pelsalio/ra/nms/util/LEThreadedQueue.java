/*
 * Hands queued objects one by one to a client on its own background thread, which the constructor
 * starts immediately. Producers call add, which stores the object and wakes the worker. The worker
 * sleeps while the queue is empty and otherwise drains it through the client's next method. Idle
 * time is tracked for getIdleTime, and shutdown ends the loop, after which the queue is cleared
 * and released.
 */
package com.pelsalio.ra.nms.util;

public class LEThreadedQueue implements Runnable
{
    LEQueue    m_queue = new LEQueue();
    LETQClient m_client;
    Thread     m_thread;
    boolean    m_running = true;
    long         m_start;
    long         m_mark;
    long         m_idle;
	boolean	   m_idleFlag;

    public LEThreadedQueue( LETQClient client )
    {
        m_client = client;
        m_thread = new Thread(this);
        m_thread.start();
    }
    public void add( Object obj )
    {
        try
        {
            m_queue.add(obj);
            // The notify needs this monitor; the worker checks the size and waits while holding
            // it, so an add landing between that check and the wait still wakes it.
            synchronized ( this ) { notify(); }
        }
        catch ( Exception e )
        { e.printStackTrace(System.out); }
    }
	public synchronized int getIdleTime()
	{
		// Returns the percentage of time spent waiting since the previous call and starts a new
		// window; e.g. 2500 idle ms in a 10000 ms window gives 25. A wait in progress counts up to
		// now, and m_mark moves forward so that time is not counted twice.
		long now = System.currentTimeMillis();
		long temp = now - m_start;
		long total = m_idle;
		if ( m_idleFlag )
		{
			total += now - m_mark;
			m_mark = now;
		}
		m_start = now;
		m_idle = 0;
		return (int)(((double)total/(double)temp)*100);
	}
    public int getQueueSize()
    {
        // run drops the queue once it has shut down.
        LEQueue queue = m_queue;
        return queue == null ? 0 : queue.size();
    }
    public void shutdown()
    {
        m_running = false;
        synchronized ( this ) { notify(); }
    }
    public void run()
    {
        m_start = System.currentTimeMillis();
        while ( m_running )
        {
            // An exception from the client is printed and the outer loop resumes, so later items
            // are still processed.
            try
            {
				// WAIT FOR SOMETHING TO PROCESS
                synchronized ( this )
                {
                    if ( m_running == true && m_queue.size() == 0 )
					{
						m_mark = System.currentTimeMillis();
						m_idleFlag = true;
                        wait();
						m_idleFlag = false;
					    // Woken by add or shutdown; each wait's length is added to the idle total.
					    m_idle += System.currentTimeMillis() - m_mark;	
					}
                }
	
				// PROCESS QUEUE
				while ( m_running == true && m_queue.size() > 0 ) 
					m_client.next( m_queue.next() );
			}
			catch ( Exception e )
			{ e.printStackTrace(System.out); }
        }
        // After shutdown the queue is cleared and dropped, so any items left in it are never
        // delivered.
        m_thread = null;
        m_client = null;
        m_queue.clear();
        m_queue = null;
    }
}
