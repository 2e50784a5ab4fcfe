package com.pelsalio.ra.nms.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Lays out a table of components, one row of the array a row of the grid. Empty rows and cells
 * are left out.
 */
public class LECompGrid extends Panel
{
	public LECompGrid(Component[][] cells, int gap)
	{
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(gap, 4, gap, 4);
		int row = 0;
		for (int i = 0; i < cells.length; i++)
		{
			if (cells[i] == null || cells[i][0] == null)
				continue;
			for (int j = 0; j < cells[i].length; j++)
			{
				if (cells[i][j] == null)
					continue;
				gbc.gridx = j;
				gbc.gridy = row;
				add(cells[i][j], gbc);
			}
			row++;
		}
	}
}
