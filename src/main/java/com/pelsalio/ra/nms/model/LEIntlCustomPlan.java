/*
 * An international custom plan: key "61492" holds a nested LEPrefixes table, and keys "61493" and
 * "61494" are emitted as add commands under a "custom intl" prefix.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LEIntlCustomPlan extends LECustomPlan
{
    public LEIntlCustomPlan(LEConnectionFacade facade, String name)
    {
        super(facade, name);
    }

    public void initialize()
    {
        super.initialize();
    }

    public Object clone()
    {
        LEConfig config = new LEIntlCustomPlan(m_facade, m_name);
        config.copy(this);
        return config;
    }

    LEConfig createConfig(String key)
    {
        if (key.equals("61492")) {
            return new LEPrefixes(m_facade);
        }
        return new LEConfig(m_facade);
    }

    boolean generateCommands(LEVector keys, LEVector commands)
    {
        boolean all = keys == null;
        boolean updated = false;
        int size = commands.size();

        // The plan named "default", compared case-insensitively, is addressed without "entryname";
        // any other name gives, for example, "custom intl entryname p1".
        StringBuffer buf = new StringBuffer("custom intl ");
        if (!m_name.equalsIgnoreCase("default")) {
            buf.append("entryname ");
        }
        buf.append(getName());
        if (all || keys.contains("61493")) {
            // Only "61493" passes "param" as its option; "61494" passes null.
            makeAddCommand(commands, new String(buf), "61493", "param");
        }
        if (all || keys.contains("61494")) {
            makeAddCommand(commands, new String(buf), "61494", null);
        }
        if (commands.size() > size) {
            updated = true;
        }
        return updated;
    }

}
