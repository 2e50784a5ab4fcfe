package com.pelsalio.ra.nms.model;

import static org.junit.Assert.assertEquals;

import com.pelsalio.ra.nms.util.LEVector;

import java.util.Arrays;

import org.junit.Test;

/**
 * Line changes end in "save all" and a reboot, or a power cycle of the line's board, and a
 * table of lines keeps only the last of them.
 */
public class LELinesTest
{
	LERecordingFacade m_facade = new LERecordingFacade();

	@Test
	public void changedLinesOfTheSystemSaveAndRebootOnce()
	{
		LELines lines = new LELines(m_facade);
		LEConfig line0 = lines.getConfig("line0");
		line0.set(LELine.CLOCKING, "internal");
		line0.set(LELine.CONFIG, "t1");
		lines.getConfig("line1").set(LELine.CONFIG, "e1");
		lines.getConfig("line2").setField(LELine.CONFIG, "t1");	// as loaded: no change

		LEVector cmds = new LEVector();
		lines.getChanges(cmds);
		assertEquals(Arrays.asList("set line0 clock internal", "set line0 t1", "save all",
			"set line1 e1", "save all", "reboot"), cmds);

		cmds.clear();
		lines.getChanges(cmds);
		assertEquals(0, cmds.size());
	}

	@Test
	public void linesOfABoardPowerCycleItOnceAndAFractionalLineGetsADefaultGroup()
	{
		LELines lines = new LELines(m_facade, "3", LEBoard.LINES);
		lines.getConfig("line0").set(LELine.CONFIG, LELine.FRACTIONAL);
		lines.getConfig("line1").set(LELine.CONFIG, LELine.T1);

		LEVector cmds = new LEVector();
		lines.getChanges(cmds);
		assertEquals(Arrays.asList("set line0 fractional", "set line0 group 2 channels 1",
			"set line0 group 2 64k", "save all", "set line1 t1", "save all",
			"set slot3 off", "reset slot3", "set slot3 on"), cmds);
		assertEquals(Arrays.asList("131072/3"), m_facade.m_asked);

		// the group made then is there now: the whole line sends no second default group
		cmds.clear();
		((LELine) lines.get("line0")).getCommands(cmds);
		assertEquals(Arrays.asList("set line0 fractional", "save all",
			"set slot3 off", "reset slot3", "set slot3 on"), cmds);
	}
}
