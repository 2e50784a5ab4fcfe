/*
 * Edits a dotted address as four three-column numeric fields separated by dot labels. setAddress
 * fills them and getAddress reads them back, while IsComplete checks a string for four parts from
 * 0 to 255.
 */
package com.pelsalio.ra.nms.ui;

import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.StringTokenizer;

/**
 * Four numeric fields for a dotted Internet address.
 */
public class LEIPPanel extends Panel
{
	LETextField[] m_fields = new LETextField[4];

	public LEIPPanel(String address)
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (int i = 0; i < 4; i++)
		{
			if (i > 0)
				add(new Label("."));
			m_fields[i] = new LETextField(3);
			m_fields[i].setNumeric(true);
			add(m_fields[i]);
		}
		setAddress(address);
	}

	public void setAddress(String address)
	{
		// Empty parts between dots are skipped, so "10..1.2" fills 10, 1 and 2 and leaves the
		// fourth field empty. Null clears all four, and parts past the fourth are ignored.
		StringTokenizer st = new StringTokenizer(address == null ? "" : address, ".");
		for (int i = 0; i < 4; i++)
			m_fields[i].setText(st.hasMoreTokens() ? st.nextToken() : "");
	}

	/**
	 * The four parts joined with dots, or "" while all four are empty.
	 */
	public String getAddress()
	{
		StringBuffer buf = new StringBuffer();
		boolean empty = true;
		for (int i = 0; i < 4; i++)
		{
			String part = m_fields[i].getText().trim();
			if (part.length() > 0)
				empty = false;
			if (i > 0)
				buf.append('.');
			buf.append(part);
		}
		return empty ? "" : buf.toString();
	}

	/**
	 * True when each part holds a number from 0 to 255.
	 */
	public static boolean IsComplete(String address)
	{
		StringTokenizer st = new StringTokenizer(address, ".", true);
		int parts = 0;
		boolean expectNumber = true;
		while (st.hasMoreTokens())
		{
			String token = st.nextToken();
			if (token.equals("."))
			{
				if (expectNumber)
					return false;
				expectNumber = true;
				continue;
			}
			try
			{
				int value = Integer.parseInt(token);
				if (value < 0 || value > 255)
					return false;
			}
			catch (NumberFormatException e)
			{
				return false;
			}
			parts++;
			expectNumber = false;
		}
		return parts == 4 && !expectNumber;
	}
}
