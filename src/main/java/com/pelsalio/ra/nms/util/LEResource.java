package com.pelsalio.ra.nms.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Loads images and text files. Images by name come from the images folder on the class path,
 * text files from the class path root.
 */
public class LEResource
{
	static final String IMAGE_DIR = "/images/";

	/**
	 * Returns null when no such image is on the class path.
	 */
	public static Image GetImage(String name)
	{
		URL url = LEResource.class.getResource(IMAGE_DIR + name);
		if (url == null)
		{
			LEDebug.getLog().logln(20, "No image " + name);
			return null;
		}
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	/**
	 * Loads an image from a directory of the file system; null when the file is not there.
	 */
	public static Image GetImage(String path, String name)
	{
		File file = new File(LEAppInfo.createFullPath(path, name));
		if (!file.isFile())
		{
			LEDebug.getLog().logln(20, "No image " + file.getPath());
			return null;
		}
		return Toolkit.getDefaultToolkit().getImage(file.getPath());
	}

	/**
	 * Returns a reader on the text resource, or null when there is none.
	 */
	public static BufferedReader GetText(String name)
	{
		InputStream in = LEResource.class.getResourceAsStream("/" + name);
		if (in == null)
			return null;
		return new BufferedReader(new InputStreamReader(in));
	}
}
