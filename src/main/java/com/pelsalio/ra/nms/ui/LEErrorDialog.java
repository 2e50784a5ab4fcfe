package com.pelsalio.ra.nms.ui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A modal dialog that shows an error message until OK is pressed or it is closed. It shows
 * itself when it is made.
 */
public class LEErrorDialog extends Dialog implements ActionListener
{
	public LEErrorDialog(Frame frame, String message)
	{
		super(frame, "Error", true);
		setLayout(new BorderLayout(10, 10));
		setBackground(LEColor.getBackground());
		LEMultiLineLabel label = new LEMultiLineLabel(message);
		label.setBorder(10);
		add("Center", label);
		Panel row = new Panel(new FlowLayout(FlowLayout.CENTER));
		Button ok = new Button(LEConfirmDialog.OK);
		ok.addActionListener(this);
		row.add(ok);
		add("South", row);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		pack();
		LEUiUtils.Center(this);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		dispose();
	}
}
