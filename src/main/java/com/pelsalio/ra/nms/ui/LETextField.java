package com.pelsalio.ra.nms.ui;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A text field that can take digits only and, unless told otherwise, no more characters than its
 * number of columns. Both rules apply to what is typed.
 */
public class LETextField extends TextField
{
	boolean m_numeric = false;
	boolean m_limitLength = true;

	public LETextField(int columns)
	{
		super(columns);
		addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				if (!accepts(e.getKeyChar()))
					e.consume();
			}
		});
	}

	public void setNumeric(boolean numeric)
	{
		m_numeric = numeric;
	}

	public void setLimitLength(boolean limit)
	{
		m_limitLength = limit;
	}

	/**
	 * Control characters such as backspace always pass.
	 */
	boolean accepts(char c)
	{
		if (Character.isISOControl(c) || c == KeyEvent.CHAR_UNDEFINED)
			return true;
		if (m_numeric && !Character.isDigit(c))
			return false;
		if (m_limitLength)
		{
			int selected = getSelectionEnd() - getSelectionStart();
			if (getText().length() - selected >= getColumns())
				return false;
		}
		return true;
	}
}
