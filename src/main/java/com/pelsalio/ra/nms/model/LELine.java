/*
 * Models one T1/E1 line, hosted on a card when a board is given or on the system when the board is
 * null, and turns its settings into "set <line> ..." commands. generateCommands builds those
 * commands and sets m_reboot for configuration, NFAS and source changes. getAllCommands and
 * getChangedCommands then append "save all" and either a card power cycle or a system reboot. The
 * "groups" key holds an LEGroups table, which a configuration change may fill with a default group
 * or clear.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LELine extends LEConfig
{
    // Configuration keys
    public static final String CLOCKING       = "472";
    public static final String CONFIG         = "37";
    public static final String ENCODING       = "26";
    public static final String FRAMING        = "25";
    public static final String GROUPS         = "groups";
    public static final String LINE_SOURCE    = "477";
    public static final String LOOPBACK       = "39";
    public static final String SIGNALING      = "38";
    public static final String STATUS         = "17";
    public static final String STATUS_2       = "53";
    public static final String NFAS_GROUP     = "474";
    public static final String NFAS_INTERFACE = "475";
    public static final String NFAS_TYPE      = "476";
    public static final String PROFILE        = "528";
    public static final String PCM            = "27";
    public static final String T3_SOURCE      = "478";
    public static final int KEY_COUNT = 14;
    /**
     * Cache of the fourteen keys that GetAllPossibleKeys returns, built on its first call.
     */
    static String[] s_keys = null;

    // commands and options
    public static final String LINE        = "line";
    public static final String DOWN        = "down";
    public static final String UP          = "up";
    public static final String ISDN        = "isdn";
    public static final String T1          = "t1";
    public static final String E1          = "e1";
    public static final String FRACTIONAL  = "fractional";
    public static final String ISDN_FRAC   = "isdn-fractional";
    public static final String INBAND      = "inband";
    public static final String IMT         = "imt";

    public static final String SIG_NONE    = "none";
    public static final String SIG_TRUNK   = "trunk";
    public static final String SIG_EM      = "em";
    public static final String SIG_WINK    = "wink";
    public static final String SIG_FXS     = "fxs";
    public static final String SIG_LOOP    = "loop";
    public static final String SIG_IMMEDIATE = "immediate";
    public static final String SIG_RBS     = "rbs";

    public static final String INTERNAL    = "internal";
    public static final String EXTERNAL    = "external";
    public static final String ALAW	        = "a-law";
    public static final String ULAW        = "u-law";
    public static final String ESF         = "esf";
    public static final String D4          = "d4";
    public static final String CRC4        = "crc4";
    public static final String FAS         = "fas";
    public static final String B8ZS        = "b8zs";
    public static final String AMI         = "ami";
    public static final String HDB3        = "hdb3";
    public static final String PRIMARY     = "primary";
    public static final String SECONDARY   = "secondary";
    public static final String SLAVE       = "slave";
    public static final String DISABLED    = "disabled";

    public static final String LOCAL_SRC = "local";
    public static final String MUX_SRC = "mux card";

    String m_name;				// name of line
    /**
     * Set by generateCommands, then read and reset by getAllCommands or getChangedCommands.
     */
    boolean m_reboot;			// reboot flag

    /**
     * The key order here is fixed, and KEY_COUNT must equal the number of assignments.
     */
    public static String[] GetAllPossibleKeys()
    {
        if (s_keys == null) {
            s_keys = new String[KEY_COUNT];

            int k = 0;
            s_keys[k++] = CLOCKING;
            s_keys[k++] = CONFIG;
            s_keys[k++] = ENCODING;
            s_keys[k++] = FRAMING;
            s_keys[k++] = GROUPS;
            s_keys[k++] = LINE_SOURCE;
            s_keys[k++] = LOOPBACK;
            s_keys[k++] = NFAS_GROUP;
            s_keys[k++] = NFAS_INTERFACE;
            s_keys[k++] = NFAS_TYPE;
            s_keys[k++] = PCM;
            s_keys[k++] = SIGNALING;
            s_keys[k++] = STATUS;
            s_keys[k++] = T3_SOURCE;
        }

        return s_keys;
    }

    /**
     * The board may be null, which marks a system-level line; that choice steers
     * requiresPowerCycle, requiresReboot and which restart commands are appended.
     */
    public LELine(LEConnectionFacade facade, String board, String name)
    {
        super(facade, board);
        m_name = name;
    }

    public Object clone()
    {
        LEConfig config = new LELine(m_facade, m_board, m_name);
        config.copy(this);
        return config;
    }

    //-------------------------------------------------
    // Returns true if the contents of the given key
    // requires a power-cycle to take effect on a card
    //-------------------------------------------------
    public boolean requiresPowerCycle(String key)
    {
        // Only card-hosted lines (board not null) need a power cycle, and only for the
        // configuration key, the line source key or any of the three NFAS keys.
        if ((m_board != null) && key.equals(CONFIG))
        {
            return true;
        }
        if ((m_board != null) && key.equals(LINE_SOURCE))
        {
            return true;
        }
        if ((m_board != null) &&
            (key.equals(NFAS_GROUP) ||
             key.equals(NFAS_TYPE) ||
             key.equals(NFAS_INTERFACE)))
        {
            return true;
        }
        return false;
    }

    //-------------------------------------------------
    // Returns true if the contents of the given key
    // requires a reboot to take effect on a system
    //-------------------------------------------------
    public boolean requiresReboot(String key)
    {
        // A system line (board null) needs a reboot only when its configuration changes; card
        // lines never report a reboot.
        if ((m_board == null) && key.equals(CONFIG)){
            return true;
        }
        return false;
    }

    // Creates the channel groups table for the groups key
    LEConfig createConfig(String key)
    {
        // Only the "groups" key gets a real child table, bound to this line's board and name;
        // every other key gets a plain LEConfig.
        if (key.equals(GROUPS)) {
            return new LEGroups(m_facade, m_board, m_name);
        }
        return new LEConfig(m_facade);
    }

    //---------------------------------------------------------
    // Overriden to reboot (if necessary) after
    // successful changes
    //---------------------------------------------------------
    boolean getAllCommands(LEVector commands)
    {
        // Relies on m_reboot as generateCommands left it. When commands were produced and a
        // restart is flagged, "save all" goes in first so the change is saved before the restart.
        // The flag is then cleared so the restart is not queued twice.
        boolean updated = super.getAllCommands(commands);
        if (updated && m_reboot) {
            // Save the changes and reboot the system
            commands.addElement("save all");
            if (m_board != null) {
                // For a card, power-cycle commands for its slot are appended; LELines later keeps
                // only the last such sequence.
                makePowerCycleCommands(commands);
            } else {
                commands.addElement("reboot");
            }
            m_reboot = false;
        }
        return updated;
    }

    //---------------------------------------------------------
    // Overriden to reboot (if necessary) after
    // successful changes
    //---------------------------------------------------------
    boolean getChangedCommands(LEVector commands)
    {
        // Same steps as getAllCommands, applied after only the changed keys have been turned into
        // commands.
        boolean updated = super.getChangedCommands(commands);
        if (updated && m_reboot) {
            // Save the changes and reboot the system
            commands.addElement("save all");
            if (m_board != null) {
                makePowerCycleCommands(commands);
            } else {
                commands.addElement("reboot");
            }
            m_reboot = false;
        }
        return updated;
    }

    //---------------------------------------------------------
    // Generates commands for given set of keys.
    // Returns true upon successful completion.
    //---------------------------------------------------------
    boolean generateCommands(LEVector keys, LEVector commands)
    {
        boolean all = keys == null;
        boolean updated = false;
        int size = commands.size();

        // reset reboot flag
        m_reboot = false;

        // set clocking
        if (all || keys.contains(CLOCKING)) {
            // Each simple key maps to one option name; for example, clocking maps to "clock" and
            // profile maps to "mfr2".
            makeSetCommand(commands, m_name, CLOCKING, "clock");
        }

        // set config
        if (all || keys.contains(CONFIG)) {
            // The reboot flag takes the value makeSetCommand returns for the configuration key;
            // the NFAS or source commands below may raise it again.
            m_reboot = makeSetCommand(commands, m_name, CONFIG, null);

            // a fractional line without channels gets a default group 2 with one 64k channel
            String config = (String)get(CONFIG);
            // Worked case: configuration "fractional" with no group holding channels emits "set
            // <line> group 2 channels 1" and "set <line> group 2 64k". It then writes the same
            // values into the local group 2 so the model matches the commands sent.
            if ((config != null) && config.equals(FRACTIONAL) && !checkForChannels()) {
                StringBuffer buf = new StringBuffer(28);
                buf.append("set ");
                buf.append(m_name);
                buf.append(" group 2 channels 1");
                commands.addElement(buf.toString());
                StringBuffer speed = new StringBuffer(28);
                speed.append("set ");
                speed.append(m_name);
                speed.append(" group 2 ");
                speed.append("64k");
                commands.addElement(speed.toString());
                // Assumes that the groups table exists and yields a group for key "2".
                LEGroup group = (LEGroup)((LEGroups)getConfig(GROUPS)).getConfig("2");
                group.setField(LEGroup.CHANNELS, "1");
                group.setField(LEGroup.SPEED, "64k");
            }
            else if ((config != null) && !(config.equals(FRACTIONAL)) && !(config.equals(ISDN_FRAC))) {
                LEGroups groups = (LEGroups)getConfig(GROUPS);
                if (groups != null)
                    groups.clear();
            }
        }

        // set encoding
        if (all || keys.contains(ENCODING)) {
            makeSetCommand(commands, m_name, ENCODING, "encoding");
        }

        // set framing
        if (all || keys.contains(FRAMING)) {
            makeSetCommand(commands, m_name, FRAMING, "framing");
        }

        // set loopback
        if (all || keys.contains(LOOPBACK)) {
            makeSetCommand(commands, m_name, LOOPBACK, "loopback");
        }

        // set pcm
        if (all || keys.contains(PCM)) {
            makeSetCommand(commands, m_name, PCM, "pcm");
        }

        // set signaling
        if (all || keys.contains(SIGNALING)) {
            String sig = (String)get(SIGNALING);
            // No command goes out when signaling is unset or "none".
            if ((sig != null) && (!sig.equals(SIG_NONE))) {
                StringBuffer buf = new StringBuffer("set ");
                buf.append(m_name);
                buf.append(" signaling ");
                // Values containing "fxs", "wink" or "immediate" are cut down to that word,
                // checked in this order. For example, "em-wink" gives "signaling wink", while "em"
                // passes through unchanged.
                if (sig.indexOf("fxs") > -1) {
                    buf.append(SIG_FXS);
                } else if (sig.indexOf("wink") > -1) {
                    buf.append(SIG_WINK);
                } else if (sig.indexOf("immediate") > -1) {
                    buf.append(SIG_IMMEDIATE);
                } else
                    buf.append(sig);
                commands.addElement(new String(buf));
            }
        }

        // set profile
        if (all || keys.contains(PROFILE)) {
            makeSetCommand(commands, m_name, PROFILE, "mfr2");
        }

        // set nfas
        if (all || keys.contains(NFAS_GROUP) || keys.contains(NFAS_TYPE) || keys.contains(NFAS_INTERFACE)) {
            // Any of the three NFAS keys re-sends all three together as "set <line> nfas <type>
            // <interface> <group>", but only when a group id is set, and it raises the reboot
            // flag.
            String groupid = (String)get(NFAS_GROUP);

            if (groupid != null) {
                StringBuffer buf = new StringBuffer("set ");
            	buf.append(m_name);
            	buf.append(" nfas ");
            	buf.append((String)get(NFAS_TYPE));
            	buf.append(" ");
            	buf.append((String)get(NFAS_INTERFACE));
            	buf.append(" ");
            	buf.append((String)get(NFAS_GROUP));
                commands.addElement(buf.toString());
                // set reboot flag
                m_reboot = true;
            }
        }

        // set T1/E1 inband signal source
        if (all || keys.contains(LINE_SOURCE) || keys.contains(T3_SOURCE)) {
            // Either source key re-sends the source. "local" is sent as it is; any other
            // line-source value sends the T3 source instead, so "mux card" with T3 source "t3-1"
            // gives "set <line> source t3-1". A source command raises the reboot flag.
            String src = (String)get(LINE_SOURCE);
            if (src != null){
                StringBuffer buf = new StringBuffer();
                buf.append("set ");
                buf.append(m_name);
                buf.append(" source ");
                if (src.equals(LOCAL_SRC))
                    buf.append(LOCAL_SRC);
                else
                    buf.append((String)get(T3_SOURCE));
                commands.addElement(buf.toString());

                // set reboot flag
                m_reboot = true;
            }
        }

        // True only when this call appended at least one command.
        if (commands.size() > size) {
            updated = true;
        }

        return updated;
    }

    // checks to see if the line has channel groups defined
    boolean checkForChannels()
    {
        // Returns true as soon as one group has a non-empty CHANNELS value; an absent or empty
        // groups table gives false.
        boolean found = false;
        LEGroups groups = (LEGroups)get(GROUPS);
        if ((groups != null) && (groups.size() != 0)) {
            LEVector keys = groups.getKeys();
            int size = keys.size();

            for (int i=0; !found && (i < size); i++) {
                // The cast assumes that every entry of the groups table is an LEGroup.
                LEGroup group = (LEGroup)groups.get((String)keys.elementAt(i));
                String value = (String)group.get(LEGroup.CHANNELS);
                if ((value != null) && (value.length() != 0))
                    found = true;
            }
        }
        return found;
    }

}
