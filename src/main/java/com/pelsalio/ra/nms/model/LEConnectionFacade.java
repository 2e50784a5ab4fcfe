package com.pelsalio.ra.nms.model;

import com.pelsalio.ra.nms.backend.LEDSS;
import com.pelsalio.ra.nms.backend.LEPMCommand;

/**
 * What the configuration model asks of the place its configurations come from and its commands
 * go to: a device connection (LEPMConnectionFacade) or a configuration file.
 */
public interface LEConnectionFacade
{
	/**
	 * Loads the configuration of the given class into the model; true when it was loaded.
	 */
	public boolean getConfig(String klass);

	/**
	 * Loads one instance (a board, for instance) of the configuration class.
	 */
	public boolean getConfig(String klass, String instance);

	public LEPMCommand execute(String command);

	public boolean supportsEntities();

	public boolean isConnected();

	public void disconnect();

	public boolean reconnect();

	public String getResourceID();

	public String getDescription();

	public LEDSS getDSS();
}
