/*
 * Table of lines on one board, or on the system when the board is null, with each key becoming an
 * LELine. When several lines each ask for a restart, the command-gathering overrides keep only the
 * last reboot or the last power-cycle sequence among the commands that they themselves appended.
 */
package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.util.LEVector;

public class LELines extends LETable
{
    public LELines(LEConnectionFacade facade, String board, String fetchKey)
    {
        super(facade, board, fetchKey);
    }

    public LELines(LEConnectionFacade facade)
    {
        super(facade);
    }

    public Object clone()
    {
        LEConfig config = new LELines(m_facade, m_board, m_fetchKey);
        config.copy(this);
        return config;
    }

    // Creates the line entry for the given key
    LEConfig createConfig(String key)
    {
        return new LELine(m_facade, m_board, key);
    }

    //-----------------------------------------------------
    // Overridden to drop redundant reboot commands
    // from the changed commands.
    //-----------------------------------------------------
    boolean getChangedCommands(LEVector commands)
    {
        // Remembers where this call's commands start, so commands already in the vector are left
        // alone.
        int size = commands.size();
        boolean updated = super.getChangedCommands(commands);

        // remove redundant reboot commands
        if (updated) {
            checkCommands(commands, size);
        }
        return updated;
    }

    //-----------------------------------------------------
    // Overridden to drop redundant reboot commands
    // from all commands.
    //-----------------------------------------------------
    boolean getAllCommands(LEVector commands)
    {
        int size = commands.size();
        boolean updated = super.getAllCommands(commands);

        // remove redundant reboot commands
        if (updated) {
            checkCommands(commands, size);
        }
        return updated;
    }

    // check elements after the given position
    void checkCommands(LEVector commands, int position)
    {
        // A null board means system lines, whose restart is "reboot"; otherwise the restart is a
        // power cycle of the board's slot.
        if (m_board == null) {
            // remove reboot commands
            removeReboots(commands, position);
        } else {
            // remove power cycle commands
            removePowerCycles(commands, position);
        }
    }

    /**
     * Keeps only the last "reboot" from position on; for example, [save all, reboot, save all,
     * reboot] from 0 becomes [save all, save all, reboot]. On each removal the index and the size
     * both step back, so no element is skipped.
     */
    void removeReboots(LEVector commands, int position)
    {
        String last = "reboot";
        int size = commands.size();
        int lastReboot = -1;
        for (int i=position; i < size; i++) {
            String command = (String)commands.elementAt(i);
            if (command.equals(last)) {
                if (lastReboot > 0) {
                    commands.removeElementAt(lastReboot);
                    size--;
                    i--;
                }
                lastReboot = i;
            }
        }
    }

    /**
     * Matches "set slot<board> on". On each later match it removes the earlier match and the two
     * commands before it, so from 0, [A, x, y, on, B, x2, y2, on] becomes [A, B, x2, y2, on]. i
     * and size drop by three to stay aligned.
     */
    void removePowerCycles(LEVector commands, int position)
    {
        String last = new StringBuffer("set slot").append(m_board).append(" on").toString();
        int size = commands.size();
        int lastReboot = -1;
        for (int i=position; i < size; i++) {
            String command = (String)commands.elementAt(i);
            if (command.equals(last)) {
                if (lastReboot > 0) {
                    commands.removeElementAt(lastReboot);
                    commands.removeElementAt(lastReboot-1);
                    commands.removeElementAt(lastReboot-2);
                    i-=3;
                    size-=3;
                }
                lastReboot = i;
            }
        }
    }
}
