/*
 * Checks the LEPMEntity and LEPMDebug name lookups at their first and last constants, one past
 * each end and a sample in between. The resource id test builds pm, rmi and db ids and reads the
 * host back with ExtractHost.
 */
package com.pelsalio.ra.nms.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelsalio.ra.nms.util.LEResourceID;

import org.junit.Test;

/**
 * Entity and debug-bit names at their bounds and outside them; resource ids.
 */
public class LENamesTest
{
	@Test
	public void entityNamesFollowEveryConstant()
	{
		// One below the minimum and one above the maximum give null rather than throwing.
		assertNull(LEPMEntity.GetEntityString(LEPMEntity.MIN_ENTITY - 1));
		assertEquals("Sessions", LEPMEntity.GetEntityString(LEPMEntity.MIN_ENTITY));
		assertEquals("OSPF", LEPMEntity.GetEntityString(LEPMEntity.OSPF));
		assertEquals("Numbering Plan", LEPMEntity.GetEntityString(LEPMEntity.NUMPLAN));
		assertEquals("Domestic Custom Plan", LEPMEntity.GetEntityString(LEPMEntity.DOM_CUST_PLANS));
		assertEquals("Private Custom Plan", LEPMEntity.GetEntityString(LEPMEntity.PRIVATE_CUST_PLANS));
		assertEquals("MCPPP Neighbor", LEPMEntity.GetEntityString(LEPMEntity.MCPPPNEIGHBOR));
		assertEquals("Environment", LEPMEntity.GetEntityString(LEPMEntity.ENVIRONMENT));
		assertEquals("STAC", LEPMEntity.GetEntityString(LEPMEntity.STAC));
		assertEquals("MUX Statistics", LEPMEntity.GetEntityString(LEPMEntity.MUX_STATS));
		assertEquals("IPSec Profile", LEPMEntity.GetEntityString(LEPMEntity.IPSEC_PROFILES));
		assertEquals("Termination", LEPMEntity.GetEntityString(LEPMEntity.TERMINATION));
		assertEquals("Ping", LEPMEntity.GetEntityString(LEPMEntity.PING));
		assertEquals("Traceroute", LEPMEntity.GetEntityString(LEPMEntity.MAX_ENTITY));
		assertNull(LEPMEntity.GetEntityString(LEPMEntity.MAX_ENTITY + 1));
	}

	@Test
	public void debugNamesFromFirstToLastBit()
	{
		assertNull(LEPMDebug.GetDebugString(LEPMDebug.DEBUG_MIN - 1));
		assertEquals("ISDN", LEPMDebug.GetDebugString(LEPMDebug.DEBUG_MIN));
		assertEquals("Clock", LEPMDebug.GetDebugString(LEPMDebug.CLOCK));
		assertEquals("Master", LEPMDebug.GetDebugString(LEPMDebug.MCPPP_MASTER));
		assertEquals("Stats", LEPMDebug.GetDebugString(LEPMDebug.L2TP_STATS));
		// DEBUG_MAX has a name of its own, so the valid range includes it.
		assertEquals("Max", LEPMDebug.GetDebugString(LEPMDebug.DEBUG_MAX));
		assertNull(LEPMDebug.GetDebugString(LEPMDebug.DEBUG_MAX + 1));
	}

	@Test
	public void resourceIdsCarryTheirHost()
	{
		String pm = LEResourceID.CreatePM_ID("127.0.0.1", "admin");
		assertEquals("pm://127.0.0.1/admin", pm);
		// The host is the text between // and the next /.
		assertEquals("127.0.0.1", LEResourceID.ExtractHost(pm));
		// an address that can't be read is kept as given
		assertEquals("pm://[bad/admin", LEResourceID.CreatePM_ID("[bad", "admin"));
		String rmi = LEResourceID.CreateRMI_ID("127.0.0.1", 1099, "LEDSS");
		assertEquals("rmi://127.0.0.1:1099/LEDSS", rmi);
		// For an rmi id the port stays part of the host.
		assertEquals("127.0.0.1:1099", LEResourceID.ExtractHost(rmi));
		assertEquals("db://users/bob", LEResourceID.CreateDB_ID("users", "bob"));
		// no host between "//" and the next "/", or no "//" at all
		assertNull(LEResourceID.ExtractHost("file:///tmp/a"));
		assertNull(LEResourceID.ExtractHost("plain"));
	}
}
