package com.pelsalio.ra.nms.model;

/**
The boards (slots) of a chassis device, by slot number.
@see LEBoard
*/
public class LEBoards extends LETable
{
	public LEBoards(LEConnectionFacade facade)
	{
		super(facade);
	}

	LEConfig createConfig(String name)
	{
		return new LEBoard(m_facade, name);
	}
}
