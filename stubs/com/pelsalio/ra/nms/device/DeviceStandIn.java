package com.pelsalio.ra.nms.device;

import com.pelsalio.ra.nms.backend.LEDSSPortMaster_RI;
import com.pelsalio.ra.nms.backend.LEPMEntity;
import com.pelsalio.ra.nms.model.LELocation;
import com.pelsalio.ra.nms.model.LEPMOldParser;
import com.pelsalio.ra.nms.model.LEPortMaster;
import com.pelsalio.ra.nms.util.LETokenizer;
import com.pelsalio.ra.nms.util.LEUpTimeCompare;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the device: the PortMaster's host that LEDSSPortMaster_RI links to, which can't be
 * had. A plain TCP server on 127.0.0.1 speaking the frames of LEDSSPortMaster_RI. It keeps its
 * configuration in memory, checks the login password it was started with, runs the commands it
 * is sent (add/set/delete location, set ether0 ..., "version", "save all", "reboot", and the show
 * commands of LEPMOldParser) and prints each one, answers reads of its tables from that
 * configuration, and sends one data frame for each report started. Started with --no-entities it
 * answers no entity reads, so the old parser is used.
 * <p>
 * java -cp target/classes com.pelsalio.ra.nms.device.DeviceStandIn PORT PASSWORD [--no-entities]
 */
public class DeviceStandIn implements Runnable
{
	static final String FAILED = "failed";

	ServerSocket m_server;
	Thread m_thread;
	String m_password;
	boolean m_entities;
	long m_started = System.currentTimeMillis();
	long m_handles = 0;
	Map<Long, Byte> m_reports = new LinkedHashMap<Long, Byte>();

	// entity class -> entry name ("" for the configuration itself) -> code -> { value, setting }
	Map<String, Map<String, Map<String, String[]>>> m_config =
		new LinkedHashMap<String, Map<String, Map<String, String[]>>>();

	public DeviceStandIn(int port, String password, boolean entities) throws IOException
	{
		m_server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		m_password = password;
		m_entities = entities;
		set(LEPortMaster.GLOBAL, "", "software 4.3.1");
		set(LEPortMaster.GLOBAL, "", "version 7.1.2");
		set(LEPortMaster.ETHERNETS, "ether0", "address 10.0.0.2");
		set(LEPortMaster.ETHERNETS, "ether0", "netmask 255.255.255.0");
		set(LEPortMaster.ETHERNETS, "ether0", "broadcast 10.0.0.255");
		set(LEPortMaster.ETHERNETS, "ether0", "rip off");
		m_config.put(LEPortMaster.LOCATIONS, new LinkedHashMap<String, Map<String, String[]>>());
		put(LEPortMaster.USERS, "joe", "289", "ppp");
		put(Integer.toString(LEPMEntity.USER_PASSWORDS), "joe", "300", "joe-secret");
		put(LEPortMaster.RADIUS, "", "9", "10.0.0.5");
		put(LEPortMaster.CHOICENET, "", "9", "10.0.0.6");
		put(Integer.toString(LEPMEntity.SECRETS), LEPortMaster.RADIUS, "secret", "radius-secret");
		put(Integer.toString(LEPMEntity.SECRETS), LEPortMaster.CHOICENET, "secret", "cnm-secret");
		put(LEPortMaster.BOARDS, "1", "17", "up");
		put(LEPortMaster.BOARDS, "2", "17", "up");
		put(Integer.toString(LEPMEntity.ALARMS), "1", "68", "power supply 2 failed");
	}

	/**
	 * Starts a stand-in on its own thread; port 0 takes a free one.
	 */
	public static DeviceStandIn Start(int port, String password, boolean entities) throws IOException
	{
		DeviceStandIn device = new DeviceStandIn(port, password, entities);
		device.m_thread = new Thread(device, "DeviceStandIn");
		device.m_thread.setDaemon(true);
		device.m_thread.start();
		return device;
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length < 2)
		{
			System.err.println("usage: DeviceStandIn PORT PASSWORD [--no-entities]");
			System.exit(2);
		}
		boolean entities = !(args.length > 2 && args[2].equals("--no-entities"));
		DeviceStandIn device = new DeviceStandIn(Integer.parseInt(args[0]), args[1], entities);
		System.out.println("Device stand-in on 127.0.0.1 port " + device.getPort()
			+ (entities ? "" : ", without entity support"));
		device.run();
	}

	public int getPort()
	{
		return m_server.getLocalPort();
	}

	/**
	 * Stops listening; once the accepting thread has ended, no link is taken any more.
	 */
	public void stop() throws IOException, InterruptedException
	{
		m_server.close();
		if (m_thread != null)
			m_thread.join();
	}

	public void run()
	{
		while (!m_server.isClosed())
		{
			try
			{
				final Socket socket = m_server.accept();
				Thread session = new Thread(() -> serve(socket), "DeviceStandIn session");
				session.setDaemon(true);
				session.start();
			}
			catch (IOException e)
			{
				// closed by stop
			}
		}
	}

	/**
	 * Answers the frames of one link until it closes.
	 */
	void serve(Socket socket)
	{
		try (Socket s = socket)
		{
			DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			boolean loggedIn = false;
			while (!m_server.isClosed())
			{
				byte id = in.readByte();
				byte opCode = in.readByte();
				byte[] data = new byte[in.readShort()];
				in.readFully(data);
				LETokenizer t = new LETokenizer(data);
				if (opCode == LEDSSPortMaster_RI.LOGIN)
				{
					t.nextToken();
					loggedIn = t.hasMoreTokens() && t.nextToken().equals(m_password);
					frame(out, id, LEDSSPortMaster_RI.LOGIN_REPLY, loggedIn
						? LEDSSPortMaster_RI.Join(LEDSSPortMaster_RI.OK, m_entities ? LEDSSPortMaster_RI.ENTITIES : LEDSSPortMaster_RI.TEXT)
						: LEDSSPortMaster_RI.Join(FAILED, "Login incorrect."));
				}
				else if (!loggedIn)
					frame(out, id, LEDSSPortMaster_RI.COMMAND_REPLY, LEDSSPortMaster_RI.Join(FAILED, "Not logged in."));
				else if (opCode == LEDSSPortMaster_RI.READ)
					frame(out, id, LEDSSPortMaster_RI.READ_REPLY, read(t.nextToken()));
				else if (opCode == LEDSSPortMaster_RI.COMMAND)
					frame(out, id, LEDSSPortMaster_RI.COMMAND_REPLY, command(t.nextToken()));
				else if (opCode == LEDSSPortMaster_RI.START)
				{
					byte report = Byte.parseByte(t.nextToken());
					String name = "";
					while (t.hasMoreTokens())
						name = t.nextToken();
					long handle = start(report);
					frame(out, id, LEDSSPortMaster_RI.COMMAND_REPLY, LEDSSPortMaster_RI.Join(LEDSSPortMaster_RI.OK, handle));
					frame(out, (byte) 0, report, LEDSSPortMaster_RI.Join("68", name, "67", uptime()));
				}
				else if (opCode == LEDSSPortMaster_RI.STOP)
					frame(out, id, LEDSSPortMaster_RI.COMMAND_REPLY, stop(Long.parseLong(t.nextToken())));
				else if (opCode == LEDSSPortMaster_RI.CLEAR)
					frame(out, id, LEDSSPortMaster_RI.COMMAND_REPLY, clear(t.nextToken()));
				else
					frame(out, id, LEDSSPortMaster_RI.COMMAND_REPLY, LEDSSPortMaster_RI.Join(FAILED, "Unknown request."));
			}
		}
		catch (IOException e)
		{
			// the link closed
		}
	}

	static void frame(DataOutputStream out, byte id, byte opCode, String payload) throws IOException
	{
		byte[] data = payload.getBytes(StandardCharsets.ISO_8859_1);
		out.writeByte(id);
		out.writeByte(opCode);
		out.writeShort(data.length);
		out.write(data);
		out.flush();
	}

	long uptime()
	{
		return (System.currentTimeMillis() - m_started) / 1000;
	}

	/**
	 * Keeps a setting as a command gives it ("address 10.0.0.2", "idle 30 minutes", or a connection
	 * type alone, which is its own value) under the code of its word; false for an unknown word.
	 */
	boolean set(String klass, String entry, String setting)
	{
		String[] words = setting.trim().split("\\s+", 2);
		String code = LEPMOldParser.GetCode(klass, words[0]);
		if (code == null)
			return false;
		String value = code.equals(LELocation.CONNECTION) ? words[0] : (words.length > 1) ? words[1] : "";
		m_config.computeIfAbsent(klass, k -> new LinkedHashMap<String, Map<String, String[]>>())
			.computeIfAbsent(entry, k -> new LinkedHashMap<String, String[]>())
			.put(code, new String[] { value, setting.trim() });
		return true;
	}

	/**
	 * Keeps an attribute that only entity reads give.
	 */
	void put(String klass, String entry, String code, String value)
	{
		m_config.computeIfAbsent(klass, k -> new LinkedHashMap<String, Map<String, String[]>>())
			.computeIfAbsent(entry, k -> new LinkedHashMap<String, String[]>())
			.put(code, new String[] { value, code + " " + value });
	}

	/**
	 * Runs one command and prints it; the reply's payload.
	 */
	synchronized String command(String command)
	{
		System.out.println(command);
		String[] words = command.trim().split("\\s+", 4);
		Map<String, Map<String, String[]>> locations = m_config.get(LEPortMaster.LOCATIONS);
		Map<String, Map<String, String[]>> ethernets = m_config.get(LEPortMaster.ETHERNETS);
		String answer = null;
		if (command.equals("version"))
			answer = "PortMaster 4 Release 4.3.1 is on 127.0.0.1 (total uptime "
				+ LEUpTimeCompare.FormatTime((int) uptime()) + ")";
		else if (command.equals("save all"))
			answer = "Configuration saved.";
		else if (command.equals("reboot"))
		{
			m_started = System.currentTimeMillis();
			answer = "Rebooting.";
		}
		else if (command.startsWith("show "))
		{
			for (String klass : m_config.keySet())
			{
				if (command.equals(LEPMOldParser.GetShowCommand(klass)))
					answer = show(klass);
			}
		}
		else if (words.length == 3 && words[0].equals("add") && words[1].equals(LELocation.LOCATION_TAG))
		{
			if (locations.containsKey(words[2]))
				return LEDSSPortMaster_RI.Join(FAILED, "Location " + words[2] + " already exists.");
			locations.put(words[2], new LinkedHashMap<String, String[]>());
			answer = "";
		}
		else if (words.length == 3 && words[0].equals("delete") && words[1].equals(LELocation.LOCATION_TAG))
		{
			if (locations.remove(words[2]) != null)
				answer = "";
		}
		else if (words.length == 4 && words[0].equals("set") && words[1].equals(LELocation.LOCATION_TAG))
		{
			if (locations.containsKey(words[2]) && set(LEPortMaster.LOCATIONS, words[2], words[3]))
				answer = "";
		}
		else if (words.length >= 3 && words[0].equals("set") && ethernets.containsKey(words[1]))
		{
			if (set(LEPortMaster.ETHERNETS, words[1], command.trim().split("\\s+", 3)[2]))
				answer = "";
		}
		if (answer == null)
			return LEDSSPortMaster_RI.Join(FAILED, "Invalid command: " + command);
		return LEDSSPortMaster_RI.Join(LEDSSPortMaster_RI.OK, answer);
	}

	/**
	 * The configuration of the class in the device's words, one setting a line.
	 */
	public synchronized String show(String klass)
	{
		if (klass.equals(LEPortMaster.GLOBAL))
			set(klass, "", "uptime " + uptime());
		boolean locations = klass.equals(LEPortMaster.LOCATIONS);
		StringBuffer buf = new StringBuffer();
		for (Map.Entry<String, Map<String, String[]>> entry : m_config.get(klass).entrySet())
		{
			String name = entry.getKey();
			if (locations)
				buf.append("add location ").append(name).append('\n');
			for (String[] setting : entry.getValue().values())
			{
				if (locations)
					buf.append("set location ").append(name).append(' ');
				else if (name.length() > 0)
					buf.append(name).append(' ');
				buf.append(setting[1]).append('\n');
			}
		}
		return buf.toString();
	}

	/**
	 * The entity reply: entry, code and value of each attribute; for the TOC entity the classes
	 * held.
	 */
	synchronized String read(String klass)
	{
		if (!m_entities)
			return LEDSSPortMaster_RI.Join(FAILED, "Entities are not supported.");
		StringBuffer buf = new StringBuffer(LEDSSPortMaster_RI.OK);
		if (klass.equals(Integer.toString(LEPMEntity.TOC)))
		{
			for (String held : m_config.keySet())
				buf.append(LEDSSPortMaster_RI.Join("", held, "", ""));
			return buf.toString();
		}
		if (!m_config.containsKey(klass))
			return LEDSSPortMaster_RI.Join(FAILED, "No entity " + klass + ".");
		if (klass.equals(LEPortMaster.GLOBAL))
			set(klass, "", "uptime " + uptime());
		for (Map.Entry<String, Map<String, String[]>> entry : m_config.get(klass).entrySet())
		{
			if (entry.getValue().isEmpty())
				buf.append(LEDSSPortMaster_RI.Join("", entry.getKey(), "", ""));
			for (Map.Entry<String, String[]> attribute : entry.getValue().entrySet())
				buf.append(LEDSSPortMaster_RI.Join("", entry.getKey(), attribute.getKey(), attribute.getValue()[0]));
		}
		return buf.toString();
	}

	synchronized long start(byte report)
	{
		m_reports.put(Long.valueOf(++m_handles), Byte.valueOf(report));
		return m_handles;
	}

	synchronized String stop(long handle)
	{
		if (m_reports.remove(Long.valueOf(handle)) == null)
			return LEDSSPortMaster_RI.Join(FAILED, "No report " + handle + ".");
		return LEDSSPortMaster_RI.OK;
	}

	synchronized String clear(String alarm)
	{
		if (m_config.get(Integer.toString(LEPMEntity.ALARMS)).remove(alarm) == null)
			return LEDSSPortMaster_RI.Join(FAILED, "No alarm " + alarm + ".");
		return LEDSSPortMaster_RI.OK;
	}
}
