package com.pelsalio.ra.nms.ui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A modal dialog that shows a message with a row of buttons. The client gets the label of the
 * pressed button through confirmAction, or cancelAction when the dialog is closed.
 */
public class LEConfirmDialog extends Dialog implements ActionListener
{
	public static final String OK = "OK";
	public static final String CANCEL = "Cancel";
	public static final String YES = "Yes";
	public static final String NO = "No";

	LEConfirmClient m_client;
	Object          m_data;
	boolean         m_answered = false;

	public LEConfirmDialog(Frame frame, LEConfirmClient client, String message,
		String[] buttons, Object data)
	{
		this(frame, client, new LEMultiLineLabel(message), buttons, data);
	}

	public LEConfirmDialog(Frame frame, LEConfirmClient client, Component message,
		String[] buttons, Object data)
	{
		super(frame, "", true);
		m_client = client;
		m_data = data;
		setLayout(new BorderLayout(10, 10));
		setBackground(LEColor.getBackground());
		add("Center", message);
		Panel row = new Panel(new FlowLayout(FlowLayout.CENTER, 10, 5));
		for (int i = 0; i < buttons.length; i++)
		{
			Button button = new Button(buttons[i]);
			button.setActionCommand(buttons[i]);
			button.addActionListener(this);
			row.add(button);
		}
		add("South", row);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				answer(null);
			}
		});
		pack();
		LEUiUtils.Center(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		answer(e.getActionCommand());
	}

	/**
	 * Closes the dialog and tells the client, once: a null response is a cancel.
	 */
	void answer(String response)
	{
		if (m_answered)
			return;
		m_answered = true;
		dispose();
		if (m_client == null)
			return;
		if (response == null)
			m_client.cancelAction(m_data);
		else
			m_client.confirmAction(response, m_data);
	}
}
