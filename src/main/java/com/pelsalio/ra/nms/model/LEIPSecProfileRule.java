/*
 * Holds the two settable values of one sec-profile rule and turns the requested ones into set
 * commands, all addressed by the tag "sec-profile <name> <number>".
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LEIPSecProfileRule extends LEConfig
{
    public static final String POLICY_FILTER      = "505";
    public static final String STATIC_SA          = "506";
    public static final int KEY_COUNT = 2;
    static String[] s_keys = null;
    String       m_name;
    String       m_number;
    String       m_tag;


    /**
     * Builds the key array on the first call and returns the same cached array on every later
     * call.
     */
    public static String[] GetAllPossibleKeys()
    {
        if (s_keys == null) {
            s_keys = new String[KEY_COUNT];
            int k = 0;
            s_keys[k++] = POLICY_FILTER;
            s_keys[k++] = STATIC_SA;
        }
        return s_keys;
    }

    public LEIPSecProfileRule(LEConnectionFacade facade, String name,
                              String rule)
    {
        super(facade);
        m_name = name;
        m_number = rule;
        StringBuffer buf = new StringBuffer("sec-profile ");
        buf.append(m_name);
        buf.append(" ");
        buf.append(m_number);
        m_tag = new String(buf);
    }

    public Object clone()
    {
        LEConfig config = new LEIPSecProfileRule(m_facade, m_name, m_number);
        config.copy(this);
        return config;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
        // Rebuilds the tag so that later generated commands use the new name.
        m_tag = "sec-profile " + m_name + " " + m_number;
    }


    /**
     * A null keys vector means every key. Returns true only when at least one command was
     * appended, found by comparing the vector size with its size on entry, so commands already in
     * the vector do not count.
     */
    boolean generateCommands(LEVector keys, LEVector commands)
    {
        boolean all = keys == null;
        boolean updated = false;
        int size = commands.size();

        // Set the policy filter and static SA of the rule
        if (all || keys.contains(POLICY_FILTER)) {
            makeSetCommand(commands, m_tag, POLICY_FILTER, "policy-filter");
        }
        if (all || keys.contains(STATIC_SA)) {
            makeSetCommand(commands, m_tag, STATIC_SA, "static-sa");
        }
        if (commands.size() > size) {
            updated = true;
        }
        return updated;
    }
}
