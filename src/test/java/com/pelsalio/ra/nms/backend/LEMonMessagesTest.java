/*
 * Feeds attribute codes and string values to monitor message classes through setAttribute and
 * reads the results back through typed getters. Values that fail to parse as numbers, and values
 * sent before the context they need, are dropped and the earlier value is kept. The lines message
 * is also written and read back with Java serialization to check that its fields survive the round
 * trip.
 */
package com.pelsalio.ra.nms.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * Monitor messages decoded from attribute codes and values, over LEEntityMessage.
 */
public class LEMonMessagesTest
{
	@Test
	public void linesMessageAppliesStatusRulesAndTravelsSerialized() throws Exception
	{
		// The constructor takes an entity, a type and a number. The name comes out as line3 here
		// and as M12 for a modem, so each class forms its own name.
		LEMonLinesMessage msg = new LEMonLinesMessage("lines", 7, "3");
		msg.setAttribute(560, null);
		msg.setAttribute(275, "slot2");
		msg.setAttribute(17, "1");
		msg.setAttribute(53, "1");
		// Setting both status attributes to 1 gives UP for getStatus but DOWN for getStatus2, and
		// setting both to 0 reverses this, so the two statuses read the same value the opposite
		// way.
		assertEquals(LEMonLinesMessage.UP, msg.getStatus());
		assertEquals(LEMonLinesMessage.DOWN, msg.getStatus2());
		msg.setAttribute(17, "0");
		msg.setAttribute(53, "0");
		assertEquals(LEMonLinesMessage.DOWN, msg.getStatus());
		assertEquals(LEMonLinesMessage.UP, msg.getStatus2());
		// a null status is logged and changes nothing
		msg.setAttribute(53, null);
		assertEquals(LEMonLinesMessage.UP, msg.getStatus2());
		msg.setAttribute(28, "-3dB");
		msg.setAttribute(29, "12");
		// many does not parse, so the blue alarm stays 12.
		msg.setAttribute(29, "many");
		msg.setAttribute(35, "4");
		msg.setAttribute(561, null);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The message goes through object streams, and the assertions check the copy rather than
		// msg.
		new ObjectOutputStream(bytes).writeObject(msg);
		LEMonLinesMessage copy = (LEMonLinesMessage)new ObjectInputStream(
			new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("lines", copy.getEntity());
		assertEquals(7, copy.getType());
		assertEquals("line3", copy.getName());
		assertEquals("slot2", copy.getBoard());
		// Both flags read true after the two attributes set with null values.
		assertTrue(copy.isStartReceived() && copy.isEndReceived());
		assertEquals("-3dB", copy.getRecvLevel());
		assertEquals(12, copy.getBlueAlarm());
		assertEquals(4, copy.getSyncError());
	}

	@Test
	public void modemsAndEthernetMessagesKeepTextAndDropBadCounts()
	{
		LEMonModemsMessage modem = new LEMonModemsMessage("modems", 1, "12");
		assertEquals("M12", modem.getName());
		// A new modem message has an empty admin group rather than null, and no end received.
		assertEquals("", modem.getAdminGroup());
		assertEquals(false, modem.isEndReceived());
		modem.setAttribute(275, "slot4");
		modem.setAttribute(41, "ESTABLISHED");
		modem.setAttribute(46, "100");
		// x1 does not parse, so the RX count stays 100.
		modem.setAttribute(46, "x1");
		modem.setAttribute(50, "3");
		modem.setAttribute(553, "grp");
		modem.setAttribute(999, "ignored");
		assertEquals("slot4", modem.getBoard());
		assertEquals("ESTABLISHED", modem.getState());
		assertEquals(100, modem.getRXCount());
		assertEquals(3, modem.getCalls());
		assertEquals("grp", modem.getAdminGroup());

		// The number is empty here, and the name comes only from its attribute.
		LEMonEthersMessage ether = new LEMonEthersMessage("ethers", 2, "");
		ether.setAttribute(68, "ether0");
		ether.setAttribute(5, "1000");
		ether.setAttribute(69, "2");
		// noon does not parse, so the current time stays at its default of 0.
		ether.setAttribute(67, "noon");
		assertEquals("ether0", ether.getName());
		assertEquals(1000, ether.getInPackets());
		assertEquals(2, ether.getCollisions());
		assertEquals(0, ether.getCurTime());
	}

	@Test
	public void interfaceCountersPastTheIntRangeAndTheMuxTransmitClockAreKept()
	{
		LEMonIfacesMessage iface = new LEMonIfacesMessage("ifaces", 4, "");
		// 3000000000 is above Integer.MAX_VALUE (2147483647), so the counter must be held as a
		// long.
		iface.setAttribute(5, "3000000000");
		assertEquals(3000000000L, iface.getInPackets());

		LEMonMuxStatsMessage mux = new LEMonMuxStatsMessage("muxstats", 5, "");
		mux.setAttribute(542, "loop");
		assertEquals("loop", mux.getTXClock());
	}

	@Test
	public void environmentMessageRoutesFanPowerAndBoardValues()
	{
		LEMonEnvMessage env = new LEMonEnvMessage("env", 3, "chassis");
		assertEquals("chassis", env.getName());
		// before any supply or board is named, these are logged and dropped
		env.setAttribute(449, "lost");
		env.setAttribute(456, "5W");
		// After middle is named it receives PRESENT. side is not one of the supply constants, so
		// the lost value that follows neither overwrites MIDDLE nor appears under side.
		env.setAttribute(448, "middle");
		env.setAttribute(449, LEMonEnvMessage.PRESENT);
		env.setAttribute(448, "side");
		env.setAttribute(449, "lost");
		assertEquals(LEMonEnvMessage.PRESENT, env.getPowerSupply(LEMonEnvMessage.MIDDLE));
		assertNull(env.getPowerSupply(LEMonEnvMessage.TOP));
		assertNull(env.getPowerSupply("side"));

		// Each fan number is followed by its state; getFan(3) gives the state sent after 3, and
		// fan 2 was never sent and gives null.
		env.setAttribute(454, "1");
		env.setAttribute(455, LEMonEnvMessage.WORKING);
		env.setAttribute(454, "3");
		env.setAttribute(455, LEMonEnvMessage.REMOVED);
		env.setAttribute(454, "7");
		env.setAttribute(455, "lost");
		assertEquals(LEMonEnvMessage.REMOVED, env.getFan(3));
		assertNull(env.getFan(2));
		assertEquals(LEMonEnvMessage.WORKING, env.getFan(9));

		// Board values go to the board named most recently: 20W to slot1 and 40C to slot2, leaving
		// slot1 with no temperature.
		env.setAttribute(275, "slot1");
		env.setAttribute(456, "20W");
		env.setAttribute(275, "slot2");
		env.setAttribute(457, "40C");
		assertEquals("20W", env.getBoardPower("slot1"));
		assertEquals("40C", env.getBoardTemp("slot2"));
		assertNull(env.getBoardTemp("slot1"));
		assertEquals(2, env.getBoards().size());
		// Both boards are kept, yet getBoard still gives null for this message.
		assertNull(env.getBoard());
	}
}
