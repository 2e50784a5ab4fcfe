import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelsalio.ra.nms.ui.LEMultiLineLabel;
import com.pelsalio.ra.nms.util.LEAppObserver;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives an embedded wizard the way a user does: fills the current page's fields, presses its
 * buttons and answers its dialogs.
 */
public class WizardDriver implements LEAppObserver
{
	LWPanel m_panel;
	Object  m_exited;

	WizardDriver() throws Exception
	{
		EventQueue.invokeAndWait(() -> m_panel = new LWPanel(this));
	}

	public void update(Object source, Object data)
	{
		m_exited = source;
	}

	String title()
	{
		return m_panel.m_panelTitle.getText();
	}

	void press(String command) throws Exception
	{
		EventQueue.invokeLater(() -> m_panel.actionPerformed(
			new ActionEvent(m_panel, ActionEvent.ACTION_PERFORMED, command)));
		sync();
	}

	/**
	 * Waits until the events posted so far, and those they post, have run.
	 */
	static void sync() throws Exception
	{
		for (int i = 0; i < 3; i++)
			EventQueue.invokeAndWait(() -> { });
	}

	/**
	 * Presses Next and waits for the page, which a background check may show a moment later.
	 */
	void next(String title) throws Exception
	{
		press("next");
		waitFor(title);
	}

	void waitFor(String title) throws Exception
	{
		for (int i = 0; i < 100 && !title.equals(title()); i++)
		{
			Thread.sleep(20);
			sync();
		}
		sync();
		assertEquals(title, title());
	}

	void back(String title) throws Exception
	{
		press("previous");
		assertEquals(title, title());
	}

	/**
	 * Presses Next on a page that must refuse: its error dialog shows the message and is closed,
	 * and the wizard stays on the page.
	 */
	void refused(String message) throws Exception
	{
		String page = title();
		EventQueue.invokeLater(() -> m_panel.actionPerformed(
			new ActionEvent(m_panel, ActionEvent.ACTION_PERFORMED, "next")));
		assertEquals(message, closeDialog());
		sync();
		assertEquals(page, title());
	}

	/**
	 * Waits for a dialog, closes it and gives its message.
	 */
	static String closeDialog() throws Exception
	{
		return answer(null);
	}

	/**
	 * Waits for a dialog with its message, presses its button of that label (or closes it, for
	 * null) and gives the message.
	 */
	static String answer(String label) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
			{
				if (w instanceof Dialog && w.isShowing() && !find(w, LEMultiLineLabel.class).isEmpty())
				{
					String text = find(w, LEMultiLineLabel.class).get(0).getText();
					if (label == null)
						w.dispose();
					for (Button b : find(w, Button.class))
					{
						if (b.getLabel().equals(label))
							EventQueue.invokeLater(() -> b.dispatchEvent(new ActionEvent(b,
								ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
					}
					sync();
					return text;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	/**
	 * The components of that type on the page shown.
	 */
	<T extends Component> List<T> fields(Class<T> type)
	{
		for (Component card : m_panel.m_currentPanel.getComponents())
		{
			if (card.isVisible())
				return find((Container) card, type);
		}
		return new ArrayList<T>();
	}

	void type(int index, String text)
	{
		fields(TextField.class).get(index).setText(text);
	}

	String text(int index)
	{
		return fields(TextField.class).get(index).getText();
	}

	void check(String label)
	{
		Checkbox box = null;
		for (Checkbox c : fields(Checkbox.class))
		{
			if (c.getLabel().equals(label))
				box = c;
		}
		assertNotNull(label, box);
		box.setState(true);
	}

	/**
	 * Ticks the template box of each summary row with that caption.
	 */
	void tick(String caption)
	{
		List<Component> all = fields(Component.class);
		for (int i = 0; i < all.size(); i++)
		{
			if (all.get(i) instanceof Label && ((Label) all.get(i)).getText().equals(caption))
				((Checkbox) all.get(i + 2)).setState(true);
		}
	}

	static <T extends Component> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	/**
	 * From the welcome page to the first location's name page.
	 */
	void toNamePage() throws Exception
	{
		next("Starting Point");
		next("Location Name");
	}

	/**
	 * Walks one location with its defaults from the name page to the Another page.
	 */
	void defaultLocation(String name) throws Exception
	{
		type(0, name);
		String[] pages = { "Destination", "Dial-up User", "User Authentication", "Phone Number" };
		for (String page : pages)
			next(page);
		type(0, "5551234");
		pages = new String[] { "Local IP Address", "Group", "Protocol", "Compression",
			"Maximum Ports", "Connection Type", "Idle Timeout", "Input Filter", "Output Filter",
			"OSPF", "Another Location" };
		for (String page : pages)
			next(page);
	}

	/**
	 * On the Save page: chooses a file save, with or without a template, and names the file; a new
	 * file leads to the summary.
	 */
	void saveToFile(File file, boolean template) throws Exception
	{
		check("File");
		fields(Checkbox.class).get(3).setState(template);
		next("Save File");
		type(0, file.getPath());
		if (file.exists())
			press("next");
		else
			next("Summary");
	}

	void close() throws Exception
	{
		if (m_panel.isDisplayable())
			EventQueue.invokeAndWait(() -> m_panel.exit());
	}
}
