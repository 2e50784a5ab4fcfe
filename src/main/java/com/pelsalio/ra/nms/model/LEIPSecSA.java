/*
 * Models one IPsec SA addressed by the tag "sa <name>": GetAllPossibleKeys lists its twelve keys
 * in a fixed order, and generateCommands turns the requested keys into set commands. Most keys map
 * one-to-one onto an option name, while the two proposal keys share a single command.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LEIPSecSA extends LEConfig
{
    public static final String DESTINATION       = "74";
    public static final String ESP_SEC_PROPOSAL  = "226";
    public static final String AH_SEC_PROPOSAL   = "227";

    public static final String ESP_LOCAL_SPI     = "228";
    public static final String AH_LOCAL_SPI      = "229";
    public static final String ESP_DEST_SPI      = "230";
    public static final String AH_DEST_SPI       = "231";
    public static final String ESP_LOCAL_KEY     = "232";
    public static final String AH_LOCAL_KEY      = "233";
    public static final String ESP_DEST_KEY      = "234";
    public static final String AH_DEST_KEY       = "235";
    public static final String LOCAL_ADDR        = "236";

    public static final int KEY_COUNT = 12;
    static String[] s_keys = null;
    String       m_name;
    String       m_tag;


    /**
     * Fills and caches the key array on the first call; KEY_COUNT must equal the number of
     * assignments below, or the array index runs past the end.
     */
    public static String[] GetAllPossibleKeys()
    {
        if (s_keys == null) {
            s_keys = new String[KEY_COUNT];
            int k = 0;
            s_keys[k++] = DESTINATION;
            s_keys[k++] = ESP_SEC_PROPOSAL;
            s_keys[k++] = AH_SEC_PROPOSAL;
            s_keys[k++] = ESP_LOCAL_SPI;
            s_keys[k++] = AH_LOCAL_SPI;
            s_keys[k++] = ESP_DEST_SPI;
            s_keys[k++] = AH_DEST_SPI;
            s_keys[k++] = ESP_LOCAL_KEY;
            s_keys[k++] = AH_LOCAL_KEY;
            s_keys[k++] = ESP_DEST_KEY;
            s_keys[k++] = AH_DEST_KEY;
            s_keys[k++] = LOCAL_ADDR;
        }
        return s_keys;
    }

    public LEIPSecSA(LEConnectionFacade facade, String name)
    {
        super(facade);
        m_name = name;
        m_tag = new String("sa " + m_name);
    }

    public Object clone()
    {
        LEConfig config = new LEIPSecSA(m_facade, m_name);
        config.copy(this);
        return config;
    }

    public String getName()
    {
        return m_name;
    }

    /**
     * A null keys vector means all keys; the return is true when the commands vector grew during
     * this call.
     */
    boolean generateCommands(LEVector keys, LEVector commands)
    {
        boolean all = keys == null;
        boolean updated = false;
        int size = commands.size();

        // Set the Peer Destination for the SA
        if (all || keys.contains(DESTINATION)) {
            makeSetCommand(commands, m_tag, DESTINATION, "peer-identifier");
        }

        // Either proposal key triggers one command carrying both proposals, ESP first and then AH,
        // each followed by a space and skipped when unset. For example, ESP "p1" with no AH gives
        // "set sa s1 sec_proposal p1 ". If neither is set, the command still goes out with nothing
        // after the option.
        if (all || keys.contains(ESP_SEC_PROPOSAL) || keys.contains(AH_SEC_PROPOSAL))
        {
        	StringBuffer buf = new StringBuffer("set ");
        	buf.append(m_tag);
        	buf.append(" sec_proposal ");
        	// The cast assumes that values stored under the proposal keys are Strings.
        	String proposal = (String)get(ESP_SEC_PROPOSAL);
        	if (proposal != null)
        	{
        		buf.append(proposal);
        		buf.append(" ");
        	}
        	proposal = (String)get(AH_SEC_PROPOSAL);
        	if (proposal != null)
        	{
        		buf.append(proposal);
        		buf.append(" ");
        	}
        	commands.add(new String(buf));
        }
        // Each remaining key maps to its own upper-case option name: inbound options take the
        // LOCAL keys and outbound options take the DEST keys.
        if (all ||  keys.contains(ESP_LOCAL_SPI)){
 			makeSetCommand(commands, m_tag, ESP_LOCAL_SPI, "ESP-INBOUND-SPI");
        }
        if (all ||  keys.contains(AH_LOCAL_SPI)){
            makeSetCommand(commands, m_tag, AH_LOCAL_SPI, "AH-INBOUND-SPI");
        }
        if (all || keys.contains(ESP_DEST_SPI)){
            makeSetCommand(commands, m_tag, ESP_DEST_SPI, "ESP-OUTBOUND-SPI");
        }
        if (all || keys.contains(AH_DEST_SPI)){
            makeSetCommand(commands, m_tag, AH_DEST_SPI, "AH-OUTBOUND-SPI");
        }
        if (all || keys.contains(ESP_LOCAL_KEY)){
            makeSetCommand(commands, m_tag, ESP_LOCAL_KEY, "ESP-INBOUND-KEY");
        }
        if (all || keys.contains(AH_LOCAL_KEY)){
            makeSetCommand(commands, m_tag, AH_LOCAL_KEY, "AH-INBOUND-KEY");
        }
        if (all || keys.contains(ESP_DEST_KEY)){
            makeSetCommand(commands, m_tag, ESP_DEST_KEY, "ESP-OUTBOUND-KEY");
        }
        if (all || keys.contains(AH_DEST_KEY)){
            makeSetCommand(commands, m_tag, AH_DEST_KEY, "AH-OUTBOUND-KEY");
        }
        if (all || keys.contains(LOCAL_ADDR)){
            makeSetCommand(commands, m_tag, LOCAL_ADDR, "LOCAL-ADDRESS");
        }
        if (commands.size() > size) {
            updated = true;
        }
        return updated;
    }
}
