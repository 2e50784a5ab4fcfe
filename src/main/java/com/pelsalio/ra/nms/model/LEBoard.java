package com.pelsalio.ra.nms.model;

/**
One board of a chassis device. Its lines and channels are tables of their
own, loaded for this board.
*/
public class LEBoard extends LEConfig
{
	public static final String LINES = "131072";			// LEPMEntity.LINES
	public static final String CHANNELS = "3670019";		// LEPMEntity.MUX_CHANNEL, (0x38 << 16) + 3
	public static final String STATUS = "17";
	public static final String POWERING_UP = "powering-up";

	public LEBoard(LEConnectionFacade facade, String board)
	{
		super(facade, board);
	}

	public Object clone()
	{
		LEBoard board = new LEBoard(m_facade, m_board);
		board.copy(this);
		return board;
	}

	LEConfig createConfig(String key)
	{
		if (key.equals(LINES))
			return new LELines(m_facade, m_board, LINES);
		if (key.equals(CHANNELS))
			return new LEChannels(m_facade, m_board, CHANNELS);
		return new LEConfig(m_facade, m_board);
	}

	/**
	True while the board's status says it is powering up.
	*/
	public boolean isPoweringUp()
	{
		return POWERING_UP.equals(get(STATUS));
	}
}
