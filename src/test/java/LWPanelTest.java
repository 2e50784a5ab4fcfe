/*
 * Creates the panel on the event thread with an observer that records the source it is told about.
 * It then checks the title, the first page and that the window is showing, and finally that exit
 * notifies the observer and disposes the window. invokeAndWait makes each assertion run after the
 * UI work is done.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelsalio.ra.nms.util.LEAppObserver;

import java.awt.EventQueue;

import org.junit.Test;

/**
 * The wizard starts at the welcome page, and an embedded wizard tells its observer when it
 * exits.
 */
public class LWPanelTest
{
	@Test
	public void embeddedWizardStartsAtWelcomeAndTellsObserverOnExit() throws Exception
	{
		// One-element arrays let the lambdas and the anonymous observer hand results back to the
		// test thread.
		final Object[] told = new Object[1];
		final LWPanel[] panel = new LWPanel[1];
		final LEAppObserver observer = new LEAppObserver()
		{
			public void update(Object source, Object data)
			{
				told[0] = source;
			}
		};
		EventQueue.invokeAndWait(() -> panel[0] = new LWPanel(observer));

		assertEquals("Location Wizard", panel[0].getTitle());
		assertTrue(panel[0].m_currentPage instanceof LWWelcomePage);
		assertEquals("Welcome", panel[0].m_panelTitle.getText());
		assertTrue(panel[0].isShowing());

		EventQueue.invokeAndWait(() -> panel[0].exit());
		assertSame(panel[0], told[0]);
		assertFalse(panel[0].isDisplayable());
	}
}
