/*
 * Stand-in for Oracle Help for Java's Book, which no registry serves: a help book is a set of
 * topics, each a short text under its help tag, read from a properties file that ships with the
 * application.
 */
package oracle.help;

import java.util.Properties;

public class Book
{
	String     m_title;
	Properties m_topics;

	Book(String title, Properties topics)
	{
		m_title = title;
		m_topics = topics;
	}

	public String getTitle()
	{
		return m_title;
	}

	/**
	 * The text of the topic, or null when the book has no such topic.
	 */
	public String getTopic(String tag)
	{
		return m_topics.getProperty(tag);
	}
}
