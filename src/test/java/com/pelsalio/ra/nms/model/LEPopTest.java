package com.pelsalio.ra.nms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * POP credentials kept with their passwords encrypted.
 */
public class LEPopTest
{
	@Test
	public void entriesKeepPasswordsEncryptedAndCloneStandsAlone()
	{
		LEPop pop = new LEPop("pop1", "secret");
		assertEquals("secret", pop.getPassword());
		assertFalse(pop.m_password.contains("secret"));
		assertEquals("", pop.getDefaultPassword());
		pop.setDefaultPassword("dflt");
		assertEquals("dflt", pop.getDefaultPassword());

		String bob = pop.setEntry("127.0.0.1", "bob", "pw1");
		assertEquals("pm://127.0.0.1/bob", bob);
		// Setting the same host and user again gives the same id and replaces the password, so two
		// distinct users leave two ids.
		assertEquals(bob, pop.setEntry("127.0.0.1", "bob", "pw2"));
		String ann = pop.setEntry("127.0.0.1", "ann", "pw3");
		assertEquals(2, pop.getIDs().size());
		assertEquals("pw2", pop.getPasswordFor(bob));
		assertFalse(((String)pop.m_passwords.get(bob)).contains("pw2"));
		assertEquals("bob", pop.getUsernameFor(bob));
		assertNull(pop.getPasswordFor("pm://127.0.0.1/nobody"));

		// Every change to the copy must leave the original's passwords and entries as they were,
		// while the default password is carried over.
		LEPop copy = (LEPop)pop.clone();
		copy.setPassword("other");
		copy.removeEntry("127.0.0.1", "bob");
		copy.setEntry("127.0.0.1", "ann", "pw4");
		assertEquals("other", copy.getPassword());
		assertEquals("dflt", copy.getDefaultPassword());
		assertEquals(1, copy.getIDs().size());
		assertEquals("secret", pop.getPassword());
		assertEquals("pw2", pop.getPasswordFor(bob));
		assertEquals("pw3", pop.getPasswordFor(ann));

		pop.removeEntry(bob);
		// Removing an unknown id changes nothing.
		pop.removeEntry("pm://127.0.0.1/nobody");
		assertEquals(1, pop.getIDs().size());
		assertNull(pop.getPasswordFor(bob));
		assertNull(pop.getHostnameFor(bob));
	}
}
