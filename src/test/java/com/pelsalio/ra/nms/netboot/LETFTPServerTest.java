/*
 * Runs LETFTPServer from its main on a free loopback port, serving a temporary base folder that
 * all tests share. The tests talk to it with hand-built TFTP packets: a two-byte big-endian opcode
 * and block number, then data. They cover a read split into 512-byte blocks, a two-block write,
 * and error replies for names outside the base and for a missing file. Each client socket times
 * out after five seconds, so a lost reply fails the test instead of hanging it.
 */
package com.pelsalio.ra.nms.netboot;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server started from its main, on loopback, with a plain TFTP client built from raw
 * RFC 1350 bytes.
 */
public class LETFTPServerTest
{
	@ClassRule
	public static TemporaryFolder s_tmp = new TemporaryFolder();

	static File s_base;
	static int s_port;

	@BeforeClass
	public static void start() throws Exception
	{
		s_base = s_tmp.newFolder("tftp");
		// A socket bound to port 0 gets a free port from the system and is closed again so the
		// server can bind it.
		try (DatagramSocket probe = new DatagramSocket(0))
		{ s_port = probe.getLocalPort(); }
		LETFTPServer.main(new String[] { "" + s_port, s_base.getPath() });
		assertTrue(LETFTPServer.GetServer().isServerRunning());
	}

	@AfterClass
	public static void stop()
	{ LETFTPServer.GetServer().stopServer(); }

	static byte[] random(int n)
	{
		byte[] b = new byte[n];
		// Seeding with n gives the same bytes on every run for a given size.
		new Random(n).nextBytes(b);
		return b;
	}

	static byte[] packet(int opcode, int block, byte[] data, int length)
	{
		byte[] b = new byte[4 + length];
		b[0] = (byte) (opcode >> 8); b[1] = (byte) opcode;
		b[2] = (byte) (block >> 8); b[3] = (byte) block;
		System.arraycopy(data, 0, b, 4, length);
		return b;
	}

	/**
	 * A request is the opcode, the file name, NUL, the mode "octet" and NUL. The high opcode byte
	 * is left at zero, which holds for opcodes below 256.
	 */
	static DatagramPacket request(DatagramSocket s, int opcode, String name) throws Exception
	{
		byte[] text = (name + "\0octet\0").getBytes("US-ASCII");
		byte[] b = new byte[2 + text.length];
		b[1] = (byte) opcode;
		System.arraycopy(text, 0, b, 2, text.length);
		s.send(new DatagramPacket(b, b.length, InetAddress.getLocalHost(), s_port));
		return receive(s);
	}

	static DatagramPacket receive(DatagramSocket s) throws Exception
	{
		// 600 bytes hold the 4-byte header plus a full 512-byte block.
		DatagramPacket p = new DatagramPacket(new byte[600], 600);
		s.receive(p);
		return p;
	}

	static int at(DatagramPacket p, int offset)
	{ return ((p.getData()[offset] & 0xFF) << 8) | (p.getData()[offset + 1] & 0xFF); }

	/**
	 * Replies go to the address and port the packet came from, since a TFTP server may answer from
	 * a port other than s_port.
	 */
	static void reply(DatagramSocket s, DatagramPacket to, byte[] b) throws Exception
	{ s.send(new DatagramPacket(b, b.length, to.getAddress(), to.getPort())); }

	@Test
	public void readSendsFileInAcknowledgedBlocksEndingShort() throws Exception
	{
		// 1300 bytes arrive as blocks 1 and 2 of 512 bytes and block 3 of 276 bytes. The short
		// block ends the loop after it is acknowledged.
		byte[] file = random(1300);
		Files.write(new File(s_base, "boot.bin").toPath(), file);
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		try (DatagramSocket s = new DatagramSocket())
		{
			s.setSoTimeout(5000);
			DatagramPacket p = request(s, 1, "boot.bin");
			for (int block = 1; ; block++)
			{
				assertEquals(3, at(p, 0));
				assertEquals(block, at(p, 2));
				got.write(p.getData(), 4, p.getLength() - 4);
				reply(s, p, packet(4, block, new byte[0], 0));
				if (p.getLength() - 4 < 512)
					break;
				p = receive(s);
			}
		}
		assertArrayEquals(file, got.toByteArray());
	}

	@Test
	public void writeStoresFileAndAcknowledgesEachBlock() throws Exception
	{
		byte[] file = random(612);
		try (DatagramSocket s = new DatagramSocket())
		{
			s.setSoTimeout(5000);
			DatagramPacket p = request(s, 2, "up.bin");
			// The write request is acknowledged with block 0 before any data is sent. The 612
			// bytes then go as 512 and 100.
			assertEquals(4, at(p, 0));
			assertEquals(0, at(p, 2));
			reply(s, p, packet(3, 1, file, 512));
			p = receive(s);
			assertEquals(1, at(p, 2));
			byte[] rest = new byte[100];
			System.arraycopy(file, 512, rest, 0, 100);
			reply(s, p, packet(3, 2, rest, 100));
			p = receive(s);
			assertEquals(2, at(p, 2));
		}
		assertArrayEquals(file, Files.readAllBytes(new File(s_base, "up.bin").toPath()));
	}

	@Test
	public void namesOutsideBaseAndMissingFilesGetErrorPackets() throws Exception
	{
		Files.write(new File(s_base.getParentFile(), "secret").toPath(), random(10));
		try (DatagramSocket s = new DatagramSocket())
		{
			s.setSoTimeout(5000);
			DatagramPacket p = request(s, 1, "../secret");
			// Opcode 5 is an error: code 2 answers names that reach outside the base, and code 1
			// answers the missing file.
			assertEquals(5, at(p, 0));
			assertEquals(2, at(p, 2));
			p = request(s, 2, "../evil");
			assertEquals(5, at(p, 0));
			assertEquals(2, at(p, 2));
			p = request(s, 1, "missing.bin");
			assertEquals(5, at(p, 0));
			assertEquals(1, at(p, 2));
		}
		assertFalse(new File(s_base.getParentFile(), "evil").exists());
	}
}
