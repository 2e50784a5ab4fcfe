package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSSPortMaster;
import com.pelsalio.ra.nms.backend.LEDSSPortMaster_RI;
import com.pelsalio.ra.nms.backend.LESendResponse;
import com.pelsalio.ra.nms.util.LETokenizer;

/**
Fills a LEPortMaster's configurations from the device's entity replies.
An entity reply gives each attribute as three fields: the name of the
entry it belongs to ("" for the configuration itself), its code and its
value. The values are set with setField, so nothing counts as a change.
@see LEDSSPortMaster_RI#READ
*/
public class LEPMEntityParser
{
	public static boolean Parse(String klass, LEDSSPortMaster dss, LEPortMaster pm)
	{
		return Parse(klass, null, dss, pm);
	}

	/**
	Loads the configuration of the class anew: pm's own, or with an
	instance the one of that board.
	@return false when the device gives no such entity
	*/
	public static boolean Parse(String klass, String instance, LEDSSPortMaster dss, LEPortMaster pm)
	{
		LETokenizer reply = Read(dss, klass, instance);
		if (reply == null)
			return false;
		LEConfig config;
		if (instance == null)
			config = pm.getConfig(klass);
		else
		{
			LEConfig boards = (LEConfig) pm.get(LEPortMaster.BOARDS);
			LEConfig board = (boards != null) ? (LEConfig) boards.get(instance) : null;
			if (board == null)
				return false;
			config = board.getConfig(klass);
		}
		config.clear();
		Fill(config, reply);
		return true;
	}

	/**
	Adds what the device gives for the class to the configuration (for
	an entity other than the class, for that instance of it), keeping what
	it holds: the user passwords to the users, the secrets to the
	configurations they belong to.
	*/
	public static boolean Parse(LEDSSPortMaster dss, LEConfig config, String klass, String entity)
	{
		LETokenizer reply = Read(dss, klass, entity.equals(klass) ? null : entity);
		if (reply == null)
			return false;
		Fill(config, reply);
		return true;
	}

	/**
	Asks the device for the entity; the reply's fields after its status,
	or null when it failed.
	*/
	static LETokenizer Read(LEDSSPortMaster dss, String klass, String instance)
	{
		String data = (instance == null) ? klass : LEDSSPortMaster_RI.Join(klass, instance);
		LESendResponse reply = dss.send(LEDSSPortMaster_RI.READ, (short) data.length(), data, true);
		if (reply == null)
			return null;
		LETokenizer t = new LETokenizer(reply.m_data);
		if (!t.hasMoreTokens() || !t.nextToken().equals(LEDSSPortMaster_RI.OK))
			return null;
		return t;
	}

	static void Fill(LEConfig config, LETokenizer reply)
	{
		while (reply.hasMoreTokens())
		{
			String entry = reply.nextToken();
			String code = reply.nextToken();
			String value = reply.nextToken();
			LEConfig target = entry.equals("") ? config : config.getConfig(entry);
			if (!code.equals(""))
				target.setField(code, value);
		}
	}
}
