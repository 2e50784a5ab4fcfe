package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEConnectionManager;
import com.pelsalio.ra.nms.util.LEVector;

import java.io.IOException;

/**
Makes LEPortMaster objects over configuration files.
*/
public class LEPMFactory
{
	public static LEPortMaster GetFromFile(LEConnectionManager cm, String path) throws IOException
	{
		throw new IOException("Configuration files are not supported yet");
	}

	public static LEPortMaster GetFromTemplateFile(LEConnectionManager cm, String path, LEVector template)
		throws IOException
	{
		throw new IOException("Template files are not supported yet");
	}
}
