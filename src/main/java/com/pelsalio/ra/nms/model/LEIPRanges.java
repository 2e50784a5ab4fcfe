/*
 * Manages the address ranges of one named IP pool: add and delete send commands through the
 * facade, save the configuration on success and bring the local table back in line, while
 * createConfig supplies an LEIPRange entry for each key. Both return null on success, or a
 * one-element LEVector holding the failing command result.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEVector;

public class LEIPRanges extends LETable
{
    String           m_pool;

    public LEIPRanges(LEConnectionFacade facade, String pool)
    {
        super(facade);
        m_pool = pool;
    }

    public Object clone()
    {
        // The copy keeps the same facade and pool name, and copy then takes over the entry
        // contents.
        LEConfig config = new LEIPRanges(m_facade, m_pool);
        config.copy(this);
        return config;
    }

    public String getPool()
    {
        return m_pool;
    }

    public LEVector add(String start, String prefix, String size)
    {
        LEVector errors = null;
        StringBuffer buf = new StringBuffer();
        buf.append("set ippool ");
        buf.append(m_pool);
        buf.append(" address-range ");
        buf.append(start);
        buf.append("/");
        buf.append(prefix);
        if (!size.equals("")) {
            buf.append(" ");
            buf.append(size);
        }
        LEPMCommand result = m_facade.execute(buf.toString());
        if (result.getStatus()) {
            result = m_facade.execute("save all");
			// Refresh runs whether or not the save succeeded; the save result alone decides the
			// error return.
			refresh();
        }
        if (!result.getStatus()) {
            errors = new LEVector();
            errors.addElement(result);
        }
        return errors;
    }

    //-----------------------------------------------------
    // Delete the given configuration object
    //-----------------------------------------------------
    public LEVector delete(String group)
    {
        LEVector errors = null;
        StringBuffer buf = new StringBuffer();
        buf.append("delete ippool ");
        buf.append(m_pool);
        buf.append(" address-range ");
        buf.append(group);
        LEPMCommand result = m_facade.execute(buf.toString());

        if (result.getStatus()) {
            // The entry leaves the local table before the save, and the table is refreshed only if
            // the save fails.
            remove(group);
            result = m_facade.execute("save all");
            if (!result.getStatus())
				refresh();
        }

        if (!result.getStatus()) {
            errors = new LEVector();
            errors.addElement(result);
        }

        return errors;
    }

    public void clear()
    {
        m_fields.clear();
        setChanged();
        notifyObservers();
    }

    // Creates the address range entry for the given key
    LEConfig createConfig(String key)
    {
        return new LEIPRange(m_facade, m_pool, key);
    }
}
