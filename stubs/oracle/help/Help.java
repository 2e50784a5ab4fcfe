/*
 * Stand-in for Oracle Help for Java's Help, which no registry serves. It keeps the books added to
 * it and shows a topic in a plain window of its own: the topic's tag as the heading and its text
 * below.
 */
package oracle.help;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

public class Help
{
	Vector<Book> m_books = new Vector<Book>();
	Frame        m_window;
	Label        m_heading;
	TextArea     m_text;

	/**
	 * Reads the book from the resource "name.properties" in the directory beside the class ("."
	 * is the class's own). Returns null when there is no such resource.
	 */
	public static Book createBook(Class cls, String dir, String name, String title)
	{
		String path = dir.equals(".") ? name : dir + "/" + name;
		InputStream in = cls.getResourceAsStream(path + ".properties");
		if (in == null)
			return null;
		Properties topics = new Properties();
		try
		{
			topics.load(in);
			in.close();
		}
		catch (IOException e)
		{
			return null;
		}
		return new Book(title, topics);
	}

	public void addBook(Book book)
	{
		m_books.addElement(book);
	}

	/**
	 * Shows the topic of a book added here; an unknown book or topic shows nothing.
	 */
	public void showTopic(Book book, String tag)
	{
		if (!m_books.contains(book))
			return;
		String text = book.getTopic(tag);
		if (text == null)
			return;
		if (m_window == null)
		{
			m_window = new Frame(book.getTitle());
			m_heading = new Label();
			m_text = new TextArea("", 12, 50, TextArea.SCROLLBARS_VERTICAL_ONLY);
			m_text.setEditable(false);
			m_window.add("North", m_heading);
			m_window.add("Center", m_text);
			m_window.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					m_window.setVisible(false);
				}
			});
			m_window.setSize(460, 300);
		}
		m_window.setTitle(book.getTitle());
		m_heading.setText(tag.replace('_', ' '));
		m_text.setText(text);
		m_window.setVisible(true);
		m_window.toFront();
	}

	/**
	 * The window that shows the topics, once a topic has been shown.
	 */
	public Frame getWindow()
	{
		return m_window;
	}
}
