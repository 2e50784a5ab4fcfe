package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.backend.LEDSS;
import com.pelsalio.ra.nms.backend.LEPMCommand;
import com.pelsalio.ra.nms.util.LEResourceID;
import com.pelsalio.ra.nms.util.LEVector;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
Makes LEPortMaster objects over configuration files instead of a device.
A configuration file holds device commands, one a line, in the words of
{@link LELocation}: the LEPortMaster reads its locations from them, and
each command it executes is appended to the file.
<p>
A template file starts with a line "#template WORD" for each template
word chosen, then the commands of its location.
*/
public class LEPMFactory
{
	public static final String TEMPLATE_PREFIX = "#template ";

	/**
	An LEPortMaster over the file, which is made empty: what was in it
	is overwritten. A file that cannot be written throws.
	*/
	public static LEPortMaster GetFromFile(LEConnectionManager cm, String path) throws IOException
	{
		new FileWriter(path, false).close();
		LEPortMaster pm = new LEPortMaster();
		pm.setConnectionFacade(new LEFileFacade(path, pm));
		return pm;
	}

	/**
	An LEPortMaster over a new template file that holds the template
	words; the commands executed follow them.
	*/
	public static LEPortMaster GetFromTemplateFile(LEConnectionManager cm, String path, LEVector template)
		throws IOException
	{
		LEPortMaster pm = GetFromFile(cm, path);
		PrintWriter out = new PrintWriter(new FileWriter(path, true));
		for (int i = 0; i < template.size(); i++)
			out.println(TEMPLATE_PREFIX + template.elementAt(i));
		out.close();
		if (out.checkError())
			throw new IOException("Could not write " + path);
		return pm;
	}

	/**
	Reads the file's lines.
	*/
	public static LEVector ReadLines(String path) throws IOException
	{
		LEVector lines = new LEVector();
		BufferedReader in = new BufferedReader(new FileReader(path));
		try
		{
			for (String line = in.readLine(); line != null; line = in.readLine())
				lines.addElement(line);
		}
		finally
		{
			in.close();
		}
		return lines;
	}

	/**
	The connection facade of a configuration file. It holds locations
	only: any other configuration is not there to load.
	*/
	static class LEFileFacade implements LEConnectionFacade
	{
		String m_path;
		LEPortMaster m_pm;

		LEFileFacade(String path, LEPortMaster pm)
		{
			m_path = path;
			m_pm = pm;
		}

		public boolean getConfig(String klass)
		{
			if (!klass.equals(LEPortMaster.LOCATIONS))
				return false;
			LEVector lines;
			try
			{
				lines = ReadLines(m_path);
			}
			catch (IOException e)
			{
				return false;
			}
			LELocationFileParser.ReadInto(m_pm.getConfig(klass), lines);
			return true;
		}

		public boolean getConfig(String klass, String instance)
		{
			return false;
		}

		/**
		Appends the command to the file.
		*/
		public LEPMCommand execute(String command)
		{
			try
			{
				PrintWriter out = new PrintWriter(new FileWriter(m_path, true));
				out.println(command);
				out.close();
				return new LEPMCommand(command, !out.checkError(), "");
			}
			catch (IOException e)
			{
				return new LEPMCommand(command, false, e.getMessage());
			}
		}

		public boolean supportsEntities()
		{
			return false;
		}

		public boolean isConnected()
		{
			return true;
		}

		public void disconnect()
		{
		}

		public boolean reconnect()
		{
			return true;
		}

		public String getResourceID()
		{
			return LEResourceID.CreateFile_ID(m_path);
		}

		public String getDescription()
		{
			return m_path;
		}

		public LEDSS getDSS()
		{
			return null;
		}
	}
}
