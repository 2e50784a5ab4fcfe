/*
 * Checks that asking board 1 for its channels fills them from the lines of every board whose line
 * source is MUX. A line's T3 source "node:N" points at channel N, and that channel's "channel"
 * field becomes "board line". A LERecordingFacade stands in for the device, so the test can also
 * check which class/instance requests were made.
 */
package com.pelsalio.ra.nms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.util.LEVector;

import java.util.Arrays;

import org.junit.Test;

/**
 * A board's MUX channels are fetched for the board and filled from the lines of every board
 * that take their source from a channel.
 */
public class LEChannelsTest
{
	@Test
	public void channelsAreFilledFromTheBoardsLines()
	{
		LERecordingFacade facade = new LERecordingFacade();
		LEPortMaster pm = new LEPortMaster();
		pm.setConnectionFacade(facade);
		LEConfig boards = pm.getConfig(LEPortMaster.BOARDS);
		LEConfig lines1 = boards.getConfig("1").getConfig(LEBoard.LINES);
		lines1.getConfig("line0").setField(LELine.LINE_SOURCE, LELine.MUX_SRC);
		lines1.getConfig("line0").setField(LELine.T3_SOURCE, "node:2");
		// line1 takes a local source, so it gives no channel.
		lines1.getConfig("line1").setField(LELine.LINE_SOURCE, LELine.LOCAL_SRC);
		LEConfig lines2 = boards.getConfig("2").getConfig(LEBoard.LINES);
		lines2.getConfig("line3").setField(LELine.LINE_SOURCE, LELine.MUX_SRC);
		lines2.getConfig("line3").setField(LELine.T3_SOURCE, "node:4");

		LEConfig channels = boards.getConfig("1").getConfig(LEBoard.CHANNELS);
		for (int i = 1; i <= 3; i++)
			channels.getConfig(Integer.toString(i));	// the channels the device has
		LEVector keys = channels.getKeys();

		assertEquals(Arrays.asList("1", "2", "3", "4"), keys);
		// Traced from the lines above: board 1 line0 points at node:2, so channel 2 reads "1 0".
		// Board 2 line3 points at node:4, so channel 4 is added and reads "2 3". Channels 1 and 3
		// have no line pointing at them and stay empty.
		String[] filled = { "", "1 0", "", "2 3" };
		for (int i = 0; i < filled.length; i++)
			assertEquals(filled[i], ((LEConfig) channels.get((String) keys.elementAt(i))).get("channel"));
		assertEquals("auto", ((LEConfig) channels.get("4")).get("462"));
		assertEquals("4", ((LEMuxChannel) channels.get("4")).m_name);
		assertTrue(facade.m_asked.containsAll(Arrays.asList("3670019/1", "131072/1", "131072/2")));
		assertEquals("MUX Channels", channels.getDescription());
	}
}
