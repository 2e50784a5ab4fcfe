package com.pelsalio.ra.nms.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
Loads the data spec of a platform: the descriptions of its configuration
keys, from the resource spec/<platform key>.properties. Each spec is read
once and shared.
*/
public class LEDataSpecFactory
{
	static Hashtable<String, Properties> s_specs = new Hashtable<String, Properties>();

	public static synchronized Properties GetSpec(String platformKey) throws IOException
	{
		if (platformKey == null)
			throw new IOException("No data spec for an unknown platform");
		Properties spec = s_specs.get(platformKey);
		if (spec == null)
		{
			InputStream in = LEDataSpecFactory.class.getResourceAsStream("/spec/" + platformKey + ".properties");
			if (in == null)
				throw new IOException("No data spec for platform " + platformKey);
			spec = new Properties();
			try
			{
				spec.load(in);
			}
			finally
			{
				in.close();
			}
			s_specs.put(platformKey, spec);
		}
		return spec;
	}
}
