/*
 * Tests LEAppInfo's command-line flags, how createFullPath joins a directory and a name, and where
 * getUserDirPath puts a file. The before and after methods give each test an empty flag table and
 * no cached directory.
 */
package com.pelsalio.ra.nms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Flags, paths and demo mode. The static flags, cached user directory and user.home are put
 * back after each test.
 */
public class LEAppInfoTest
{
	@Rule
	public TemporaryFolder m_tmp = new TemporaryFolder();

	Hashtable m_flags;
	String    m_userDir;
	String    m_home;

	@Before
	public void saveStatics()
	{
		m_flags = LEAppInfo.s_flags;
		m_userDir = LEAppInfo.s_userDir;
		m_home = System.getProperty("user.home");
		LEAppInfo.s_flags = new Hashtable();
		LEAppInfo.s_userDir = null;
	}

	@After
	public void restoreStatics()
	{
		LEAppInfo.s_flags = m_flags;
		LEAppInfo.s_userDir = m_userDir;
		System.setProperty("user.home", m_home);
	}

	@Test
	public void flagsTakeTheirValuesAndSetDemoMode()
	{
		assertFalse(LEAppInfo.DemoMode());
		// A flag followed directly by another flag, as -d is here, gets the empty string, and a
		// flag not given is null. Giving the demo flag turns on DemoMode.
		LEAppInfo.setFlags(new String[] { "-h", "srv", "-d", "-u", "bob" });
		assertEquals("srv", LEAppInfo.getFlag(LEAppInfo.HOSTNAME_FLAG));
		assertEquals("", LEAppInfo.getFlag(LEAppInfo.DEMO_FLAG));
		assertEquals("bob", LEAppInfo.getFlag(LEAppInfo.USERNAME_FLAG));
		assertNull(LEAppInfo.getFlag(LEAppInfo.PASSWORD_FLAG));
		assertTrue(LEAppInfo.DemoMode());
		// an empty value is a flag of its own; a last flag has no value
		LEAppInfo.setFlags(new String[] { "-u", "", "-g" });
		assertEquals("", LEAppInfo.getFlag(LEAppInfo.USERNAME_FLAG));
		assertEquals("", LEAppInfo.getFlag(""));
		assertEquals("", LEAppInfo.getFlag(LEAppInfo.DEBUGLVL_FLAG));
	}

	@Test
	public void fullPathJoinsWithOneSeparatorAndCutsTheSuffix()
	{
		String s = File.separator;
		// Leading separators of the name are dropped, so one separator joins the parts. The name
		// is cut at its last ".*.*": "a.*.*b.*.*" keeps "a.*.*b", and ".*.*x" leaves nothing.
		assertEquals("opt" + s + "x" + s + "log", LEAppInfo.createFullPath("opt" + s + "x" + s, s + s + "log.*.*"));
		assertEquals("opt" + s + "a.*.*b", LEAppInfo.createFullPath("opt", "a.*.*b.*.*"));
		assertEquals("opt" + s, LEAppInfo.createFullPath("opt", ".*.*x"));
		assertEquals("opt" + s, LEAppInfo.createFullPath("opt", s + s));
		// A null directory gives the name alone, and a null name with an empty directory gives the
		// empty string.
		assertEquals("f", LEAppInfo.createFullPath(null, "f"));
		assertEquals("", LEAppInfo.createFullPath("", null));
	}

	@Test
	public void userDirPathUnderHomeUnlessLocalDirGiven() throws Exception
	{
		// a home that can't hold the directory gives the bare name, and nothing is cached
		System.setProperty("user.home", m_tmp.newFile("plain").getPath());
		assertEquals("net.cfg", LEAppInfo.getUserDirPath("net.cfg"));
		assertNull(LEAppInfo.s_userDir);

		File home = m_tmp.newFolder("home");
		System.setProperty("user.home", home.getPath() + File.separator);
		File dir = new File(home, LEAppInfo.getCustomerName());
		// The trailing separator on user.home is not doubled, and the customer-named directory is
		// created along the way.
		assertEquals(new File(dir, "net.cfg").getPath(), LEAppInfo.getUserDirPath("net.cfg"));
		assertTrue(dir.isDirectory());

		// Once the local directory flag is given, the bare name comes back, even though the
		// directory was already found above.
		LEAppInfo.setFlags(new String[] { LEAppInfo.LOCALDIR_FLAG, "/elsewhere" });
		assertEquals("net.cfg", LEAppInfo.getUserDirPath("net.cfg"));
	}
}
