/*
 * A growable first-in-first-out queue kept in a circular array. m_head indexes the oldest element,
 * m_count counts the stored ones, and the next free slot is (m_head + m_count) mod m_capacity.
 * add, next, clear and clone lock on the queue so several threads can share it; size does not
 * lock.
 */
package com.pelsalio.ra.nms.util;

import java.io.Serializable;

public class LEQueue implements Cloneable, Serializable
{
    //
    // Public Methods
    //

    public LEQueue()
    {
        m_capacity = INCREMENT;
        m_elements = new Object[m_capacity];
    }
    public LEQueue(int capacity)
    {
        m_capacity = capacity;
        m_elements = new Object[m_capacity];
    }
    /**
     * Copies the element references, not the elements themselves.
     */
    public synchronized Object clone()
    {
        LEQueue temp = new LEQueue(m_capacity);
        System.arraycopy(m_elements,0,temp.m_elements,0,m_capacity);
        temp.m_count = m_count;
        temp.m_head = m_head;
        return temp;
    }
    public int size()
    {
        return m_count;
    }
    public synchronized void add(Object obj)
    {
        if ( m_count == m_capacity )
            grow();
        // E.g. with capacity 10, head 8 and count 3, the new element goes to index 1.
        int index = ( m_head + m_count ) % m_capacity;
        m_elements[index] = obj;
        m_count++;
    }
    public synchronized Object next()
    {
        Object temp = null;
        // An empty queue returns null, which cannot be told apart from a null element that was
        // added.
        if ( m_count > 0 )
        {
            temp = m_elements[m_head];
            // The slot is cleared so the queue no longer keeps the removed object reachable.
            m_elements[m_head++] = null;
            if ( m_head == m_capacity )
                m_head = 0;
            m_count--;
        }
        return temp;
    }
    public synchronized void clear()
    {
        for ( int i = 0; i < m_capacity; i++ )
            m_elements[i] = null;
        m_count = 0;
        m_head = 0;
    }

    //
    // Member Variables
    //
    
    static public final int INCREMENT = 10;

    Object[] m_elements;
    int m_capacity;
    int m_head;
    int m_count = 0;

    //----------------------------------------------------------------------
    // Internal
    //----------------------------------------------------------------------
    
    void grow()
    {
        Object[] temp = new Object[m_capacity+INCREMENT];
        int split = m_capacity - m_head;
        
        // When the elements wrap past the array end, the part from m_head and then the part from 0
        // are copied in order; e.g. capacity 10, head 7 and count 10 give split 3, so indexes 7..9
        // move to 0..2 and 0..6 move to 3..9. The copy always starts at 0, so m_head resets.
        if ( m_count > split )
        {
        	System.arraycopy(m_elements, m_head, temp, 0, split);
        	System.arraycopy(m_elements, 0, temp, split, (m_count - split));
        }
        else
        {
        	System.arraycopy(m_elements, m_head, temp, 0, m_count);
        }
        
        m_head = 0;
        m_elements = temp;
        m_capacity += INCREMENT;
    }

}
