package com.pelsalio.ra.nms.model;

/**
The ChoiceNet settings of a device.
*/
public class LEChoicenet extends LEConfig
{
	public LEChoicenet(LEConnectionFacade facade)
	{
		super(facade);
	}
}
